/*
 * Gives fragments a delayed loading dialog and error messages. showLoading posts a runnable on the
 * fragment's Handler that builds a non-cancelable dialog. hideLoading either dismisses that dialog
 * or, if it has not appeared yet, removes the pending runnable. The Handler is created in
 * onCreate, so showLoading and hideLoading need that call to have happened first.
 */
package com.belnelor.patient.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import com.belnelor.patient.R;
import com.belnelor.patient.view.BaseView;
import com.belnelor.patient.util.NavigationUtils;
import com.belnelor.patient.util.NetworkUtils;

public class LoadingFragment extends ButterKnifeFragment implements BaseView {

    private Dialog loadingDialog;
    Handler handler;
    Runnable loadingRunnable;

    private void showReachabilityError() {
        NavigationUtils.showError(getActivity(), R.string.error_reachability);
    }

    /**
     * Returns false and shows the reachability error when there is no network, so callers only
     * have to check the result.
     */
    public boolean isNetworkAvailable() {
        final boolean result = NetworkUtils.isNetworkAvailable(getContext());
        if (!result) {
            showReachabilityError();
        }
        return result;
    }

    @Override
    public void showError() {
        // This only shows the general error message and leaves any dialog or
        // pending runnable in place.
        showErrorMessage(R.string.error_general);
    }

    @Override
    public void hideLoading() {
        // Before the runnable runs only loadingRunnable is set, and after it runs only
        // loadingDialog is set, so at most one branch has work to do.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        } else if (loadingRunnable != null) {
            handler.removeCallbacks(loadingRunnable);
            loadingRunnable = null;
        }
    }

    public void showErrorMessage(int text) {
        NavigationUtils.showError(getActivity(), text);
    }

    @Override
    public void showLoading() {
        // The dialog only appears if loading takes longer than 100 ms.
        // A loading still under way is ended first, so a second call leaves no dialog behind.
        hideLoading();
        loadingRunnable = new Runnable() {
            @Override
            public void run() {
                loadingDialog = new Dialog(getContext(), R.style.LoadingDialog);
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
                // Clearing the reference marks the delay as spent, so a later hideLoading
                // dismisses the dialog instead of removing a runnable that already ran.
                loadingRunnable = null;
            }
        };
        handler.postDelayed(loadingRunnable, 100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handler = new Handler();
        super.onCreate(savedInstanceState);
    }
}
