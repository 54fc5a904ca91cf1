/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): an image that a chart draws at its
   highlighted value, its top left corner at the value moved by getOffset(). */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerImage {
    private final Drawable drawable;
    private FSize size;

    public MarkerImage(Context context, int drawableResourceId) {
        drawable = context.getDrawable(drawableResourceId);
        size = new FSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    public void setSize(FSize size) {
        this.size = size;
    }

    public FSize getSize() {
        return size;
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float left = posX + offset.getX();
        float top = posY + offset.getY();
        drawable.setBounds((int) left, (int) top, (int) (left + size.width), (int) (top + size.height));
        drawable.draw(canvas);
    }
}
