/*
 * Receives the news to list, plus BaseView's loading and error callbacks.
 */
package com.belnelor.patient.view;

import com.belnelor.patient.model.News;

import java.util.List;

/**
 * News list.
 */
public interface LaboratoryView extends BaseView {
    void showNewsList(List<News> news);
}
