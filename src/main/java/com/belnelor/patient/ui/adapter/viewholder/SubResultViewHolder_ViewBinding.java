/*
 * Connects a SubResultViewHolder to its row view by looking up seven ids into the holder's public
 * fields, and unbind nulls them again; unbind may run only once.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class SubResultViewHolder_ViewBinding implements Unbinder {
  private SubResultViewHolder target;

  public SubResultViewHolder_ViewBinding(SubResultViewHolder target, View source) {
    this.target = target;

    // Missing ids or views of the wrong class make these lookups throw, naming the field in the
    // message.
    target.record = Utils.findRequiredViewAsType(source, R.id.value_record, "field 'record'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.value_status, "field 'status'", TextView.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.value_doctor, "field 'doctor'", TextView.class);
    // buttonResults is looked up as a plain View without a type check, and no click listener is
    // attached here.
    target.buttonResults = Utils.findRequiredView(source, R.id.button_show_results, "field 'buttonResults'");
    target.recordText = Utils.findRequiredViewAsType(source, R.id.text_record, "field 'recordText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'statusText'", TextView.class);
    target.doctorText = Utils.findRequiredViewAsType(source, R.id.text_doctor, "field 'doctorText'", TextView.class);
  }

  @Override
  public void unbind() {
    SubResultViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record = null;
    target.status = null;
    target.doctor = null;
    target.buttonResults = null;
    target.recordText = null;
    target.statusText = null;
    target.doctorText = null;
  }
}
