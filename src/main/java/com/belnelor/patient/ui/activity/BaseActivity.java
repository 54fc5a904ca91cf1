/*
 * Gives activities shared helpers: a connectivity check that reports a missing connection to
 * analytics and to the user, one non-cancelable loading dialog, and error messages shown through
 * NavigationUtils.
 */
package com.belnelor.patient.ui.activity;

import android.app.Dialog;

import com.belnelor.patient.R;
import com.belnelor.patient.view.BaseView;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.util.NavigationUtils;
import com.belnelor.patient.util.NetworkUtils;

public abstract class BaseActivity extends LocalizedBaseActivity implements BaseView {

    /**
     * Null until showLoading first runs; hideLoading dismisses it but keeps the reference, and
     * with cancel turned off, back presses and outside touches leave it open.
     */
    private Dialog loadingDialog;

    /**
     * Returns the NetworkUtils result; on false it has already shown the no-internet error, so a
     * caller only needs to stop.
     */
    public boolean checkInternet() {
        boolean connected = NetworkUtils.isConnected(this);
        if (!connected) {
            showNoInternetError();
        }

        return connected;
    }

    public void showNoInternetError() {
        AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
        NavigationUtils.showMessage(this, R.string.error_reachability);
    }

    @Override
    public void showLoading() {
        // A loading still under way is ended first, so a second call leaves no dialog behind.
        hideLoading();
        loadingDialog = new Dialog(this, R.style.LoadingDialog);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void showError() {
       showError(R.string.error_general);
    }

    public void showError(int error) {
        NavigationUtils.showMessage(this, error);
    }

}
