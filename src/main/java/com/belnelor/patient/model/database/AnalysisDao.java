/*
 * greenDAO data access object mapping Analysis entities to the ANALYSIS table. AbstractDao calls
 * into it: bindValues fills insert and update statements, readEntity and readKey build or refresh
 * entities from cursor rows, and updateKeyAfterInsert writes the new row id back. The column order
 * in createTable, the Properties ordinals, the statement slots and the cursor offsets must all
 * agree, so a column change has to touch each of them.
 */
package com.belnelor.patient.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

public class AnalysisDao extends AbstractDao<Analysis, Long> {

	public static final String TABLENAME = "ANALYSIS";
	private DaoSession daoSession;

	public AnalysisDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
		this.daoSession = daoSession;
	}

	/**
	 * Queryable columns; each ordinal is the column's position in createTable and its offset in
	 * readEntity, and the fourth argument marks internalLongId as the primary key.
	 */
	public static class Properties {
		public final static Property InternalLongId = new Property(0, Long.class, "internalLongId", true, "_id");
		public final static Property Id = new Property(1, String.class, "id", false, "ID");
		public final static Property Activated = new Property(2, boolean.class, "activated", false, "ACTIVATED");
		public final static Property ImportDate = new Property(3, Date.class, "importDate", false, "IMPORT_DATE");
		public final static Property LaboratoryId = new Property(4, String.class, "laboratoryId", false, "LABORATORY_ID");
		public final static Property LaboratoryName = new Property(5, String.class, "laboratoryName", false, "LABORATORY_NAME");
		public final static Property InternalWebServiceId = new Property(6, Integer.class, "internalWebServiceId", false, "INTERNAL_WEB_SERVICE_ID");
		public final static Property PrescriberName = new Property(7, String.class, "prescriberName", false, "PRESCRIBER_NAME");
		public final static Property ResultDate = new Property(8, Date.class, "resultDate", false, "RESULT_DATE");
		public final static Property Seen = new Property(9, boolean.class, "seen", false, "SEEN");
		public final static Property PrescriptionDate = new Property(10, Date.class, "prescriptionDate", false, "PRESCRIPTION_DATE");
		public final static Property IsPartial = new Property(11, boolean.class, "isPartial", false, "IS_PARTIAL");
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
		// offset is where this entity's columns start in the row, which is nonzero when other
		// columns come before them.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	@Override
	public Long getKey(Analysis entity) {
		return entity != null ? entity.getId() : null;
	}

	/**
	 * Creates the underlying database table.
	 */
	public static void createTable(Database db, boolean ifNotExists) {
		// true adds IF NOT EXISTS so an existing table is kept instead of raising an SQL error.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// Dates are stored as epoch milliseconds in INTEGER columns and booleans as INTEGER 0 or 1
		// marked NOT NULL; ID must be unique across rows.
		db.execSQL("CREATE TABLE " + constraint + "\"ANALYSIS\" (" + //
				"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: internalLongId
				"\"ID\" TEXT UNIQUE ," + // 1: id
				"\"ACTIVATED\" INTEGER NOT NULL ," + // 2: activated
				"\"IMPORT_DATE\" INTEGER," + // 3: importDate
				"\"LABORATORY_ID\" TEXT," + // 4: laboratoryId
				"\"LABORATORY_NAME\" TEXT," + // 5: laboratoryName
				"\"INTERNAL_WEB_SERVICE_ID\" INTEGER," + // 6: internalWebServiceId
				"\"PRESCRIBER_NAME\" TEXT," + // 7: prescriberName
				"\"RESULT_DATE\" INTEGER," + // 8: resultDate
				"\"SEEN\" INTEGER NOT NULL ," + // 9: seen
				"\"PRESCRIPTION_DATE\" INTEGER," + // 10: prescriptionDate
				"\"IS_PARTIAL\" INTEGER NOT NULL );"); // 11: isPartial
	}

	@Override
	protected final void bindValues(DatabaseStatement stmt, Analysis entity) {
		// Statements are reused, so clearing first makes a field that is null now bind as SQL NULL
		// instead of keeping the previous entity's value.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(2, name);
		}
		// Booleans are always bound, as 1 or 0, because their columns are NOT NULL; nullable
		// fields are simply skipped when null.
		stmt.bindLong(3, entity.getActive() ? 1L : 0L);

		Date startDate = entity.getStartDate();
		if (startDate != null) {
			// Dates go in as getTime(), milliseconds since the epoch, matching the new Date(long)
			// used in readEntity.
			stmt.bindLong(4, startDate.getTime());
		}

		String longName = entity.getLongName();
		if (longName != null) {
			stmt.bindString(5, longName);
		}

		String shortName = entity.getShortName();
		if (shortName != null) {
			stmt.bindString(6, shortName);
		}

		Integer sortOrder = entity.getSortOrder();
		if (sortOrder != null) {
			stmt.bindLong(7, sortOrder);
		}

		String comment = entity.getComment();
		if (comment != null) {
			stmt.bindString(8, comment);
		}

		Date endDate = entity.getEndDate();
		if (endDate != null) {
			stmt.bindLong(9, endDate.getTime());
		}
		stmt.bindLong(10, entity.getPublished() ? 1L : 0L);

		Date lastModified = entity.getLastModified();
		if (lastModified != null) {
			stmt.bindLong(11, lastModified.getTime());
		}
		stmt.bindLong(12, entity.getDeleted() ? 1L : 0L);
	}

	/**
	 * The same binding for a raw android SQLiteStatement; greenDAO may bind through either
	 * overload depending on the statement it holds, so both bodies must stay identical.
	 */
	@Override
	protected final void bindValues(SQLiteStatement stmt, Analysis entity) {
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(2, name);
		}
		stmt.bindLong(3, entity.getActive() ? 1L : 0L);

		Date startDate = entity.getStartDate();
		if (startDate != null) {
			stmt.bindLong(4, startDate.getTime());
		}

		String longName = entity.getLongName();
		if (longName != null) {
			stmt.bindString(5, longName);
		}

		String shortName = entity.getShortName();
		if (shortName != null) {
			stmt.bindString(6, shortName);
		}

		Integer sortOrder = entity.getSortOrder();
		if (sortOrder != null) {
			stmt.bindLong(7, sortOrder);
		}

		String comment = entity.getComment();
		if (comment != null) {
			stmt.bindString(8, comment);
		}

		Date endDate = entity.getEndDate();
		if (endDate != null) {
			stmt.bindLong(9, endDate.getTime());
		}
		stmt.bindLong(10, entity.getPublished() ? 1L : 0L);

		Date lastModified = entity.getLastModified();
		if (lastModified != null) {
			stmt.bindLong(11, lastModified.getTime());
		}
		stmt.bindLong(12, entity.getDeleted() ? 1L : 0L);
	}

	@Override
	protected final void attachEntity(Analysis entity) {
		super.attachEntity(entity);
		// Gives the entity the session it came from, after the base hook has run.
		entity.attach(daoSession);
	}

	@Override
	public Analysis readEntity(Cursor cursor, int offset) {
		// Builds a fresh Analysis from the row in Properties order: nullable columns turn SQL NULL
		// into null, boolean columns count any non-zero value as true, and date columns are
		// rebuilt from milliseconds.
		return new Analysis(
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // internalLongId
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
				cursor.getShort(offset + 2) != 0, // activated
				cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)), // importDate
				cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // laboratoryId
				cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // laboratoryName
				cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // internalWebServiceId
				cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // prescriberName
				cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)), // resultDate
				cursor.getShort(offset + 9) != 0, // seen
				cursor.isNull(offset + 10) ? null : new Date(cursor.getLong(offset + 10)), // prescriptionDate
				cursor.getShort(offset + 11) != 0 // isPartial
		);
	}

	@Override
	public void readEntity(Cursor cursor, Analysis entity, int offset) {
		// Refreshes an existing instance in place from the row, so a caller holding that reference
		// sees the stored values.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setActive(cursor.getShort(offset + 2) != 0);
		entity.setStartDate(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
		entity.setLongName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setShortName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setSortOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
		entity.setComment(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setEndDate(cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)));
		entity.setPublished(cursor.getShort(offset + 9) != 0);
		entity.setLastModified(cursor.isNull(offset + 10) ? null : new Date(cursor.getLong(offset + 10)));
		entity.setDeleted(cursor.getShort(offset + 11) != 0);
	}

	@Override
	public boolean hasKey(Analysis entity) {
		// An entity counts as stored once its key is non-null; with a null key, an insert lets
		// SQLite assign one.
		return entity.getId() != null;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		// true lets greenDAO update rows and refresh entities in place.
		return true;
	}

	@Override
	protected final Long updateKeyAfterInsert(Analysis entity, long rowId) {
		// Copies the row id SQLite assigned on insert into the entity and returns it as the key,
		// so later updates and deletes find the row.
		entity.setId(rowId);
		return rowId;
	}
}
