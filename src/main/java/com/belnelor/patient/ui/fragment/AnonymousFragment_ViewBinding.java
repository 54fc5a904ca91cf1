/*
 * Attaches a debounced click listener to button_create that calls createAccount on the fragment,
 * and keeps the button so unbind can remove that listener; a second unbind throws.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class AnonymousFragment_ViewBinding implements Unbinder {
  private AnonymousFragment target;

  private View view;

  public AnonymousFragment_ViewBinding(final AnonymousFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_create, "method 'createAccount'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccount();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the button's reference back to the fragment through the
    // anonymous listener.
    this.view.setOnClickListener(null);
    this.view = null;
  }
}
