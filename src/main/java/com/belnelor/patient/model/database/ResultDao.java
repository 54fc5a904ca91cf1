/*
 * Maps Tariff entities to rows of the RESULT table for greenDAO. Properties lists the eleven
 * columns, and their ordinals fix the column order everywhere. createTable declares the columns in
 * that order, bindValues binds ordinal n at index n + 1, and readEntity reads it at cursor offset
 * + n. After an insert the generated row id is written back into the entity. Loaded entities are
 * attached to the session, and findByAnalysisId serves the lazy results list of Analysis through
 * one cached query.
 */
package com.belnelor.patient.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
* DAO for table "RESULT".
*/
public class ResultDao extends AbstractDao<Tariff, Long> {

	public static final String TABLENAME = "RESULT";

	/**
* Properties of entity Tariff.<br/>
* Can be used for QueryBuilder and for referencing column names.
*/
	public static class Properties {

		/**
		 * The id column maps to _id, declared INTEGER PRIMARY KEY, so it is SQLite's rowid.
		 */
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");

		/**
		 * Each ordinal must equal its column's position. A new property needs the next ordinal and
		 * matching changes in createTable, in both bindValues methods and in both readEntity
		 * methods.
		 */
		public final static Property AnalysisId = new Property(1, long.class, "analysisId", false, "ANALYSIS_ID");

		public final static Property Activated = new Property(2, boolean.class, "activated", false, "ACTIVATED");

		public final static Property Value = new Property(3, double.class, "value", false, "VALUE");

		public final static Property HighestBound = new Property(4, double.class, "highestBound", false, "HIGHEST_BOUND");

		public final static Property LowestBound = new Property(5, double.class, "lowestBound", false, "LOWEST_BOUND");

		public final static Property LoincCode = new Property(6, String.class, "loincCode", false, "LOINC_CODE");

		public final static Property LongName = new Property(7, String.class, "longName", false, "LONG_NAME");

		public final static Property Name = new Property(8, String.class, "name", false, "NAME");

		public final static Property ShortCode = new Property(9, String.class, "shortCode", false, "SHORT_CODE");

		public final static Property Unit = new Property(10, String.class, "unit", false, "UNIT");
	}

	/**
	 * Kept so attachEntity can hand this session to each Tariff it attaches.
	 */
	private DaoSession daoSession;

	/**
	 * Built on first use in findByAnalysisId and reused afterwards; guarded by this DAO's lock.
	 */
	private Query<Tariff> analysisQuery;

