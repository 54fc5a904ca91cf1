/*
 * Declares asynchronous storage for exams and documents. It has two reads that return stored rows
 * and two saves that take lists of server responses. Each method returns nothing and reports its
 * resulting list through the callback it is given.
 */
package com.belnelor.patient.service.dao;

import com.belnelor.patient.model.database.Document;
import com.belnelor.patient.model.database.Exam;
import com.belnelor.patient.model.network.response.DocumentResponse;
import com.belnelor.patient.model.network.response.ExamResponse;
import com.belnelor.patient.service.AbstractService;

import java.util.List;

public interface ExamsDaoService extends AbstractService {

    void getExamsList(AsyncServiceCallBack<List<Exam>> callback);
    void getDocumentsList(AsyncServiceCallBack<List<Document>> callback);
    void saveDocumentsResponse(List<DocumentResponse> documentResponseList, AsyncServiceCallBack<List<Document>> callback);
    void saveExamsResponse(List<ExamResponse> examResponseList, AsyncServiceCallBack<List<Exam>> callback);
}
