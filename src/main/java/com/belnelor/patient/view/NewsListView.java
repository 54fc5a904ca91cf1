package com.belnelor.patient.view;

import com.belnelor.patient.model.News;

import java.util.List;

/**
 * News list.
 */
public interface NewsListView extends BaseView {
    void showNewsList(List<News> news);
}
