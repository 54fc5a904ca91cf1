package com.belnelor.patient.view;

import com.belnelor.patient.model.News;

import java.util.List;

/**
 * Dashboard: latest news, unseen result count and a refresh of the whole screen.
 */
public interface DetailsView extends BaseView {
    void showNews(List<News> news);

    void showUnseenCount(int count);

    void refresh();
}
