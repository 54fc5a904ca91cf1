/*
 * Picks the home-screen wizard state (a HomeMenuItem) that best fits the user's current situation
 * and hands it to a waiting callback. initialize loads the state list once from the local service,
 * converts it through WizardStateFactory, then calls invalidate. invalidate builds a two-digit key
 * from the remember-me flag and the unseen-analysis count, rescores and sorts every item, and
 * takes the first as the current state. The list, currentState and the pending callback are
 * reached from several callback threads, so each access to them happens under currentStateLock.
 */
package com.belnelor.patient.service.data;

import android.util.Log;

import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.model.HomeMenuItem;
import com.belnelor.patient.model.network.response.WizardStateWrapperResponse;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.dao.AnalysisDaoService;
import com.belnelor.patient.service.factory.WizardStateFactory;
import com.belnelor.patient.service.local.WizardStateLocalService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WizardStateDataServiceImpl extends AbstractDataServiceImpl implements WizardStateDataService {

    private static final String TAG = "WizardStateData";
    private final List<HomeMenuItem> wizardStateViewModelList = new ArrayList<>();
    /**
     * Monitor guarding wizardStateViewModelList, currentState and result, which are touched from
     * loader, DAO and worker threads.
     */
    private final Integer currentStateLock = 1;
    private WizardStateLocalService localService;
    /**
     * Single pending callback: set by getCurrentState and cleared by invalidate only once a
     * non-empty list has answered it.
     */
    private AbstractService.AsyncServiceCallBack<HomeMenuItem> result;
    private HomeMenuItem currentState = null;
    private AnalysisDaoService analysisDaoService;

    public WizardStateDataServiceImpl(WizardStateLocalService localService, AnalysisDaoService analysisDaoService) {
        this.localService = localService;
        this.analysisDaoService = analysisDaoService;
    }

    /**
     * Reads the remember-me flag now, asks the DAO for the unseen count, then builds the key on a
     * new thread. Example: remembered with 3 unseen gives "11"; not remembered with 0 unseen gives
     * "00".
     */
    private void calculateCurrentAppKey(AbstractService.AsyncServiceCallBack<AppKeyCalculation> resultCallBack) {
        final boolean isLogged = SessionManager.current().isRememberMe();
        analysisDaoService.getAnalysisNotSeenCount(new AbstractService.AsyncServiceCallBack<Integer>() {
            @Override
            public void asyncResult(Integer notSeenResultCount) {
                // The key and resultCallBack run on a fresh thread, not on the thread that
                // delivered the count, so invalidate's locked work happens there.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Key is two digits: first for the login state, second for unseen results
                        final int rightDigit = notSeenResultCount < 1 ? 0 : 1;
                        final int leftDigit = isLogged ? 1 : 0;
                        // The leading "" makes the digits concatenate as text: 1 and 0 give "10",
                        // not the sum 1.
                        final String appValueKey = "" + leftDigit + rightDigit;

                        if (resultCallBack != null) {
                            AppKeyCalculation result = new AppKeyCalculation();
                            result.appValueKey = appValueKey;

                            resultCallBack.asyncResult(result);
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Only one callback is kept: a later call replaces an earlier one still waiting. If a state
     * already exists it is answered at once, and because result stays set, the next invalidate
     * answers it again.
     */
    @Override
    public void getCurrentState(AbstractService.AsyncServiceCallBack<HomeMenuItem> resultCallback) {
        synchronized (currentStateLock) {
            this.result = resultCallback;
            if (currentState != null) {
                answerCallbackInMainThread(resultCallback, currentState);
            }
        }
    }

    /**
     * The early return stops repeated loads once states exist. After a failure the list stays
     * empty, so a later call tries again, and waiting callbacks stay pending.
     */
    @Override
    public synchronized void initialize() {
        if (!wizardStateViewModelList.isEmpty()) {
            return;
        }
        localService.getWizardStateList(new WizardStateLocalService.WizardStateListListener() {
            @Override
            public void localWizardStateFailure(int errorCode) {
                Log.d(TAG, "Api failed");
                wizardStateViewModelList.clear();
            }

            @Override
            public void localWizardStateListSuccess(WizardStateWrapperResponse response) {
                Log.d(TAG, "Api success for Wizard result");
                WizardStateFactory.responseToView(response.getStates(),
                        new AbstractService.AsyncServiceCallBack<List<HomeMenuItem>>() {
                            @Override
                            public void asyncResult(List<HomeMenuItem> results) {
                                // The list is replaced under the lock, so a concurrent invalidate
                                // never sorts a half-filled list.
                                synchronized (currentStateLock) {
                                    wizardStateViewModelList.clear();
                                    wizardStateViewModelList.addAll(results);
                                }
                                // Runs the first scoring so a callback already waiting from
                                // getCurrentState gets an answer.
                                invalidate();
                            }
                        });
            }
        });
    }

    /**
     * Being synchronized only covers starting the calculation. The scoring and sorting happen
     * later on the worker thread under currentStateLock.
     */
    @Override
    public synchronized void invalidate() {
        calculateCurrentAppKey(new AbstractService.AsyncServiceCallBack<AppKeyCalculation>() {
            @Override
            public void asyncResult(AppKeyCalculation calculation) {
                synchronized (currentStateLock) {
                    for (HomeMenuItem viewModel : wizardStateViewModelList) {
                        viewModel.updateMatchCount(calculation.appValueKey);
                    }

                    // Highest match count first, ties broken by the higher icon value
                    Collections.sort(wizardStateViewModelList, new Comparator<HomeMenuItem>() {
                        @Override
                        public int compare(HomeMenuItem o1, HomeMenuItem o2) {
                            // Example: match counts 2 and 1 give 1 - 2 = -1, so the count-2 item
                            // sorts first; with equal counts the larger getIconRes wins.
                            int matchCountComp = o2.getMatchCount() - o1.getMatchCount();
                            return matchCountComp == 0 ? o2.getIconRes() - o1.getIconRes() : matchCountComp;
                        }
                    });

                    // On an empty list the previous currentState, possibly null, is kept.
                    if (!wizardStateViewModelList.isEmpty()) {
                        currentState = wizardStateViewModelList.get(0);
                    }

                    // With an empty list the callback is answered with currentState (possibly
                    // null) but kept, so it is answered again once states load.
                    if (result != null) {
                        answerCallbackInMainThread(result, currentState);
                        if (!wizardStateViewModelList.isEmpty()) {
                            result = null;
                        }
                    }
                }
            }
        });
    }

    /**
     * Carries the computed key from the worker thread to invalidate's callback.
     */
    private class AppKeyCalculation {
        private String appValueKey;
    }

}
