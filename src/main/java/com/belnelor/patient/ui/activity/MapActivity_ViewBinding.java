/*
 * Binds MapActivity's bottom sheet, floating button and four detail views from the source view by
 * id, and forwards debounced clicks on the floating and validate buttons to onGPSclick and
 * onValidateClick. Those two clicked views are kept so that unbind can detach their listeners
 * after nulling the activity's fields.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnelor.patient.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View fabView;
  private View validateButtonView;

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    View view;
    // No cast is needed, since the field is typed View, which is what BottomSheetBehavior.from and
    // the touch listener accept.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onGPSclick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGPSclick();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.available = Utils.findRequiredViewAsType(source, R.id.available, "field 'available'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.laboratory_image, "field 'image'", ImageView.class);
    // The validate button has no field in the activity, only this listener.
    view = Utils.findRequiredView(source, R.id.button_validate, "method 'onValidateClick'");
    validateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidateClick();
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheet = null;
    target.fab = null;
    target.name = null;
    target.location = null;
    target.available = null;
    target.image = null;

    // Removing the listeners drops the anonymous listeners, which hold references to the activity.
    fabView.setOnClickListener(null);
    fabView = null;
    validateButtonView.setOnClickListener(null);
    validateButtonView = null;
  }
}
