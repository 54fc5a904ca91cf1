/*
 * Loads FAQ categories once and keeps them in a static list shared by every instance. The first
 * call asks the local service for the FAQ wrapper, and FaqCategoryFactory turns its categories
 * into sections. Later calls get the cached list immediately. The callback is invoked directly
 * here, not through the main-thread helper.
 */
package com.belnelor.patient.service.data;

import android.util.Log;

import com.belnelor.patient.model.Section;
import com.belnelor.patient.model.network.response.FaqWrapperResponse;
import com.belnelor.patient.service.factory.FaqCategoryFactory;
import com.belnelor.patient.service.local.FaqLocalService;

import java.util.ArrayList;
import java.util.List;

public class FaqDataServiceImpl extends AbstractDataServiceImpl implements FaqDataService {

    private static final String TAG = "FaqDataService";

    /**
     * Static, so the cache outlives any one service instance; callers receive this same list
     * object, not a copy.
     */
    private static final List<Section> FAQ_CATEGORY_VIEW_MODELS = new ArrayList<>();

    private FaqLocalService localService;

    public FaqDataServiceImpl(FaqLocalService localService){
        this.localService = localService;
    }

    @Override
    public void getFaqCategories(final AsyncServiceCallBack<List<Section>> callBack) {
        // On a cache hit, no local lookup happens; a null callback is allowed and simply skipped.
        if(!FAQ_CATEGORY_VIEW_MODELS.isEmpty()) {
            if (callBack != null) {
                callBack.asyncResult(FAQ_CATEGORY_VIEW_MODELS);
            }
            return;
        }

        localService.getFaqList(new FaqLocalService.FaqListListener(){

            @Override
            public void localFaqListSuccess(FaqWrapperResponse responseWrapper) {

                Log.d(TAG, "Api success for faq");

                FaqCategoryFactory.responseToView(responseWrapper.getCategories(), new AsyncServiceCallBack<List<Section>>() {
                    @Override
                    public void asyncResult(List<Section> result) {
                        // Clear before adding, so a repeated load replaces the cached sections
                        // instead of doubling them.
                        FAQ_CATEGORY_VIEW_MODELS.clear();
                        FAQ_CATEGORY_VIEW_MODELS.addAll(result);
                        if (callBack != null) {
                            callBack.asyncResult(FAQ_CATEGORY_VIEW_MODELS);
                        }
                    }
                });
            }

            @Override
            public void localFaqListFailure(int errorCode) {
                Log.d(TAG, "Api failed");
                // On failure the cache is emptied and the empty list is returned, so the next call
                // tries the local service again.
                FAQ_CATEGORY_VIEW_MODELS.clear();
                if (callBack != null) {
                    callBack.asyncResult(FAQ_CATEGORY_VIEW_MODELS);
                }
            }
        });
    }
}
