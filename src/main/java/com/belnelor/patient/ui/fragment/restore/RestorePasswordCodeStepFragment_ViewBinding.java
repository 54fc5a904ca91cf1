/*
 * Binds the code field, both buttons and the delay message into the fragment, and wires the next
 * and resend buttons to onNextClick and onResendClick. The constructor throws if any of the four
 * ids is missing or has the wrong type. unbind clears the fields and detaches both listeners, and
 * a second unbind throws.
 */
package com.belnelor.patient.ui.fragment.restore;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class RestorePasswordCodeStepFragment_ViewBinding implements Unbinder {
  private RestorePasswordCodeStepFragment target;

  private View nextButtonView;

  private View resendButtonView;

  public RestorePasswordCodeStepFragment_ViewBinding(final RestorePasswordCodeStepFragment target,
      final View source) {
    this.target = target;

    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextClick'");
    // The same View is cast for the field and kept for unbinding, so the field and the listener
    // refer to one button.
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // Setting a click listener makes the button clickable, which is why the fragment marks
    // nextButton unclickable only after binding; the debouncing ignores a repeated tap that
    // arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.resend_button, "field 'resendButton' and method 'onResendClick'");
    target.resendButton = Utils.castView(view, R.id.resend_button, "field 'resendButton'", Button.class);
    resendButtonView = view;
    // Resend taps reach onResendClick only while the countdown has left the button clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClick();
      }
    });
    target.smsDelayError = Utils.findRequiredViewAsType(source, R.id.smsDelayError, "field 'smsDelayError'", TextView.class);
  }

  @Override
  public void unbind() {
    RestorePasswordCodeStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditText = null;
    target.nextButton = null;
    target.resendButton = null;
    target.smsDelayError = null;

    // Listeners are detached through the stored views, since the fragment's fields were already
    // set to null above.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    resendButtonView.setOnClickListener(null);
    resendButtonView = null;
  }
}
