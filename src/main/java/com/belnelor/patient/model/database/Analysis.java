/*
 * Holds one analysis record as plain fields: names, dates, sort order, comment and flags. It also
 * holds a list of Tariff rows that is loaded on first access. A DaoSession must be handed in
 * through attach before getResults is called. getResults then asks that session's ResultDao for
 * the rows whose analysis id equals this entity's id, and keeps the list for later calls.
 */
package com.belnelor.patient.model.database;

import org.greenrobot.greendao.DaoException;

import java.util.List;

public class Analysis {

	private Long id;
	private String name;
	private boolean active;
	private java.util.Date startDate;
	private String longName;
	private String shortName;
	private Integer sortOrder;
	private String comment;
	private java.util.Date endDate;
	private boolean published;
	private java.util.Date lastModified;
	private boolean deleted;

	/** Used to resolve relations */
	private transient DaoSession daoSession;

	/**
	 * Cached result of getResults, where null means not loaded yet. Nothing in this class resets
	 * it, so once set it is returned as is and later database changes are not seen through it.
	 */
	private List<Tariff> results;

	public Analysis() {
	}

	public Analysis(Long id, String name, boolean active, java.util.Date startDate, String longName, String shortName, Integer sortOrder, String comment, java.util.Date endDate, boolean published, java.util.Date lastModified, boolean deleted) {
		this.id = id;
		this.name = name;
		this.active = active;
		this.startDate = startDate;
		this.longName = longName;
		this.shortName = shortName;
		this.sortOrder = sortOrder;
		this.comment = comment;
		this.endDate = endDate;
		this.published = published;
		this.lastModified = lastModified;
		this.deleted = deleted;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void attach(DaoSession daoSession) {
		// Stored so getResults can reach the ResultDao later. Passing null leaves the entity
		// detached, and getResults then throws DaoException until the list has been loaded.
		this.daoSession = daoSession;
		// Only looks up the DAO; it is not kept.
		if (daoSession != null) {
			daoSession.getAnalysisDao();
		}
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean getActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public java.util.Date getStartDate() {
		return startDate;
	}

	public void setStartDate(java.util.Date startDate) {
		this.startDate = startDate;
	}

	public String getLongName() {
		return longName;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public Long getId() {
		return id;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public boolean getDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public java.util.Date getLastModified() {
		return lastModified;
	}

	public void setLastModified(java.util.Date lastModified) {
		this.lastModified = lastModified;
	}

	public java.util.Date getEndDate() {
		return endDate;
	}

	public void setEndDate(java.util.Date endDate) {
		this.endDate = endDate;
	}

	/** To-many relationship, resolved on first access. Changes to to-many relations are not persisted, make changes to the target entity. */
	public List<Tariff> getResults() {
		if (results == null) {
			// The session is copied into a local once, so the null check and the DAO lookup see
			// the same value.
			final DaoSession daoSession = this.daoSession;
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			ResultDao targetDao = daoSession.getResultDao();
			// The query runs outside the lock, so two threads can both run it. id must not be null
			// here, because it is unboxed to long for findByAnalysisId.
			List<Tariff> resultsNew = targetDao.findByAnalysisId(id);
			// Only the first list assigned is kept, so every caller gets the same instance even if
			// several queries ran.
			synchronized (this) {
				if(results == null) {
					results = resultsNew;
				}
			}
		}
		return results;
	}

	public boolean getPublished() {
		return published;
	}

	public void setPublished(boolean published) {
		this.published = published;
	}

}
