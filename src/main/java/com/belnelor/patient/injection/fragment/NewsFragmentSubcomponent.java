/*
 * Dagger-android injector contract for NewsFragment; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.NewsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link NewsFragment}.
 */
public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    abstract class NewsFragmentSubcomponentBuilder extends AndroidInjector.Builder<NewsFragment> {

    }
}
