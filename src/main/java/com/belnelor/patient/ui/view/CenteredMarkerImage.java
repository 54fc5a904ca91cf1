/*
 * Centers the chart marker image on the highlighted point by moving the base MarkerImage offset
 * left and up by half the image size.
 */
package com.belnelor.patient.ui.view;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerImage;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;

public class CenteredMarkerImage extends MarkerImage {
    public CenteredMarkerImage(Context context, int drawableResourceId) {
        super(context, drawableResourceId);
    }

    @Override
    public MPPointF getOffset() {
        float offsetX;
        float offsetY;
        MPPointF offset = super.getOffset();
        FSize size = getSize();
        // Example: a 40 by 20 image with a base offset of (0, 0) gives (-20, -10).
        offsetX = offset.getX() - (size.width / 2f);
        offsetY = offset.getY() - (size.height / 2f);
        return new MPPointF(offsetX, offsetY);
    }
}
