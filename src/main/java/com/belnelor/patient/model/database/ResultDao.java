package com.belnelor.patient.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

/**
* DAO for table "RESULT".
*/
public class ResultDao extends h.a.a.a_2<Tariff, Long> {

	public static final String TABLENAME = "RESULT";

	/**
* Properties of entity Tariff.<br/>
* Can be used for QueryBuilder and for referencing column names.
*/
	public static class Properties {

		public final static h.a.a.g_2 Id = new h.a.a.g_2(0, Long.class, "id", true, "_id");

		public final static h.a.a.g_2 AnalysisId = new h.a.a.g_2(1, long.class, "analysisId", false, "ANALYSIS_ID");

		public final static h.a.a.g_2 Activated = new h.a.a.g_2(2, boolean.class, "activated", false, "ACTIVATED");

		public final static h.a.a.g_2 Value = new h.a.a.g_2(3, double.class, "value", false, "VALUE");

		public final static h.a.a.g_2 HighestBound = new h.a.a.g_2(4, double.class, "highestBound", false, "HIGHEST_BOUND");

		public final static h.a.a.g_2 LowestBound = new h.a.a.g_2(5, double.class, "lowestBound", false, "LOWEST_BOUND");

		public final static h.a.a.g_2 LoincCode = new h.a.a.g_2(6, String.class, "loincCode", false, "LOINC_CODE");

		public final static h.a.a.g_2 LongName = new h.a.a.g_2(7, String.class, "longName", false, "LONG_NAME");

		public final static h.a.a.g_2 Name = new h.a.a.g_2(8, String.class, "name", false, "NAME");

		public final static h.a.a.g_2 ShortCode = new h.a.a.g_2(9, String.class, "shortCode", false, "SHORT_CODE");

		public final static h.a.a.g_2 Unit = new h.a.a.g_2(10, String.class, "unit", false, "UNIT");
	}

	private DaoSession daoSession;

	private h.a.a.l.g_2<Tariff> analysisQuery;

	public ResultDao(h.a.a.k.a_2 config, DaoSession daoSession) {
		super(config, daoSession);
		this.daoSession = daoSession;
	}

	/**
	* Creates the underlying database table.
	*/
	public static void createTable(h.a.a.i.a_2 db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		db.a("CREATE TABLE " + constraint + "\"RESULT\" (" +
				"\"_id\" INTEGER PRIMARY KEY ," + // 0: id
				"\"ANALYSIS_ID\" INTEGER NOT NULL ," + // 1: analysisId
				"\"ACTIVATED\" INTEGER NOT NULL ," + // 2: activated
				"\"VALUE\" REAL NOT NULL ," + // 3: value
				"\"HIGHEST_BOUND\" REAL NOT NULL ," + // 4: highestBound
				"\"LOWEST_BOUND\" REAL NOT NULL ," + // 5: lowestBound
				"\"LOINC_CODE\" TEXT," + // 6: loincCode
				"\"LONG_NAME\" TEXT," + // 7: longName
				"\"NAME\" TEXT," + // 8: name
				"\"SHORT_CODE\" TEXT," + // 9: shortCode
				"\"UNIT\" TEXT);"); // 10: unit
	}

	@Override
	protected final void a(h.a.a.i.c_2 stmt, Tariff entity) {
		// Bind positions are 1-based and follow the column order in createTable, so position 2 is
		// ANALYSIS_ID and position 11 is UNIT; reordering either side misplaces values.
		stmt.a();
 
		// A null id is left unbound, so the INTEGER PRIMARY KEY column receives NULL and SQLite
		// assigns a new rowid.
		Long id = entity.getId();
		if (id != null) {
			stmt.a(1, id);
		}
		stmt.a(2, entity.getTimestamp());
		// Booleans are stored as 1 or 0 because the ACTIVATED column is INTEGER NOT NULL.
		stmt.a(3, entity.isActive() ? 1L: 0L);
		stmt.a(4, entity.getBalance());
		stmt.a(5, entity.getDiscount());
		stmt.a(6, entity.getTax());
 
		// Null strings are skipped rather than bound; the clear call at the top of the method
		// makes those positions NULL again.
		String loincCode = entity.getCode();
		if (loincCode != null) {
			stmt.a(7, loincCode);
		}
 
		String longName = entity.getLabel();
		if (longName != null) {
			stmt.a(8, longName);
		}
 
		String name = entity.getDescription();
		if (name != null) {
			stmt.a(9, name);
		}
 
		String shortCode = entity.getUnit();
		if (shortCode != null) {
			stmt.a(10, shortCode);
		}
 
		String unit = entity.getReference();
		if (unit != null) {
			stmt.a(11, unit);
		}
	}

