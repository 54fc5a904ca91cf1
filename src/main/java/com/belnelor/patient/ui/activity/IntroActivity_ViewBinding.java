/*
 * Looks up five required views in the given source view by id, casts each to its expected widget
 * type, and stores them in the target activity's fields. unbind later nulls those fields and
 * forgets the target. No click listeners are attached, so unbinding only has fields to clear.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    target.anonymous = Utils.findRequiredViewAsType(source, R.id.discover_text, "field 'anonymous'", TextView.class);
    target.connexionButton = Utils.findRequiredViewAsType(source, R.id.connexion_button, "field 'connexionButton'", Button.class);
    target.createButton = Utils.findRequiredViewAsType(source, R.id.button_create, "field 'createButton'", Button.class);
    target.welcomeTextView = Utils.findRequiredViewAsType(source, R.id.welcome_text_view, "field 'welcomeTextView'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // Clearing this.target first makes unbinding one-shot: a second unbind call finds null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anonymous = null;
    target.connexionButton = null;
    target.createButton = null;
    target.welcomeTextView = null;
    target.mainContainer = null;
  }
}
