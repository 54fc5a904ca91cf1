package com.belnelor.patient.presenter;

import com.belnelor.patient.event.LanguageChangeEvent;
import com.belnelor.patient.view.TitleView;

import org.greenrobot.eventbus.c_2;

public class LanguageSelectPresenter extends BasePresenter<TitleView> {

    public void selectLanguage(String language){
        // Requires an attached view; the event is posted after the title is set.
        view.setTitle(language);
        c_2.d().b(new LanguageChangeEvent(language));
    }
}
