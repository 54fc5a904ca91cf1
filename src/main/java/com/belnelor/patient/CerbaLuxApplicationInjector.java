/*
 * Static setters that write the package-private injection fields of CerbaLuxApplication, which is
 * why this class sits in the same package. Each setter only assigns the value it is given, with no
 * null check, so a field keeps its old value until its setter runs.
 */
package com.belnelor.patient;

import android.app.Activity;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.belnelor.patient.service.data.WizardStateDataService;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the fields of {@link CerbaLuxApplication} that the dependency graph supplies.
 */
public final class CerbaLuxApplicationInjector {

    public static void setActivityInjector(CerbaLuxApplication instance, DispatchingAndroidInjector<Activity> injector) {
        instance.activityInjector = injector;
    }

    public static void setFragmentInjector(CerbaLuxApplication instance, DispatchingAndroidInjector<Fragment> injector) {
        instance.fragmentInjector = injector;
    }

    public static void setBroadcastReceiverInjector(CerbaLuxApplication instance, DispatchingAndroidInjector<BroadcastReceiver> injector) {
        instance.broadcastReceiverInjector = injector;
    }

    /**
     * Must run before CerbaLuxApplication.onCreate calls initialize on this service.
     */
    public static void setWizardStateDataService(CerbaLuxApplication instance, WizardStateDataService service) {
        instance.wizardStateDataService = service;
    }
}
