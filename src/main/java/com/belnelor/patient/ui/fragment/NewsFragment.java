/*
 * Shows the list of news. onCreateView attaches the RecyclerView to a FastItemAdapter, registers
 * with the presenter and asks it to load; showNewsList then toggles the empty placeholder, wraps
 * each News in a NewsItem, replaces the adapter contents and sets a click handler that opens the
 * article through Navigator.
 */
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

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import dagger.android.support.AndroidSupportInjection;

import com.belnelor.patient.R;
import com.belnelor.patient.model.News;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.presenter.NewsListPresenter;
import com.belnelor.patient.ui.adapter.NewsItem;
import com.belnelor.patient.view.LaboratoryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsFragment extends LoadingFragment implements LaboratoryView {

    @Inject NewsListPresenter presenter;

    @BindView(R.id.news_list) RecyclerView newsList;
    @BindView(R.id.empty_container) ConstraintLayout emptyContainer;

    /**
     * Owned by the fragment, so it survives view recreation and is reattached to the new
     * RecyclerView in each onCreateView.
     */
    FastItemAdapter<NewsItem> adapter = new FastItemAdapter<>();

    public NewsFragment() {

    }

    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        presenter.detachView();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        setHasOptionsMenu(true);
        bindButterKnife(view);

        newsList.setLayoutManager(new LinearLayoutManager(getContext()));
        newsList.setAdapter(adapter);

        // The view is registered before loadNews so it is attached when loading starts.
        presenter.setView(this);
        presenter.loadNews();

        return view;
    }

    @Override public void showNewsList(List<News> newsList) {
        // A null list throws here. An empty list shows the placeholder and still runs the steps
        // below, which leave the adapter empty.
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

        // Clearing before adding replaces the items, so a repeat call shows only the new list.
        adapter.clear();
        adapter.add(items);
        adapter.notifyAdapterDataSetChanged();

        // Installed on every call, replacing the previous handler, so rows do nothing until a
        // first list arrives. Returning true marks the click as handled.
        adapter.withOnClickListener(new OnClickListener<NewsItem>() {
            @Override public boolean onClick(View v, IAdapter<NewsItem> adapter, NewsItem item, int position) {
                Navigator.showNewsDetail(NewsFragment.this.getActivity(), item.getNews());
                return true;
            }
        });
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes every item from the menu, so this screen shows no option items.
        menu.clear();
    }
}
