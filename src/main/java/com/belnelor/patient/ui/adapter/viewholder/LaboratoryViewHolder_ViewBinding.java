/*
 * Fills all six LaboratoryViewHolder view fields from the row view and releases them in unbind.
 */
package com.belnelor.patient.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class LaboratoryViewHolder_ViewBinding implements Unbinder {
  private LaboratoryViewHolder target;

  @UiThread
  public LaboratoryViewHolder_ViewBinding(LaboratoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message, so a layout lacking any of the six ids fails at construction.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    target.available = Utils.findRequiredViewAsType(source, R.id.available, "field 'available'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.laboratory_image, "field 'image'", ImageView.class);
    target.favoriteSmall = Utils.findRequiredViewAsType(source, R.id.favorite_small, "field 'favoriteSmall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaboratoryViewHolder target = this.target;
    // unbind works once: it nulls target first, so a second call throws, and then clears every
    // field so the holder no longer references the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.location = null;
    target.favorite = null;
    target.available = null;
    target.image = null;
    target.favoriteSmall = null;
  }
}
