/*
 * Refreshes the home screen with the unseen analysis count and the news list. Each value comes
 * from an asynchronous data service callback and is pushed to the attached view. Every callback
 * that touches the view checks it for null first, since the view may be detached by the time the
 * service answers.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.model.News;
import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.AnalysisDataService;
import com.belnelor.patient.service.data.NewsDataService;
import com.belnelor.patient.view.DetailsView;

import java.util.List;

/**
 * View presenter responsible for displaying the details of the homepage
 */
public class DashboardPresenter extends BasePresenter<DetailsView> {
    AnalysisDataService analysisDataService;
    NewsDataService newsDataService;

    public DashboardPresenter(AnalysisDataService analysisDataService, NewsDataService newsDataService){
        this.analysisDataService = analysisDataService;
        this.newsDataService = newsDataService;
    }

    /**
     * The refreshed list passed to the first callback is ignored; it only makes the unseen-count
     * query run after the list update. showUnseenCount and hideLoading both happen only for a
     * non-null count with a view attached.
     */
    public void refreshAnalysis(boolean showLoading){
        if(showLoading && view!=null)
            view.showLoading();

        analysisDataService.getUpdatedAnalysisList(false, new AbstractService.AsyncServiceCallBack<List<Reservation>>() {
            @Override
            public void asyncResult(List<Reservation> result) {
                analysisDataService.getAnalysisNotSeenCount(new AbstractService.AsyncServiceCallBack<Integer>() {
                    @Override
                    public void asyncResult(Integer count) {
                        if (view != null && count != null) {
                            view.showUnseenCount(count);
                            view.hideLoading();
                        }
                    }
                });
            }
        });
    }

    /**
     * A null news result or a detached view drops the update, and no loading state is shown for
     * news.
     */
    public void refreshNews(){
        newsDataService.getUpdatedNewsList(new AbstractService.AsyncServiceCallBack<List<News>>() {
            @Override
            public void asyncResult(List<News> result) {
                if (view != null && result != null) {
                    view.showNews(result);
                }
            }
        });
    }
}
