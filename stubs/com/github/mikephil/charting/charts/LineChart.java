/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a line chart View. It draws its data sets'
   lines (with circles, values and fill as each set asks), the axes with their labels, grid and limit lines, the
   description and legend, and the marker at the highlighted value. It keeps the highlighted value and tells its
   listener when a value is highlighted, by highlightValue or by a tap (or drag) on the nearest entry; a tap on
   the highlighted value clears it. It does not scroll or zoom: those settings are kept only. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerImage;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private LineData data;
    private Highlight[] highlighted;
    private OnChartValueSelectedListener listener;
    private MarkerImage marker;
    private String noDataText = "No chart data available.";
    private float extraBottomOffset;
    private boolean drawGridBackground;
    private boolean drawMarkers = true;
    private boolean highlightPerTapEnabled = true;
    private boolean highlightPerDragEnabled = true;

    // The content area and the ranges shown, as last laid out by layoutContent().
    private float left, top, right, bottom;
    private float[] xRange, yRange, rightRange;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setMarker(MarkerImage marker) {
        this.marker = marker;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    /** In dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /** This chart neither scrolls nor zooms: the drag and zoom settings change nothing. */
    public void setDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** New data clears the highlight. */
    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** The highlighted values, or null when none is. */
    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /**
     * Highlights the entry that h names (nothing for null or a highlight that names no entry) and, when
     * callListener is set, tells the listener: onValueSelected with the entry, or onNothingSelected.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry entry = h == null || data == null ? null : data.getEntryForHighlight(h);
        highlighted = entry == null ? null : new Highlight[]{h};
        if (callListener && listener != null) {
            if (entry == null) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(entry, h);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any ACTION_UP counts as a tap in this stub, even one that ends a drag or a long press.
        // The library highlights only on a single tap that its gesture detector recognises.
        boolean tap = event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTapEnabled;
        boolean drag = event.getActionMasked() == MotionEvent.ACTION_MOVE && highlightPerDragEnabled;
        if (data != null && (tap || drag)) {
            Highlight nearest = nearestHighlight(event.getX(), event.getY());
            Highlight current = highlighted == null ? null : highlighted[0];
            if (current == null || nearest == null || nearest.getX() != current.getX()
                    || nearest.getDataSetIndex() != current.getDataSetIndex()) {
                highlightValue(nearest, true);
            } else if (tap) {
                highlightValue(null, true);
            }
        }
        return true;
    }

    /**
     * Picks the entry closest to the touch by straight pixel distance across every set, and has no
     * distance limit, so a touch anywhere selects some entry. The library's highlighter first
     * finds the entries nearest the touched x value and ignores touches farther than its maximum
     * highlight distance.
     */
    private Highlight nearestHighlight(float touchX, float touchY) {
        layoutContent();
        Highlight nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            for (Entry e : data.getDataSets().get(i).getEntries()) {
                double distance = Math.hypot(xPixel(e.getX()) - touchX, yPixel(e.getY(), yRange) - touchY);
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return nearest;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private Paint textPaint(ComponentBase component, Paint.Align align) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTypeface(component.getTypeface());
        paint.setColor(component.getTextColor());
        paint.setTextSize(dp(component.getTextSize()));
        paint.setTextAlign(align);
        return paint;
    }

    private Paint linePaint(int color, float widthDp) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(widthDp));
        return paint;
    }

    private float xPixel(float x) {
        return left + (x - xRange[0]) / (xRange[1] - xRange[0]) * (right - left);
    }

    private float yPixel(float y, float[] range) {
        return bottom - (y - range[0]) / (range[1] - range[0]) * (bottom - top);
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float labelWidth(YAxis axis, float[] range) {
        if (!showsLabels(axis)) {
            return 0f;
        }
        Paint p = textPaint(axis, Paint.Align.LEFT);
        float width = 0f;
        for (float value : labelValues(axis, range)) {
            width = Math.max(width, p.measureText(axis.getFormattedLabel(value)));
        }
        return width + dp(axis.getXOffset());
    }

    /**
     * Spreads the labels evenly from the lower to the upper end of the range, with no rounding: 0
     * to 7 with 6 labels gives 0, 1.4, 2.8, 4.2, 5.6 and 7. The library rounds the step to a
     * readable interval instead.
     */
    private float[] labelValues(AxisBase axis, float[] range) {
        int count = Math.max(2, axis.getLabelCount());
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = range[0] + (range[1] - range[0]) * i / (count - 1);
        }
        return values;
    }

    /** Works out the ranges of the axes and the content area between the labels. */
    private void layoutContent() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0f;
        }
        xRange = xAxis.getRange(xMin, xMax);
        // Both y ranges come from every set's values, and all sets are then plotted against the
        // left range only. The library plots each set against the axis it depends on.
        yRange = axisLeft.getRange(yMin, yMax);
        rightRange = axisRight.getRange(yMin, yMax);
        float textHeight = dp(Math.max(axisLeft.getTextSize(), axisRight.getTextSize()));
        left = getPaddingLeft() + labelWidth(axisLeft, yRange);
        right = getWidth() - getPaddingRight() - labelWidth(axisRight, rightRange);
        top = getPaddingTop() + textHeight / 2f;
        bottom = getHeight() - getPaddingBottom() - dp(extraBottomOffset) - textHeight / 2f
                - (showsLabels(xAxis) ? dp(xAxis.getTextSize() + xAxis.getYOffset()) : 0f)
                - (legend.isEnabled() ? dp(legend.getTextSize() + legend.getYOffset()) : 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        layoutContent();
        if (drawGridBackground) {
            paint.reset();
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawGrid(canvas);
        drawLimitLines(canvas, true);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawLimitLines(canvas, false);
        drawAxes(canvas);
        drawHighlight(canvas);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(description.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(description.getYOffset()), textPaint(description, Paint.Align.RIGHT));
        }
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
    }

    private void drawGrid(Canvas canvas) {
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float x : labelValues(xAxis, xRange)) {
                canvas.drawLine(xPixel(x), top, xPixel(x), bottom, linePaint(xAxis.getGridColor(), 1f));
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (float y : labelValues(axisLeft, yRange)) {
                canvas.drawLine(left, yPixel(y, yRange), right, yPixel(y, yRange), linePaint(axisLeft.getGridColor(), 1f));
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled() && yRange[0] <= 0f && yRange[1] >= 0f) {
            canvas.drawLine(left, yPixel(0f, yRange), right, yPixel(0f, yRange), linePaint(axisLeft.getGridColor(), 1f));
        }
    }

    private void drawLimitLines(Canvas canvas, boolean behindData) {
        for (AxisBase axis : new AxisBase[]{xAxis, axisLeft, axisRight}) {
            if (!axis.isEnabled() || axis.isDrawLimitLinesBehindDataEnabled() != behindData) {
                continue;
            }
            for (LimitLine line : axis.getLimitLines()) {
                Paint p = linePaint(line.getLineColor(), line.getLineWidth());
                if (axis == xAxis) {
                    canvas.drawLine(xPixel(line.getLimit()), top, xPixel(line.getLimit()), bottom, p);
                    canvas.drawText(line.getLabel(), xPixel(line.getLimit()) + dp(line.getXOffset()), top + dp(line.getTextSize()),
                            textPaint(line, Paint.Align.LEFT));
                } else {
                    float y = yPixel(line.getLimit(), axis == axisLeft ? yRange : rightRange);
                    canvas.drawLine(left, y, right, y, p);
                    canvas.drawText(line.getLabel(), right - dp(line.getXOffset()), y - dp(line.getYOffset()),
                            textPaint(line, Paint.Align.RIGHT));
                }
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        Path path = new Path();
        Entry previous = null;
        for (Entry e : set.getEntries()) {
            float x = xPixel(e.getX());
            float y = yPixel(e.getY(), yRange);
            if (previous == null) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float middle = (xPixel(previous.getX()) + x) / 2f;
                path.cubicTo(middle, yPixel(previous.getY(), yRange), middle, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            previous = e;
        }
        if (set.isDrawFilled()) {
            Path fill = new Path(path);
            fill.lineTo(xPixel(previous.getX()), bottom);
            fill.lineTo(xPixel(set.getEntries().get(0).getX()), bottom);
            fill.close();
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        canvas.drawPath(path, linePaint(set.getColor(), set.getLineWidth()));
        DecimalFormat valueFormat = new DecimalFormat("0.#");
        for (Entry e : set.getEntries()) {
            float x = xPixel(e.getX());
            float y = yPixel(e.getY(), yRange);
            if (set.isDrawCircles()) {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHole()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, paint);
                }
            }
            if (set.isDrawValues()) {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setTextSize(dp(9f));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(valueFormat.format(e.getY()), x, y - dp(set.getCircleRadius() + 3f), paint);
            }
        }
    }

    private void drawAxes(Canvas canvas) {
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, linePaint(xAxis.getAxisLineColor(), 1f));
        }
        if (showsLabels(xAxis)) {
            Paint p = textPaint(xAxis, Paint.Align.CENTER);
            for (float x : labelValues(xAxis, xRange)) {
                canvas.drawText(xAxis.getFormattedLabel(x), xPixel(x), bottom + dp(xAxis.getYOffset() + xAxis.getTextSize()), p);
            }
        }
        drawYAxis(canvas, axisLeft, yRange, left, Paint.Align.RIGHT, -1);
        drawYAxis(canvas, axisRight, rightRange, right, Paint.Align.LEFT, 1);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float x, Paint.Align align, int side) {
        if (axis.isEnabled() && axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, top, x, bottom, linePaint(axis.getAxisLineColor(), 1f));
        }
        if (showsLabels(axis)) {
            Paint p = textPaint(axis, align);
            for (float y : labelValues(axis, range)) {
                canvas.drawText(axis.getFormattedLabel(y), x + side * dp(axis.getXOffset()),
                        yPixel(y, range) + p.getTextSize() / 3f - dp(axis.getYOffset()), p);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        Highlight h = highlighted[0];
        Entry entry = data.getEntryForHighlight(h);
        LineDataSet set = data.getDataSets().get(h.getDataSetIndex());
        float x = xPixel(entry.getX());
        float y = yPixel(entry.getY(), yRange);
        if (set.isDrawHighlightIndicators()) {
            // The cross-hair uses the set's line colour in this stub; the library uses the set's
            // separate highlight colour.
            Paint p = linePaint(set.getColor(), 1f);
            canvas.drawLine(x, top, x, bottom, p);
            canvas.drawLine(left, y, right, y, p);
        }
        if (drawMarkers && marker != null) {
            marker.draw(canvas, x, y);
        }
    }

    private void drawLegend(Canvas canvas) {
        float x = getPaddingLeft() + dp(legend.getXOffset());
        float size = dp(legend.getTextSize());
        float y = getHeight() - getPaddingBottom() - dp(legend.getYOffset());
        for (LineDataSet set : data.getDataSets()) {
            paint.reset();
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, paint);
            x += size * 1.5f;
            canvas.drawText(set.getLabel(), x, y, textPaint(legend, Paint.Align.LEFT));
            x += paint.measureText(set.getLabel()) + size;
        }
    }
}
