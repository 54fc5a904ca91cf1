/*
 * Turns FAQ category responses into Section view models, each with its questions converted by
 * FaqQuestionFactory in the same pass. Async variants run the sync conversion on a
 * FactoryAsyncTask and deliver the result through the callback.
 */
package com.belnelor.patient.service.factory;

import com.belnelor.patient.model.Faq;
import com.belnelor.patient.model.Section;
import com.belnelor.patient.model.network.response.FaqCategoryResponse;
import com.belnelor.patient.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

public abstract class FaqCategoryFactory {

    /**
     * Converts the whole list in one background task; the callback gets the sections in input
     * order.
     */
    public static void responseToView(final List<FaqCategoryResponse> response, AbstractService.AsyncServiceCallBack<List<Section>> resultAsyncCallback) {
        FactoryAsyncTask<List<FaqCategoryResponse>, List<Section>> asyncTask = new FactoryAsyncTask<>(resultAsyncCallback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<List<FaqCategoryResponse>, List<Section>>() {
                    @Override
                    public List<Section> doInBackground(List<FaqCategoryResponse> response) {
                        return responseToViewSync(response);
                    }
                });
        asyncTask.execute(response);
    }

    /**
     * Keeps input order; a null list throws a NullPointerException in the loop.
     */
    static List<Section> responseToViewSync(final List<FaqCategoryResponse> response) {
        List<Section> sections = new ArrayList<>();

        for (final FaqCategoryResponse categoryResponse : response) {
            Section section = responseToViewSync(categoryResponse);
            if (section != null) {
                sections.add(section);
            }
        }

        return sections;
    }

    /**
     * Single-category form; the Section reaches the callback after the background conversion.
     */
    public static void responseToView(FaqCategoryResponse response, AbstractService.AsyncServiceCallBack<Section> resultAsyncCallback) {
        FactoryAsyncTask<FaqCategoryResponse, Section> asyncTask = new FactoryAsyncTask<>(resultAsyncCallback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<FaqCategoryResponse, Section>() {
                    @Override
                    public Section doInBackground(FaqCategoryResponse response) {
                        return responseToViewSync(response);
                    }
                });
        asyncTask.execute(response);
    }

    /**
     * Questions are converted synchronously on the calling thread, which is already the background
     * one when reached through responseToView. A null getQuestions throws inside
     * FaqQuestionFactory's loop.
     */
    static Section responseToViewSync(final FaqCategoryResponse response) {
        List<Faq> questions = FaqQuestionFactory.responseToViewSync(response.getQuestions());
        return new Section(response.getLabel(), questions);
    }

}
