/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the x axis of a LineChart, labelled below
   the chart. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
