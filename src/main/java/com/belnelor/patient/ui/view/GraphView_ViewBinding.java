/*
 * Connects a GraphView's fields to views found by id inside the given source view, failing at once
 * when a view is missing or has the wrong type. It also attaches the help button's click handler
 * and loads the intro string. unbind removes the view references and the click listener; a second
 * call throws.
 */
package com.belnelor.patient.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnelor.patient.R;

public class GraphView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses null to detect a repeated call.
     */
    private GraphView target;

    /**
     * Kept so unbind can detach the click listener after target.fab has been cleared.
     */
    private View fabView;

    public GraphView_ViewBinding(final GraphView target, View source) {
        this.target = target;
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", LineChart.class);
        target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
        target.typeValue = Utils.findRequiredViewAsType(source, R.id.detail_type_value, "field 'typeValue'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.detail_value, "field 'value'", TextView.class);
        target.highValue = Utils.findRequiredViewAsType(source, R.id.detail_high_value, "field 'highValue'", TextView.class);
        target.lowValue = Utils.findRequiredViewAsType(source, R.id.detail_low_value, "field 'lowValue'", TextView.class);
        target.typeValueText = Utils.findRequiredViewAsType(source, R.id.detail_type_text, "field 'typeValueText'", TextView.class);
        target.valueText = Utils.findRequiredViewAsType(source, R.id.detail_value_text, "field 'valueText'", TextView.class);
        target.highValueText = Utils.findRequiredViewAsType(source, R.id.detail_high_text, "field 'highValueText'", TextView.class);
        target.lowValueText = Utils.findRequiredViewAsType(source, R.id.detail_low_text, "field 'lowValueText'", TextView.class);
        target.chartTitle = Utils.findRequiredViewAsType(source, R.id.chart_title, "field 'chartTitle'", TextView.class);
        target.chartUnit = Utils.findRequiredViewAsType(source, R.id.chart_unit, "field 'chartUnit'", TextView.class);
        View view;
        // The button is looked up as a plain View first because the same view serves both the fab
        // field and the click handler.
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'showHelperDialog'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        // A debounced listener, so quick repeated taps do not each open a dialog; each accepted
        // tap calls showHelperDialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHelperDialog();
            }
        });
        Context context = source.getContext();
        // Loaded once at bind time; unbind does not touch it.
        target.introText = context.getResources().getString(R.string.result_detail_wizard_explanation);
    }

    @Override
    public void unbind() {
        GraphView target = this.target;
        // Throws on a second unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineChart = null;
        target.resultTitle = null;
        target.typeValue = null;
        target.value = null;
        target.highValue = null;
        target.lowValue = null;
        target.typeValueText = null;
        target.valueText = null;
        target.highValueText = null;
        target.lowValueText = null;
        target.chartTitle = null;
        target.chartUnit = null;
        target.fab = null;

        // Removes the click listener so the button no longer calls into the view.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