	@Override
	protected final void a(SQLiteStatement stmt, Tariff entity) {
		// Clearing first keeps values from the previous entity out of positions skipped below for
		// null fields.
		stmt.clearBindings();
 
		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}
		stmt.bindLong(2, entity.getTimestamp());
		stmt.bindLong(3, entity.isActive() ? 1L: 0L);
		stmt.bindDouble(4, entity.getBalance());
		stmt.bindDouble(5, entity.getDiscount());
		stmt.bindDouble(6, entity.getTax());
 
		String loincCode = entity.getCode();
		if (loincCode != null) {
			stmt.bindString(7, loincCode);
		}
 
		String longName = entity.getLabel();
		if (longName != null) {
			stmt.bindString(8, longName);
		}
 
		String name = entity.getDescription();
		if (name != null) {
			stmt.bindString(9, name);
		}
 
		String shortCode = entity.getUnit();
		if (shortCode != null) {
			stmt.bindString(10, shortCode);
		}
 
		String unit = entity.getReference();
		if (unit != null) {
			stmt.bindString(11, unit);
		}
	}

	@Override
	protected final void a(Tariff entity) {
		super.a(entity);
		entity.attachSession(daoSession);
	}
	
	@Override
	public Long b(Cursor cursor, int offset) {
		// Column offset + 0 is _id; a NULL there yields a null key instead of 0.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}	

	/** @inheritdoc */
	@Override
	public Tariff a(Cursor cursor, int offset) {
		// Argument order must match the constructor of Tariff and the column order offset + 0 to
		// offset + 10.
		Tariff entity = new Tariff(
			cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
			cursor.getLong(offset + 1), // analysisId
			cursor.getShort(offset + 2) != 0, // activated
			cursor.getDouble(offset + 3), // value
			cursor.getDouble(offset + 4), // highestBound
			cursor.getDouble(offset + 5), // lowestBound
			cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // loincCode
			cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // longName
			cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
			cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shortCode
			cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // unit
		);
		return entity;
	}

	/** @inheritdoc */
	@Override
	protected final Long a(Tariff entity, long rowId) {
		// Copies the rowid SQLite assigned on insert back onto the entity so later updates and
		// lookups use it.
		entity.setId(rowId);
		return rowId;
	}

	@Override
	public Long d(Tariff entity) {
		// A null entity has no key, so null is returned rather than throwing.
		if(entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	/** Internal query to resolve the "results" to-many relationship of Analysis. */
	public List<Tariff> findByAnalysisId(long analysisId) {
		// The prepared query is built once per DAO; the lock keeps two threads from building it at
		// the same time.
		synchronized (this) {
			if (analysisQuery == null) {
				h.a.a.l.h_2<Tariff> queryBuilder = g();
				// The null is a placeholder parameter; each call fills it with the requested
				// analysisId.
				queryBuilder.a(Properties.AnalysisId.a((Object) null));
				analysisQuery = queryBuilder.a();
			}
		}
		// A fresh copy is taken for each call so that setting its parameter does not affect other
		// callers sharing the cached query.
		h.a.a.l.g_2<Tariff> query = analysisQuery.b();
		query.a_7(0, analysisId);
		return query.c();
	}

}
