/*
 * Connects FiltersActivity's fields to the lists, seekbar, hour labels and search box in the
 * filter layout. It routes the apply and clear buttons to onApplyFilter and onCancelFilter through
 * debounced click listeners. unbind() may run only once; it nulls the activity's bound fields and
 * removes both button listeners.
 */
package com.belnelor.patient.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.belnelor.patient.R;

public class FiltersActivity_ViewBinding implements Unbinder {
  private FiltersActivity target;

  /**
   * The two buttons have no field on the activity; they are kept here only so unbind() can detach
   * their listeners.
   */
  private View viewButtonFilter;

  private View viewButtonClear;

  public FiltersActivity_ViewBinding(final FiltersActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // without these views fails during binding.
    target.openingList = Utils.findRequiredViewAsType(source, R.id.opening_list, "field 'openingList'", RecyclerView.class);
    target.locationList = Utils.findRequiredViewAsType(source, R.id.location_list, "field 'locationList'", RecyclerView.class);
    target.servicesList = Utils.findRequiredViewAsType(source, R.id.services_list, "field 'servicesList'", RecyclerView.class);
    target.servicesFooter = Utils.findRequiredViewAsType(source, R.id.services_footer, "field 'servicesFooter'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.range_seekbar, "field 'seekBar'", CrystalRangeSeekbar.class);
    target.lowValue = Utils.findRequiredViewAsType(source, R.id.low_value, "field 'lowValue'", TextView.class);
    target.highValue = Utils.findRequiredViewAsType(source, R.id.high_value, "field 'highValue'", TextView.class);
    target.locationSearch = Utils.findRequiredViewAsType(source, R.id.location_search, "field 'locationSearch'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.button_filter, "method 'onApplyFilter'");
    viewButtonFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_clear, "method 'onCancelFilter'");
    viewButtonClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelFilter();
      }
    });
  }

  @Override
  public void unbind() {
    FiltersActivity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openingList = null;
    target.locationList = null;
    target.servicesList = null;
    target.servicesFooter = null;
    target.seekBar = null;
    target.lowValue = null;
    target.highValue = null;
    target.locationSearch = null;

    // Removing the listeners drops the links from the buttons back to the activity, which the
    // anonymous listeners hold.
    viewButtonFilter.setOnClickListener(null);
    viewButtonFilter = null;
    viewButtonClear.setOnClickListener(null);
    viewButtonClear = null;
  }
}
