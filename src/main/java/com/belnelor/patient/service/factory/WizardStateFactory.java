/*
 * Converts wizard state responses into HomeMenuItem objects. Title and text keys are resolved to
 * string resource ids, and action keys become HomeButton values. As in the other factories, a list
 * overload and a single overload of responseToView wrap the synchronous converters in a
 * FactoryAsyncTask with the callback. The list converter delegates to the single one for each
 * element, keeping order and skipping nulls.
 */
package com.belnelor.patient.service.factory;

import com.belnelor.patient.StringResources;
import com.belnelor.patient.model.HomeButton;
import com.belnelor.patient.model.HomeMenuItem;
import com.belnelor.patient.model.network.response.WizardStateResponse;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.util.OpeningHoursHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class WizardStateFactory {

    public static void responseToView(
            final List<WizardStateResponse> response,
            final AbstractService.AsyncServiceCallBack<List<HomeMenuItem>> callback) {
        new FactoryAsyncTask<List<WizardStateResponse>, List<HomeMenuItem>>(callback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<List<WizardStateResponse>, List<HomeMenuItem>>() {
                    @Override
                    public List<HomeMenuItem> doInBackground(List<WizardStateResponse> param) {
                        return WizardStateFactory.responseToViewSync(param);
                    }
                }).execute(response);
    }

    /**
     * The null check never drops an item at present, because the single converter always returns a
     * new HomeMenuItem. The list must be non-null.
     */
    static List<HomeMenuItem> responseToViewSync(final List<WizardStateResponse> responses) {
        final List<HomeMenuItem> items = new ArrayList<>();
        for (final WizardStateResponse response : responses) {
            final HomeMenuItem item = responseToViewSync(response);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    public static void responseToView(final WizardStateResponse response,
                                      final AbstractService.AsyncServiceCallBack<HomeMenuItem> callback) {
        new FactoryAsyncTask<WizardStateResponse, HomeMenuItem>(callback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<WizardStateResponse, HomeMenuItem>() {
                    @Override
                    public HomeMenuItem doInBackground(WizardStateResponse param) {
                        return WizardStateFactory.responseToViewSync(param);
                    }
                }).execute(response);
    }

    static HomeMenuItem responseToViewSync(final WizardStateResponse response) {
        HomeButton buttonOne = null;
        HomeButton buttonTwo = null;
        HomeButton buttonThree = null;
        // The three lookups share one try, so the first unknown key stops the rest. If action two
        // throws IllegalArgumentException, buttonOne is set but buttonTwo and buttonThree stay
        // null, even when action three is valid. The error is printed and not rethrown.
        try {
            buttonOne = HomeButton.fromKey(response.getActionOne());
            buttonTwo = HomeButton.fromKey(response.getActionTwo());
            buttonThree = HomeButton.fromKey(response.getActionThree());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // The item is built even when some or all buttons are null. Key and priority are copied
        // unchanged, and title and text are resolved against StringResources through
        // OpeningHoursHelper.getResourceId.
        return new HomeMenuItem(
                response.getKey(), response.getPriority(),
                OpeningHoursHelper.getResourceId(response.getTitle(), StringResources.class),
                OpeningHoursHelper.getResourceId(response.getText(), StringResources.class),
                buttonOne, buttonTwo, buttonThree);
    }
}
