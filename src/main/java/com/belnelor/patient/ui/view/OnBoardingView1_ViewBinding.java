/*
 * Connects an OnBoardingView1 to its inflated layout. The constructor looks up four image buttons
 * and four check marks by id and stores them in the target's fields. It also sends each button's
 * clicks through a debouncing listener to the matching handler on the target. unbind undoes this
 * once: it clears the target's fields, detaches the four click listeners and then lets the base
 * binding clear the shared fields.
 */
package com.belnelor.patient.ui.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class OnBoardingView1_ViewBinding extends BaseOnboardingView_ViewBinding {
  /**
   * Non-null from construction until unbind; afterwards null, which marks the binding as spent.
   */
  private OnBoardingView1 target;

  /**
   * Kept separately from target.frButton so that unbind can still reach the view and remove its
   * listener after the target's field has been nulled; the three fields below serve the same
   * purpose.
   */
  private View frButtonView;

  private View luButtonView;

  private View ptButtonView;

  private View enButtonView;

  public OnBoardingView1_ViewBinding(OnBoardingView1 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException, quoting this description, if the layout has
    // no view with this id, so a missing button fails at bind time rather than on the first click.
    View viewRequired = Utils.findRequiredView(source, R.id.fr_button, "field 'frButton' and method 'onFrClick'");
    target.frButton = Utils.castView(viewRequired, R.id.fr_button, "field 'frButton'", ImageButton.class);
    frButtonView = viewRequired;
    viewRequired.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrClick();
      }
    });
    // The field luButton and the handler onLuClick are bound to the view whose id is lb_button.
    viewRequired = Utils.findRequiredView(source, R.id.lb_button, "field 'luButton' and method 'onLuClick'");
    target.luButton = Utils.castView(viewRequired, R.id.lb_button, "field 'luButton'", ImageButton.class);
    luButtonView = viewRequired;
    viewRequired.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLuClick();
      }
    });
    viewRequired = Utils.findRequiredView(source, R.id.pt_button, "field 'ptButton' and method 'onPtClick'");
    target.ptButton = Utils.castView(viewRequired, R.id.pt_button, "field 'ptButton'", ImageButton.class);
    ptButtonView = viewRequired;
    viewRequired.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPtClick();
      }
    });
    viewRequired = Utils.findRequiredView(source, R.id.en_button, "field 'enButton' and method 'onEnClick'");
    target.enButton = Utils.castView(viewRequired, R.id.en_button, "field 'enButton'", ImageButton.class);
    enButtonView = viewRequired;
    viewRequired.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnClick();
      }
    });
    target.checkFr = Utils.findRequiredViewAsType(source, R.id.check_fr, "field 'checkFr'", ImageView.class);
    target.checkLb = Utils.findRequiredViewAsType(source, R.id.check_lb, "field 'checkLb'", ImageView.class);
    target.checkPt = Utils.findRequiredViewAsType(source, R.id.check_pt, "field 'checkPt'", ImageView.class);
    target.checkEn = Utils.findRequiredViewAsType(source, R.id.check_en, "field 'checkEn'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnBoardingView1 target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frButton = null;
    target.luButton = null;
    target.ptButton = null;
    target.enButton = null;
    target.checkFr = null;
    target.checkLb = null;
    target.checkPt = null;
    target.checkEn = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // target, so the view no longer keeps the target reachable.
    frButtonView.setOnClickListener(null);
    frButtonView = null;
    luButtonView.setOnClickListener(null);
    luButtonView = null;
    ptButtonView.setOnClickListener(null);
    ptButtonView = null;
    enButtonView.setOnClickListener(null);
    enButtonView = null;

    super.unbind();
  }
}
