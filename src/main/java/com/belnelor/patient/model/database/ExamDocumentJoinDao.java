/*
 * Maps ExamDocumentJoin entities to rows of a three-column SQLite table that pairs an exam id with
 * a document id, for greenDAO's generic AbstractDao machinery. createTable builds the table.
 * bindValues writes an entity into statement parameters 1 to 3, and readEntity and readKey read
 * the same fields back from cursor columns offset+0 to offset+2, all in the order of Properties.
 * The _id key is a nullable Long: a new entity leaves it null, SQLite's AUTOINCREMENT assigns it,
 * and updateKeyAfterInsert copies the row id back into the entity.
 */
package com.belnelor.patient.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXAM_DOCUMENT_JOIN".
*/
public class ExamDocumentJoinDao extends AbstractDao<ExamDocumentJoin, Long> {

    public static final String TABLENAME = "EXAM_DOCUMENT_JOIN";

    /**
     * Properties of entity ExamDocumentJoin, mapped to their column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor offset, and is
         * one less than its bind index, so reordering one of these must be mirrored in every
         * method below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ExamId = new Property(1, long.class, "examId", false, "EXAM_ID");
        public final static Property DocumentId = new Property(2, long.class, "documentId", false, "DOCUMENT_ID");
    }

    /**
     * Kept so attachEntity can hand the session to every entity this DAO loads or inserts.
     */
    private DaoSession daoSession;


    public ExamDocumentJoinDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_DOCUMENT_JOIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EXAM_ID\" INTEGER NOT NULL ," + // 1: examId
                "\"DOCUMENT_ID\" INTEGER NOT NULL );"); // 2: documentId
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamDocumentJoin entity) {
        // Bindings persist on a reused statement until cleared, so without this a null id would
        // keep the previous entity's key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound parameter is NULL, which lets AUTOINCREMENT choose the key for a new join
        // row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getExamId());
        stmt.bindLong(3, entity.getDocumentId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamDocumentJoin entity) {
        // Same binding as the DatabaseStatement overload but for a raw Android statement; the two
        // must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getExamId());
        stmt.bindLong(3, entity.getDocumentId());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ExamDocumentJoin entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final void attachEntity(ExamDocumentJoin entity) {
        super.attachEntity(entity);
        // Runs after the base class registers the entity, so the entity receives the same session
        // this DAO belongs to.
        entity.attach(daoSession);
    }    

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a wider joined cursor whose columns for this table
        // start at that offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public ExamDocumentJoin readEntity(Cursor cursor, int offset) {
        ExamDocumentJoin entity = new ExamDocumentJoin(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // examId
            cursor.getLong(offset + 2) // documentId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExamDocumentJoin entity, int offset) {
        // Overwrites an already existing instance in place rather than building a new one, so
        // callers that hold it see the refreshed values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExamId(cursor.getLong(offset + 1));
        entity.setDocumentId(cursor.getLong(offset + 2));
    }

    @Override
    public boolean hasKey(ExamDocumentJoin entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ExamDocumentJoin entity, long rowId) {
        // For example, an insert that SQLite gives row id 42 sets the entity's id to 42, so a
        // later hasKey returns true and updates address that row.
        entity.setId(rowId);
        return rowId;
    }
    
}
