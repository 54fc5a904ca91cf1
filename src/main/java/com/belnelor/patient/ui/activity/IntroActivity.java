/*
 * Start screen for users without a session, offering login, anonymous entry or help creating an
 * account. Each path first clears the current session through SessionManager and then hands off to
 * Navigator. Onboarding is opened on top until AppPreferences records it as seen. The presenter
 * can call applyLanguage, which re-reads every label and rebuilds the anonymous link in the new
 * language.
 */
package com.belnelor.patient.ui.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.presenter.LanguageChangePresenter;
import com.belnelor.patient.view.MessageView;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.LanguageUtil;
import com.belnelor.patient.util.TextHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class IntroActivity extends LocalizedBaseActivity implements MessageView {

    @Inject
    LanguageChangePresenter presenter;

    @BindView(R.id.main_container)
    RelativeLayout mainContainer;

    @BindView(R.id.welcome_text_view)
    TextView welcomeTextView;

    @BindView(R.id.discover_text)
    TextView anonymous;

    @BindView(R.id.connexion_button)
    Button connexionButton;

    @BindView(R.id.button_create)
    Button createButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        presenter.setView(this);

        // Onboarding opens over this screen; the buttons below are wired all the same.
        if (!AppPreferences.instance.isOnboardingSeen()) {
            Navigator.showOnboarding(this);
        }

        connexionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionManager.current().clearSession();
                Navigator.showLoginForResult(IntroActivity.this);
            }
        });

        String text = getResources().getString(R.string.intro_connect_later);

        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the text
        // would not react.
        anonymous.setMovementMethod(LinkMovementMethod.getInstance());
        // The span runs from 0 to the text's length, so a tap anywhere on the text starts
        // anonymous entry.
        anonymous.setText(TextHelper.createClickableSpan(text, 0, text.length(), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AnalyticsService.getInstance().sendEvent("register", "anonymous_id",
                        "anonymous_id");

                SessionManager.current().clearSession();
                // A pincode is stored before home opens, because HomeActivity's onCreate logs out
                // to the intro when hasPincode reports none.
                AppPreferences.instance.setPincode("000000");
                Navigator.showHome(IntroActivity.this);
            }
        }));

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionManager.current().clearSession();
                Navigator.showExplanation(IntroActivity.this);
            }
        });
    }

    /**
     * The language is applied first so every getString and setText below resolves in it; the link
     * is rebuilt because its spanned text holds the old string.
     */
    @Override
    public void applyLanguage(String language) {
        LanguageUtil.applyLanguage(this, language);
        welcomeTextView.setText(R.string.intro_top_title);
        connexionButton.setText(getResources().getString(R.string.intro_login_button));
        createButton.setText(R.string.intro_how_to_create_button);
        String text = getResources().getString(R.string.intro_connect_later);

        anonymous.setMovementMethod(LinkMovementMethod.getInstance());
        anonymous.setText(TextHelper.createClickableSpan(text, 0, text.length(), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AnalyticsService.getInstance().sendEvent("register", "anonymous_id",
                        "anonymous_id");

                SessionManager.current().clearSession();
                AppPreferences.instance.setPincode("000000");
                Navigator.showHome(IntroActivity.this);
            }
        }));
    }
}
