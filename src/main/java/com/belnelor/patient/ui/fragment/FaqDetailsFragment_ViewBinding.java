/*
 * Looks up the question and answer TextViews in the fragment's view, throwing if either is missing
 * or of another class, and unbind nulls them; a second unbind throws because target is already
 * cleared.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class FaqDetailsFragment_ViewBinding implements Unbinder {
  private FaqDetailsFragment target;

  public FaqDetailsFragment_ViewBinding(FaqDetailsFragment target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answer = null;
  }
}
