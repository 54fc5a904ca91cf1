/*
 * Holds one process-wide greenDAO session over the app database, opened lazily through the upgrade
 * helper and kept in static fields. init must be called first to create the instance and open the
 * session. closeSession tears everything down, and the next getSingleSession reopens it.
 * Background work goes through getInstanceAsynchronous, which runs the query on a new thread and
 * delivers the result on a chosen looper.
 */
package com.belnelor.patient.service.dao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.belnelor.patient.model.database.DaoMaster;
import com.belnelor.patient.model.database.DaoSession;

public class DatabaseUtil {
	private static final String TAG = "DatabaseUtil";
	private static final String DATABASE_NAME = "CerbaLuxAndroid";
	private static final Object threadLocker = new Object();
	private static DatabaseUtil __instance;
	private static SQLiteDatabase __db;
	private static DaoSession __daoSession;
	private static DaoMaster __daoMaster;
	private static DaoMaster.DatabaseOpenHelper __helper;
	private Context context;

	private DatabaseUtil(Context context) {
		this.context = context.getApplicationContext();
	}

	private static synchronized DatabaseUtil getInstance() {
		return __instance;
	}

	public static synchronized DatabaseUtil init(Context context) {
		if (__instance == null) {
			__instance = new DatabaseUtil(context);
			__instance.forceCreateSession();
		}

		return __instance;
	}

	public synchronized void clearCache() {
		if(__daoSession != null)
			__daoSession.clearDaoCaches();
	}

	public synchronized void closeSession(){
		if(__helper != null) {
			if(__daoSession != null)
				__daoSession.clearDaoCaches();

			__helper.close();
			__daoSession = null;
			__daoMaster = null;
			__db = null;
			__helper = null;
		}
	}

	public synchronized DatabaseUtil forceCreateSession() {
		getSingleSession();
		return this;
	}

	public synchronized DaoSession getSingleSession() {
		// A helper without a session is treated as half-open and closed, so the block below
		// rebuilds all four fields together.
		if(__daoSession == null && __helper != null)
			closeSession();

		if (__helper == null) {
			__helper = new DatabaseUpgradeHelper(context, DATABASE_NAME);
			// Opening the writable database is the step at which the helper creates or upgrades
			// the schema.
			__db = __helper.getWritableDatabase();
			__daoMaster = new DaoMaster(__db);
			__daoSession = __daoMaster.newSession();
		}

		return __daoSession;
	}

	public interface DatabaseAsynchronous<T> {
		T run(DaoSession daoSession);
		void finish(T object);
	}

	public static synchronized <T> void getInstanceAsynchronous(final DatabaseAsynchronous<T> asynchronous) {
		// Results are posted to the calling thread's looper, so call this from a thread that has
		// one.
		getInstanceAsynchronous(Looper.myLooper(), asynchronous);
	}

	public static synchronized <T> void getInstanceAsynchronous(final Looper looper, final DatabaseAsynchronous<T> asynchronous) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				DatabaseUtil databaseUtil = DatabaseUtil.getInstance();

				if (asynchronous != null) {
					final T object;
					// The shared lock lets only one asynchronous run body use the session at a
					// time.
					synchronized (DatabaseUtil.threadLocker) {
						object = asynchronous.run(databaseUtil.getSingleSession());
					}

					new Handler(looper).post(new Runnable() {
						@Override
						public void run() {
							if (asynchronous != null) {
								asynchronous.finish(object);
							}
						}
					});
				}
			}
		}).start();
	}
}
