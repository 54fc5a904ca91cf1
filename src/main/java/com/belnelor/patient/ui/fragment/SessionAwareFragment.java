package com.belnelor.patient.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.R;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.util.ForegroundTracker;

import java.util.List;

/**
 * Fragment that asks for the PIN code when the app is not authenticated, on attach and on return
 * to foreground.
 */
public abstract class SessionAwareFragment extends LoadingFragment {

    private boolean skipSessionCheck = false;
    private boolean sessionDialogShown = false;
    private boolean sessionCheckEnabled = true;
    /**
     * Request code used to match the PIN screen's result; it is a public mutable static, so
     * changing it affects every instance.
     */
    public static int reloadRequestCode = 207;

    abstract public String getScreenTitle();

    public void setSessionCheckEnabled(boolean enabled) {
        this.sessionCheckEnabled = enabled;
    }

    @Override
    public void m0() {
        // Removes the foreground listener so a detached fragment no longer reacts to foreground
        // events.
        ForegroundTracker.getInstance(z().getApplication()).removeListener(sessionListener);
        super.m0();
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        // Any returned result clears the flag so a later check can show the PIN screen again.
        sessionDialogShown = false;
        // A non-OK result for the reload request means the PIN was not entered, so all
        // session-aware fragments are removed in one transaction.
        if (requestCode == reloadRequestCode && resultCode != Activity.RESULT_OK) {
            // The session was not restored: drop every session-aware fragment.
            skipSessionCheck = true;
            b.k.a.i manager = z().y();
            b.k.a.n transaction = manager.a();
            List<b.k.a.d_2> fragments = manager.c();
            for (int i = 0; i < fragments.size(); i++) {
                b.k.a.d_2 fragment = fragments.get(i);
                if (fragment instanceof SessionAwareFragment) {
                    manager.e();
                    transaction.a(fragment);
                }
            }
            transaction.a();
        } else {
            super.a(requestCode, resultCode, data);
        }
    }

    @Override
    public void a(Context context) {
        if (sessionCheckEnabled) {
            ForegroundTracker.getInstance(z().getApplication()).addListener(sessionListener);
            // The PIN screen is shown at most once until a result comes back, and not right after
            // a failed restore.
            if (!CerbaLuxApplication.isAuthenticated() && !skipSessionCheck && !sessionDialogShown) {
                sessionDialogShown = true;
                Navigator.showPinCode(SessionAwareFragment.this, getScreenTitle());
            }
            // The skip only applies to a single attach and is reset afterwards.
            skipSessionCheck = false;
        }
        super.a(context);
    }

    private ForegroundTracker.ForegroundListener sessionListener = new ForegroundTracker.ForegroundListener() {
        @Override
        public void onForeground() {
            if (!CerbaLuxApplication.isAuthenticated()) {
                // Only the fragment currently shown in the main container asks for the PIN, so
                // stacked fragments do not each open one.
                if (z().y().a(R.id.main_container) == SessionAwareFragment.this && !sessionDialogShown) {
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
