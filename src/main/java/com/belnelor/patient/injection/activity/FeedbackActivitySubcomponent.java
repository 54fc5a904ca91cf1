/*
 * Dagger-android injector contract for FeedbackActivity; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.activity;

import com.belnelor.patient.ui.activity.FeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link FeedbackActivity}.
 */
public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    abstract class FeedbackActivitySubcomponentBuilder extends AndroidInjector.Builder<FeedbackActivity> {

    }
}
