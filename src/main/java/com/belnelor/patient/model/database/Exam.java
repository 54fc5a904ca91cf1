/*
 * Plain entity with an id, a name, a description and a list of speciality ids. It includes a
 * converter that stores that list in a single text column, joined by '|'.
 */
package com.belnelor.patient.model.database;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Exam {

	private Long id;
	private String description;
	private String name;

	private List<String> specialityIds;

	public Exam(Long id, String name, String description, List<String> specialityIds) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.specialityIds = specialityIds;
	}

	public Exam() {
	}

	public void setId(Long id) { this.id = id; }

	public Long getId() { return this.id; }

	public void setName(String name) { this.name = name; }

	public void setDescription(String description) { this.description = description; }

	public void setSpecialityIds(List<String> specialityIds) { this.specialityIds = specialityIds; }

	public String getName() {
		return this.name;
	}

	public List<String> getSpecialityIds() {
		return this.specialityIds;
	}

	public String getDescription() {
		return this.description;
	}

	public void attach(DaoSession daoSession) {
		// Only looks up the DAO; the session is not kept.
		if (daoSession != null) {
			daoSession.getExamDao();
		}
	}

	/**
	 * Round trip: ["a","b"] is stored as "a|b" and read back as ["a","b"]. An empty list is stored
	 * as "" and a null list as NULL, and both read back as an empty list.
	 */
	public static class StringListConverter
			implements
			PropertyConverter<List<String>, String> {

		@Override
		public List<String> convertToEntityProperty(String databaseValue) {
			// A NULL or empty column reads back as an empty, modifiable list.
			if(databaseValue == null || databaseValue.isEmpty()) return new ArrayList<>();
			// split takes a regular expression, so the pipe is escaped. Trailing empty pieces are
			// dropped, so "a|" reads back as ["a"], and an id containing '|' reads back as two
			// ids.
			String delimiter = "\\|";
			String[] splitString = databaseValue.split(delimiter);

			// Unlike the empty case, this list is fixed-size and backed by the split array, so
			// calling add or remove on it throws.
			return Arrays.asList(splitString);
		}

		@Override
		public String convertToDatabaseValue(List<String> entityProperty) {
			if (entityProperty == null) {
				return null;
			} else {
				return TextUtils.join("|", entityProperty);
			}
		}

	}
}
