/*
 * Shows the two notification switches and the current app language, and saves the switch states to
 * AppPreferences only when the toolbar home item is handled. onCreateView fills the switches from
 * stored preferences and hides the results row and its separator when the session is not
 * remembered. onResume refreshes the flag and language label, so a language picked on the screen
 * that onViewClicked opens shows up on return. Toggling the results switch sends an analytics
 * event at once, but nothing is saved until onOptionsItemSelected handles android.R.id.home.
 */
package com.belnelor.patient.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.belnelor.patient.R;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.LanguageUtil;

/**
 * Fragment for the notification and language settings.
 */
public class NotificationSettingsFragment extends ButterKnifeFragment {

    /**
     * Tag to identify the fragment.
     */
    public static String fragmentTag = "NotificationSettingsFragment";

    /**
     * The image for the flag of the current language.
     */
    @BindView(R.id.image_settings_flag)
    ImageView imageSettingsFlag;

    /**
     * The label with the name of the current language.
     */
    @BindView(R.id.textview_settings_current_language)
    TextView textviewSettingsCurrentLanguage;

    /**
     * The switch for the push notifications for results.
     */
    @BindView(R.id.switch_results)
    SwitchCompat switchResults;

    /**
     * The switch for the push notifications for actualities.
     */
    @BindView(R.id.switch_actuality)
    SwitchCompat switchActuality;

    /**
     * Row holding the results switch; it is hidden together with separatorResults when the session
     * is not remembered.
     */
    @BindView(R.id.layout_results)
    LinearLayout layoutResults;

    @BindView(R.id.separator_results)
    View separatorResults;

    /**
     * Instantiates a new instance of this fragment with the given properties.
     *
     * @return A new instance of {@link NotificationSettingsFragment}
     */
    public static NotificationSettingsFragment newInstance() {
        // The fragment takes no parameters, so the argument Bundle stays empty.
        final Bundle args = new Bundle();
        final NotificationSettingsFragment fragment = new NotificationSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Updates the displayed language with the current language.
     */
    public void updateLanguageFlag() {
        final String language = LanguageUtil.getCurrentLanguage();
        // Only these four codes are matched; any other code leaves the flag and label as they
        // already were, such as the layout's defaults or the previously shown language.
        switch (language) {
            case "fr":
                imageSettingsFlag.setImageResource(R.drawable.ic_flag_fr);
                textviewSettingsCurrentLanguage.setText(R.string.settings_french);
                break;
            case "lb":
                imageSettingsFlag.setImageResource(R.drawable.ic_flag_lux);
                textviewSettingsCurrentLanguage.setText(R.string.settings_luxembourgish);
                break;
            case "pt":
                imageSettingsFlag.setImageResource(R.drawable.ic_flag_pt);
                textviewSettingsCurrentLanguage.setText(R.string.settings_portuguese);
                break;
            case "en":
                imageSettingsFlag.setImageResource(R.drawable.ic_flag_en);
                textviewSettingsCurrentLanguage.setText(R.string.settings_english);
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_notification_settings, container, false);

        // Binding has to come first, or the switch and layout fields used below are still null.
        bindButterKnife(view);
        setHasOptionsMenu(true);

        // The change listener is already registered by the binding, so if the stored value differs
        // from the switch's current state, this fires resultPushAcceptedDidChange and sends an
        // analytics event.
        switchResults.setChecked(AppPreferences.instance.isNotificationResults());
        switchActuality.setChecked(AppPreferences.instance.isNotificationCalendar());

        // Only the row is hidden; the results switch keeps its value, and that value is still
        // saved on leaving.
        if (!SessionManager.current().isRememberMe()) {
            layoutResults.setVisibility(View.GONE);
            separatorResults.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Preferences are written only on this path, from whatever the switches show at
                // this moment, and then the screen navigates back.
                AnalyticsService.getInstance().sendEvent("account", "settings", "update_settings");
                AppPreferences.instance.setNotificationSettings(switchResults.isChecked(), switchActuality.isChecked());
                getActivity().onBackPressed();
                return true;
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just once, so a language changed elsewhere is shown when
        // the user comes back.
        updateLanguageFlag();
    }

    @OnClick(R.id.layout_select_language)
    public void onViewClicked() {
        // The new choice is displayed by updateLanguageFlag when this fragment resumes.
        Navigator.showSelectLanguage(getActivity());
    }

    @OnCheckedChanged(R.id.switch_results)
    public void resultPushAcceptedDidChange() {
        // The binding calls this with no arguments, so the new state is read from the switch
        // itself.
        if (switchResults.isChecked()) {
            AnalyticsService.getInstance().sendEvent("account", "settings", "push_accepted");
        } else {
            AnalyticsService.getInstance().sendEvent("account", "settings", "push_refused");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the superclass call removes every item from this menu, so this screen
        // shows none.
        menu.clear();
    }
}
