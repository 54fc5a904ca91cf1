/*
 * Collects identifier, phone and birth date in the first fragment, keeps them in fields so a
 * resend can reuse them, and asks LoginPresenter for an SMS code. Each later step is opened by a
 * presenter callback. showCodeStep verifies the entered code, and showNewPasswordStep submits the
 * new password with the session's reset token. onPasswordChanged logs in with the identifier and
 * that password once the user acts on the success message. A successful login leads to PIN
 * creation; a failed one closes the screen.
 */
package com.belnelor.patient.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.belnelor.patient.R;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.presenter.LoginPresenter;
import com.belnelor.patient.view.HomeView;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.fragment.restore.RestoreNewPasswordStepFragment;
import com.belnelor.patient.ui.fragment.restore.RestorePasswordCodeStepFragment;
import com.belnelor.patient.ui.fragment.restore.RestoreStepIdentificationFragment;
import com.belnelor.patient.util.DateFormatter;
import com.belnelor.patient.util.NavigationUtils;

import dagger.android.AndroidInjection;

import java.util.Date;

import javax.inject.Inject;

/**
 * Three-step password recovery: identification, SMS code, then new password. Presenter results
 * arrive through the HomeView callbacks.
 */
public class RestorePasswordActivity extends BaseActivity implements HomeView, RestoreStepIdentificationFragment.OnIdentificationSubmitListener {

    /**
     * These three are kept from the first step so that onResendRequested can repeat the same
     * request.
     */
    private String phoneNumber;
    private String birthDate;
    private String identifier;

    /**
     * Stored at submit time because the presenter reports the change later, and the login that
     * follows needs this password.
     */
    private String newPassword;

    @Inject
    LoginPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_password);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.password_forgotten_step_1_title);
        ButterKnife.bind(this);
        // The identification fragment is shown before injection, but presenter calls happen only
        // after a submit, and by then injection in this same onCreate has run.
        Navigator.showRestoreStepIdentification(this)
                .setListener(this);

        AndroidInjection.inject(this);
        presenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter view set in onCreate before the superclass teardown.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName("account_recover", this);
    }

    @Override
    public void submit(String id, String phone, String birthDate) {
        this.identifier = id;
        this.phoneNumber = phone;
        this.birthDate = birthDate;
        // Without connectivity the values are still stored, but no request is sent.
        if (checkInternet()) {
            presenter.requestVerificationCode(id, phone, birthDate);
        }
    }

    @Override
    public void showInvalidCodeError() {
        NavigationUtils.showMessage(this, R.string.error_code_sms);
    }


    @Override
    public void onLoginFailure() {
        finish();
    }

    @Override
    public void showNewPasswordStep() {
        Navigator.showRestoreNewPassword(this, false)
                .setSubmitListener(new RestoreNewPasswordStepFragment.PasswordSubmitListener() {
                    @Override
                    public void onSubmit(String newPassword, String confirmPassword) {
                        RestorePasswordActivity.this.newPassword = newPassword;
                        // The reset token is read from the current session at the moment the user
                        // submits.
                        presenter.changePassword(SessionManager.current().getPasswordResetToken(), newPassword, confirmPassword);
                    }
                });
    }

    @Override
    public void showCodeAlreadySent() {
        // 1000 * 60 * 10 is 600000 milliseconds, ten minutes, wrapped in a Date for formatting
        // into the message.
        NavigationUtils.showMessage(this, getString(R.string.password_forgotten_sms_already_sent, DateFormatter.formatDuration(new Date(1000 * 60 * 10))));
    }

    @Override
    public void showCodeStep() {
        Navigator.showRestorePasswordCodeStep(this)
                .setStepListener(new RestorePasswordCodeStepFragment.CodeStepListener() {
                    @Override
                    public void onCodeEntered(String code) {
                        if (checkInternet()) {
                            presenter.verifyCode(code);
                        }
                    }

                    @Override
                    public void onResendRequested() {
                        if (checkInternet()) {
                            // A resend repeats the first request with the stored fields.
                            presenter.requestVerificationCode(identifier, phoneNumber, birthDate);
                        }
                    }
                });
    }

    @Override
    public void showRecoveryError() {
        NavigationUtils.showMessage(this, R.string.error_general);
    }

    @Override
    public void showAccountNotFoundError() {
        NavigationUtils.showMessage(this, R.string.error_sms_recover);
    }

    @Override
    public void onLoginSuccess() {
        // Logging in after the reset leads straight to PIN creation.
        Navigator.showCreatePincode(this);
    }

    @Override
    public void onPasswordChanged() {
        // The login runs only when the message's click listener fires.
        NavigationUtils.showMessage(this, R.string.profile_change_password_success, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.authenticateUser(identifier, newPassword);
            }
        });
    }
}
