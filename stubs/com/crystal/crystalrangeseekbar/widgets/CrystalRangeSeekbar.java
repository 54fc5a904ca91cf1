/* Stand-in for crystalrangeseekbar (com.crystal.crystalrangeseekbar): a range bar between a minimum and a maximum
   value with one thumb for the selected minimum and one for the selected maximum. The user drags the thumb
   nearest to the touch (while the bar is enabled); values move in steps, the two stay at least the gap apart,
   and the listener hears each change. The setters configure the bar; apply() puts their values in force. */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    /** setDataType's value for Integer values; any other type reports Float values. */
    private static final int DATA_TYPE_INTEGER = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeSeekbarChangeListener listener;
    private float cornerRadius;
    private int barColor = Color.GRAY;
    private int barHighlightColor = Color.BLACK;
    private float minValue;
    private float maxValue = 100f;
    private float minStartValue = minValue;
    private float maxStartValue = maxValue;
    private float steps;
    private float gap;
    private int dataType = -1;
    private int leftThumbRes, leftThumbHighlightRes, rightThumbRes, rightThumbHighlightRes;
    private Drawable leftThumb, leftThumbHighlight, rightThumb, rightThumbHighlight;
    private float selectedMin = minValue;
    private float selectedMax = maxValue;
    private Boolean draggingLeft;

    public CrystalRangeSeekbar(Context context) {
        super(context);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener hears the current values at once, then every change. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    public CrystalRangeSeekbar setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public CrystalRangeSeekbar setBarColor(int barColor) {
        this.barColor = barColor;
        return this;
    }

    public CrystalRangeSeekbar setBarHighlightColor(int barHighlightColor) {
        this.barHighlightColor = barHighlightColor;
        return this;
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public CrystalRangeSeekbar setSteps(float steps) {
        this.steps = steps;
        return this;
    }

    public CrystalRangeSeekbar setGap(float gap) {
        this.gap = gap;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbDrawable(int resId) {
        leftThumbRes = resId;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbHighlightDrawable(int resId) {
        leftThumbHighlightRes = resId;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbDrawable(int resId) {
        rightThumbRes = resId;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbHighlightDrawable(int resId) {
        rightThumbHighlightRes = resId;
        return this;
    }

    public CrystalRangeSeekbar setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    /** Puts the settings in force: the selection goes to the start values and the listener hears them. */
    public void apply() {
        leftThumb = drawable(leftThumbRes);
        leftThumbHighlight = drawable(leftThumbHighlightRes);
        rightThumb = drawable(rightThumbRes);
        rightThumbHighlight = drawable(rightThumbHighlightRes);
        selectedMin = Math.max(minValue, Math.min(maxValue, minStartValue));
        selectedMax = Math.max(selectedMin, Math.min(maxValue, maxStartValue));
        requestLayout();
        invalidate();
        notifyListener();
    }

    private Drawable drawable(int resId) {
        return resId == 0 ? null : getContext().getDrawable(resId);
    }

    private Number number(float value) {
        // Only the integer data type gets its own Number type in this stub, and every other type
        // is reported as a Float, unlike crystalrangeseekbar, which converts the value to the
        // Number type its data type names, such as Long or Double.
        return dataType == DATA_TYPE_INTEGER ? (Number) Math.round(value) : (Number) value;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(number(selectedMin), number(selectedMax));
        }
    }

    private float thumbSize(boolean width) {
        float size = 24f * getResources().getDisplayMetrics().density;
        for (Drawable thumb : new Drawable[]{leftThumb, leftThumbHighlight, rightThumb, rightThumbHighlight}) {
            if (thumb != null) {
                size = Math.max(size, width ? thumb.getIntrinsicWidth() : thumb.getIntrinsicHeight());
            }
        }
        return size;
    }

    private float barLeft() {
        return getPaddingLeft() + thumbSize(true) / 2f;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbSize(true) / 2f;
    }

    private float xOf(float value) {
        return barLeft() + (value - minValue) / (maxValue - minValue) * (barRight() - barLeft());
    }

    private float valueAt(float x) {
        float value = minValue + (x - barLeft()) / (barRight() - barLeft()) * (maxValue - minValue);
        return steps > 0f ? minValue + Math.round((value - minValue) / steps) * steps : value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) thumbSize(false) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - selectedMin) < Math.abs(value - selectedMax)
                        || (value <= selectedMin && selectedMin == selectedMax);
                // the thumb follows the touch from where it went down
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft != null) {
                    drag(draggingLeft, value);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingLeft = null;
                invalidate();
                break;
        }
        return true;
    }

    private void drag(boolean left, float value) {
        float oldMin = selectedMin;
        float oldMax = selectedMax;
        if (left) {
            selectedMin = Math.max(minValue, Math.min(selectedMax - gap, value));
        } else {
            selectedMax = Math.min(maxValue, Math.max(selectedMin + gap, value));
        }
        invalidate();
        if (oldMin != selectedMin || oldMax != selectedMax) {
            notifyListener();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float barHeight = thumbSize(false) / 4f;
        paint.setColor(barColor);
        canvas.drawRoundRect(new RectF(barLeft(), centerY - barHeight / 2f, barRight(), centerY + barHeight / 2f),
                cornerRadius, cornerRadius, paint);
        paint.setColor(barHighlightColor);
        canvas.drawRect(xOf(selectedMin), centerY - barHeight / 2f, xOf(selectedMax), centerY + barHeight / 2f, paint);
        drawThumb(canvas, Boolean.TRUE.equals(draggingLeft) && leftThumbHighlight != null ? leftThumbHighlight : leftThumb,
                xOf(selectedMin), centerY);
        drawThumb(canvas, Boolean.FALSE.equals(draggingLeft) && rightThumbHighlight != null ? rightThumbHighlight : rightThumb,
                xOf(selectedMax), centerY);
    }

    private void drawThumb(Canvas canvas, Drawable thumb, float x, float y) {
        float halfWidth = thumbSize(true) / 2f;
        float halfHeight = thumbSize(false) / 2f;
        if (thumb == null) {
            canvas.drawCircle(x, y, Math.min(halfWidth, halfHeight), paint);
            return;
        }
        thumb.setBounds((int) (x - halfWidth), (int) (y - halfHeight), (int) (x + halfWidth), (int) (y + halfHeight));
        thumb.draw(canvas);
    }
}
