package com.belnelor.patient.model.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Master of DAO (schema version 5): knows all DAOs.
*/
public class DaoMaster
		extends
		h.a.a.b_2 {
	/**
	 * Passed to both the open helper and the master; raising it is what triggers the upgrade path
	 * of the helper.
	 */
	public static final int SCHEMA_VERSION = 5;

	/** Creates underlying database table using DAOs. */
	public static void createAllTables(h.a.a.i.a_2 db, boolean ifNotExists) {
		// Every entity table is created in one pass; a new DAO must be added here and in the
		// constructor below.
		ExamDao.createTable(db, ifNotExists);
		ExamDocumentJoinDao.createTable(db, ifNotExists);
		DocumentDao.createTable(db, ifNotExists);
		LaboratoryDao.createTable(db, ifNotExists);
		AnalysisDao.createTable(db, ifNotExists);
		ResultDao.createTable(db, ifNotExists);
		LaboratoryOpenHourDao.createTable(db, ifNotExists);
		FeedbackDao.createTable(db, ifNotExists);
	}

	public DaoMaster(SQLiteDatabase db) {
		this(new h.a.a.i.f_2(db));
	}

	/**
	 * Each DAO class is registered so that newSession can build a configuration for it.
	 */
	public DaoMaster(h.a.a.i.a_2 db) {
		super(db, SCHEMA_VERSION);
		a(ExamDao.class);
		a(ExamDocumentJoinDao.class);
		a(DocumentDao.class);
		a(LaboratoryDao.class);
		a(AnalysisDao.class);
		a(ResultDao.class);
		a(LaboratoryOpenHourDao.class);
		a(FeedbackDao.class);
	}

	public DaoSession newSession() {
		return new DaoSession(a, h.a.a.j.d_2.Session, b);
	}

	public static abstract class DatabaseOpenHelper
			extends h.a.a.i.b_2 {
		public DatabaseOpenHelper(Context context, String name) {
			super(context, name, SCHEMA_VERSION);
		}

		public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(h.a.a.i.a_2 db) {
			Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
			// false makes creation fail if a table already exists, which should not happen on a
			// fresh database.
			createAllTables(db, false);
		}
	}
}
