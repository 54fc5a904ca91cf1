/*
 * Keeps the Unbinder returned when a subclass calls bindButterKnife and releases the bindings in
 * l0 before super.l0(); l0 throws RuntimeException when bindButterKnife was never called.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class ButterKnifeFragment extends b.k.a.d_2 {
    private Unbinder unbinder;

    protected void bindButterKnife(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void l0() {
        if (unbinder == null) {
            throw new RuntimeException("When extending from ButterKnifeFragment, call bindView(view) in onCreateView");
        }
        unbinder.unbind();
        super.l0();
    }
}
