/*
 * Maps wizard result information responses to Option view objects, each built from a response's
 * code and text. There are two public responseToView overloads, one for a list and one for a
 * single response. Each wraps the matching synchronous converter in a FactoryAsyncTask with the
 * caller's callback. The list converter calls the single converter for each element and keeps
 * their order.
 */
package com.belnelor.patient.service.factory;

import com.belnelor.patient.model.Option;
import com.belnelor.patient.model.network.response.WizardResultInformationResponse;
import com.belnelor.patient.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

public abstract class WizardResultFactory {

    public static void responseToView(
            final List<WizardResultInformationResponse> response,
            final AbstractService.AsyncServiceCallBack<List<Option>> callback) {
        new FactoryAsyncTask<List<WizardResultInformationResponse>, List<Option>>(callback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<List<WizardResultInformationResponse>, List<Option>>() {
                    @Override
                    public List<Option> doInBackground(List<WizardResultInformationResponse> param) {
                        return WizardResultFactory.responseToViewSync(param);
                    }
                }).execute(response);
    }

    /**
     * Adds only non-null Options. The single converter always constructs a new Option, so every
     * element yields one: three responses give three options. Neither the list nor its elements
     * are null-checked.
     */
    static List<Option> responseToViewSync(final List<WizardResultInformationResponse> resultInformationList) {
        final List<Option> optionList = new ArrayList<>();
        for (final WizardResultInformationResponse resultInformation : resultInformationList) {
            final Option option = responseToViewSync(resultInformation);
            if (option != null) {
                optionList.add(option);
            }
        }
        return optionList;
    }

    /**
     * Single-response counterpart of the list overload. Its run object calls the Option converter
     * directly, so a null response reaches that converter unchecked.
     */
    public static void responseToView(
            final WizardResultInformationResponse response,
            final AbstractService.AsyncServiceCallBack<Option> callback) {
        new FactoryAsyncTask<WizardResultInformationResponse, Option>(callback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<WizardResultInformationResponse, Option>() {
                    @Override
                    public Option doInBackground(WizardResultInformationResponse param) {
                        return WizardResultFactory.responseToViewSync(param);
                    }
                }).execute(response);
    }

    /**
     * Only code and text are carried into the Option. The response must be non-null, since its
     * getters are called without a check.
     */
    static Option responseToViewSync(final WizardResultInformationResponse resultInformation) {
        return new Option(resultInformation.getCode(), resultInformation.getText());
    }
}
