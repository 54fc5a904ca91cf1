/*
 * Keeps the local copy of exams, documents and the join rows linking them in a greenDAO database.
 * Each save method empties its table, rebuilds it from the server response and returns the whole
 * table, while the reads return every row unfiltered. The work runs in the run part of a
 * DatabaseUtil.DatabaseAsynchronous, and its return value reaches the callback through finish when
 * a callback is given.
 */
package com.belnelor.patient.service.dao;

import com.belnelor.patient.model.database.DaoSession;
import com.belnelor.patient.model.database.Document;
import com.belnelor.patient.model.database.Exam;
import com.belnelor.patient.model.database.ExamDocumentJoin;
import com.belnelor.patient.model.network.response.DocumentResponse;
import com.belnelor.patient.model.network.response.ExamResponse;
import com.belnelor.patient.service.dao.util.DatabaseUtil;

import java.util.List;

public class ExamsDaoServiceImpl implements ExamsDaoService {

    /**
     * Inserts one join row per id in content, linking it to the exam examId.
     */
    private void attachDocumentsToExams(DaoSession daoSession, long examId, List<Integer> content) {
        // Each Integer in content is unboxed to int, so a null element, or a null list, throws
        // NullPointerException; an empty list adds no links.
        for (int documentId : content) {
            ExamDocumentJoin examDocumentJoin = new ExamDocumentJoin(null, examId, documentId);
            daoSession.getExamDocumentJoinDao().insertOrReplace(examDocumentJoin);
        }
    }

    @Override
    public void getExamsList(final AsyncServiceCallBack<List<Exam>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Exam>>() {
            @Override
            public List<Exam> run(DaoSession daoSession) {
                return daoSession.getExamDao().queryBuilder().list();
            }

            @Override
            public void finish(List<Exam> result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });
    }

    @Override
    public void getDocumentsList(final AsyncServiceCallBack<List<Document>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Document>>() {
            @Override
            public List<Document> run(DaoSession daoSession) {
                return daoSession.getDocumentDao().queryBuilder().list();
            }

            @Override
            public void finish(List<Document> result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });
    }

    @Override
    public void saveDocumentsResponse(final List<DocumentResponse> documentResponseList, final AsyncServiceCallBack<List<Document>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Document>>() {
            @Override
            public List<Document> run(DaoSession daoSession) {
                // Clears all documents first, so afterwards the table holds only the documents in
                // this response; an empty response list leaves it empty. Response ids are widened
                // from int to long for the Document row.
                daoSession.getDocumentDao().deleteAll();

                for (DocumentResponse documentResponse : documentResponseList) {
                    Document document = new Document((long) documentResponse.getId(), documentResponse.getTitle(), documentResponse.getInformation());
                    daoSession.getDocumentDao().insertOrReplace(document);
                }
                return daoSession.getDocumentDao().queryBuilder().list();
            }

            @Override
            public void finish(List<Document> result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });

    }

    @Override
    public void saveExamsResponse(final List<ExamResponse> examResponseList, final AsyncServiceCallBack<List<Exam>> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Exam>>() {
            @Override
            public List<Exam> run(DaoSession daoSession) {
                // Exams and every join row are both cleared, because the links are rebuilt from
                // each exam's document ids. Documents are not touched here; saveDocumentsResponse
                // saves them separately.
                daoSession.getExamDao().deleteAll();
                daoSession.getExamDocumentJoinDao().deleteAll();

                for (ExamResponse examResponse : examResponseList) {
                    Exam exam = new Exam((long) examResponse.getId(), examResponse.getName(),
                            examResponse.getDescription(), examResponse.getParsedSpecialitiesIds());
                    // The exam is stored before its links are added, and the join rows use the id
                    // read back from the stored exam.
                    daoSession.getExamDao().insertOrReplace(exam);
                    // add exams documents links
                    attachDocumentsToExams(daoSession , exam.getId(), examResponse.getParsedDocumentsIds());
                }
                // Returns the whole rebuilt exam table rather than the input list.
                return daoSession.getExamDao().queryBuilder().list();
            }

            @Override
            public void finish(List<Exam> result) {
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        });
    }
}
