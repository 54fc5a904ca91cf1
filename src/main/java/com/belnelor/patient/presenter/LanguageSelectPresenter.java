/*
 * Applies a chosen language to the view, then posts it as a sticky event so later subscribers
 * still receive it.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.event.LanguageChangeEvent;
import com.belnelor.patient.view.TitleView;

import org.greenrobot.eventbus.EventBus;

public class LanguageSelectPresenter extends BasePresenter<TitleView> {

    public void selectLanguage(String language){
        view.applyLanguage(language);
        EventBus.getDefault().postSticky(new LanguageChangeEvent(language));
    }
}
