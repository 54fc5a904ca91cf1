/*
 * Login screen where the user types an id and a password, which can be prefilled from the
 * launching intent's "id" and "password" extras. A login request goes to the injected presenter
 * only when the device is online. The presenter answers through the LoginView callbacks, which
 * show or hide a loading dialog, report a failure, or move on to pincode creation. A shared text
 * watcher keeps the login button enabled only while both fields hold text. Four flag buttons save
 * a language code through the presenter, and applyLanguage re-reads the visible strings so the
 * screen switches language in place.
 */
package com.belnelor.patient.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnelor.patient.R;
import com.belnelor.patient.presenter.LoginActivityPresenter;
import com.belnelor.patient.view.LoginView;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.util.LanguageUtil;
import com.belnelor.patient.util.NetworkUtils;
import com.belnelor.patient.util.ViewUtils;

import dagger.android.AndroidInjection;

public class LoginActivity extends LocalizedBaseActivity implements LoginView {

    @BindView(R.id.connexion_button) Button connexionButton;
    @BindView(R.id.forgot_password) TextView forgotPassword;
    @BindView(R.id.id_edit_text) EditText id;
    @BindView(R.id.password_edit_text) EditText password;
    @BindView(R.id.fr_language) ImageButton frButton;
    @BindView(R.id.lux_language) ImageButton luxButton;
    @BindView(R.id.pt_language) ImageButton ptButton;
    @BindView(R.id.eng_language) ImageButton engButton;

    @Inject LoginActivityPresenter presenter;

    private Dialog loadingDialog;

    /**
     * Any character counts, so a field holding only spaces is treated as filled; both fields must
     * be non-empty.
     */
    private boolean isFormFilled(){
        return !id.getText().toString().isEmpty() && !password.getText().toString().isEmpty();
    }

    /**
     * Attached to both fields, so an edit in either one re-evaluates the whole form. Typing "a" in
     * id while password is empty keeps the button disabled and grey; then typing "b" in password
     * enables it with the camel background.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            if (isFormFilled()) {
                connexionButton.setEnabled(true);
                connexionButton.setBackgroundResource(R.color.camel);
            } else {
                connexionButton.setEnabled(false);
                connexionButton.setBackgroundResource(R.color.light_grey);
            }
        }
    };


    /**
     * Returns the online state from NetworkUtils; on false it also logs an analytics error and
     * shows the reachability message, so callers only need to test the result.
     */
    public boolean checkInternet(){
        boolean value = NetworkUtils.isOnline(this);
        if(!value){
            showNoInternetError();
        }
        return value;
    }

    public void showNoInternetError() {
        AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
        ViewUtils.showMessage(this, R.string.error_reachability);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must come before presenter.setView below, which dereferences the injected
        // presenter.
        AndroidInjection.inject(this);
        ButterKnife.bind(this);

        presenter.setView(this);

        forgotPassword.setText(getResources().getString(R.string.login_password_forgotten));
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsService.getInstance().sendEvent("register", "forget_password", "forget_password");
                Navigator.showRestorePassword(LoginActivity.this);
            }
        });

        connexionButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view){

                // Offline clicks stop here with the error already shown; the raw field text,
                // untrimmed, is what goes to the presenter.
                if(checkInternet()) {
                    presenter.login(id.getText().toString(), password.getText().toString());
                }
            }
        });

        id.addTextChangedListener(textWatcher);
        password.addTextChangedListener(textWatcher);
        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action hides the keyboard and drops focus; returning false below
                // leaves the event to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(password.getWindowToken(), 0);

                    password.clearFocus();
                }
                return false;
            }
        });

        String login = getIntent().getStringExtra("id");
        String pass = getIntent().getStringExtra("password");

        // The current language is shown on every create, whether or not the fields were prefilled.
        presenter.showCurrentLanguage();

        // setText fires the shared text watcher, so when both extras are present the login button
        // starts enabled; with only one of them, the watcher sets it disabled.
        if(login != null){
            id.setText(login);
        }

        if(pass != null){
            password.setText(pass);
        }

    }

    @Override protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.dismiss_button) public void onDismissClick() {
        finish();
    }

    /**
     * The codes saved by these four handlers are the same strings showSelectedLanguage compares
     * against; changing one side without the other leaves no flag highlighted.
     */
    @OnClick(R.id.fr_language) public void onFrClick(){
        presenter.saveLanguage("fr");
    }

    @OnClick(R.id.lux_language) public void onLuxClick() {
        presenter.saveLanguage("lb");
    }

    @OnClick(R.id.pt_language) public void onPtClick() {
        presenter.saveLanguage("pt");
    }

    @OnClick(R.id.eng_language) public void onEngClick() {
        presenter.saveLanguage("en");
    }

    @Override protected void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName("account_id", this);
    }

    @Override public void onLoginSuccess() {
        AnalyticsService.getInstance().sendEvent("register", "id", "id");
        Navigator.showCreatePincode(this);
    }

    /**
     * onConfigurationChanged is called by hand with the resources' new configuration so that the
     * visible strings reload in the new language without recreating the activity.
     */
    @Override public void applyLanguage(String language) {
        LanguageUtil.setLanguage(this, language);
        onConfigurationChanged(getResources().getConfiguration());
    }

    /**
     * Highlights the flag whose code matches with a white background and gives the other three
     * resource 0; an unrecognised code leaves all four at 0, and a null language throws on equals.
     */
    @Override public void showSelectedLanguage(String language) {
        ViewUtils.setBackground(frButton, (language.equals("fr")) ? R.color.white : 0);
        ViewUtils.setBackground(luxButton, (language.equals("lb")) ? R.color.white : 0);
        ViewUtils.setBackground(ptButton, (language.equals("pt")) ? R.color.white : 0);
        ViewUtils.setBackground(engButton, (language.equals("en")) ? R.color.white : 0);
    }

    @Override public void onLoginFailure() {
        ViewUtils.showMessage(this, R.string.error_login);
    }

    /**
     * Each call creates a new dialog; a loading still under way is ended first, so a second call
     * leaves no dialog behind.
     */
    @Override public void showLoading() {
        hideLoading();
        loadingDialog = new Dialog(this, R.style.LoadingDialog);
        loadingDialog.setContentView(R.layout.dialog_loading);
        // The dialog can be closed neither by back nor by an outside touch, so only hideLoading
        // removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * The dismissed dialog stays referenced; calling this before any showLoading does nothing.
     */
    @Override public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override public void showError() {
        showErrorMessage(R.string.error_general);
    }

    public void showErrorMessage(int res) {
        ViewUtils.showMessage(this, res);
    }

    /**
     * Reloads the login button text, both hints and the forgot-password text from resources, so
     * they follow whatever locale the resources now carry.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        connexionButton.setText(R.string.login_form_login);
        id.setHint(getResources().getString(R.string.login_id_placeholder));
        password.setHint(getResources().getString(R.string.login_password_placeholder));

        // Redraw forgot password
        forgotPassword.setText(getResources().getString(R.string.login_password_forgotten));
        // Replaces the listener set in onCreate with an identical one that logs the event and
        // opens password restore.
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                AnalyticsService.getInstance().sendEvent("register", "forget_password", "forget_password");
                Navigator.showRestorePassword(LoginActivity.this);
            }
        });

        // The superclass receives newConfig unchanged; from applyLanguage it is the resources'
        // configuration in the new language.
        super.onConfigurationChanged(newConfig);
    }
}
