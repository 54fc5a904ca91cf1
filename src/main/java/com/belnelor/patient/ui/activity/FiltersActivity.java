/*
 * Lets the user pick laboratory filters and returns them through Navigator. The filters are
 * opening days with an hour range, "around me" or a typed location, and services. The launching
 * intent must carry the "openDay", "location" and "service" lists, and may carry "minHour",
 * "maxHour" and "search"; these seed the checks, the hour range and the search text. onCreate
 * builds the opening and location rows at once, while service rows and location suggestions arrive
 * later from LaboratoriesPresenter through showFilterOptions. Apply reads the current checks and
 * the hour labels, back returns the intent's original values, and clear resets the screen without
 * returning anything.
 */
package com.belnelor.patient.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.belnelor.patient.R;
import com.belnelor.patient.model.Visit;
import com.belnelor.patient.presenter.LaboratoriesPresenter;
import com.belnelor.patient.view.FilterView;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.adapter.ExpandableAdapter;
import com.belnelor.patient.ui.adapter.FilterItem;
import com.belnelor.patient.util.LabFilters;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Activité de filtrage des laboratoires
 *
 */
public class FiltersActivity extends BaseActivity implements FilterView {

  /**
   * Adapter des options d'ouverture
   */
  private FastItemAdapter<FilterItem> openingAdapter = new FastItemAdapter<>();
  /**
   * Adapter des options de localisation
   */
  private FastItemAdapter<FilterItem> locationAdapter = new FastItemAdapter<>();
  /**
   * Adapter des options de prestation.
   * Utilise un adapter spécifique, car l'UI n'affiche qu'une partie des options, et
   * n'affiche le reste que si on clique sur "voir plus"
   */
  private ExpandableAdapter<FilterItem> servicesAdapter = new ExpandableAdapter<>();

  @BindView(R.id.opening_list) RecyclerView openingList;
  @BindView(R.id.location_list) RecyclerView locationList;
  @BindView(R.id.services_list) RecyclerView servicesList;
  @BindView(R.id.services_footer) TextView servicesFooter;
  @BindView(R.id.range_seekbar) CrystalRangeSeekbar seekBar;
  @BindView(R.id.low_value) TextView lowValue;
  @BindView(R.id.high_value) TextView highValue;
  @BindView(R.id.location_search) AutoCompleteTextView locationSearch;

