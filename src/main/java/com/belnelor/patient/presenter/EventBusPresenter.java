package com.belnelor.patient.presenter;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusPresenter<T> extends BasePresenter<T> {

    @Override
    public void setView(T view) {
        // The view is set first: a sticky event is delivered during register and needs it.
        super.setView(view);
        EventBus.getDefault().register(this);
    }

}
