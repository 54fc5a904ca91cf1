/*
 * Plain entity with a nullable Long id, a name and an information text, set through the full
 * constructor or the setters. Its attach method keeps nothing from the session.
 */
package com.belnelor.patient.model.database;

public class Document {

	private Long id;

	private String information;
	private String name;

	public Document(Long id, String name, String information) {
		this.id = id;
		this.name = name;
		this.information = information;
	}

	public Document() {
	}

	public Long getId() {
		return id;
	}

	public String getInformation() {
		return information;
	}

	public String getName() {
		return name;
	}

	public void setId(Long id) { this.id = id; }

	public void setName(String name) { this.name = name; }

	public void setInformation(String information) { this.information = information; }

	public void attach(DaoSession daoSession) {
		// Only looks up the DAO; the session is not kept.
		if (daoSession != null) {
			daoSession.getDocumentDao();
		}
	}

}
