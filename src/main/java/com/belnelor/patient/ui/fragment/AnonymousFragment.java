/*
 * Screen shown when the user has no account: it inflates its layout, installs the profile options
 * menu and sends two actions to other screens. The create button, wired through its ButterKnife
 * binding, records two analytics events and opens the explanation screen, while the notification
 * menu item opens onboarding.
 */
package com.belnelor.patient.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.belnelor.patient.R;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.service.AnalyticsService;

public class AnonymousFragment extends ButterKnifeFragment {

    public AnonymousFragment() {
    }

    /**
     * The arguments bundle is empty; it is set so that getArguments() returns a bundle rather than
     * null.
     */
    public static AnonymousFragment newInstance() {
        Bundle args = new Bundle();
        AnonymousFragment fragment = new AnonymousFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anonymous, container, false);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
        bindButterKnife(view);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_notification:
                Navigator.showOnboarding(getActivity());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.button_create)
    public void createAccount() {
        AnalyticsService.getInstance().sendEvent("register", "create_account",
                "create_account_from_anonymous");
        AnalyticsService.getInstance().sendEvent("account", "account_detail",
                "create_account");
        Navigator.showExplanation(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items the activity or other fragments added, so only the items
        // from menu_profile are shown.
        menu.clear();
        inflater.inflate(R.menu.menu_profile, menu);
    }

}
