/*
 * ButterKnife binding for HomeNoWizardFragment. The constructor stores seven views in the
 * fragment's fields and sets click listeners on three views: the helper button, and the left and
 * right buttons. The left and right buttons are not stored in fields. Both call onViewClicked(v),
 * which tells them apart by id. unbind() clears the fields, then removes the three listeners and
 * drops the stored views.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnelor.patient.R;

public class HomeNoWizardFragment_ViewBinding implements Unbinder {
  private HomeNoWizardFragment target;

  /**
   * helperButtonView, leftButtonView and rightButtonView are kept only so unbind() can remove
   * their click listeners.
   */
  private View helperButtonView;

  private View leftButtonView;

  private View rightButtonView;

  public HomeNoWizardFragment_ViewBinding(final HomeNoWizardFragment target, View source) {
    this.target = target;

    View view;
    // The helper button is both a field and a click target, so it is found once and then cast to
    // FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.helper_button, "field 'helperButton' and method 'onWizardClick'");
    target.helperButton = Utils.castView(view, R.id.helper_button, "field 'helperButton'", FloatingActionButton.class);
    helperButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWizardClick();
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.no_visits_title, "field 'description'", TextView.class);
    target.leftImage = Utils.findRequiredViewAsType(source, R.id.home_no_wizard_left_image, "field 'leftImage'", ImageView.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.home_no_wizard_left_text, "field 'leftText'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.home_no_wizard_right_image, "field 'rightImage'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.home_no_wizard_right_text, "field 'rightText'", TextView.class);
    target.textViewNotification = Utils.findRequiredViewAsType(source, R.id.home_notification_number, "field 'textViewNotification'", TextView.class);
    // The left button is only a click target, so no cast is done and the error text names just the
    // method. The clicked view v is passed on so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.home_no_wizard_left_button, "method 'onViewClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The right button shares onViewClicked with the left one; the id check there picks the
    // branch.
    view = Utils.findRequiredView(source, R.id.home_no_wizard_right_button, "method 'onViewClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNoWizardFragment target = this.target;
    // Throws on a second unbind(), since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helperButton = null;
    target.description = null;
    target.leftImage = null;
    target.leftText = null;
    target.rightImage = null;
    target.rightText = null;
    target.textViewNotification = null;

    // Each listener is removed before its view reference is dropped, so no button keeps calling
    // into the fragment.
    helperButtonView.setOnClickListener(null);
    helperButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
