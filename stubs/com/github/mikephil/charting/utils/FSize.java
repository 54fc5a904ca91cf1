/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a width and a height, in pixels. */
package com.github.mikephil.charting.utils;

public class FSize {
    public float width;
    public float height;

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
