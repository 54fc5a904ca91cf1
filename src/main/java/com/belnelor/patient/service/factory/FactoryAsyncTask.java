/*
 * Generic AsyncTask wrapper behind the factory async methods. The run callback turns the first
 * parameter into a result in the background, and onPostExecute passes that result to the result
 * callback.
 */
package com.belnelor.patient.service.factory;

import android.os.AsyncTask;

import com.belnelor.patient.service.AbstractService;

public class FactoryAsyncTask<PARAM, RESULT> extends AsyncTask<PARAM, Void, RESULT> {

    AbstractService.AsyncServiceCallBack<RESULT> resultAsyncServiceCallBack;
    FactoryAsyncTaskRun<PARAM, RESULT> runCallback;

    public FactoryAsyncTask(AbstractService.AsyncServiceCallBack<RESULT> resultAsyncServiceCallBack, FactoryAsyncTaskRun<PARAM, RESULT> runCallback) {
        this.resultAsyncServiceCallBack = resultAsyncServiceCallBack;
        this.runCallback = runCallback;
    }

    @Override
    protected RESULT doInBackground(PARAM... params) {
        if (runCallback != null && params.length > 0) {
            return runCallback.doInBackground(params[0]);
        }

        return null;
    }

    @Override
    protected void onPostExecute(RESULT object) {
        super.onPostExecute(object);

        if (resultAsyncServiceCallBack != null) {
            resultAsyncServiceCallBack.asyncResult(object);
        }
    }

    /**
     * The synchronous conversion that each factory plugs in.
     */
    interface FactoryAsyncTaskRun<PARAM, RESULT> {
        RESULT doInBackground(PARAM params);
    }


}
