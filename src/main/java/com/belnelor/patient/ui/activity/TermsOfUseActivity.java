/*
 * Shows the terms text in a WebView and lets the user accept it once a switch is turned on. The
 * injected CguPresenter loads the text and hands it back through showCguText. Accepting tells the
 * presenter, returns RESULT_OK to the caller and closes the screen.
 */
package com.belnelor.patient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnelor.patient.R;
import com.belnelor.patient.presenter.CguPresenter;
import com.belnelor.patient.view.PasswordView;
import com.belnelor.patient.service.AnalyticsService;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class TermsOfUseActivity extends LocalizedBaseActivity implements PasswordView {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.button_accept)
    Button acceptButton;
    @BindView(R.id.accept_switch)
    SwitchCompat acceptSwitch;
    @BindView(R.id.switch_container)
    View switchContainer;

    @Inject
    CguPresenter presenter;

    @OnClick(R.id.button_accept)
    public void acceptTermsOfUse() {
        AnalyticsService.getInstance().sendEvent("cgu", "validation", "accepted");
        presenter.acceptCgu();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showCguText(String content) {

        // The HTML is loaded with a fixed base URL, UTF-8 encoding and an empty history URL, so
        // relative links in it resolve against that base.
        webView.loadDataWithBaseURL("http://portal.example", content, "text/html", "UTF-8", "");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_use);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        // presenter is usable only after inject; loadCguText runs last so the WebView is
        // configured before any text can arrive.
        presenter.setView(this);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollContainer(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        getSupportActionBar().setTitle(R.string.cgu_title);
        switchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptSwitch.toggle();
            }
        });
        acceptSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The accept button follows the switch: checked makes it enabled and camel,
                // unchecked makes it disabled and light grey.
                acceptButton.setEnabled(isChecked);
                acceptButton.setBackgroundResource(isChecked ? R.color.camel : R.color.light_grey);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty drawable hides the up arrow while home-as-up stays enabled.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.empty_drawable);

        presenter.loadCguText();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName("cgu", this);
    }
}
