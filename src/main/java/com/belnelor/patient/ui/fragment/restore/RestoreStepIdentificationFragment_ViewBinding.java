/*
 * ButterKnife binding whose constructor looks up the fragment's five views in the given source
 * view, assigns them to its fields, and wires the next button to onNextClick through a debouncing
 * click listener. unbind reverses this by clearing every field and the click listener; it may be
 * called only once.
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

public class RestoreStepIdentificationFragment_ViewBinding implements Unbinder {
  private RestoreStepIdentificationFragment target;

  private View nextButtonView;

  public RestoreStepIdentificationFragment_ViewBinding(
      final RestoreStepIdentificationFragment target, View source) {
    this.target = target;

    View view;
    target.idEditText =
        Utils.findRequiredViewAsType(
            source, R.id.password_edit_text, "field 'idEditText'", EditText.class);
    target.telNumberEditText =
        Utils.findRequiredViewAsType(
            source, R.id.confirm_edit_text, "field 'telNumberEditText'", EditText.class);
    // Looked up as a plain View first because the same view serves both the field and the click
    // method; the typed cast follows.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextClick'");
    target.nextButton =
        Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    // Kept so unbind can still detach the click listener after the fragment's field has been
    // cleared.
    nextButtonView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onNextClick();
          }
        });
    target.dateEditText =
        Utils.findRequiredViewAsType(
            source, R.id.date_edit_text, "field 'dateEditText'", EditText.class);
    target.smsDelayError =
        Utils.findRequiredViewAsType(
            source, R.id.smsDelayError, "field 'smsDelayError'", TextView.class);
  }

  @Override
  public void unbind() {
    RestoreStepIdentificationFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.idEditText = null;
    target.telNumberEditText = null;
    target.nextButton = null;
    target.dateEditText = null;
    target.smsDelayError = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
