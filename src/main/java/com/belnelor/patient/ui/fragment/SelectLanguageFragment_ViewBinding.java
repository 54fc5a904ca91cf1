/*
 * Looks up the RecyclerView by id in the inflated view and assigns it to the fragment when
 * constructed; unbind nulls that field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class SelectLanguageFragment_ViewBinding implements Unbinder {
  private SelectLanguageFragment target;

  public SelectLanguageFragment_ViewBinding(SelectLanguageFragment target, View source) {
    this.target = target;

    target.selectLanguageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_language_recyclerview, "field 'selectLanguageRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLanguageRecyclerview = null;
  }
}
