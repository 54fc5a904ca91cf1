/*
 * Serves the news list from a one-hour in-memory cache and wraps news HTML content into a local
 * page template. getUpdatedNewsList reuses the last fetched articles while the last successful
 * fetch is under an hour old. Otherwise it asks NewsAPIService, and on success it stores both the
 * result and the fetch time. getFullHTMLForNewsContent loads the template from HtmlLocalService
 * and answers through answerCallbackInMainThread.
 */
package com.belnelor.patient.service.data;

import android.text.format.DateUtils;
import android.util.Log;

import com.belnelor.patient.model.News;
import com.belnelor.patient.service.factory.NewsFactory;
import com.belnelor.patient.service.local.HtmlLocalService;
import com.belnelor.patient.service.local.HtmlLocalServiceImpl;
import com.belnelor.patient.service.network.NewsAPIService;
import com.prof.rssparser.Article;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsDataServiceImpl extends AbstractDataServiceImpl implements NewsDataService {

    private static final String TAG = "NewsDataService";

    private NewsAPIService newsAPIService;
    private HtmlLocalService htmlLocalService;

    public NewsDataServiceImpl(NewsAPIService newsAPIService, HtmlLocalService htmlLocalService) {
        this.newsAPIService = newsAPIService;
        this.htmlLocalService = htmlLocalService;
    }

    /**
     * Time of the last successful API fetch. It stays null until the first success, so the first
     * call always goes to the network.
     */
    private Date lastNewsFetch;
    /**
     * Starts empty, so an API failure before any success hands an empty list to NewsFactory.
     */
    private List<Article> lastLoaded = new ArrayList<>();

    @Override
    public void getFullHTMLForNewsContent(String content, AsyncServiceCallBack<String> callback) {

        htmlLocalService.getEmptyHTMLPlaceholder(new HtmlLocalService.EmptyHTMLListener() {
            @Override
            public void localHTMLSuccess(String emptyHtml) {

                // The content, HTML markup, is inserted as is in place of the "${BODY_HTML}"
                // marker. A template without that marker is returned unchanged.
                String formatedHTMLString = emptyHtml.replace(HtmlLocalServiceImpl.BODY_HTML, content);
                answerCallbackInMainThread(callback, formatedHTMLString);
            }

            @Override
            public void localHTMLFailure(int errorCode) {
                // A template load failure yields an empty string, never the bare content.
                answerCallbackInMainThread(callback, "");
            }
        });
    }

    @Override
    public void getUpdatedNewsList(AsyncServiceCallBack<List<News>> callback) {

        Date date = lastNewsFetch;
        boolean needToUpdate = true;

        // Example: with the last fetch at 10:00, a call at 10:45 gives a delta of 45 minutes,
        // which is within the hour, so the cache is served. At 11:05 the delta is 65 minutes and
        // the API is called. A delta of exactly one hour still counts as fresh.
        if (date != null) {
            long timeDelta = new Date().getTime() - date.getTime();
            long limit = DateUtils.HOUR_IN_MILLIS;

            if (timeDelta <= limit) {
                needToUpdate = false;
            }
        }

        if (!needToUpdate) {
            NewsFactory.responseToView(lastLoaded, callback);
            return;
        }

        newsAPIService.getNewsList(new NewsAPIService.NewsListListener() {
            @Override
            public void apiNewsListSuccess(List<Article> newsList) {
                Log.i(TAG, "API SUCCESS FOR NEWS");
                NewsFactory.responseToView(newsList, callback);
                // The timestamp and cache are set only on success, after the callback has been
                // handed the list.
                lastNewsFetch = new Date();
                lastLoaded = newsList;
            }

            @Override
            public void apiNewsListFailure() {
                Log.i(TAG, "API FAILED FOR NEWS");
                // Failure leaves lastNewsFetch untouched, so the next call tries the API again;
                // this call falls back to the last loaded articles.
                NewsFactory.responseToView(lastLoaded,callback);
            }
        });
    }
}
