/*
 * Draws the theme's list divider under each RecyclerView row except the one at adapter position 0,
 * inset on both sides, and reserves room below every row for it. getItemOffsets makes that room
 * and onDraw paints into it on each frame.
 */
package com.belnelor.patient.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[] {android.R.attr.listDivider};
    private int dividerSize = 0;
    private Drawable divider;

    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context, int dividerSize) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        // dividerSize arrives as a dimension resource id and is stored in pixels; it becomes the
        // left and right inset.
        this.dividerSize = context.getResources().getDimensionPixelSize(dividerSize) ;
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * Reused for every child on every frame so drawing allocates nothing.
     */
    private final Rect bounds = new Rect();

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = 0;
        final int right = parent.getWidth();

        c.save();

        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == 0) {
                // No divider for the item at position 0
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);

            // Adding translationY keeps the divider under rows that are moving; with bounds.bottom
            // 200 and a 2 pixel divider it fills 198 to 200, inside the gap reserved below.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left + dividerSize, top, right - dividerSize, bottom);
            divider.draw(c);
        }
        c.restore();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            drawVertical(c, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Room is reserved under every row, position 0 included, even though that row draws no
        // divider.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }
}
