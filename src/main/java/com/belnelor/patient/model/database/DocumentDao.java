/*
 * greenDAO data access object mapping Document entities to the three-column DOCUMENT table of _id,
 * TITLE and INFORMATION. bindValues serves writes, readEntity serves reads and
 * updateKeyAfterInsert stores new keys, and all of them must follow the column order set in
 * createTable.
 */
package com.belnelor.patient.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DocumentDao extends AbstractDao<Document, Long> {

	public static final String TABLENAME = "DOCUMENT";
	private DaoSession daoSession;

	public DocumentDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
		this.daoSession = daoSession;
	}

	public static class Properties {
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
		public final static Property Information = new Property(2, String.class, "information", false, "INFORMATION");
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	@Override
	public Long getKey(Document entity) {
		return entity != null ? entity.getId() : null;
	}

	/**
	 * Creates the underlying database table.
	 */
	public static void createTable(Database db, boolean ifNotExists) {
		// Without AUTOINCREMENT, _id is SQLite's rowid alias, so a null key on insert normally
		// gets one more than the largest id, and the ids of deleted top rows can come back.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		db.execSQL("CREATE TABLE " + constraint + "\"DOCUMENT\" (" + //
				"\"_id\" INTEGER PRIMARY KEY ," + // 0: id
				"\"TITLE\" TEXT," + // 1: title
				"\"INFORMATION\" TEXT);"); // 2: information
	}

	@Override
	protected final void bindValues(DatabaseStatement stmt, Document entity) {
		// Cleared first so a null title or information binds as SQL NULL rather than a value left
		// from the previous entity.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(2, name);
		}

		String code = entity.getInformation();
		if (code != null) {
			stmt.bindString(3, code);
		}
	}

	/**
	 * The same binding for a raw SQLiteStatement; keep it identical to the overload above.
	 */
	@Override
	protected final void bindValues(SQLiteStatement stmt, Document entity) {
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(2, name);
		}

		String code = entity.getInformation();
		if (code != null) {
			stmt.bindString(3, code);
		}
	}

	@Override
	protected final void attachEntity(Document entity) {
		super.attachEntity(entity);
		entity.attach(daoSession);
	}

	@Override
	public Document readEntity(Cursor cursor, int offset) {
		// Nullable text columns map SQL NULL to null, and the key comes from the first column of
		// this entity's block.
		return new Document(
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // information
		);
	}

	@Override
	public void readEntity(Cursor cursor, Document entity, int offset) {
		// Refreshes an existing instance in place with the same column order as the constructor
		// path.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setInformation(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
	}

	@Override
	public boolean hasKey(Document entity) {
		return entity.getId() != null;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		return true;
	}

	@Override
	protected final Long updateKeyAfterInsert(Document entity, long rowId) {
		// Stores SQLite's assigned row id on the entity and returns it as the key, so later
		// updates and deletes find the row.
		entity.setId(rowId);
		return rowId;
	}
}
