/*
 * Pages through a list of Report graphs, one new GraphView per page. Each page gets its report,
 * the option label TextHelper finds for it among the shared values, the common title and the page
 * count. The first page also shows a helper hint when at least two months have passed since the
 * stored intro date, then stores the current date.
 */
package com.belnelor.patient.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belnelor.patient.model.Option;
import com.belnelor.patient.model.Report;
import com.belnelor.patient.ui.view.GraphView;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.TextHelper;
import com.belnelor.patient.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class GraphPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private String title;
    private List<Report> graphs;
    private List<Option> values;

    public GraphPagerAdapter(List<Report> graphs, List<Option> values, String title) {
        this.title = title;
        this.graphs = graphs;
        this.values = values;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return graphs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return graphs.get(position).getTitle();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        GraphView graphView = new GraphView(container.getContext());
        graphView.populate(graphs.get(position),
                TextHelper.findOptionLabel(graphs.get(position), values),
                title,
                graphs.get(position),
                graphs.size());

        container.addView(graphView);

        // Check if we need to show the graph helper
        if (position == 0 && TimeUtils.monthsBetween(new Date(), AppPreferences.instance.getIntroGraphDate()) >= 2) {
            graphView.showHelperLater();
            AppPreferences.instance.setIntroGraphDate(new Date());
        }

        return graphView;
    }

}
