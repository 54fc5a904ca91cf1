package com.belnelor.patient.view;

import com.belnelor.patient.model.News;

import java.util.List;

/**
 * Dashboard: latest news, unseen result count and a refresh of the whole screen.
 */
public interface DetailsView extends BaseView {
    void showDetails(List<News> news);

    void showPosition(int position);

    void clearDetails();
}
