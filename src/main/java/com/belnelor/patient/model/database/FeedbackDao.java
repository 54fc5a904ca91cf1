/*
 * Stores Feedback entities as rows keyed by a caller-supplied text id, with a nullable timestamp,
 * three nullable text fields, three required integers and a required boolean flag. createTable
 * defines the columns. Both bindValues overloads write an entity into statement parameters 1 to 9,
 * and both readEntity methods rebuild it from cursor columns offset+0 to offset+8, in the order of
 * Properties. A Date is kept as its millisecond count in an INTEGER column, and the boolean is
 * kept as 1 or 0. Because the key is text chosen by the caller, an insert never produces a key,
 * and hasKey is true only when the id string is set.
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

/**
 * DAO for table "FEEDBACK".
*/
public class FeedbackDao extends AbstractDao<Feedback, String> {

    public static final String TABLENAME = "FEEDBACK";

    /**
     * Properties of entity Feedback, mapped to their column names.
     */
    public static class Properties {
        /**
         * Ordinals match the createTable column order and the cursor offsets, and are one less
         * than the bind indexes, so every method here depends on this order.
         */
        public final static Property IdDossier = new Property(0, String.class, "idDossier", true, "ID_DOSSIER");
        /**
         * Declared as Date but stored as an INTEGER column holding milliseconds since the epoch.
         */
        public final static Property Date = new Property(1, Date.class, "date", false, "DATE");
        public final static Property LaboratoryId = new Property(2, String.class, "laboratoryId", false, "LABORATORY_ID");
        public final static Property Source = new Property(3, String.class, "source", false, "SOURCE");
        public final static Property Commentary = new Property(4, String.class, "commentary", false, "COMMENTARY");
        public final static Property RatingGlobal = new Property(5, int.class, "ratingGlobal", false, "RATING_GLOBAL");
        public final static Property RatingLaboratory = new Property(6, int.class, "ratingLaboratory", false, "RATING_LABORATORY");
        public final static Property RatingResults = new Property(7, int.class, "ratingResults", false, "RATING_RESULTS");
        /**
         * The boolean has no SQLite type of its own, so it is stored as an INTEGER that is written
         * as 1 or 0.
         */
        public final static Property SentToServer = new Property(8, boolean.class, "sentToServer", false, "SENT_TO_SERVER");
    }

    private DaoSession daoSession;


    public FeedbackDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing FEEDBACK table is left as it is instead of causing an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEEDBACK\" (" +
                "\"ID_DOSSIER\" TEXT PRIMARY KEY NOT NULL ," + // 0: idDossier
                "\"DATE\" INTEGER," + // 1: date
                "\"LABORATORY_ID\" TEXT," + // 2: laboratoryId
                "\"SOURCE\" TEXT," + // 3: source
                "\"COMMENTARY\" TEXT," + // 4: commentary
                "\"RATING_GLOBAL\" INTEGER NOT NULL ," + // 5: ratingGlobal
                "\"RATING_LABORATORY\" INTEGER NOT NULL ," + // 6: ratingLaboratory
                "\"RATING_RESULTS\" INTEGER NOT NULL ," + // 7: ratingResults
                "\"SENT_TO_SERVER\" INTEGER NOT NULL );"); // 8: sentToServer
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Feedback entity) {
        // Clearing is required because the statement is reused: a null field is left unbound and
        // must read as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        // The primary key column ID_DOSSIER is filled from getIdDossier(), and getKey(...) and the
        // post-insert method read the same getter. A null here leaves it unbound and the NOT NULL
        // key rejects the row.
        String idDossier = entity.getIdDossier();
        if (idDossier != null) {
            stmt.bindString(1, idDossier);
        }
 
        // Only the millisecond count is stored, for example a Date 1500 ms after the epoch binds
        // 1500, so any time zone information is not kept.
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
 
        String laboratoryId = entity.getLaboratoryId();
        if (laboratoryId != null) {
            stmt.bindString(3, laboratoryId);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(4, source);
        }
 
        String commentary = entity.getCommentary();
        if (commentary != null) {
            stmt.bindString(5, commentary);
        }
        // The three rating columns are primitive ints, so they are always bound, and a value never
        // set on the entity is stored as 0 and satisfies NOT NULL.
        stmt.bindLong(6, entity.getRatingGlobal());
        stmt.bindLong(7, entity.getRatingLaboratory());
        stmt.bindLong(8, entity.getRatingResults());
        // The flag is turned into 1 for true and 0 for false to fit its NOT NULL INTEGER column.
        stmt.bindLong(9, entity.getSentToServer() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Feedback entity) {
        // Mirrors the DatabaseStatement overload for a raw Android statement, so any change to the
        // column mapping has to be made in both.
        stmt.clearBindings();
 
        String idDossier = entity.getIdDossier();
        if (idDossier != null) {
            stmt.bindString(1, idDossier);
        }
 
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
 
        String laboratoryId = entity.getLaboratoryId();
        if (laboratoryId != null) {
            stmt.bindString(3, laboratoryId);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(4, source);
        }
 
        String commentary = entity.getCommentary();
        if (commentary != null) {
            stmt.bindString(5, commentary);
        }
        stmt.bindLong(6, entity.getRatingGlobal());
        stmt.bindLong(7, entity.getRatingLaboratory());
        stmt.bindLong(8, entity.getRatingResults());
        stmt.bindLong(9, entity.getSentToServer() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public String getKey(Feedback entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getIdDossier();
        } else {
            return null;
        }
    }

    @Override
    protected final void attachEntity(Feedback entity) {
        super.attachEntity(entity);
        entity.attach(daoSession);
    }    

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a joined cursor whose FEEDBACK columns start
        // partway along the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public Feedback readEntity(Cursor cursor, int offset) {
        // The nullable columns go through isNull checks so that SQL NULL becomes a Java null,
        // while the primitive columns are read directly.
        Feedback entity = new Feedback(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // idDossier
            cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // laboratoryId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // source
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // commentary
            cursor.getInt(offset + 5), // ratingGlobal
            cursor.getInt(offset + 6), // ratingLaboratory
            cursor.getInt(offset + 7), // ratingResults
            cursor.getShort(offset + 8) != 0 // sentToServer
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Feedback entity, int offset) {
        // Sets every field on an instance the caller already holds, so the refreshed values reach
        // existing references.
        entity.setIdDossier(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
        entity.setLaboratoryId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCommentary(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRatingGlobal(cursor.getInt(offset + 5));
        entity.setRatingLaboratory(cursor.getInt(offset + 6));
        entity.setRatingResults(cursor.getInt(offset + 7));
        // Any nonzero stored value reads as true, so only 0 gives false.
        entity.setSentToServer(cursor.getShort(offset + 8) != 0);
    }

    @Override
    public boolean hasKey(Feedback entity) {
        // Unlike an autoincrement key, this stays false until the caller sets the id string,
        // because no insert ever assigns it.
        return entity.getIdDossier() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows of this entity by their key.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Feedback entity, long rowId) {
        // The key is text, so the SQLite rowId is ignored and the entity's own key from
        // getIdDossier() is returned unchanged.
        return entity.getIdDossier();
    }
    
}
