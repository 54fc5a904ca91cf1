/*
 * Dagger-android injector contract for GraphFragment; its nested abstract builder extends
 * AndroidInjector.Builder and adds nothing of its own.
 */
package com.belnelor.patient.injection.fragment;

import com.belnelor.patient.ui.fragment.GraphFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link GraphFragment}.
 */
public interface GraphFragmentSubcomponent extends AndroidInjector<GraphFragment> {
    abstract class GraphFragmentSubcomponentBuilder extends AndroidInjector.Builder<GraphFragment> {

    }
}
