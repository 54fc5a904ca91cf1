/*
 * Links one exam to one document by their ids, with one object per pair. Both ids are primitive
 * longs, so they are never null and are 0 after the no-argument constructor until set.
 */
package com.belnelor.patient.model.database;

public class ExamDocumentJoin {
	private Long id;
	private long examId;
	private long documentId;

	public ExamDocumentJoin(Long id, long examId, long documentId) {
		this.id = id;
		this.examId = examId;
		this.documentId = documentId;
	}

	public ExamDocumentJoin() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public long getExamId() {
		return examId;
	}

	public long getDocumentId() {
		return documentId;
	}

	public void setExamId(long examId) {
		this.examId = examId;
	}

	public void setDocumentId(long documentId) {
		this.documentId = documentId;
	}

	public void attach(DaoSession daoSession) {
		// Only looks up the DAO; the session is not kept.
		if (daoSession != null) {
			daoSession.getExamDocumentJoinDao();
		}
	}

}
