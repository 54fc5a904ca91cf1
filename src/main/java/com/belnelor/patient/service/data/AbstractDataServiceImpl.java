/*
 * Base for data services: fetch-interval constants in milliseconds, plus a helper that hands a
 * result to a callback on the main thread.
 */
package com.belnelor.patient.service.data;

import android.os.Handler;

import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.service.AbstractService;

public class AbstractDataServiceImpl {

	// Time between two performed calls in the same context
	static final long FETCH_DELAY_LABORATORY = 24 * 60 * 60 * 1000; // 1 day
	static final long FETCH_DELAY_NEWS = 60 * 60 * 1000;            // 1 hour
	/**
	 * 10 × 60 × 1000 = 600,000 ms; getUpdatedAnalysisList refreshes only once the last request is
	 * strictly older than this.
	 */
	static final long FETCH_DELAY_RESULT = 10 * 60 * 1000;          // 10 minutes
	static final long FETCH_DELAY_USER = 60 * 60 * 1000;            // 1 hour

	// ==================================================================================
	// Protected Methods
	// ==================================================================================

	protected <T> void answerCallbackInMainThread(final AbstractService.AsyncServiceCallBack<T> callBack,
												  final T value) {
		// Posting to the main looper lets callers on a worker thread answer the UI safely; a null
		// callback is dropped when the post runs.
		new Handler(CerbaLuxApplication.getContext().getMainLooper())
			.post(new Runnable() {
				@Override
				public void run() {
					if (callBack != null) {
						callBack.asyncResult(value);
					}
				}
			});
	}
}
