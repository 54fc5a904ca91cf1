package com.belnelor.patient.model.database;

import java.util.Date;

public class Feedback {
	private String comment;
    private Date submittedDate;
	private String authorName;
	private String authorEmail;
	private String subject;
	/**
	 * rating, score and priority are plain ints with no range check here; any value is stored as
	 * given.
	 */
	private int rating;
	private int score;
	private int priority;
	private boolean resolved;

	public Feedback(String comment, Date submittedDate, String authorName, String authorEmail, String subject, int rating, int score, int priority, boolean resolved) {
		this.comment = comment;
		this.submittedDate = submittedDate;
		this.authorName = authorName;
		this.authorEmail = authorEmail;
		this.subject = subject;
		this.rating = rating;
		this.score = score;
		this.priority = priority;
		this.resolved = resolved;
	}

	public Feedback() {
	}

	public void setSubmittedDate(Date submittedDate) {
		this.submittedDate = submittedDate;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getSubject() { return subject; }

	public String getComment() { return comment; }

	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorEmail(String email) { this.authorEmail = email; }

	public void setAuthorName(String name) { this.authorName = name; }

	public void setSubject(String subject) { this.subject = subject; }

	public void setScore(int score) { this.score = score; }

	public void setPriority(int value) { this.priority = value; }

	public void setRating(int value) { this.rating = value; }

	public void setResolved(boolean resolved) { this.resolved = resolved; }

	public int getRating() { return rating; }

	public int getScore() { return score; }

	public int getPriority() { return priority; }

	public boolean getResolved() { return resolved; }

	public String getAuthorEmail() { return authorEmail; }

	public Date getSubmittedDate() { return submittedDate; }

	/**
	 * Only looks up the DAO; the session is not kept, so nothing else is resolved later through
	 * it.
	 */
	public void attach(DaoSession daoSession) {
		// Only looks up the DAO; the session is not kept.
		if (daoSession != null) {
			daoSession.getFeedbackDao();
		}
	}

}
