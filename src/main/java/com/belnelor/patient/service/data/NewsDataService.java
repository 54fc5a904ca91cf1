/*
 * Declares the news data contract. Both operations report through AsyncServiceCallBack instead of
 * returning a value: one delivers the news list, the other a full HTML page built from content.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.model.News;
import com.belnelor.patient.service.AbstractService;

import java.util.List;

public interface NewsDataService extends AbstractService {

    void getUpdatedNewsList(AsyncServiceCallBack<List<News>> callback);

    void getFullHTMLForNewsContent(String content, AsyncServiceCallBack<String> callback);
}
