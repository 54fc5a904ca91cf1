/*
 * Connects LaboratoryDetailsFragment's view fields to the views of an inflated layout and wires
 * the PCR button's click to pcrButtonClicked. The constructor looks up each id in source and
 * writes straight into the fragment's package-visible fields; unbind sets them back to null and
 * removes the click listener. Each instance binds one fragment and can be unbound once.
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

import com.google.android.gms.maps.MapView;
import com.belnelor.patient.R;

public class LaboratoryDetailsFragment_ViewBinding implements Unbinder {
  private LaboratoryDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View pcrButton;

  public LaboratoryDetailsFragment_ViewBinding(final LaboratoryDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type; the quoted text names the field in that message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.details_image, "field 'image'", ImageView.class);
    target.favoriteIcon = Utils.findRequiredViewAsType(source, R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", TextView.class);
    target.servicesList = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'servicesList'", RecyclerView.class);
    target.openHourList = Utils.findRequiredViewAsType(source, R.id.open_hour_list, "field 'openHourList'", RecyclerView.class);
    target.selectButton = Utils.findRequiredViewAsType(source, R.id.select_button, "field 'selectButton'", Button.class);
    // Plain View fields need no cast, so findRequiredView only checks that the id exists.
    target.phoneContainer = Utils.findRequiredView(source, R.id.phone_container, "field 'phoneContainer'");
    target.infoSeparator = Utils.findRequiredView(source, R.id.info_separator, "field 'infoSeparator'");
    target.emailContainer = Utils.findRequiredView(source, R.id.email_container, "field 'emailContainer'");
    target.infoContainer = Utils.findRequiredView(source, R.id.info_container, "field 'infoContainer'");
    target.locationContainer = Utils.findRequiredView(source, R.id.location_container, "field 'locationContainer'");
    target.openHourContainer = Utils.findRequiredView(source, R.id.open_hour_container, "field 'openHourContainer'");
    target.openHourPcrContainer = Utils.findRequiredView(source, R.id.open_hour_pcr_container, "field 'openHourPcrContainer'");
    target.openHourPcrList = Utils.findRequiredViewAsType(source, R.id.open_hour_pcr_list, "field 'openHourPcrList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pcrButton, "method 'pcrButtonClicked'");
    pcrButton = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
    // posts after a click, so a quick double tap opens the browser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pcrButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LaboratoryDetailsFragment target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the fragment afterwards.
    this.target = null;

    target.mapView = null;
    target.image = null;
    target.favoriteIcon = null;
    target.name = null;
    target.distance = null;
    target.locationText = null;
    target.phoneText = null;
    target.emailText = null;
    target.servicesList = null;
    target.openHourList = null;
    target.selectButton = null;
    target.phoneContainer = null;
    target.infoSeparator = null;
    target.emailContainer = null;
    target.infoContainer = null;
    target.locationContainer = null;
    target.openHourContainer = null;
    target.openHourPcrContainer = null;
    target.openHourPcrList = null;

    // Dropping the listener releases the anonymous class that holds the fragment, so the button no
    // longer keeps the fragment reachable.
    pcrButton.setOnClickListener(null);
    pcrButton = null;
  }
}
