/*
 * Builds the schema and the session factory for the eight DAO types. createAllTables issues each
 * DAO's CREATE TABLE statement. The constructor registers each DAO class so its config lands in
 * daoConfigMap, and newSession hands that map to a DaoSession. DatabaseOpenHelper ties table
 * creation to the first opening of a database file at SCHEMA_VERSION.
 */
package com.belnelor.patient.model.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 5): knows all DAOs.
*/
public class DaoMaster
		extends
		AbstractDaoMaster {
	/**
	 * Passed both to the master and to the open helper. A database file stored with a lower number
	 * goes through the helper's upgrade path instead of onCreate.
	 */
	public static final int SCHEMA_VERSION = 5;

	/** Creates underlying database table using DAOs. */
	public static void createAllTables(Database db, boolean ifNotExists) {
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
		this(new StandardDatabase(db));
	}

	/**
	 * Each DAO must be registered here before newSession is called, since DaoSession reads each
	 * config from the map by DAO class.
	 */
	public DaoMaster(Database db) {
		super(db, SCHEMA_VERSION);
		registerDaoClass(ExamDao.class);
		registerDaoClass(ExamDocumentJoinDao.class);
		registerDaoClass(DocumentDao.class);
		registerDaoClass(LaboratoryDao.class);
		registerDaoClass(AnalysisDao.class);
		registerDaoClass(ResultDao.class);
		registerDaoClass(LaboratoryOpenHourDao.class);
		registerDaoClass(FeedbackDao.class);
	}

	public DaoSession newSession() {
		// Session scope means that, within one session, loading the same key again returns the
		// same entity instance.
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	public DaoSession newSession(IdentityScopeType type) {
		return new DaoSession(db, type, daoConfigMap);
	}

	public static abstract class DatabaseOpenHelper
			extends org.greenrobot.greendao.database.DatabaseOpenHelper {
		public DatabaseOpenHelper(Context context, String name) {
			super(context, name, SCHEMA_VERSION);
		}

		public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(Database db) {
			Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
			// ifNotExists is false here, so a table that already exists makes creation fail.
			createAllTables(db, false);
		}
	}
}
