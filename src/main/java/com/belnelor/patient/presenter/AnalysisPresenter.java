/*
 * Shows the user's analysis documents and opens a chosen one as a PDF file. loadAnalyses caches
 * the fetched list in analyses, and the mark-as-seen path later redraws the view from that cache.
 * Opening a document first fetches its file. An already-seen document is shown directly. An unseen
 * one is first marked seen on the service and is shown from that callback, which also stores its
 * id in the app preferences for feedback.
 */
package com.belnelor.patient.presenter;

import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.data.AnalysisDataService;
import com.belnelor.patient.view.DocumentView;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.LabFilters;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AnalysisPresenter extends BasePresenter<DocumentView> {

    AnalysisDataService analysisDataService;
    List<Reservation> analyses;

    public AnalysisPresenter(AnalysisDataService analysisDataService) {
        this.analysisDataService = analysisDataService;
    }

    public void loadAnalyses() {
        analysisDataService.getUpdatedAnalysisList(true, new AbstractService.AsyncServiceCallBack<List<Reservation>>() {
            @Override
            public void asyncResult(List<Reservation> result) {
                // The result is cached before the view check, so a null result or a detached view
                // still replaces the earlier list.
                analyses = result;
                if (view != null) {
                    if (result != null) {
                        // Sorts in place; since analyses points to the same list, the cache is
                        // sorted too.
                        Collections.sort(result, LabFilters.descendingOrder);
                        view.showDocuments(result);
                    } else {
                        view.showDocuments(new ArrayList<>());
                    }
                }
            }
        });
    }

    /**
     * Expects an attached view, since showLoading is called without a null check.
     */
    public void openPdf(Reservation reservation) {
        view.showLoading();
        analysisDataService.getPdfFile(reservation.getId(), new PdfFileCallback(this, reservation));
    }

    class PdfFileCallback implements AbstractService.AsyncServiceCallBack<File> {

        final Reservation reservation;
        final AnalysisPresenter presenter;

        PdfFileCallback(AnalysisPresenter presenter, Reservation reservation) {
            this.presenter = presenter;
            this.reservation = reservation;
        }

        @Override
        public void asyncResult(File result) {
            // An unseen reservation is first marked as seen, and its document is shown only
            // from that second callback.
            if(! reservation.isSeen()) {
                Date dateNow = new Date();
                analysisDataService.markAsSeen(reservation.getId(), dateNow, new MarkSeenCallback(this, result));
            } else if (presenter.view != null && result != null) {
                presenter.view.showDocument(result);
            }
            // Runs straight after markAsSeen is started, so the spinner can be hidden before
            // MarkSeenCallback shows the document.
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        }

        class MarkSeenCallback implements AbstractService.AsyncServiceCallBack<Boolean> {

            final PdfFileCallback pdfCallback;
            final File file;

            MarkSeenCallback(PdfFileCallback pdfCallback, File file) {
                this.pdfCallback = pdfCallback;
                this.file = file;
            }

            @Override
            public void asyncResult(Boolean result) {
                // The reservation is flagged seen whatever the markAsSeen result, including
                // null or false, so the next open skips marking.
                pdfCallback.reservation.setSeen(true);
                if (pdfCallback.presenter.view != null && file != null) {
                    // The id stored here is the one FeedbackPresenter later reads to select the
                    // analysis to rate.
                    AppPreferences.instance.setFeedbackId(pdfCallback.reservation.getId());
                    // The list is cleared then redrawn from the cached analyses so the seen
                    // state shows.
                    pdfCallback.presenter.view.showNoDocuments();
                    pdfCallback.presenter.view.showDocuments(pdfCallback.presenter.analyses);
                    pdfCallback.presenter.view.showDocument(file);
                }
            }
        }
    }
}
