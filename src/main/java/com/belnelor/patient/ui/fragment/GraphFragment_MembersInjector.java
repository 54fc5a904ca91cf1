/*
 * Assigns the given AnalysisCategoryPresenter straight to the GraphFragment's presenter field,
 * with no null check.
 */
package com.belnelor.patient.ui.fragment;

import com.belnelor.patient.presenter.AnalysisCategoryPresenter;

public final class GraphFragment_MembersInjector {
  public static void injectPresenter(GraphFragment instance, AnalysisCategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
