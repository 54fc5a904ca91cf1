package com.belnelor.patient.presenter;

import com.belnelor.patient.event.LanguageChangeEvent;
import com.belnelor.patient.view.MessageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View presenter that passes language change events on to its view
 */
public class LanguageChangePresenter extends EventBusPresenter<MessageView> {
    /**
     * Sticky delivery hands a newly registered presenter the last posted language at once, on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLanguageChangeEvent(LanguageChangeEvent languageChange){
        // The view is dereferenced without a null check, so this must only be delivered while a
        // view is attached.
        view.applyLanguage(languageChange.value);
    }
}
