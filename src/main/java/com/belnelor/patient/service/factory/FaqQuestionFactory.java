/*
 * Converts FAQ question responses into Faq view models, one per response, carrying label, code and
 * answer. Async variants wrap the sync conversion in a FactoryAsyncTask; FaqCategoryFactory calls
 * the sync list form directly.
 */
package com.belnelor.patient.service.factory;

import com.belnelor.patient.model.Faq;
import com.belnelor.patient.model.network.response.FaqQuestionResponse;
import com.belnelor.patient.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

public abstract class FaqQuestionFactory {

    /**
     * Converts the list in the background and delivers it through the callback.
     */
    public static void responseToView(final List<FaqQuestionResponse> response, AbstractService.AsyncServiceCallBack<List<Faq>> resultAsyncCallback) {
        FactoryAsyncTask<List<FaqQuestionResponse>, List<Faq>> asyncTask = new FactoryAsyncTask<>(resultAsyncCallback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<List<FaqQuestionResponse>, List<Faq>>() {
                    @Override
                    public List<Faq> doInBackground(List<FaqQuestionResponse> response) {
                        return responseToViewSync(response);
                    }
                });
        asyncTask.execute(response);
    }

    /**
     * Keeps input order; a null list throws a NullPointerException in the loop.
     */
    static List<Faq> responseToViewSync(final List<FaqQuestionResponse> response) {
        List<Faq> questions = new ArrayList<>();

        for (final FaqQuestionResponse questionResponse : response) {
            Faq faq = responseToViewSync(questionResponse);
            if (faq != null) {
                questions.add(faq);
            }
        }

        return questions;
    }

    /**
     * Single-question form of the background conversion.
     */
    public static void responseToView(FaqQuestionResponse response, AbstractService.AsyncServiceCallBack<Faq> resultAsyncCallback) {
        FactoryAsyncTask<FaqQuestionResponse, Faq> asyncTask = new FactoryAsyncTask<>(resultAsyncCallback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<FaqQuestionResponse, Faq>() {
                    @Override
                    public Faq doInBackground(FaqQuestionResponse response) {
                        return responseToViewSync(response);
                    }
                });
        asyncTask.execute(response);
    }

    /**
     * Field-for-field copy with no checks; a null response throws.
     */
    static Faq responseToViewSync(final FaqQuestionResponse response) {
        return new Faq(response.getLabel(), response.getCode(), response.getAnswer());
    }

}
