/*
 * Stores LaboratoryOpenHour entities in the six-column LABORATORY_OPEN_HOUR table through
 * greenDAO's AbstractDao. The bindValues overloads copy the id and five values into 1-based
 * statement parameters. The readEntity overloads build or refresh an entity from 0-based cursor
 * offsets, and loaded entities are attached to the DaoSession. For each column, the Properties
 * ordinal, the bind position minus one and the cursor offset must agree.
 */
package com.belnelor.patient.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LaboratoryOpenHourDao extends AbstractDao<LaboratoryOpenHour, Long> {

    public static final String TABLENAME = "LABORATORY_OPEN_HOUR";

    /**
     * Ordinals 0 to 5 match the CREATE TABLE column order. The four times are primitive ints, so
     * their columns are NOT NULL.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BeginAfternoon = new Property(1, int.class, "beginAfternoon", false, "BEGIN_AFTERNOON");
        public final static Property BeginMorning = new Property(2, int.class, "beginMorning", false, "BEGIN_MORNING");
        public final static Property EndAfternoon = new Property(3, int.class, "endAfternoon", false, "END_AFTERNOON");
        public final static Property EndMorning = new Property(4, int.class, "endMorning", false, "END_MORNING");
        public final static Property ContinueDay = new Property(5, boolean.class, "continueDay", false, "CONTINUE_DAY");
    }

    /**
     * Passed to every loaded entity by attachEntity.
     */
    private DaoSession session;

    public LaboratoryOpenHourDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LABORATORY_OPEN_HOUR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BEGIN_AFTERNOON\" INTEGER NOT NULL ," + // 1: beginAfternoon
                "\"BEGIN_MORNING\" INTEGER NOT NULL ," + // 2: beginMorning
                "\"END_AFTERNOON\" INTEGER NOT NULL ," + // 3: endAfternoon
                "\"END_MORNING\" INTEGER NOT NULL ," + // 4: endMorning
                "\"CONTINUE_DAY\" INTEGER NOT NULL );"); // 5: continueDay
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LABORATORY_OPEN_HOUR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LaboratoryOpenHour entity) {
        // Clearing first keeps a reused statement from carrying an id over when this entity's id
        // is null, so the insert gets a fresh AUTOINCREMENT id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Getters go to positions by column order, where afternoon and morning alternate.
        // getAfternoonStart goes to BEGIN_AFTERNOON at position 2, which is offset 1, and
        // setAfternoonStart reads it back from there.
        stmt.bindLong(2, entity.getAfternoonStart());
        stmt.bindLong(3, entity.getMorningStart());
        stmt.bindLong(4, entity.getAfternoonEnd());
        stmt.bindLong(5, entity.getMorningEnd());
        // true is stored as 1 and false as 0.
        stmt.bindLong(6, entity.isContinuousDay() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LaboratoryOpenHour entity) {
        // Mirrors the DatabaseStatement overload position for position; a change to one must be
        // made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAfternoonStart());
        stmt.bindLong(3, entity.getMorningStart());
        stmt.bindLong(4, entity.getAfternoonEnd());
        stmt.bindLong(5, entity.getMorningEnd());
        stmt.bindLong(6, entity.isContinuousDay() ? 1L: 0L);
    }

    /* Hands the session to the entity. */
    @Override
    protected final void attachEntity(LaboratoryOpenHour object) {
        super.attachEntity(object);
        // The entity receives the DaoSession this DAO was built with, after the base behaviour.
        object.attachSession(session);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LaboratoryOpenHour readEntity(Cursor cursor, int offset) {
        // Unlike the Patient DAO, the constructor arguments here follow column order 0 to 5.
        LaboratoryOpenHour entity = new LaboratoryOpenHour(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // beginAfternoon
                cursor.getInt(offset + 2), // beginMorning
                cursor.getInt(offset + 3), // endAfternoon
                cursor.getInt(offset + 4), // endMorning
                cursor.getShort(offset + 5) != 0 // continueDay
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LaboratoryOpenHour entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAfternoonStart(cursor.getInt(offset + 1));
        entity.setMorningStart(cursor.getInt(offset + 2));
        entity.setAfternoonEnd(cursor.getInt(offset + 3));
        entity.setMorningEnd(cursor.getInt(offset + 4));
        // Any nonzero stored value reads as true.
        entity.setContinuousDay(cursor.getShort(offset + 5) != 0);
    }

    @Override
    public boolean hasKey(LaboratoryOpenHour entity) {
        // Only a null id counts as missing; 0 is a valid key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long getKey(LaboratoryOpenHour entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(LaboratoryOpenHour entity, long rowId) {
        // The rowId from the insert becomes the entity's id, so later updates target that row.
        entity.setId(rowId);
        return rowId;
    }
}
