/*
 * Declares one asynchronous lookup that hands FAQ categories, as a list of sections, to a
 * callback.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.model.Section;
import com.belnelor.patient.service.AbstractService;

import java.util.List;

public interface FaqDataService extends AbstractService {

    void getFaqCategories(final AsyncServiceCallBack<List<Section>> callBack);
}
