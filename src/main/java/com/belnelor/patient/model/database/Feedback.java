/*
 * Holds one feedback entry: a dossier id, a date, a laboratory id, a source, a commentary, three
 * integer ratings and a sentToServer flag. Values come in through the full constructor or the
 * setters and are returned unchanged by the getters. attach keeps nothing from the session.
 */
package com.belnelor.patient.model.database;

import java.util.Date;

public class Feedback {
	private String idDossier;
    /**
     * The Date is kept by reference, so later changes to the caller's Date object also show
     * through getDate.
     */
    private Date date;
	private String laboratoryId;
	private String source;
	private String commentary;
	/**
	 * The three ratings are plain ints with no range check here; any value is stored as
	 * given.
	 */
	private int ratingGlobal;
	private int ratingLaboratory;
	private int ratingResults;
	/**
	 * False after the no-argument constructor; only setSentToServer or the full constructor
	 * changes it.
	 */
	private boolean sentToServer;

	/**
	 * The three ratings are adjacent int parameters, so passing them in the wrong order still
	 * compiles and stores them in the wrong fields.
	 */
	public Feedback(String idDossier, Date date, String laboratoryId, String source, String commentary, int ratingGlobal, int ratingLaboratory, int ratingResults, boolean sentToServer) {
		this.idDossier = idDossier;
		this.date = date;
		this.laboratoryId = laboratoryId;
		this.source = source;
		this.commentary = commentary;
		this.ratingGlobal = ratingGlobal;
		this.ratingLaboratory = ratingLaboratory;
		this.ratingResults = ratingResults;
		this.sentToServer = sentToServer;
	}

	public Feedback() {
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setIdDossier(String idDossier) {
		this.idDossier = idDossier;
	}

	public String getCommentary() { return commentary; }

	public String getIdDossier() { return idDossier; }

	public String getLaboratoryId() {
		return laboratoryId;
	}

	public void setSource(String source) { this.source = source; }

	public void setLaboratoryId(String laboratoryId) { this.laboratoryId = laboratoryId; }

	public void setCommentary(String commentary) { this.commentary = commentary; }

	public void setRatingLaboratory(int ratingLaboratory) { this.ratingLaboratory = ratingLaboratory; }

	public void setRatingResults(int ratingResults) { this.ratingResults = ratingResults; }

	public void setRatingGlobal(int ratingGlobal) { this.ratingGlobal = ratingGlobal; }

	public void setSentToServer(boolean sentToServer) { this.sentToServer = sentToServer; }

	public int getRatingGlobal() { return ratingGlobal; }

	public int getRatingLaboratory() { return ratingLaboratory; }

	public int getRatingResults() { return ratingResults; }

	public boolean getSentToServer() { return sentToServer; }

	public String getSource() { return source; }

	public Date getDate() { return date; }

	public void attach(DaoSession daoSession) {
		// Only looks up the DAO; the session is not kept.
		if (daoSession != null) {
			daoSession.getFeedbackDao();
		}
	}

}
