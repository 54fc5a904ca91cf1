/*
 * Connects LaboratoriesFragment's view fields to the views with matching ids inside a given root,
 * and routes taps on the validate button to the fragment's validate method through a listener that
 * filters out rapid repeat clicks. unbind reverses this: it nulls each field set here and removes
 * the listener. A second unbind call throws.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class LaboratoriesFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private LaboratoriesFragment target;

  /**
   * Kept so that unbind can detach the click listener from this exact view.
   */
  private View validateView;

  public LaboratoriesFragment_ViewBinding(final LaboratoriesFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredView(source, R.id.empty_image, "field 'emptyImage'");
    target.emptyText = Utils.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
    // Throws if the root has no view with this id; the message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.validate, "field 'validate' and method 'validate'");
    target.validate = Utils.castView(view, R.id.validate, "field 'validate'", Button.class);
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate();
      }
    });
    target.buttonFavorite = Utils.findRequiredView(source, R.id.button_favorite, "field 'buttonFavorite'");
    target.buttonMap = Utils.findRequiredView(source, R.id.button_map, "field 'buttonMap'");
    target.buttonFilter = Utils.findRequiredView(source, R.id.button_filter, "field 'buttonFilter'");
    target.imageFilter = Utils.findRequiredViewAsType(source, R.id.image_filter, "field 'imageFilter'", ImageView.class);
    target.textFilter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'textFilter'", TextView.class);
    target.imageFavorite = Utils.findRequiredViewAsType(source, R.id.image_favorite, "field 'imageFavorite'", ImageView.class);
    target.textFavorite = Utils.findRequiredViewAsType(source, R.id.text_favorite, "field 'textFavorite'", TextView.class);
  }

  @Override
  public void unbind() {
    LaboratoriesFragment target = this.target;
    // Guards against a second unbind, which would otherwise act on fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.validate = null;
    target.buttonFavorite = null;
    target.buttonMap = null;
    target.buttonFilter = null;
    target.imageFilter = null;
    target.textFilter = null;
    target.imageFavorite = null;
    target.textFavorite = null;

    validateView.setOnClickListener(null);
    validateView = null;
  }
}
