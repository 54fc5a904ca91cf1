/*
 * Asks for a four-character code sent by SMS and allows a resend once ten minutes have passed
 * since the last-sent time kept in AppPreferences. A countdown runnable on the fragment's Handler
 * refreshes the resend button and the remaining-time message every second. It starts when the view
 * is created and stops when the view is destroyed. Both buttons only forward to a CodeStepListener
 * set by the host; without one, taps do nothing.
 */
package com.belnelor.patient.ui.fragment.restore;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnelor.patient.R;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.DateFormatter;
import com.belnelor.patient.ui.fragment.ButterKnifeFragment;

import java.util.Date;

public class RestorePasswordCodeStepFragment extends ButterKnifeFragment {

    /**
     * Both the countdown posts and their removal in onDestroyView use this Handler and the same
     * runnable instance, which removal needs in order to work.
     */
    final Handler handler = new Handler();

    @BindView(R.id.code_edit_text)
    EditText codeEditText;

    @BindView(R.id.next_button)
    Button nextButton;

    @BindView(R.id.resend_button)
    Button resendButton;

    @BindView(R.id.smsDelayError)
    TextView smsDelayError;

    public interface CodeStepListener {
        void onCodeEntered(String code);

        void onResendRequested();
    }

    private CodeStepListener stepListener;

    public static RestorePasswordCodeStepFragment newInstance() {
        return new RestorePasswordCodeStepFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this removal the runnable would keep reposting itself after the views are gone.
        handler.removeCallbacks(countdownRunnable);
    }

    @OnClick(R.id.next_button)
    public void onNextClick() {
        if (stepListener != null) {
            stepListener.onCodeEntered(codeEditText.getText().toString());
        }
    }

    @OnClick(R.id.resend_button)
    public void onResendClick() {
        if (stepListener != null) {
            stepListener.onResendRequested();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restore_password_code_step,
                container, false);
        setHasOptionsMenu(true);
        bindButterKnife(view);
        // Set after binding, because attaching a click listener makes a view clickable again; the
        // watcher below turns it on at exactly four characters.
        nextButton.setClickable(false);
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only exactly four characters enable the button: "123" or "12345" leave it grey
                // and unclickable, while "1234" turns it camel and clickable.
                if (codeEditText.getText().toString().length() == 4) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.camel));
                    nextButton.setClickable(true);
                } else {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.light_grey));
                    nextButton.setClickable(false);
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

    // Refreshes the resend state every second until the ten-minute delay has passed.
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (isResendWindowElapsed()) {
                smsDelayError.setVisibility(View.GONE);
                resendButton.setBackgroundColor(getResources().getColor(R.color.camel));
                resendButton.setClickable(true);
            } else {
                long diff = new Date().getTime() - AppPreferences.instance.getLastSmsSent().getTime();
                // Example: if the last SMS went out 240000 ms ago, remains holds 600000 - 240000 =
                // 360000 ms, a six-minute duration for the message.
                Date remains = new Date(600000L - diff);
                smsDelayError.setText(getString(R.string.password_forgotten_sms_already_sent, DateFormatter.formatDuration(remains)));
                smsDelayError.setVisibility(View.VISIBLE);
                resendButton.setBackgroundColor(getResources().getColor(R.color.light_grey));
                resendButton.setClickable(false);
            }
            // Reposts in both branches, so the loop runs until onDestroyView removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A zero delay runs the first refresh on the next pass of the message loop, once the views
        // are bound.
        handler.postDelayed(countdownRunnable, 0);
    }

    private boolean isResendWindowElapsed() {
        // The test is strictly greater, so at exactly 600000 ms the resend button is still
        // disabled.
        return new Date().getTime() - AppPreferences.instance.getLastSmsSent()
                .getTime() > 600000L;
    }

    public void setStepListener(CodeStepListener stepListener) {
        this.stepListener = stepListener;
    }
}
