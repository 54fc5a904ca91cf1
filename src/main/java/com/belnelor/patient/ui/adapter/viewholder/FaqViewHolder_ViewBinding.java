/*
 * Fills an FaqViewHolder's name, expand icon and separator from the row view and clears them in
 * unbind, which throws if called a second time.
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

public class FaqViewHolder_ViewBinding implements Unbinder {
  private FaqViewHolder target;

  @UiThread
  public FaqViewHolder_ViewBinding(FaqViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.expandIcon = Utils.findRequiredViewAsType(source, R.id.expand_icon, "field 'expandIcon'", ImageView.class);
    // The separator is looked up as a plain View, so a view of any type with this id is accepted;
    // a missing id still throws.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.expandIcon = null;
    target.separator = null;
  }
}
