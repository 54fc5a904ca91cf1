/*
 * Keeps the Unbinder returned when a subclass calls bindButterKnife and releases the bindings in
 * onDestroyView before super.onDestroyView(); it throws RuntimeException when bindButterKnife was never called.
 */
package com.belnelor.patient.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class ButterKnifeFragment extends Fragment {
    private Unbinder unbinder;

    protected void bindButterKnife(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        if (unbinder == null) {
            throw new RuntimeException("When extending from ButterKnifeFragment, call bindButterKnife(view) in onCreateView");
        }
        unbinder.unbind();
        super.onDestroyView();
    }
}
