/*
 * Wires WizardFragment's fields to views of the inflated layout by id on construction, failing on
 * any required view that is missing or of the wrong type, and sets a debouncing click listener on
 * the close button that calls closeWizard. unbind reverses this by clearing the stored target,
 * nulling every field and removing that listener.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class WizardFragment_ViewBinding implements Unbinder {
  private WizardFragment target;

  /**
   * Kept apart from target.closeButton so unbind can still remove the listener after the
   * fragment's fields are nulled.
   */
  private View closeClickTarget;

  public WizardFragment_ViewBinding(final WizardFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.helper_container, "field 'container'");
    target.helperTitle = Utils.findRequiredViewAsType(source, R.id.helper_title, "field 'helperTitle'", TextSwitcher.class);
    View view;
    // One lookup serves both as the closeButton field and as the click source for closeWizard.
    target.closeButton = view = Utils.findRequiredView(source, R.id.close_helper_button, "field 'closeButton' and method 'closeWizard'");
    closeClickTarget = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeWizard();
      }
    });
    target.helperSubtitle = Utils.findRequiredViewAsType(source, R.id.helper_subtitle, "field 'helperSubtitle'", TextSwitcher.class);
    target.wizardImage = Utils.findRequiredView(source, R.id.wizard_image, "field 'wizardImage'");
    target.actionOne = Utils.findRequiredView(source, R.id.action1, "field 'actionOne'");
    target.actionTwo = Utils.findRequiredView(source, R.id.action2, "field 'actionTwo'");
    target.actionThree = Utils.findRequiredView(source, R.id.action3, "field 'actionThree'");
    target.actionOneText = Utils.findRequiredViewAsType(source, R.id.action1_text, "field 'actionOneText'", TextView.class);
    target.actionOneImage = Utils.findRequiredViewAsType(source, R.id.action1_image, "field 'actionOneImage'", ImageView.class);
    target.actionTwoText = Utils.findRequiredViewAsType(source, R.id.action2_text, "field 'actionTwoText'", TextView.class);
    target.actionTwoImage = Utils.findRequiredViewAsType(source, R.id.action2_image, "field 'actionTwoImage'", ImageView.class);
    target.actionThreeText = Utils.findRequiredViewAsType(source, R.id.action3_text, "field 'actionThreeText'", TextView.class);
    target.actionThreeImage = Utils.findRequiredViewAsType(source, R.id.action3_image, "field 'actionThreeImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    WizardFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.helperTitle = null;
    target.closeButton = null;
    target.helperSubtitle = null;
    target.wizardImage = null;
    target.actionOne = null;
    target.actionTwo = null;
    target.actionThree = null;
    target.actionOneText = null;
    target.actionOneImage = null;
    target.actionTwoText = null;
    target.actionTwoImage = null;
    target.actionThreeText = null;
    target.actionThreeImage = null;

    // Removing the listener drops the click handler's reference to the fragment.
    closeClickTarget.setOnClickListener(null);
    closeClickTarget = null;
  }
}
