/*
 * Connects the settings fragment's fields to views in its inflated layout and routes switch
 * changes and language-row clicks to the fragment's handlers. The constructor looks up each id and
 * throws if a required view is missing or has the wrong type. unbind may run only once: it clears
 * the fields and listeners so the fragment no longer holds the views.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnelor.patient.R;

public class NotificationSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NotificationSettingsFragment target;

  /**
   * Kept so unbind can remove the change listener without another lookup.
   */
  private View switchResultsView;

  private View selectLanguageView;

  public NotificationSettingsFragment_ViewBinding(final NotificationSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.imageSettingsFlag = Utils.findRequiredViewAsType(source, R.id.image_settings_flag, "field 'imageSettingsFlag'", ImageView.class);
    target.textviewSettingsCurrentLanguage = Utils.findRequiredViewAsType(source, R.id.textview_settings_current_language, "field 'textviewSettingsCurrentLanguage'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.switch_results, "field 'switchResults' and method 'resultPushAcceptedDidChange'");
    target.switchResults = Utils.castView(view, R.id.switch_results, "field 'switchResults'", SwitchCompat.class);
    switchResultsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.resultPushAcceptedDidChange();
      }
    });
    target.switchActuality = Utils.findRequiredViewAsType(source, R.id.switch_actuality, "field 'switchActuality'", SwitchCompat.class);
    target.layoutResults = Utils.findRequiredViewAsType(source, R.id.layout_results, "field 'layoutResults'", LinearLayout.class);
    target.separatorResults = Utils.findRequiredView(source, R.id.separator_results, "field 'separatorResults'");
    view = Utils.findRequiredView(source, R.id.layout_select_language, "method 'onViewClicked'");
    selectLanguageView = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap does not open the
    // language screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationSettingsFragment target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSettingsFlag = null;
    target.textviewSettingsCurrentLanguage = null;
    target.switchResults = null;
    target.switchActuality = null;
    target.layoutResults = null;
    target.separatorResults = null;

    ((CompoundButton) switchResultsView).setOnCheckedChangeListener(null);
    switchResultsView = null;

    selectLanguageView.setOnClickListener(null);
    selectLanguageView = null;
  }
}
