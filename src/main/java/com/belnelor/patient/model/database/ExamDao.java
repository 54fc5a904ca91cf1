/*
 * greenDAO data access object mapping Exam entities to the EXAM table. Every field but
 * specialityIds maps straight to a column; that list of strings passes through
 * Exam.StringListConverter, becoming one TEXT value when bound and a list again when read. The
 * column order in createTable, the Properties ordinals, the statement slots and the cursor offsets
 * must agree.
 */
package com.belnelor.patient.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

public class ExamDao extends AbstractDao<Exam, Long> {

	public static final String TABLENAME = "EXAM";
	private DaoSession daoSession;

	public ExamDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
		this.daoSession = daoSession;
	}

	public static class Properties {
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property Name = new Property(1, String.class, "name", false, "NAME");
		public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
		/**
		 * Typed String because the database sees only the converted TEXT, not the entity's list.
		 */
		public final static Property SpecialityIds = new Property(3, String.class, "specialityIds", false, "SPECIALITY_IDS");
	}

	/**
	 * One converter per DAO instance serves every bind and read.
	 */
	private final Exam.StringListConverter specialityIdsConverter = new Exam.StringListConverter();

	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	@Override
	public Long getKey(Exam entity) {
		return entity != null ? entity.getId() : null;
	}

	/**
	 * Creates the underlying database table.
	 */
	public static void createTable(Database db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		db.execSQL("CREATE TABLE " + constraint + "\"EXAM\" (" + //
				"\"_id\" INTEGER PRIMARY KEY ," + // 0: id
				"\"NAME\" TEXT," + // 1: name
				"\"DESCRIPTION\" TEXT," + // 2: description
				"\"SPECIALITY_IDS\" TEXT);"); // 3: specialityIds
	}

	@Override
	protected final void bindValues(DatabaseStatement stmt, Exam entity) {
		// Clearing first stops a null field from keeping the previous entity's bound value.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(2, name);
		}

		String code = entity.getDescription();
		if (code != null) {
			stmt.bindString(3, code);
		}

		List<String> specialityIds = entity.getSpecialityIds();
		if (specialityIds != null) {
			// A null list binds nothing, leaving SQL NULL, and the converter never sees null; the
			// text a list becomes, an empty list included, is up to the converter.
			stmt.bindString(4, specialityIdsConverter.convertToDatabaseValue(specialityIds));
		}
	}

	/**
	 * The same binding for a raw SQLiteStatement; keep both overloads identical.
	 */
	@Override
	protected final void bindValues(SQLiteStatement stmt, Exam entity) {
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(2, name);
		}

		String code = entity.getDescription();
		if (code != null) {
			stmt.bindString(3, code);
		}

		List<String> specialityIds = entity.getSpecialityIds();
		if (specialityIds != null) {
			stmt.bindString(4, specialityIdsConverter.convertToDatabaseValue(specialityIds));
		}
	}

	@Override
	protected final void attachEntity(Exam entity) {
		super.attachEntity(entity);
		entity.attach(daoSession);
	}

	@Override
	public Exam readEntity(Cursor cursor, int offset) {
		// SQL NULL in SPECIALITY_IDS gives a null list without calling the converter, so null
		// survives a round trip; the other nullable columns map NULL to null the same way.
		return new Exam(
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
				cursor.isNull(offset + 3) ? null : specialityIdsConverter.convertToEntityProperty(cursor.getString(offset + 3)) // specialityIds
		);
	}

	@Override
	public void readEntity(Cursor cursor, Exam entity, int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		// Refreshes an existing instance in place with the same mapping as the constructor path
		// above.
		entity.setSpecialityIds(cursor.isNull(offset + 3) ? null : specialityIdsConverter.convertToEntityProperty(cursor.getString(offset + 3)));
	}

	@Override
	public boolean hasKey(Exam entity) {
		// A null key marks an entity not yet inserted.
		return entity.getId() != null;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		return true;
	}

	@Override
	protected final Long updateKeyAfterInsert(Exam entity, long rowId) {
		// Stores SQLite's assigned row id on the entity and returns it as the key.
		entity.setId(rowId);
		return rowId;
	}
}