  @Inject LaboratoriesPresenter presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_filters);
    ButterKnife.bind(this);
    AndroidInjection.inject(this);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.laboratories_filter_title);

    openingList.setLayoutManager(new LinearLayoutManager(this));
    locationList.setLayoutManager(new LinearLayoutManager(this));
    servicesList.setLayoutManager(new LinearLayoutManager(this));

    // Starts with the range disabled and at its defaults of 6h and 20h. buildOpeningDays, called
    // further down, re-enables it at the saved hours when the intent already lists opening days,
    // so this call has to come first.
    setFilterEnabled(false);

    seekBar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
      // Labels are always the whole hour followed by "h". onApplyFilter parses them back by
      // dropping the last character, so this format must stay in step with that parsing.
      @Override public void valueChanged(Number minValue, Number maxValue) {
        lowValue.setText(String.valueOf(minValue.intValue()) + "h");
        highValue.setText(String.valueOf(maxValue.intValue()) + "h");
      }
    });

    // FastAdapter 3 keeps selection in an extension that has to be registered; clicks still leave
    // selection to the listeners below.
    openingAdapter.addExtension(openingAdapter.getSelectExtension());
    locationAdapter.addExtension(locationAdapter.getSelectExtension());
    servicesAdapter.addExtension(servicesAdapter.getSelectExtension());
    openingList.setAdapter(openingAdapter);
    locationList.setAdapter(locationAdapter);
    servicesList.setAdapter(servicesAdapter);

    servicesFooter.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // After toggling, the label names the next action: "show more" while the list is limited,
        // "show less" once it is expanded.
        servicesAdapter.toggleLimit();
        servicesFooter.setText(getResources().getString(servicesAdapter.isLimited()
            ? R.string.laboratories_filter_show_more
            : R.string.laboratories_filter_show_less));
      }
    });

    //Logique de sélection sur les items de chaque adapter
    OnClickListener<FilterItem> openingClickListener = new OnClickListener<FilterItem>() {
      // The getSelectedItems() count is read before and after the toggle, and the range is switched only when
      // that count moves between 0 and 1. For example, 0 to 1 enables it and 1 to 0 disables it,
      // which resets the labels to 6h and 20h. A move from 1 to 2 or from 2 to 1 returns early and
      // leaves the range as it is.
      @Override public boolean onClick(View v, IAdapter<FilterItem> adapter, FilterItem item, int position) {
        int oldSelectionSize = openingAdapter.getSelectedItems().size();
        item.filter.toggleChecked();
        openingAdapter.toggleSelection(position);
        int newSelectionSize = openingAdapter.getSelectedItems().size();
        if (oldSelectionSize > 1 || newSelectionSize > 1) return true;
        setFilterEnabled(newSelectionSize != 0);
        return true;
      }
    };

    OnClickListener<FilterItem> locationClickListener = new OnClickListener<FilterItem>() {
      @Override public boolean onClick(View v, IAdapter<FilterItem> adapter, FilterItem item, int position) {
        item.filter.toggleChecked();
        locationAdapter.toggleSelection(position);
        // Toggling a location row empties the search text; the watcher then sees an empty string
        // and leaves the row's check alone.
        locationSearch.setText("");
        return true;
      }
    };

    OnClickListener<FilterItem> servicesClickListener = new OnClickListener<FilterItem>() {
      @Override public boolean onClick(View v, IAdapter<FilterItem> adapter, FilterItem item, int position) {
        item.filter.toggleChecked();
        servicesAdapter.select(position);
        return true;
      }
    };

    openingAdapter.withOnClickListener(openingClickListener);
    locationAdapter.withOnClickListener(locationClickListener);
    servicesAdapter.withOnClickListener(servicesClickListener);

    openingAdapter.set(buildOpeningDays());

    // The "location" extra must be present, or contains() throws. Only this id 1 row is added
    // here, so it always sits at position 0, which the text watcher relies on.
    List<Long> selectedLocations = (ArrayList<Long>) getIntent().getSerializableExtra("location");
    locationAdapter.add(new FilterItem(new Visit(1L,
        getResources().getString(R.string.laboratories_filter_arround_me),
        selectedLocations.contains(1L))));

    String searchValue = getIntent().getStringExtra("search");
    // The saved search is restored before the watcher is attached, so restoring it does not
    // uncheck the "around me" row.
    locationSearch.setText(searchValue == null ? "" : searchValue);
    locationSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        //Si un texte a été saisi, on décoche le bouton
        if (s.length() > 0) {
          locationAdapter.getAdapterItem(0).filter.setChecked(false);
          locationAdapter.deselect(0);
        }
        AnalyticsService.getInstance().sendEvent("search", "search", "launch_search");
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });

    presenter.setView(this);
    presenter.loadLaboratories();
  }

  /**
   * Builds the two fixed opening rows, id 1 for the weekday range and id 2 for Saturday, each
   * checked when its id is in the "openDay" extra. When that list is non-empty, the range is
   * enabled at the intent's hours, which default to 6 and 20. For example, minHour 8 and maxHour
   * 18 give the labels 8h and 18h. A missing "openDay" extra throws at size().
   */
  private List<FilterItem> buildOpeningDays() {
    ArrayList<Long> openDay = (ArrayList<Long>) getIntent().getSerializableExtra("openDay");

    if (openDay.size() > 0) {
      int minHour = getIntent().getIntExtra("minHour", 6);
      int maxHour = getIntent().getIntExtra("maxHour", 20);

      updateRange(true, minHour, maxHour);
      lowValue.setText(minHour + "h");
      highValue.setText(maxHour + "h");
    }

    List<FilterItem> filterItems = new ArrayList<>(3);

    filterItems.add(new FilterItem(
        new Visit(1L, getResources().getString(R.string.date_week_open_day_range),
            openDay.contains(1L))));
    filterItems.add(new FilterItem(
        new Visit(2L, getResources().getString(R.string.date_saturday),
            openDay.contains(2L))));
    return filterItems;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar home arrow goes through onBackPressed, so it returns the same unchanged
        // values.
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {

    // Hands Navigator the values the screen was opened with rather than the current selections, so
    // leaving by back or by the home arrow discards edits made here.
    Navigator.setFiltersResult(this,
        (ArrayList<Long>) getIntent().getSerializableExtra("openDay"),
        (ArrayList<Long>) getIntent().getSerializableExtra("location"),
        (ArrayList<String>) getIntent().getSerializableExtra("service"),
        getIntent().getIntExtra("minHour", 6),
        getIntent().getIntExtra("maxHour", 20), getIntent().getStringExtra("search"));
  }

  @OnClick(R.id.button_filter) public void onApplyFilter() {
    ArrayList<Long> selectedOpening = new ArrayList<>();
    ArrayList<Long> selectedLocation = new ArrayList<>();
    ArrayList<String> selectedServices = new ArrayList<>();
    // Opening and location rows report their numeric id and service rows their string code,
    // matching the element types of the three result lists.
    for (FilterItem item : openingAdapter.getAdapterItems()) {
      if (item.filter.isChecked()) selectedOpening.add(item.filter.getId());
    }
    for (FilterItem item : locationAdapter.getAdapterItems()) {
      if (item.filter.isChecked()) selectedLocation.add(item.filter.getId());
    }
    for (FilterItem item : servicesAdapter.getAdapterItems()) {
      if (item.filter.isChecked()) selectedServices.add(item.filter.getCode());
    }
    String lowV = lowValue.getText().toString();
    // Strips the trailing "h" from the label, so "14h" becomes 14. The labels hold whatever the
    // last range change or reset wrote, so 6 and 20 are sent while the range is disabled.
    int lowHour = Integer.valueOf(lowV.substring(0, lowV.length() - 1));

    String highV = highValue.getText().toString();
    int highHour = Integer.valueOf(highV.substring(0, highV.length() - 1));

    Navigator.setFiltersResult(this, selectedOpening, selectedLocation, selectedServices, lowHour,
        highHour, locationSearch.getText().toString());
  }

  @OnClick(R.id.button_clear) public void onCancelFilter() {
    // Unlike opening days and services, every location row is set checked, so clearing leaves
    // "around me" selected. Emptying the search text afterwards does not undo that, because the
    // watcher only unchecks on non-empty text. Nothing is returned here; the user still has to
    // apply or go back.
    for (FilterItem item : openingAdapter.getAdapterItems()) {
      item.filter.setChecked(false);
    }
    for (FilterItem item : locationAdapter.getAdapterItems()) {
      item.filter.setChecked(true);
    }
    for (FilterItem item : servicesAdapter.getAdapterItems()) {
      item.filter.setChecked(false);
    }

    openingAdapter.notifyAdapterDataSetChanged();
    locationAdapter.notifyAdapterDataSetChanged();
    servicesAdapter.notifyAdapterDataSetChanged();
    locationSearch.setText("");

    setFilterEnabled(false);
  }

  @Override public void onResume() {
    super.onResume();
    AnalyticsService.getInstance().setScreenName("laboratories_filter", this);
  }

  /**
   * A value of -1 tells updateRange to use the defaults, so every enable or disable also resets
   * the range to 6 to 20.
   */
  private void setFilterEnabled(boolean enable) {
    updateRange(enable, -1, -1);
  }

  /**
   * Reconfigures the seekbar on every call, choosing colours and cursor images from enable. It
   * then writes the labels directly, with -1 for min or max selecting 6 or 20; for example,
   * updateRange(true, 9, -1) shows 9h and 20h.
   */
  private void updateRange(boolean enable, int min, int max) {
    seekBar.setEnabled(enable);
    seekBar.setCornerRadius(10.0F)
        .setBarColor(ResourcesCompat.getColor(getResources(), R.color.grey, getTheme()))
        .setBarHighlightColor(ResourcesCompat.getColor(getResources(), enable ? R.color.camel : R.color.grey, getTheme()))
        .setMinValue(6.0F)
        .setMaxValue(20.0F)
        .setMinStartValue(min != -1 ? min : 6.0F)
        .setMaxStartValue(max != -1 ? max : 20.0F)
        .setSteps(1.0F)
        .setGap(1.0F)
        .setLeftThumbDrawable(enable ? R.drawable.ico_cursor_green_filter : R.drawable.ico_cursor_grey_filter)
        .setLeftThumbHighlightDrawable(enable ? R.drawable.ico_cursor_green_filter : R.drawable.ico_cursor_grey_filter)
        .setRightThumbDrawable(enable ? R.drawable.ico_cursor_green_filter : R.drawable.ico_cursor_grey_filter)
        .setRightThumbHighlightDrawable(!enable ? R.drawable.ico_cursor_grey_filter : R.drawable.ico_cursor_green_filter)
        .setDataType(2).apply();

    lowValue.setText((min == -1 ? 6 : min) + "h");
    highValue.setText((max == -1 ? 20 : max) + "h");

    lowValue.setTextColor(ResourcesCompat.getColor(getResources(),
        enable ? R.color.camel : R.color.grey, getTheme()));
    highValue.setTextColor(ResourcesCompat.getColor(getResources(),

        !enable ? R.color.grey : R.color.camel, getTheme()));
  }

  @Override public void showFilterOptions(List<String> services, List<String> geoloc) {
    // The "service" extra must be present, or contains() below throws.
    List<String> selectedServices = (ArrayList<String>) getIntent().getSerializableExtra("service");

    ArrayAdapter<String> adapter =
        new ArrayAdapter<String>(this, R.layout.item_dropdown,
            geoloc.toArray(new String[geoloc.size()]));
    // Location suggestions appear only once at least two characters have been typed.
    locationSearch.setThreshold(2);
    locationSearch.setAdapter(adapter);

    List<FilterItem> filterItems = new ArrayList<>();
    for (String item : services) {
      filterItems.add(new FilterItem(new Visit(item, item,
          selectedServices.contains(item))));
    }
    // Rows are sorted with LabFilters.itemOrder before they reach the adapter, so their order does
    // not follow the presenter's list.
    Collections.sort(filterItems, LabFilters.itemOrder);

    servicesAdapter.set(filterItems);
    // With fewer than six services the footer is hidden but keeps its layout space, since
    // INVISIBLE is used rather than GONE; nothing here shows it again.
    if (services.size() < 6) servicesFooter.setVisibility(View.INVISIBLE);
  }
}
