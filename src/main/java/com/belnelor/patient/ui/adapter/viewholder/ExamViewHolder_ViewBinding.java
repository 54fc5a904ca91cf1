/*
 * Fills an ExamViewHolder's three view fields from the row view at construction and clears them in
 * unbind, which may run only once.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class ExamViewHolder_ViewBinding implements Unbinder {
  private ExamViewHolder target;

  @UiThread
  public ExamViewHolder_ViewBinding(ExamViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.name = null;
    target.info = null;
  }
}
