/*
 * Collects a new password and its confirmation, and enables the submit button only when the
 * password passes TextHelper.isStrongPassword and both fields match. A submit goes to a
 * PasswordSubmitListener when one is set, otherwise to ChangePasswordPresenter.changePassword,
 * which reports success through showPasswordChanged. The "sessionCheckRequired" argument switches
 * the SessionAwareFragment session check on or off, so instances are expected to come from
 * newInstance. The presenter is injected in onAttach and bound to this view in onCreateView.
 */
package com.belnelor.patient.ui.fragment.restore;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import com.belnelor.patient.R;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.presenter.ChangePasswordPresenter;
import com.belnelor.patient.view.ReminderView;
import com.belnelor.patient.ui.fragment.SessionAwareFragment;
import com.belnelor.patient.util.NavigationUtils;
import com.belnelor.patient.util.TextHelper;

public class RestoreNewPasswordStepFragment extends SessionAwareFragment implements ReminderView {

    /**
     * Set by AndroidSupportInjection in onAttach; it must be in place before onCreateView calls
     * setView on it.
     */
    ChangePasswordPresenter presenter;

    public static RestoreNewPasswordStepFragment newInstance(boolean sessionCheckRequired) {
        RestoreNewPasswordStepFragment fragment = new RestoreNewPasswordStepFragment();
        // Stored in the arguments bundle, so it is kept when the system recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putBoolean("sessionCheckRequired", sessionCheckRequired);
        fragment.setArguments(arguments);
        return fragment;
    }

    @BindView(R.id.password_edit_text)
    EditText passwordEditText;

    @BindView(R.id.confirm_edit_text)
    EditText confirmEditText;

    @BindView(R.id.password_error_text_view)
    TextView passwordErrorTextView;

    @BindView(R.id.confirm_error_text_view)
    TextView confirmErrorTextView;

    @BindView(R.id.connexion_button)
    Button connexionButton;

    @Override
    public String getScreenTitle() {
        // SessionAwareFragment passes this title to the PIN screen when a session check prompts.
        return getResources().getString(R.string.password_forgotten_step_3_title);
    }

    private PasswordSubmitListener submitListener;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Empties the menu after the superclass call, so this screen shows no option items; the
        // home action is still handled in onOptionsItemSelected.
        menu.clear();
    }


    public interface PasswordSubmitListener {
        /**
         * Receives both raw field values; at submit time nothing is rechecked beyond the button
         * having been enabled.
         */
        void onSubmit(String password, String confirmPassword);
    }

    public void setSubmitListener(PasswordSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restore_new_password_step, container, false);
        // Views must be bound before the presenter and the text listeners below use them.
        bindButterKnife(view);

        presenter.setView(this);
        setHasOptionsMenu(true);
        // With remember-me set, the button shows the save label instead of the layout's default
        // text.
        if (SessionManager.current().isRememberMe()) {
            connexionButton.setText(R.string.general_save);
        }
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit to the password field rechecks strength, the match with the
                // confirmation and the button state, because changing the password can also break
                // or restore the match. For example, if both fields hold the same text but it
                // fails isStrongPassword, the password turns red with its error shown, and the
                // button turns grey and disabled.
                if (TextHelper.isStrongPassword(passwordEditText.getText().toString())) {
                    passwordEditText.setTextColor(getResources().getColor(R.color.marine_blue));
                    passwordErrorTextView.setVisibility(View.GONE);
                } else {
                    passwordEditText.setTextColor(getResources().getColor(R.color.lipstick));
                    passwordErrorTextView.setVisibility(View.VISIBLE);
                }

                if (passwordEditText.getText().toString().equals(confirmEditText.getText().toString())) {
                    confirmEditText.setTextColor(getResources().getColor(R.color.marine_blue));
                    confirmErrorTextView.setVisibility(View.GONE);
                } else {
                    confirmEditText.setTextColor(getResources().getColor(R.color.lipstick));
                    confirmErrorTextView.setVisibility(View.VISIBLE);
                }

                if (TextHelper.isStrongPassword(passwordEditText.getText().toString()) &&
                        passwordEditText.getText().toString().equals(confirmEditText.getText().toString())) {
                    connexionButton.setEnabled(true);
                    connexionButton.setBackgroundColor(getResources().getColor(R.color.camel));
                } else {
                    connexionButton.setEnabled(false);
                    connexionButton.setBackgroundColor(getResources().getColor(R.color.light_grey));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        confirmEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An edit to the confirmation can only change the match, so the password field's
                // strength colouring is left alone; the button still needs both conditions.
                if (passwordEditText.getText().toString().equals(confirmEditText.getText().toString())) {
                    confirmEditText.setTextColor(getResources().getColor(R.color.marine_blue));
                    confirmErrorTextView.setVisibility(View.GONE);
                } else {
                    confirmEditText.setTextColor(getResources().getColor(R.color.lipstick));
                    confirmErrorTextView.setVisibility(View.VISIBLE);
                }
                if (TextHelper.isStrongPassword(passwordEditText.getText().toString()) &&
                        passwordEditText.getText().toString().equals(confirmEditText.getText().toString())) {
                    connexionButton.setEnabled(true);
                    connexionButton.setBackgroundColor(getResources().getColor(R.color.camel));
                } else {
                    connexionButton.setEnabled(false);
                    connexionButton.setBackgroundColor(getResources().getColor(R.color.light_grey));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    @OnClick(R.id.connexion_button)
    public void onConnexionClick() {
        // A set listener takes over the submit entirely and the presenter is not called; the
        // presenter path sends only the password, not the confirmation.
        if (submitListener != null) {
            submitListener.onSubmit(passwordEditText.getText().toString(), confirmEditText.getText().toString());
        } else {
            presenter.changePassword(passwordEditText.getText().toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            NavigationUtils.hideKeyboard(getActivity());
            // Up acts like the back button once the keyboard has been hidden.
            getActivity().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showPasswordChanged() {
        NavigationUtils.hideKeyboard(getActivity());
        NavigationUtils.showMessage(getActivity(), R.string.profile_change_password_success, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is left only when the user taps the message's action, which pops the
                // back stack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Read before super.onAttach because SessionAwareFragment.onAttach checks this flag to
        // decide whether to prompt for the PIN; it relies on newInstance having set the arguments.
        setSessionCheckEnabled(getArguments().getBoolean("sessionCheckRequired"));
        // Injection also runs before super.onAttach, so the presenter is set before onCreateView
        // needs it.
        AndroidSupportInjection.inject(this);


        super.onAttach(context);
    }
}
