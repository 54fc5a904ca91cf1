/*
 * Contract for loading news articles asynchronously; failure carries no status, only the fact that
 * loading failed.
 */
package com.belnelor.patient.service.network;

import com.prof.rssparser.Article;

import java.util.List;

public interface NewsAPIService {

    void getNewsList(NewsListListener newsListListener);

    interface NewsListListener {

        void apiNewsListSuccess(List<Article> newsList);

        void apiNewsListFailure();

    }

}
