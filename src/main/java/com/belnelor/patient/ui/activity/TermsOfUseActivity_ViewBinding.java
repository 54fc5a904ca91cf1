/*
 * Finds TermsOfUseActivity's web view, accept button, switch row and switch in a source view, and
 * routes clicks on the accept button to acceptTermsOfUse. Every lookup is required, so a missing
 * id or a wrong type fails at bind time. unbind clears the fields and the click listener, and
 * throws if called a second time.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class TermsOfUseActivity_ViewBinding implements Unbinder {
  private TermsOfUseActivity target;

  private View acceptButtonView;

  public TermsOfUseActivity_ViewBinding(final TermsOfUseActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // One lookup serves both the field and the click handler: the view is cast to Button for the
    // field and kept untyped so its listener can be removed later.
    View view = Utils.findRequiredView(source, R.id.button_accept, "field 'acceptButton' and method 'acceptTermsOfUse'");
    target.acceptButton = Utils.castView(view, R.id.button_accept, "field 'acceptButton'", Button.class);
    acceptButtonView = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after an accepted one, so
    // rapid repeat taps do not call acceptTermsOfUse again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acceptTermsOfUse();
      }
    });
    target.switchContainer = Utils.findRequiredView(source, R.id.switch_container, "field 'switchContainer'");
    target.acceptSwitch = Utils.findRequiredViewAsType(source, R.id.accept_switch, "field 'acceptSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    TermsOfUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.acceptButton = null;
    target.switchContainer = null;
    target.acceptSwitch = null;

    // Removing the listener stops a late click from reaching the cleared activity.
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
  }
}
