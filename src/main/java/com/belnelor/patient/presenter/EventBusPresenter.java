package com.belnelor.patient.presenter;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusPresenter<T> extends BasePresenter<T> {

    @Override
    public void setView(T view) {
        // Runs before the view is set, so a sticky event delivered during it finds no view yet.
        EventBus.getDefault().c(this);
        super.setView(view);
    }

}
