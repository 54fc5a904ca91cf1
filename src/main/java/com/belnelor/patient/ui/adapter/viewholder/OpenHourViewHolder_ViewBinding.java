/*
 * Fills an OpenHourViewHolder's name, morning and afternoon texts from the row view and clears
 * them in unbind.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class OpenHourViewHolder_ViewBinding implements Unbinder {
  private OpenHourViewHolder target;

  @UiThread
  public OpenHourViewHolder_ViewBinding(OpenHourViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Each lookup throws if the id is missing or is not a TextView, so OpenHourItem can write to
    // all three fields without null checks.
    target.timeMorning = Utils.findRequiredViewAsType(source, R.id.time_morning, "field 'timeMorning'", TextView.class);
    target.timeAfternoon = Utils.findRequiredViewAsType(source, R.id.time_afternoon, "field 'timeAfternoon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenHourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.name = null;
    target.timeMorning = null;
    target.timeAfternoon = null;
  }
}
