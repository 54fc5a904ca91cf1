/*
 * Loads wizard result information from WizardResultLocalService and keeps the converted Option
 * list in a static list shared by all instances. While that list is non-empty, calls get it
 * straight back. Otherwise the local service is asked again, and WizardResultFactory converts its
 * informations before the list is refilled. A null callback is allowed and simply skips delivery.
 */
package com.belnelor.patient.service.data;

import android.util.Log;

import com.belnelor.patient.model.Option;
import com.belnelor.patient.model.network.response.WizardResultInformationWrapperResponse;
import com.belnelor.patient.service.factory.WizardResultFactory;
import com.belnelor.patient.service.local.WizardResultLocalService;

import java.util.ArrayList;
import java.util.List;

public class WizardResultDataServiceImpl extends AbstractDataServiceImpl implements WizardResultDataService {

    private static final String TAG = "WizardResultData";

    private WizardResultLocalService localService;

    /**
     * Static, so the cache outlives any one instance. Callers receive this list itself rather than
     * a copy, so changes they make to it alter the cache.
     */
    private static final List<Option> WIZARD_RESULT_INFORMATION_VIEW_MODELS = new ArrayList<>();

    public WizardResultDataServiceImpl(WizardResultLocalService localService) {
        this.localService = localService;
    }

    @Override
    public void getWizardResultInformations(final AsyncServiceCallBack<List<Option>> callBack) {

        // An empty cache, left by a failure or an empty conversion result, sends the next call
        // back to the local service.
        if (!WIZARD_RESULT_INFORMATION_VIEW_MODELS.isEmpty()) {
            if (callBack != null) callBack.asyncResult(WIZARD_RESULT_INFORMATION_VIEW_MODELS);
            return;
        }

        localService.getWizardResultList(new WizardResultLocalService.WizardResultListListener() {
            @Override
            public void localWizardResultListSuccess(WizardResultInformationWrapperResponse wizardResultInformationWrapper) {

                Log.d(TAG, "Api success for Wizard result");

                WizardResultFactory.responseToView(wizardResultInformationWrapper.getInformations(), new AsyncServiceCallBack<List<Option>>() {
                    @Override
                    public void asyncResult(List<Option> viewModels) {
                        // Cleared before refilling, so a repeated load does not duplicate entries.
                        WIZARD_RESULT_INFORMATION_VIEW_MODELS.clear();
                        WIZARD_RESULT_INFORMATION_VIEW_MODELS.addAll(viewModels);

                        if (callBack != null) {
                            callBack.asyncResult(WIZARD_RESULT_INFORMATION_VIEW_MODELS);
                        }
                    }
                });
            }

            @Override
            public void localWizardResultFailure(int errorCode) {

                Log.d(TAG, "Api failed");
                // Failure empties the cache and delivers the empty list.
                WIZARD_RESULT_INFORMATION_VIEW_MODELS.clear();
                if (callBack != null) {
                    callBack.asyncResult(WIZARD_RESULT_INFORMATION_VIEW_MODELS);
                }
            }
        });

    }
}
