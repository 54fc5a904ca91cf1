/*
 * Loads the news list with a loading indicator and passes it to the view, storing the last result
 * in a field. A null result is replaced by an empty list, so the view receives a non-null list
 * from this path.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.model.News;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.NewsDataService;
import com.belnelor.patient.view.LaboratoryView;

import java.util.ArrayList;
import java.util.List;

/**
 * View presenter responsible for displaying the news list
 */
public class NewsListPresenter extends BasePresenter<LaboratoryView> {
    private List<News> newsList;
    private NewsDataService newsDataService;

    public NewsListPresenter(NewsDataService newsDataService){
        this.newsDataService = newsDataService;
    }

    private void notifyView(){
        if(view!=null)
            view.showNewsList(newsList);
    }

    public void loadNews(){
        if(view!=null)
            view.showLoading();

        newsDataService.getUpdatedNewsList(new AbstractService.AsyncServiceCallBack<List<News>>() {
            @Override
            public void asyncResult(List<News> newsList) {
                // If the view detached before the answer, the result is dropped and the loading
                // indicator is not hidden here.
                if (view != null) {
                    view.hideLoading();
                    if(newsList!=null){
                        NewsListPresenter.this.newsList = newsList;
                    }else{
                        NewsListPresenter.this.newsList = new ArrayList<>();
                    }
                    notifyView();
                }
            }
        });
    }
}
