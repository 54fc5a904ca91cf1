/*
 * Lets the user enter and confirm a new password and passes a valid one to the presenter. The
 * presenter is injected in onAttach, attached in onCreateView and detached in onDestroy;
 * showPasswordChanged shows the success message. Password rules are checked only when a field loses
 * focus, which sets or clears its layout error, and the shared text watcher reads those errors on
 * every keystroke to enable or disable the submit button.
 */
package com.belnelor.patient.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import com.google.android.material.textfield.TextInputLayout;
import com.belnelor.patient.R;
import com.belnelor.patient.presenter.ChangePasswordPresenter;
import com.belnelor.patient.view.ReminderView;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.util.NavigationUtils;

public class ChangePasswordFragment extends SessionAwareFragment implements ReminderView {
    public static String TAG = "ChangePasswordFragment";
    /**
     * Set in onDestroy so the focus listeners stop changing errors while the views are torn down.
     */
    private boolean leaving;

    /**
     * Injected in onAttach, so it is set before onCreateView calls setView.
     */
    ChangePasswordPresenter presenter;

    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_confirmation)
    EditText passwordConfirmation;
    @BindView(R.id.edit_button)
    Button editButton;
    @BindView(R.id.password_input_layout)
    TextInputLayout passwordInputLayout;
    @BindView(R.id.password_confirmation_input_layout)
    TextInputLayout passwordConfirmationInputLayout;

    @BindString(R.string.profile_password_label_error)
    String passwordError;
    @BindString(R.string.profile_password_confirmation_label_error)
    String passwordConfirmationError;


    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Unused
        }

        // (Re)evaluate form validity on each change
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Runs on every change in either field and after each focus-loss check. Example: both
            // fields holding 'Abcdefg1' with no errors shown enables the button; deleting one
            // character from the confirmation makes the texts differ and disables it.
            if (isFormValid()) {
                editButton.setEnabled(true);
                editButton.setBackgroundResource(R.color.colorAccent);
            } else {
                editButton.setEnabled(false);
                editButton.setBackgroundResource(R.color.charcoal);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Unused
        }
    };

    /**
     * Valid means both fields are non-empty and equal and neither layout shows an error. The
     * pattern itself is not tested here; it affects the result only through the layout errors set
     * on focus loss.
     */
    private boolean isFormValid() {
        return !password.getText().toString().isEmpty()
                && !passwordConfirmation.getText().toString().isEmpty()
                && passwordInputLayout.getError() == null
                && passwordConfirmationInputLayout.getError() == null
                && password.getText().toString().equals(passwordConfirmation.getText().toString());
    }

    @Override
    public String getScreenTitle() {
        return getResources().getString(R.string.password_forgotten_step_3_title);
    }

    @OnClick(R.id.edit_button)
    public void changePassword() {
        // The event is sent before the network check, so it is recorded even when no request is
        // made.
        AnalyticsService.getInstance().sendEvent("security", "password",
                "password_changed");

        // Only the first field is sent; the match with the confirmation is enforced through the
        // button's enabled state.
        if (isNetworkAvailable()) {
            presenter.changePassword(password.getText().toString());
        }
    }

    @Override
    public void showPasswordChanged() {
        NavigationUtils.hideKeyboard(getActivity());

        // The message's click action goes back to the previous screen via onBackPressed.
        NavigationUtils.showMessage(getActivity(),
                R.string.profile_change_password_success,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().onBackPressed();
                    }
        });
    }

    @Override
    public void onDestroy() {
        // Detaching releases the presenter's link to this view, and leaving is set so focus events
        // fired during teardown are ignored.
        presenter.detachView();

        leaving = true;

        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so presenter is set before any later lifecycle step
        // reads it.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NavigationUtils.hideKeyboard(getActivity());
                getActivity().onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        setHasOptionsMenu(true);
        bindButterKnife(view);

        presenter.setView(this);

        passwordInputLayout.setHint(getResources().getString(R.string.password_forgotten_modify_password_placeholder));
        passwordConfirmationInputLayout.setHint(getResources().getString(R.string.password_forgotten_confirm_password_placeholder));

        password.addTextChangedListener(passwordWatcher);
        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Ignore when we are leaving the view
                if (leaving) {
                    return;
                }
                // Checks only on focus loss (hasFocus is false). The pattern needs a digit, a lowercase
                // and an uppercase letter and at least 8 characters: 'Abcdefg1' passes, while
                // 'abcdefg1' fails for lack of an uppercase letter. An empty field clears the
                // error instead.
                if (!hasFocus) {
                    if (!password.getText().toString().isEmpty() &&
                            !password.getText().toString().matches("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,}")) {
                        passwordInputLayout.setError(passwordError);
                    } else {
                        passwordInputLayout.setError(null);
                    }
                    // The error just set or cleared changes the form's validity.
                    passwordWatcher.onTextChanged(null, 0, 0, 0);
                }
            }
        });

        passwordConfirmation.addTextChangedListener(passwordWatcher);
        passwordConfirmation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Ignore when we are leaving the view
                if (leaving) {
                    return;
                }
                if (!hasFocus) {
                    // Flags the confirmation when it is non-empty and fails the pattern, or when
                    // it differs from the password, including an empty confirmation against a
                    // filled password. Example: password 'Abcdefg1' with confirmation 'Abcdefg2'
                    // sets the error.
                    if ((!passwordConfirmation.getText().toString().isEmpty() &&
                            !passwordConfirmation.getText().toString().matches("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,}"))
                            || (!passwordConfirmation.getText().toString()
                            .equals(password.getText().toString()))) {
                        passwordConfirmationInputLayout.setError(passwordConfirmationError);
                    } else {
                        passwordConfirmationInputLayout.setError(null);
                    }
                    // The error just set or cleared changes the form's validity.
                    passwordWatcher.onTextChanged(null, 0, 0, 0);
                }
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing after super leaves this screen with no option items; the home button is handled
        // in onOptionsItemSelected.
        menu.clear();
    }
}
