/*
 * Converts a stored LaboratoryOpenHour record into a Contact view object that holds the formatted
 * opening times and the continuous-day flag. The public entry point hands the record and the
 * caller's callback to a FactoryAsyncTask, whose run object delegates to the synchronous
 * converter. That converter does the actual mapping and is package-visible, so code in this
 * package can call it directly without a task.
 */
package com.belnelor.patient.service.factory;

import com.belnelor.patient.model.Contact;
import com.belnelor.patient.model.database.LaboratoryOpenHour;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.util.TextHelper;

public abstract class LaboratoryOpenHourFactory {

    /**
     * The task is built with the callback and a run object, then executed with the record. The run
     * object calls dbToViewSync, so a null record produces a null Contact rather than an
     * exception.
     */
    public static void dbToView(final LaboratoryOpenHour laboratoryOpenHour,
                                final AbstractService.AsyncServiceCallBack<Contact> callback) {
        new FactoryAsyncTask<LaboratoryOpenHour, Contact>(callback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<LaboratoryOpenHour, Contact>() {
                    @Override
                    public Contact doInBackground(LaboratoryOpenHour param) {
                        return LaboratoryOpenHourFactory.dbToViewSync(param);
                    }
                }).execute(laboratoryOpenHour);
    }

    /**
     * Returns null for a null record. Otherwise it builds a new Contact whose four times each go
     * through TextHelper.formatTime, while the continuous-day flag is copied unchanged.
     */
    static Contact dbToViewSync(final LaboratoryOpenHour laboratoryOpenHour) {
        if (laboratoryOpenHour == null) {
            return null;
        }
        // Each time is passed through TextHelper.formatTime separately, in the order of the
        // Contact constructor: afternoon start, morning start, afternoon end, morning end.
        return new Contact(
                TextHelper.formatTime(laboratoryOpenHour.getAfternoonStart()),
                TextHelper.formatTime(laboratoryOpenHour.getMorningStart()),
                TextHelper.formatTime(laboratoryOpenHour.getAfternoonEnd()),
                TextHelper.formatTime(laboratoryOpenHour.getMorningEnd()),
                laboratoryOpenHour.isContinuousDay());
    }
}
