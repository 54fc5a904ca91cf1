/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the data sets a LineChart shows. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /** The entry a highlight names, or null when its data set has no entry at its x. */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= dataSets.size()) {
            return null;
        }
        for (Entry entry : dataSets.get(highlight.getDataSetIndex()).getEntries()) {
            if (entry.getX() == highlight.getX()) {
                return entry;
            }
        }
        return null;
    }
}
