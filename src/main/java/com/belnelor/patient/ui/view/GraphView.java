/*
 * Shows a line chart of a report's analysis items, with a detail panel for the selected point and
 * a help button that opens an assistant dialog. The constructor inflates the layout, binds the
 * child views and styles the chart once. populate then stores the detail key, summary and tab
 * count, fills the labels, and plots one entry per item at x equal to its list index. Tapping a
 * point maps that index back into records and writes the item into the detail fields, and plotting
 * highlights the last point so the panel starts filled. populate must run before the help dialog
 * opens, because the dialog reads summary, detailKey and tabCount.
 */
package com.belnelor.patient.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerImage;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.FSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnelor.patient.R;
import com.belnelor.patient.model.AnalysisItem;
import com.belnelor.patient.model.Report;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.util.DateFormatter;
import com.belnelor.patient.util.NavigationUtils;
import com.belnelor.patient.util.NumberFormatter;
import com.belnelor.patient.util.TextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GraphView extends FrameLayout implements OnChartValueSelectedListener {

    /**
     * Report passed as the summary argument to populate; its name is sent with the help analytics
     * event.
     */
    Report summary;
    @BindView(R.id.chart)
    LineChart lineChart;
    @BindView(R.id.result_title)
    TextView resultTitle;

    @BindView(R.id.detail_type_value)
    TextView typeValue;
    @BindView(R.id.detail_value)
    TextView value;
    @BindView(R.id.detail_high_value)
    TextView highValue;
    @BindView(R.id.detail_low_value)
    TextView lowValue;

    @BindView(R.id.detail_type_text)
    TextView typeValueText;
    @BindView(R.id.detail_value_text)
    TextView valueText;
    @BindView(R.id.detail_high_text)
    TextView highValueText;
    @BindView(R.id.detail_low_text)
    TextView lowValueText;

    @BindView(R.id.chart_title)
    TextView chartTitle;
    @BindView(R.id.chart_unit)
    TextView chartUnit;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Highlight of the last point whose index fell inside records; onNothingSelected restores it
     * so a tap on empty space does not leave the chart without a selection.
     */
    private Highlight lastHighlight;
    /**
     * Items currently plotted, in the same order as the chart entries, so an entry's x value is
     * its index here; it is replaced only when populate receives a non-empty list.
     */
    private List<AnalysisItem> records = new ArrayList<>();
    /**
     * Created on the constructing thread, so posted tasks run on that thread's looper.
     */
    private Handler handler = new Handler();
    private String detailKey;
    /**
     * True only while showHelperTask builds its dialog, so that dialog gets the wizard explanation
     * instead of the text named by detailKey.
     */
    private boolean introMode = false;
    /**
     * More than one tab adds a tab-bar height to the help dialog's vertical offset.
     */
    private int tabCount;
    private AssistantDialog helperDialog;
    @BindString(R.string.result_detail_wizard_explanation)
    String introText;
    /**
     * Dismisses and forgets the automatically shown help dialog; does nothing if it is already
     * gone.
     */
    Runnable dismissHelperTask = new Runnable() {
        @Override
        public void run() {
            if (helperDialog != null) {
                helperDialog.dismiss();
                helperDialog = null;
            }
        }
    };

    /**
     * Shows the intro variant of the help dialog, then resets the flag right away so later button
     * taps get the normal text, and schedules dismissal 4000 ms later.
     */
    Runnable showHelperTask = new Runnable() {
        @Override
        public void run() {
            introMode = true;
            showHelperDialog();
            helperDialog.enableAnimatedDismiss();
            introMode = false;
            handler.postDelayed(dismissHelperTask, 4000);
        }
    };

    public GraphView(Context context) {
        super(context);
        initView();
    }

    /**
     * Applies fixed styling and interaction settings; runs once from initView after binding,
     * because it needs lineChart to be set. Per-report settings such as limit lines, label count
     * and axis maximum are left to plotRecords.
     */
    private void setupChart() {
        lineChart.setBackgroundResource(R.color.transparent);
        final Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.colaborate_regular);

        // Formats left-axis labels with the shared number formatter.
        IAxisValueFormatter valueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberFormatter.getFormatter().format(value);
            }
        };

        // Makes sure a description object exists so its text can be blanked on the next line.
        if (lineChart.getDescription() == null) {
            lineChart.setDescription(new Description());
        }

        lineChart.getDescription().setText("");
        // A single space, so an empty chart shows blank space instead of the chart's default
        // no-data message.
        lineChart.setNoDataText(" ");
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawMarkers(true);
        // Points are selected by tapping only; dragging pans the chart, and zoom works
        // horizontally only.
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setHighlightPerTapEnabled(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.setExtraBottomOffset(15f);
        lineChart.setOnChartValueSelectedListener(this);

        lineChart.setDragEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(true);

        MarkerImage marker = new CenteredMarkerImage(getContext(), R.drawable.circle_marine_blue);

        // 14 dp converted to pixels for the current screen, e.g. 28 px at density 2, used as the
        // marker's width and height.
        float dimen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        marker.setSize(new FSize(dimen, dimen));

        lineChart.setMarker(marker);

        // The value axis starts at zero; plotRecords sets its upper bound for each report.
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawAxisLine(true);
        lineChart.getAxisLeft().setDrawZeroLine(false);
        lineChart.getAxisLeft().setDrawLimitLinesBehindData(false);

        int gridColor = ContextCompat.getColor(getContext(), R.color.warm_grey);
        int valueColor = ContextCompat.getColor(getContext(), R.color.charcoal);

        lineChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        lineChart.getAxisLeft().setTypeface(typeface);
        lineChart.getAxisLeft().setGridColor(gridColor);
        lineChart.getAxisLeft().setAxisLineColor(gridColor);
        lineChart.getAxisLeft().setTextColor(valueColor);
        lineChart.getAxisLeft().setTextSize(8.7f);
        lineChart.getAxisLeft().setXOffset(8);
        lineChart.getAxisLeft().setYOffset(0);
        lineChart.getAxisLeft().setLabelCount(2);
        lineChart.getAxisLeft().setValueFormatter(valueFormatter);

        // Only the left axis is shown, and x labels are hidden because x values are only item
        // indices.
        lineChart.getAxisRight().setEnabled(false);

        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getXAxis().setDrawLimitLinesBehindData(true);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setTypeface(typeface);
        lineChart.getXAxis().setTextColor(valueColor);
        lineChart.getXAxis().setTextSize(8);
        lineChart.getXAxis().setXOffset(15);
        lineChart.getXAxis().setYOffset(4);
        lineChart.getXAxis().setLabelCount(4);
        lineChart.getXAxis().setGridColor(gridColor);
        lineChart.getXAxis().setAxisLineColor(gridColor);
        lineChart.getXAxis().setDrawLabels(false);
    }

    @Override
    public void onNothingSelected() {
        // Re-selects the chart's current highlight, or else the last valid one, passing true so
        // onValueSelected refills the detail panel; the chart therefore keeps a point selected
        // after a tap on empty space.
        Highlight[] highlighted = lineChart.getHighlighted();
        if (highlighted != null && highlighted.length > 0) {
            lineChart.highlightValue(highlighted[0], true);
        } else {
            lineChart.highlightValue(lastHighlight, true);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries are created with x equal to the item index, so the cast recovers the index; an
        // out-of-range index is ignored and leaves the panel and lastHighlight unchanged.
        int position = (int) e.getX();
        if (position >= 0 && position < records.size()) {
            AnalysisItem item = records.get(position);
            lastHighlight = h;
            showRecord(item);
        }
    }

    /**
     * Bound to the floating button and also called by showHelperTask. Logs a help event with the
     * summary name, then opens an assistant dialog offset by the button's top margin plus the
     * status bar height, plus one tab height when tabCount is above 1; e.g. 16 + 24 + 48 = 88 px
     * with two tabs.
     */
    @OnClick(R.id.fab)
    public void showHelperDialog() {
        AnalyticsService.getInstance().sendEvent(
                "Analysis",
                "display_help",
                summary.getName());
        helperDialog = new AssistantDialog(getContext(), R.style.LoadingDialog,
                ((MarginLayoutParams) fab.getLayoutParams()).topMargin
                        + NavigationUtils.getStatusBarHeight(getContext()) + (tabCount > 1 ? (int) getContext().getResources().getDimension(R.dimen.tab_height) : 0));
        // Looks the help text up by resource name at run time: the wizard explanation in intro
        // mode, otherwise the string named by detailKey.
        helperDialog.setHelperText(introMode ? getResources().getIdentifier("result_detail_wizard_explanation", "string", getContext().getPackageName())
                : getResources().getIdentifier(detailKey, "string", getContext().getPackageName()));
        helperDialog.show();
    }

    private void initView() {
        // Inflates the layout into this view before binding, since binding finds the child views
        // by id.
        inflate(getContext(), R.layout.layout_graph, this);
        ButterKnife.bind(this);
        setupChart();
    }

    /**
     * Sets the state that selection and the help dialog use later, hides the help button when
     * there is no detail key, and fills the static labels. Returns this so a caller can construct
     * and populate in one expression.
     */
    public GraphView populate(Report report, String detailKey, String unit, Report summary, int tabCount) {
        this.detailKey = detailKey;
        this.summary = summary;
        this.tabCount = tabCount;
        fab.setVisibility(detailKey == null ? GONE : VISIBLE);
        typeValue.setText(report.getTitle());
        chartTitle.setText(report.getCode());
        typeValueText.setText(TextHelper.appendColon(getResources().getString(R.string.result_detail_type_label)));
        valueText.setText(TextHelper.appendColon(getResources().getString(R.string.result_detail_value_label)));
        highValueText.setText(TextHelper.appendColon(getResources().getString(R.string.result_detail_value_hight_label)));
        lowValueText.setText(TextHelper.appendColon(getResources().getString(R.string.result_detail_value_low_label)));
        // Falls back to empty text when the report has no description.
        chartUnit.setText(report.getDescription() != null ? report.getDescription() : "");
        plotRecords(report.getItems());
        return this;
    }

    /**
     * Builds one entry per item, draws the last item's high and low limits as horizontal lines,
     * scales the value axis and highlights the last point. A null or empty list returns at once,
     * so the previous records and chart data stay.
     */
    private void plotRecords(List<AnalysisItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        int seaFoamBlueColor = ContextCompat.getColor(getContext(), R.color.seafoam_blue);
        int marineBlueColor = ContextCompat.getColor(getContext(), R.color.marine_blue);
        int camelColor = ContextCompat.getColor(getContext(), R.color.camel);
        int steelBlueColor = ContextCompat.getColor(getContext(), R.color.steel_blue);

        records = items;

        List<Entry> values = new ArrayList<>();
        // Distinct values in first-seen order; only their count is used, to set the number of
        // value-axis labels.
        List<Double> ranks = new ArrayList<>();
        // Starts at zero, so it stays zero when every value is negative.
        double maxValue = 0;
        for (int i = 0; i < items.size(); i++) {
            AnalysisItem item = items.get(i);

            if (!ranks.contains(item.getValue())) {
                ranks.add(item.getValue());
            }

            if (maxValue < item.getValue()) {
                maxValue = item.getValue();
            }

            // x is the list index, which onValueSelected relies on.
            values.add(new Entry(i, (float) item.getValue()));
        }

        LineDataSet dataSet = new LineDataSet(values, "");

        dataSet.setDrawHighlightIndicators(false);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawCircles(true);
        dataSet.setDrawFilled(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setCubicIntensity(0.2f);
        dataSet.setColor(seaFoamBlueColor);
        dataSet.setFillColor(seaFoamBlueColor);
        dataSet.setCircleColor(camelColor);

        dataSet.setFillAlpha(255);
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(4f);

        // The limit lines and the initial highlight come from the last item only.
        AnalysisItem lastValidItem = items.get(items.size() - 1);
        double highLimit = lastValidItem.getHighValue();
        double lowLimit = lastValidItem.getLowValue();
        double lastValue = lastValidItem.getValue();
        // Clears lines from an earlier call so repeated populate calls do not stack limit lines.
        lineChart.getAxisLeft().removeAllLimitLines();

        // A negative limit draws no line; the same holds for the low limit below.
        if (highLimit >= 0.0) {
            LimitLine highLimitLine = new LimitLine((float) highLimit, "");
            highLimitLine.setLineWidth(1f);
            highLimitLine.setLineColor(marineBlueColor);

            lineChart.getAxisLeft().addLimitLine(highLimitLine);
        }
        if (lowLimit >= 0.0) {

            LimitLine lowLimitLine = new LimitLine((float) lowLimit, "");
            lowLimitLine.setLineWidth(1f);
            lowLimitLine.setLineColor(steelBlueColor);

            lineChart.getAxisLeft().addLimitLine(lowLimitLine);
        }

        // One label more than the number of distinct values; e.g. values 5, 7, 5 give two ranks
        // and three labels.
        lineChart.getAxisLeft().setLabelCount(ranks.size() + 1);
        // With several points the x axis starts at zero; for a single point the chart picks its
        // own minimum.
        if (items.size() > 1) {
            lineChart.getXAxis().setAxisMinimum(0f);
        } else {
            lineChart.getXAxis().resetAxisMinimum();
        }
        // leave 10% headroom above the larger of the highest value and the high limit
        lineChart.getAxisLeft().setAxisMaximum((float) ((((maxValue < highLimit ? highLimit : maxValue) / 100) * 110)));

        LineData data = new LineData(dataSet);

        lineChart.setData(data);
        // Highlights the last point only when its value is not negative. Passing true triggers
        // onValueSelected, which fills the detail panel for the last item. The Highlight uses the
        // last entry's index as x and data set index 0, the only set.
        if (lastValue >= 0) {
            Highlight h = new Highlight(dataSet.getEntryCount() - 1, (float) lastValue, 0);
            lineChart.highlightValue(h, true);

        }
    }

    /**
     * Writes one item into the detail panel. The title combines its record number and formatted
     * date through a format string, and the unit, empty when null, is appended directly after each
     * number.
     */
    private void showRecord(AnalysisItem item) {
        resultTitle.setText(String.format(Locale.getDefault(),
                getResources().getString(R.string.result_record_number),
                item.getRecordNumber(),
                DateFormatter.formatDate(item.getDate())
        ));
        typeValue.setText(item.getType());
        String unit = "";
        if (item.getUnit() != null)
            unit = item.getUnit();
        value.setText(NumberFormatter.getFormatter().format(item.getValue()) + unit);
        highValue.setText(NumberFormatter.getFormatter().format(item.getHighValue()) + unit);
        lowValue.setText(NumberFormatter.getFormatter().format(item.getLowValue()) + unit);
    }

    /**
     * Posts the intro dialog task instead of running it inline, so it runs later on the handler's
     * thread rather than inside the caller.
     */
    public void showHelperLater() {
        handler.post(showHelperTask);
    }
}
