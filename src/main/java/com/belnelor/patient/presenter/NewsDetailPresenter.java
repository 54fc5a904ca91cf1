/*
 * Fetches the full HTML for one news item by id and hands it to the view when the service answers.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.NewsDataService;
import com.belnelor.patient.view.EmailView;

/**
 * View presenter responsible for displaying the news detail as HTML
 */
public class NewsDetailPresenter extends BasePresenter<EmailView> {
    private NewsDataService newsDataService;

    public NewsDetailPresenter(NewsDataService newsDataService){
        this.newsDataService = newsDataService;
    }

    public void loadNewsDetail(String newsId){
        newsDataService.getFullHTMLForNewsContent(newsId, new AbstractService.AsyncServiceCallBack<String>() {
            @Override
            public void asyncResult(String result) {
                // The result goes to the view even when it is null, so showNewsContent has to cope
                // with a missing page.
                if(view!=null){
                    view.showNewsContent(result);
                }
            }
        });
    }
}
