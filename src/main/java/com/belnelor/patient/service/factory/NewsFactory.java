/*
 * Turns a list of RSS Article objects from the rssparser library into News view objects.
 * responseToView hands the list and the callback to a FactoryAsyncTask. The task's run object
 * calls the private list converter, which maps each article through the single-article overload.
 */
package com.belnelor.patient.service.factory;

import com.belnelor.patient.model.News;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.util.DateFormatter;
import com.prof.rssparser.Article;

import java.util.ArrayList;
import java.util.List;

public abstract class NewsFactory {

    public static void responseToView(final List<Article> response,
                                      final AbstractService.AsyncServiceCallBack<List<News>> callback) {
        new FactoryAsyncTask<List<Article>, List<News>>(callback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<List<Article>, List<News>>() {
                    @Override
                    public List<News> doInBackground(List<Article> param) {
                        return NewsFactory.responseToViewSync(param);
                    }
                }).execute(response);
    }

    /**
     * Builds one News per Article in input order, with no filtering, so an empty list gives an
     * empty result. The list itself must not be null.
     */
    private static List<News> responseToViewSync(final List<Article> articleList) {
        final List<News> newsList = new ArrayList<>();
        for (final Article article : articleList) {
            newsList.add(responseToViewSync(article));
        }
        return newsList;
    }

    /**
     * Only the publication date is reformatted, through DateFormatter. Title, description, content
     * and image are passed to News as they are.
     */
    private static News responseToViewSync(final Article article) {
        final String formattedDate = DateFormatter.formatDate(article.getPubDate());
        return new News(article.getTitle(), formattedDate, article.getDescription(), article.getContent(), article.getImage());
    }
}
