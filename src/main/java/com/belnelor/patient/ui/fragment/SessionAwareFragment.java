/*
 * Asks for the PIN code when the app is not authenticated. This happens when a session-aware
 * fragment is attached, and when the app returns to the foreground while that fragment is in the
 * main container. sessionDialogShown stops a second PIN screen from opening while one is pending,
 * and any activity result clears it. If the PIN request ends without RESULT_OK, every
 * session-aware fragment is removed and skipSessionCheck suppresses the prompt on the next attach.
 * Subclasses can switch the check off with setSessionCheckEnabled before onAttach runs.
 */
package com.belnelor.patient.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.R;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.util.ForegroundTracker;

import java.util.List;

public abstract class SessionAwareFragment extends LoadingFragment {

    /**
     * Set after a refused PIN so that the next onAttach skips one prompt; onAttach clears it
     * again.
     */
    private boolean skipSessionCheck = false;
    private boolean sessionDialogShown = false;
    private boolean sessionCheckEnabled = true;
    public static int REQUEST_PIN_CODE = 207;

    abstract public String getScreenTitle();

    public void setSessionCheckEnabled(boolean enabled) {
        this.sessionCheckEnabled = enabled;
    }

    @Override
    public void onDetach() {
        // The listener is added in onAttach, so it is removed here to stop foreground events from
        // reaching a detached fragment.
        ForegroundTracker.getInstance(getActivity().getApplication()).removeListener(sessionListener);
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        sessionDialogShown = false;
        // A non-OK result for the PIN code request means the PIN was not entered, so all
        // session-aware fragments are removed in one transaction.
        if (requestCode == REQUEST_PIN_CODE && resultCode != Activity.RESULT_OK) {
            // The session was not restored: drop every session-aware fragment.
            skipSessionCheck = true;
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            List<Fragment> fragments = manager.getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof SessionAwareFragment) {
                    // One back-stack entry is popped for each session-aware fragment found, and
                    // the fragment itself is removed in the shared transaction.
                    manager.popBackStack();
                    transaction.remove(fragment);
                }
            }
            transaction.commit();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        if (sessionCheckEnabled) {
            ForegroundTracker.getInstance(getActivity().getApplication()).addListener(sessionListener);
            if (!CerbaLuxApplication.isAuthenticated() && !skipSessionCheck && !sessionDialogShown) {
                sessionDialogShown = true;
                Navigator.showPinCode(SessionAwareFragment.this, getScreenTitle());
            }
            // Cleared on every attach that has the check enabled, so the skip applies to one
            // attach only.
            skipSessionCheck = false;
        }
        super.onAttach(context);
    }

    private ForegroundTracker.ForegroundListener sessionListener = new ForegroundTracker.ForegroundListener() {
        @Override
        public void onForeground() {
            if (!CerbaLuxApplication.isAuthenticated()) {
                // Only the fragment currently shown in the main container prompts, so stacked
                // session-aware fragments do not each open a PIN screen.
                if (getActivity().getSupportFragmentManager().findFragmentById(R.id.main_container) == SessionAwareFragment.this && !sessionDialogShown) {
                    sessionDialogShown = true;
                    Navigator.showPinCode(SessionAwareFragment.this, getScreenTitle());
                }
            }
        }

        @Override
        public void onBackground() {

        }
    };
}
