/*
 * Extends the base PIN binding with the fingerprint icon and hint, and wires a long click on the
 * delete key to clearAll. The superclass binds its own views first. unbind clears this class's
 * fields and listener before delegating up, and throws if called twice.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class PinCodeActivity_ViewBinding extends BasePincodeActivity_ViewBinding {
  private PinCodeActivity target;

  private View pinEnterDeleteView;

  public PinCodeActivity_ViewBinding(final PinCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fingerprintIcon = Utils.findRequiredViewAsType(source, R.id.fingerprint_icon, "field 'fingerprintIcon'", ImageView.class);
    target.fingerprintText = Utils.findRequiredView(source, R.id.fingerprint_text, "field 'fingerprintText'");
    View view = Utils.findRequiredView(source, R.id.pin_enter_delete, "method 'clearAll'");
    pinEnterDeleteView = view;
    // The listener returns clearAll's result, true, so the long press is consumed and no ordinary
    // click follows it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.clearAll();
      }
    });
  }

  @Override
  public void unbind() {
    PinCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fingerprintIcon = null;
    target.fingerprintText = null;

    // The delete view is kept only so its listener can be removed here.
    pinEnterDeleteView.setOnLongClickListener(null);
    pinEnterDeleteView = null;

    super.unbind();
  }
}
