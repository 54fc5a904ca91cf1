/*
 * Shows up to three news items as ViewPager pages, each a HomeNewsView; tapping a page passes its
 * item to the listener.
 */
package com.belnelor.patient.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belnelor.patient.model.News;
import com.belnelor.patient.ui.view.HomeNewsView;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsAdapter extends androidx.viewpager.widget.PagerAdapter {

    public interface OnNewsClickListener {
        void onNewsClicked(News news);
    }

    private List<News> news = new ArrayList<>();
    private Context context;
    private OnNewsClickListener listener;

    public HomeNewsAdapter(List<News> news, Context context, OnNewsClickListener listener) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not reach the pager.
        this.news.addAll(news);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Caps the pages at three: five news give 3 pages, two give 2, and an empty list gives
        // none.
        if (news.size() >= 3)
            return 3;
        else
            return news.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        FrameLayout frameLayout;

        frameLayout = new HomeNewsView(context, news.get(position));
        container.addView(frameLayout);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the page is built, and listener must be non-null by
                // the time a page is tapped.
                listener.onNewsClicked(news.get(position));
            }
        });

        return frameLayout;
    }

}
