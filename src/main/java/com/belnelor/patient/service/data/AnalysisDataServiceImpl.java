/*
 * Combines the local analysis store, the remote analysis API and login handling to serve analysis
 * lists, counts, PDFs and seen state. Reads start from the DAO, and network calls are wrapped in
 * makeAuthenticatedSecureCall. A failure with reason 2 clears the session token and restarts the
 * whole public method. Writes that change analysis state invalidate the wizard state service.
 * Results reach callers either through the AnalysisFactory converters or directly.
 */
package com.belnelor.patient.service.data;

import android.util.Log;

import com.belnelor.patient.CerbaLuxApplication;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.model.Report;
import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.model.database.Analysis;
import com.belnelor.patient.model.network.response.AnalysisMetadataResponse;
import com.belnelor.patient.service.dao.AnalysisDaoService;
import com.belnelor.patient.service.factory.AnalysisFactory;
import com.belnelor.patient.service.network.AnalysisAPIService;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.FileUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

public class AnalysisDataServiceImpl
	extends AbstractDataServiceImpl
	implements AnalysisDataService {

	private static final String TAG = "AnalysisDataService";

	AnalysisDaoService daoService;
	AnalysisAPIService apiService;
	LoginDataService loginDataService;
	WizardStateDataService wizardStateDataService;

	public AnalysisDataServiceImpl(AnalysisDaoService daoService,
								   AnalysisAPIService apiService,
								   LoginDataService loginDataService,
								   WizardStateDataService wizardStateDataService) {
		this.daoService = daoService;
		this.apiService = apiService;
		this.loginDataService = loginDataService;
		this.wizardStateDataService = wizardStateDataService;
	}

	// ==================================================================================
	// Analysis Data Service
	// ==================================================================================

	@Override
	public void getAnalysisCategoryList(final AsyncServiceCallBack<List<Report>> callBack) {
		// Categories are built from the local rows only; no network call is made here.
		daoService.getAnalysisList(new AsyncServiceCallBack<List<Analysis>>() {
			@Override
			public void asyncResult(List<Analysis> result) {
				AnalysisFactory.dbToCategoryView(result, callBack);
			}
		});
	}

	@Override
	public void getAnalysisCount(AsyncServiceCallBack<Integer> back) {
		daoService.getAnalysisCount(back);
	}

	@Override
	public void getAnalysisNotSeenCount(AsyncServiceCallBack<Integer> back) {
		daoService.getAnalysisNotSeenCount(back);
	}

	@Override
	public void getPdfFile(final long internalId, final AsyncServiceCallBack<File> back) {
		// The DB row is fetched first because its name keys both the download and the saved file
		// name.
		daoService.getAnalysis(internalId, new AsyncServiceCallBack<Analysis>() {
			@Override
			public void asyncResult(final Analysis analysis) {
				loginDataService.makeAuthenticatedSecureCall(new LoginDataService.AuthenticationSecureCallCallback() {
					@Override
					public void apiAuthenticationSecureCallback() {
						apiService.downloadPdf(analysis.getName(), new AnalysisAPIService.DownloadPdfListener() {
							@Override
							public void apiAnalysisPdfSuccess(byte[] pdf) {
								Log.d(TAG, "Pdf content received, storing it");
								// The bytes are saved under the analysis name plus .pdf, so an
								// analysis named A1 becomes A1.pdf, and the callback receives the
								// written file.
								FileUtils.writeBytesAsync(CerbaLuxApplication.getContext(), pdf, analysis.getName() + ".pdf", new FileUtils.FileCallback() {
									@Override
									public void finish(File file) {
										Log.d(TAG, "Pdf file saved");
										if (back != null) {
											back.asyncResult(file);
										}
									}
								});
							}

							@Override
							public void apiAnalysisPdfFailure(int reason) {
								// 2: the token was rejected
								if(reason == 2) {
									Log.d(TAG, "Api failed due to token, should reid");
									SessionManager.current().clearAuthToken();
									// The retry starts again from the DB lookup and goes through
									// makeAuthenticatedSecureCall with the stored token cleared.
									// Each further rejection triggers another attempt.
									getPdfFile(internalId, back);
								} else {
									// Any other failure reason gives the callback null, so callers
									// must handle a missing file.
									Log.d(TAG, "Api failed, returning the cache");
									if (back != null) {
										back.asyncResult(null);
									}
								}

							}
						});
					}
				});
			}
		});
	}

	@Override
	public void getUpdatedAnalysisList(final boolean forceUpdate,
									   final AsyncServiceCallBack<List<Reservation>> back) {
		daoService.getAnalysisList(new AsyncServiceCallBack<List<Analysis>>() {
			@Override
			public void asyncResult(final List<Analysis> analysis) {
				Date lastUpdate = AppPreferences.instance.getLastAnalysisRequest();
				// The list is stale when no request time is stored or the last one is more than
				// FETCH_DELAY_RESULT old. A request 11 minutes ago gives 660,000 > 600,000 and
				// refreshes; one 5 minutes ago, or exactly 10 minutes ago, uses the cache.
				boolean shouldForceUpdate = lastUpdate == null || (new Date().getTime() - lastUpdate.getTime()) > AbstractDataServiceImpl.FETCH_DELAY_RESULT;

				// Si la derniere mise a jour est recente, il n'est pas necessaire de la mettre a jour
				if (forceUpdate || shouldForceUpdate) {
					Log.d(TAG, "Starting to update results list");
					// The request carries the name of every locally stored analysis; an empty
					// store sends an empty array.
					final String[] names = new String[analysis.size()];
					for (int i = 0; i < analysis.size(); i++) {
						names[i] = analysis.get(i).getName();
					}

					loginDataService.makeAuthenticatedSecureCall(new LoginDataService.AuthenticationSecureCallCallback() {
						@Override
						public void apiAuthenticationSecureCallback() {
							apiService.getAnalysisList(names, new AnalysisAPIService.AnalysisListListener() {
								@Override
								public void apiAnalysisListSuccess(List<AnalysisMetadataResponse> result) {
									Log.d(TAG, "Api success");

									// The response is saved first, and the view is built from the
									// rows the DAO returns after saving, not from the raw
									// response.
									daoService.saveAnalysisResponse(result, new AsyncServiceCallBack<List<Analysis>>() {
										@Override
										public void asyncResult(List<Analysis> result) {
											Log.d(TAG, "New object saved");
											// Wizard state is invalidated because the stored
											// results just changed.
											wizardStateDataService.invalidate();

											AnalysisFactory.dbToView(result, back);
										}
									});
								}

								@Override
								public void apiAnalysisListFailure(int reason) {
									// 2: the token was rejected
									if(reason == 2) {
										Log.d(TAG, "Api failed due to token, should reid");
										SessionManager.current().clearAuthToken();
										// The retry rereads the DAO and rechecks staleness with
										// the same forceUpdate flag; each further token rejection
										// starts another round.
										getUpdatedAnalysisList(forceUpdate, back);
									} else {
										Log.d(TAG, "Api failed, returning the cache");
										// Other failures fall back to the list read at the start
										// of this call.
										AnalysisFactory.dbToView(analysis, back);
									}
								}
							});
						}
					});
				}

				// Si une recente update a ete lancee, on recupere le cache local
				else {
					Log.d(TAG, "No need to update the database so returning it");
					// This branch reads the DAO a second time instead of reusing the list already
					// loaded.
					daoService.getAnalysisList(new AsyncServiceCallBack<List<Analysis>>() {
						@Override
						public void asyncResult(List<Analysis> result) {
							AnalysisFactory.dbToView(result, back);
						}
					});
				}
			}
		});
	}

	@Override
	public void markAsSeen(long internalId, Date lastSeenDate, final AsyncServiceCallBack<Boolean> callBack) {
		// Wizard state is invalidated before answering. This is the one method here that delivers
		// its result through answerCallbackInMainThread.
		daoService.updateSeenForAnalysis(internalId, lastSeenDate, new AsyncServiceCallBack<Boolean>() {
			@Override
			public void asyncResult(Boolean result) {
				wizardStateDataService.invalidate();

				answerCallbackInMainThread(callBack, result);
			}
		});
	}

	@Override
	public void removeAll(final AsyncServiceCallBack<Boolean> callBack) {
		daoService.removeAll(new AsyncServiceCallBack<Boolean>() {
			@Override
			public void asyncResult(final Boolean removed) {
				Log.d(TAG, "Analysis DB content deleted");
				Log.d(TAG, "Trying to delete PDF file");

				// PDFs are removed by their .pdf suffix, not by the deleted rows. The callback
				// reports the DB removal result whatever the file count.
				FileUtils.deleteCachedFilesAsync(CerbaLuxApplication.getContext(), ".pdf", new FileUtils.CountCallback() {
					@Override
					public void finish(int count) {
						Log.d(TAG, count + " pdf file deleted");
						if (callBack != null) {
							callBack.asyncResult(removed);
						}
					}
				});
			}
		});
	}
}
