package com.belnelor.patient.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnelor.patient.R;
import com.belnelor.patient.model.News;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.presenter.NewsListPresenter;
import com.belnelor.patient.ui.adapter.NewsItem;
import com.belnelor.patient.view.LaboratoryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * News list screen; tapping an item opens that article through Navigator.
 */
public class NewsFragment extends LoadingFragment implements LaboratoryView {

    @Inject NewsListPresenter presenter;

    @BindView(R.id.news_list) RecyclerView newsList;
    @BindView(R.id.empty_container) ConstraintLayout emptyContainer;

    c.f.a.n.a.a_2<NewsItem> adapter = new c.f.a.n.a.a_2<>();

    public NewsFragment() {

    }

    /**
     * Builds the fragment with an empty argument bundle; nothing is read from it here.
     */
    public static NewsFragment showReachabilityError() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.m(args);
        return fragment;
    }

    @Override public void onAttach(Context context) {
        d.c.g.a_2.b(this);

        super.onAttach(context);
    }

    @Override public void l0() {
        super.l0();

        presenter.detachView();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        h(true);
        bindViews(view);

        newsList.setLayoutManager(new LinearLayoutManager(G()));
        newsList.setAdapter(adapter);

        // Attached before loadNews so the loaded list can be delivered back to this view.
        presenter.attachView(this);
        presenter.loadNews();

        return view;
    }

    /**
     * An empty result shows the placeholder, and any result hides it again. The list view itself
     * stays visible either way.
     */
    @Override public void showLaboratoryList(List<News> newsList) {
        if (newsList.size() != 0) {
            emptyContainer.setVisibility(View.GONE);
        } else {
            emptyContainer.setVisibility(View.VISIBLE);
        }

        List<NewsItem> items = new ArrayList<>();

        for (News news : newsList) {
            NewsItem newsItem = new NewsItem();
            newsItem.setNews(news);
            items.add(newsItem);
        }

        adapter.n();
        adapter.a(items);
        adapter.m();

        // Registered again on every delivered list; each row opens the News it holds.
        adapter.a(new c.f.a.b_2.f_2<NewsItem>() {
            @Override public boolean a(View v, c.f.a.c_2<NewsItem> adapter, NewsItem item, int position) {
                Navigator.openNews(NewsFragment.this.z(), item.getNews());
                return true;
            }
        });
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
    }
}
