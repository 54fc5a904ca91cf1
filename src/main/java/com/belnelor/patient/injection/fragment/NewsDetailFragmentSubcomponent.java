/*
 * Dagger-android injector contract for NewsDetailFragment; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.NewsDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link NewsDetailFragment}.
 */
public interface NewsDetailFragmentSubcomponent extends AndroidInjector<NewsDetailFragment> {
    abstract class NewsDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<NewsDetailFragment> {

    }
}
