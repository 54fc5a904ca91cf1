/*
 * Loads the news feed with the RSS Parser from the news endpoint and reports the parsed articles,
 * in reversed order, to the listener; parse errors go to the failure callback.
 */
package com.belnelor.patient.service.network;

import com.belnelor.patient.model.network.URLBuilder;
import com.belnelor.patient.service.data.AbstractDataServiceImpl;
import com.prof.rssparser.Article;
import com.prof.rssparser.Parser;

import java.util.ArrayList;

public class NewsAPIServiceImpl extends AbstractDataServiceImpl implements NewsAPIService {

    @Override
    public void getNewsList(final NewsListListener newsListListener) {
        Parser parser = new Parser();
        parser.execute(URLBuilder.getEndpointNews());
        parser.onFinish(new Parser.OnTaskCompleted() {
            @Override
            public void onTaskCompleted(ArrayList<Article> arrayList) {
                // reverse the parsed order
                ArrayList<Article> newsList = new ArrayList<>();
                // Walks from the last index down to 0, so parsed [a, b, c] reaches the listener as
                // [c, b, a]; an empty result gives an empty list.
                for (int i = arrayList.size() -1 ; i >= 0; i--) {
                    newsList.add(arrayList.get(i));
                }
                newsListListener.apiNewsListSuccess(newsList);
            }

            @Override
            public void onError() {
                newsListListener.apiNewsListFailure();
            }
        });
    }

}