	public ResultDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
		this.daoSession = daoSession;
	}

	/**
	* Creates the underlying database table.
	*/
	public static void createTable(Database db, boolean ifNotExists) {
		// With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
		// against an existing table does nothing instead of failing.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		db.execSQL("CREATE TABLE " + constraint + "\"RESULT\" (" +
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
	protected final void bindValues(DatabaseStatement stmt, Tariff entity) {
		// Clearing first matters because the statement is reused. A null field skips its bind, and
		// without clearing, the previous entity's value would stay in that slot instead of NULL.
		stmt.clearBindings();
 
		Long id = entity.getId();
		if (id != null) {
			// A null id leaves parameter 1 as NULL, which lets SQLite assign a new row id on
			// insert.
			stmt.bindLong(1, id);
		}
		stmt.bindLong(2, entity.getAnalysisId());
		// The boolean is stored as 1 or 0 in the ACTIVATED column.
		stmt.bindLong(3, entity.isActive() ? 1L: 0L);
		stmt.bindDouble(4, entity.getValue());
		stmt.bindDouble(5, entity.getHighestBound());
		stmt.bindDouble(6, entity.getLowestBound());
 
		String loincCode = entity.getLoincCode();
		if (loincCode != null) {
			stmt.bindString(7, loincCode);
		}
 
		String longName = entity.getLongName();
		if (longName != null) {
			stmt.bindString(8, longName);
		}
 
		String name = entity.getName();
		if (name != null) {
			stmt.bindString(9, name);
		}
 
		String shortCode = entity.getShortCode();
		if (shortCode != null) {
			stmt.bindString(10, shortCode);
		}
 
		String unit = entity.getUnit();
		if (unit != null) {
			stmt.bindString(11, unit);
		}
	}

	/**
	 * Same binding as the DatabaseStatement overload, but for the platform statement type, so the
	 * two must be changed together.
	 */
	@Override
	protected final void bindValues(SQLiteStatement stmt, Tariff entity) {
		stmt.clearBindings();
 
		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}
		stmt.bindLong(2, entity.getAnalysisId());
		stmt.bindLong(3, entity.isActive() ? 1L: 0L);
		stmt.bindDouble(4, entity.getValue());
		stmt.bindDouble(5, entity.getHighestBound());
		stmt.bindDouble(6, entity.getLowestBound());
 
		String loincCode = entity.getLoincCode();
		if (loincCode != null) {
			stmt.bindString(7, loincCode);
		}
 
		String longName = entity.getLongName();
		if (longName != null) {
			stmt.bindString(8, longName);
		}
 
		String name = entity.getName();
		if (name != null) {
			stmt.bindString(9, name);
		}
 
		String shortCode = entity.getShortCode();
		if (shortCode != null) {
			stmt.bindString(10, shortCode);
		}
 
		String unit = entity.getUnit();
		if (unit != null) {
			stmt.bindString(11, unit);
		}
	}

	@Override
	protected final void attachEntity(Tariff entity) {
		super.attachEntity(entity);
		// After the base class has attached the entity, the Tariff is given this DAO's session.
		entity.attachSession(daoSession);
	}
	
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// offset is the index of this entity's first column in the cursor, so the same code works
		// when the columns start later, as in a joined query.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}	

	/** @inheritdoc */
	@Override
	public Tariff readEntity(Cursor cursor, int offset) {
		// Arguments follow property ordinal order. A NULL text column becomes null, while the NOT
		// NULL numeric columns are read directly, and ACTIVATED becomes true for any nonzero
		// value.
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

	@Override
	public void readEntity(Cursor cursor, Tariff entity, int offset) {
		// Overwrites every field of an existing instance from the same column layout, instead of
		// creating a new one.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setAnalysisId(cursor.getLong(offset + 1));
		entity.setActive(cursor.getShort(offset + 2) != 0);
		entity.setValue(cursor.getDouble(offset + 3));
		entity.setHighestBound(cursor.getDouble(offset + 4));
		entity.setLowestBound(cursor.getDouble(offset + 5));
		entity.setLoincCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setLongName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
		entity.setShortCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
		entity.setUnit(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
	}

	@Override
	public boolean hasKey(Tariff entity) {
		return entity.getId() != null;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		return true;
	}

	/** @inheritdoc */
	@Override
	protected final Long updateKeyAfterInsert(Tariff entity, long rowId) {
		// Example: an insert that SQLite stores as row 42 sets the entity's id to 42, so later
		// updates and deletes of that entity target row 42.
		entity.setId(rowId);
		return rowId;
	}

	@Override
	public Long getKey(Tariff entity) {
		// A null entity yields a null key rather than an exception.
		if(entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	/** Internal query to resolve the "results" to-many relationship of Analysis. */
	public List<Tariff> findByAnalysisId(long analysisId) {
		// The query is built once under the lock, so concurrent first calls do not each build one.
		synchronized (this) {
			if (analysisQuery == null) {
				QueryBuilder<Tariff> queryBuilder = queryBuilder();
				// eq(null) leaves a placeholder as parameter 0, which setParameter fills on every
				// call.
				queryBuilder.where(Properties.AnalysisId.eq(null));
				analysisQuery = queryBuilder.build();
			}
		}
		// forCurrentThread gives a query instance for the calling thread, so setting the parameter
		// here does not disturb other threads using analysisQuery.
		Query<Tariff> query = analysisQuery.forCurrentThread();
		// Example: analysisId 7 lists every RESULT row whose ANALYSIS_ID is 7, or an empty list if
		// none match.
		query.setParameter(0, analysisId);
		return query.list();
	}

}
