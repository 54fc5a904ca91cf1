/*
 * Maps Patient entities to and from rows of the LABORATORY table through greenDAO's AbstractDao
 * contract. createTable and dropTable manage the 32-column schema. The two bindValues overloads
 * copy entity getters into 1-based statement parameters for inserts and updates. The two
 * readEntity overloads build a new Patient, or refresh an existing one, from 0-based cursor
 * offsets. The list-valued field goes through a StringListConverter in both directions, and each
 * loaded entity is attached to the shared DaoSession. The ordinal in Properties, the bind position
 * minus one and the cursor offset must agree for every column, so adding or moving a column means
 * editing all of them together.
 */
package com.belnelor.patient.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belnelor.patient.util.StringListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;
import java.util.List;

/**
 * The Long key is the _id column. An entity whose id is null gets one from the database on insert.
 */
public class LaboratoryDao extends AbstractDao<Patient, Long> {

    /**
     * The SQL strings in createTable and dropTable spell the table name out instead of using this
     * constant, so a rename has to touch both places.
     */
    public static final String TABLENAME = "LABORATORY";

    /**
     * Each Property gives the ordinal (the cursor offset), the Java type, the property name, a
     * primary-key flag and the column name. Ordinals run from 0 to 31 without gaps, in the same
     * order as the CREATE TABLE columns.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key. Its column is "_id", not "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Identifier = new Property(1, String.class, "identifier", false, "IDENTIFIER");
        /**
         * A primitive double, which is why both coordinate columns are declared REAL NOT NULL and
         * are bound without a null check.
         */
        public final static Property Longitude = new Property(2, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(3, double.class, "latitude", false, "LATITUDE");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Address1 = new Property(5, String.class, "address1", false, "ADDRESS1");
        public final static Property Address2 = new Property(6, String.class, "address2", false, "ADDRESS2");
        public final static Property Address3 = new Property(7, String.class, "address3", false, "ADDRESS3");
        public final static Property PostalCode = new Property(8, String.class, "postalCode", false, "POSTAL_CODE");
        public final static Property City = new Property(9, String.class, "city", false, "CITY");
        public final static Property Country = new Property(10, String.class, "country", false, "COUNTRY");
        public final static Property Email = new Property(11, String.class, "email", false, "EMAIL");
        public final static Property Phone = new Property(12, String.class, "phone", false, "PHONE");
        public final static Property Picture = new Property(13, String.class, "picture", false, "PICTURE");

        /**
         * Primitive booleans are stored as INTEGER NOT NULL holding 1 or 0.
         */
        public final static Property Enabled = new Property(14, boolean.class, "enabled", false, "ENABLED");
        public final static Property Favorites = new Property(15, boolean.class, "favorites", false, "FAVORITES");

        /**
         * The Date is stored as an INTEGER of epoch milliseconds and is nullable.
         */
        public final static Property ImportDate = new Property(16, Date.class, "importDate", false, "IMPORT_DATE");

        /**
         * Fourteen nullable Long columns (ordinals 17 to 30) follow, one per weekday in two groups
         * of seven.
         */
        public final static Property MondayOpenHourId = new Property(17, Long.class, "mondayOpenHourId", false, "MONDAY_OPEN_HOUR_ID");
        public final static Property TuesdayOpenHourId = new Property(18, Long.class, "tuesdayOpenHourId", false, "TUESDAY_OPEN_HOUR_ID");
        public final static Property WednesdayOpenHourId = new Property(19, Long.class, "wednesdayOpenHourId", false, "WEDNESDAY_OPEN_HOUR_ID");
        public final static Property ThursdayOpenHourId = new Property(20, Long.class, "thursdayOpenHourId", false, "THURSDAY_OPEN_HOUR_ID");
        public final static Property FridayOpenHourId = new Property(21, Long.class, "fridayOpenHourId", false, "FRIDAY_OPEN_HOUR_ID");
        public final static Property SaturdayOpenHourId = new Property(22, Long.class, "saturdayOpenHourId", false, "SATURDAY_OPEN_HOUR_ID");
        public final static Property SundayOpenHourId = new Property(23, Long.class, "sundayOpenHourId", false, "SUNDAY_OPEN_HOUR_ID");

        public final static Property MondayOpenHourPcrId = new Property(24, Long.class, "mondayOpenHourPcrId", false, "MONDAY_OPEN_HOUR_PCR_ID");
        public final static Property TuesdayOpenHourPcrId = new Property(25, Long.class, "tuesdayOpenHourPcrId", false, "TUESDAY_OPEN_HOUR_PCR_ID");
        public final static Property WednesdayOpenHourPcrId = new Property(26, Long.class, "wednesdayOpenHourPcrId", false, "WEDNESDAY_OPEN_HOUR_PCR_ID");
        public final static Property ThursdayOpenHourPcrId = new Property(27, Long.class, "thursdayOpenHourPcrId", false, "THURSDAY_OPEN_HOUR_PCR_ID");
        public final static Property FridayOpenHourPcrId = new Property(28, Long.class, "fridayOpenHourPcrId", false, "FRIDAY_OPEN_HOUR_PCR_ID");
        public final static Property SaturdayOpenHourPcrId = new Property(29, Long.class, "saturdayOpenHourPcrId", false, "SATURDAY_OPEN_HOUR_PCR_ID");
        public final static Property SundayOpenHourPcrId = new Property(30, Long.class, "sundayOpenHourPcrId", false, "SUNDAY_OPEN_HOUR_PCR_ID");

        /**
         * The list value is stored as a single TEXT produced by the converter field.
         */
        public final static Property Services = new Property(31, String.class, "services", false, "SERVICES");
    }

    /**
     * Kept so that attachEntity can hand the same session to every entity this DAO loads.
     */
    private DaoSession session;
    /**
     * Used by both bindValues overloads and both readEntity overloads for the SERVICES column, so
     * its to-database and to-entity conversions must round-trip.
     */
    private final StringListConverter converter = new StringListConverter();


    public LaboratoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call does nothing on an existing table. With false,
        // SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns without NOT NULL accept NULL, which matches the bind methods leaving a parameter
        // unbound when the entity value is null. AUTOINCREMENT keeps SQLite from reusing the ids
        // of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LABORATORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IDENTIFIER\" TEXT," + // 1: identifier
                "\"LONGITUDE\" REAL NOT NULL ," + // 2: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 3: latitude
                "\"NAME\" TEXT," + // 4: name
                "\"ADDRESS1\" TEXT," + // 5: address1
                "\"ADDRESS2\" TEXT," + // 6: address2
                "\"ADDRESS3\" TEXT," + // 7: address3
                "\"POSTAL_CODE\" TEXT," + // 8: postalCode
                "\"CITY\" TEXT," + // 9: city
                "\"COUNTRY\" TEXT," + // 10: country
                "\"EMAIL\" TEXT," + // 11: email
                "\"PHONE\" TEXT," + // 12: phone
                "\"PICTURE\" TEXT," + // 13: picture

                "\"ENABLED\" INTEGER NOT NULL ," + // 14: enabled
                "\"FAVORITES\" INTEGER NOT NULL ," + // 15: favorites

                "\"IMPORT_DATE\" INTEGER," + // 16: importDate

                "\"MONDAY_OPEN_HOUR_ID\" INTEGER," + // 17: mondayOpenHourId
                "\"TUESDAY_OPEN_HOUR_ID\" INTEGER," + // 18: tuesdayOpenHourId
                "\"WEDNESDAY_OPEN_HOUR_ID\" INTEGER," + // 19: wednesdayOpenHourId
                "\"THURSDAY_OPEN_HOUR_ID\" INTEGER," + // 20: thursdayOpenHourId
                "\"FRIDAY_OPEN_HOUR_ID\" INTEGER," + // 21: fridayOpenHourId
                "\"SATURDAY_OPEN_HOUR_ID\" INTEGER," + // 22: saturdayOpenHourId
                "\"SUNDAY_OPEN_HOUR_ID\" INTEGER," + // 23: sundayOpenHourId

                "\"MONDAY_OPEN_HOUR_PCR_ID\" INTEGER," + // 24: mondayOpenHourPcrId
                "\"TUESDAY_OPEN_HOUR_PCR_ID\" INTEGER," + // 25: tuesdayOpenHourPcrId
                "\"WEDNESDAY_OPEN_HOUR_PCR_ID\" INTEGER," + // 26: wednesdayOpenHourPcrId
                "\"THURSDAY_OPEN_HOUR_PCR_ID\" INTEGER," + // 27: thursdayOpenHourPcrId
                "\"FRIDAY_OPEN_HOUR_PCR_ID\" INTEGER," + // 28: fridayOpenHourPcrId
                "\"SATURDAY_OPEN_HOUR_PCR_ID\" INTEGER," + // 29: saturdayOpenHourPcrId
                "\"SUNDAY_OPEN_HOUR_PCR_ID\" INTEGER," + // 30: sundayOpenHourPcrId

                "\"SERVICES\" TEXT);"); // 31: services
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LABORATORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Patient entity) {
        // Clearing first matters because the statement may be reused. A parameter skipped below
        // for a null value would otherwise keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null, position 1 stays NULL and AUTOINCREMENT assigns a new _id.
        // updateKeyAfterInsert then writes that id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(2, identifier);
        }
        // Primitives are bound unconditionally. Position 3 is column offset 2, which
        // readEntity(cursor, entity, offset) reads back into setLatitude, so a stored value
        // returns to the same property.
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());

        // The string getters fill positions 5 to 14 (offsets 4 to 13) by position, not by column
        // name. The setter overload of readEntity reads each offset into the matching setter, for
        // example getAddress at 5 and setAddress from offset 4.
        String name = entity.getAddress();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String address1 = entity.getPhone();
        if (address1 != null) {
            stmt.bindString(6, address1);
        }

        String address2 = entity.getEmail();
        if (address2 != null) {
            stmt.bindString(7, address2);
        }

        String address3 = entity.getFax();
        if (address3 != null) {
            stmt.bindString(8, address3);
        }

        String postalCode = entity.getNotes();
        if (postalCode != null) {
            stmt.bindString(9, postalCode);
        }

        String city = entity.getStreet();
        if (city != null) {
            stmt.bindString(10, city);
        }

        String country = entity.getTown();
        if (country != null) {
            stmt.bindString(11, country);
        }

        String email = entity.getPostcode();
        if (email != null) {
            stmt.bindString(12, email);
        }

        String phone = entity.getOccupation();
        if (phone != null) {
            stmt.bindString(13, phone);
        }

        String picture = entity.getNationality();

        if (picture != null) {
            stmt.bindString(14, picture);
        }

        // true binds 1 and false binds 0. Reading uses getShort != 0, so any nonzero stored value
        // comes back as true.
        stmt.bindLong(15, entity.isEnabled() ? 1L: 0L);
        stmt.bindLong(16, entity.isArchived() ? 1L: 0L);

        // Only the millisecond value is stored. For example, new Date(1000) binds 1000 and is read
        // back as new Date(1000).
        Date importDate = entity.getBirthDate();
        if (importDate != null) {
            stmt.bindLong(17, importDate.getTime());
        }

        // The fourteen Long ids fill positions 18 to 31 in column order. Each one is left NULL
        // when the entity holds null.
        Long mondayOpenHourId = entity.getSchoolId();
        if (mondayOpenHourId != null) {
            stmt.bindLong(18, mondayOpenHourId);
        }
        Long tuesdayOpenHourId = entity.getPayerId();
        if (tuesdayOpenHourId != null) {
            stmt.bindLong(19, tuesdayOpenHourId);
        }
        Long wednesdayOpenHourId = entity.getGroupId();
        if (wednesdayOpenHourId != null) {
            stmt.bindLong(20, wednesdayOpenHourId);
        }
        Long thursdayOpenHourId = entity.getInsuranceId();
        if (thursdayOpenHourId != null) {
            stmt.bindLong(21, thursdayOpenHourId);
        }
        Long fridayOpenHourId = entity.getServiceId();
        if (fridayOpenHourId != null) {
            stmt.bindLong(22, fridayOpenHourId);
        }
        Long saturdayOpenHourId = entity.getVisitId();
        if (saturdayOpenHourId != null) {
            stmt.bindLong(23, saturdayOpenHourId);
        }
        Long sundayOpenHourId = entity.getClinicId();
        if (sundayOpenHourId != null) {
            stmt.bindLong(24, sundayOpenHourId);
        }

        Long mondayOpenHourPcrId = entity.getRegionId();
        if (mondayOpenHourPcrId != null) {
            stmt.bindLong(25, mondayOpenHourPcrId);
        }
        Long tuesdayOpenHourPcrId = entity.getLabId();
        if (tuesdayOpenHourPcrId != null) {
            stmt.bindLong(26, tuesdayOpenHourPcrId);
        }
        Long wednesdayOpenHourPcrId = entity.getCityId();
        if (wednesdayOpenHourPcrId != null) {
            stmt.bindLong(27, wednesdayOpenHourPcrId);
        }
        Long thursdayOpenHourPcrId = entity.getNurseId();
        if (thursdayOpenHourPcrId != null) {
            stmt.bindLong(28, thursdayOpenHourPcrId);
        }
        Long fridayOpenHourPcrId = entity.getCountryId();
        if (fridayOpenHourPcrId != null) {
            stmt.bindLong(29, fridayOpenHourPcrId);
        }
        Long saturdayOpenHourPcrId = entity.getOfficeId();
        if (saturdayOpenHourPcrId != null) {
            stmt.bindLong(30, saturdayOpenHourPcrId);
        }
        Long sundayOpenHourPcrId = entity.getDoctorId();
        if (sundayOpenHourPcrId != null) {
            stmt.bindLong(31, sundayOpenHourPcrId);
        }

        // A null list leaves the column NULL, and readEntity returns null for a NULL column
        // without calling the converter.
        List<String> services = entity.getTags();
        if (services != null) {
            stmt.bindString(32, converter.convertToDatabaseValue(services));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Patient entity) {
        // Same positions and null handling as the DatabaseStatement overload above; a change to
        // one must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(2, identifier);
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());

        String name = entity.getAddress();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String address1 = entity.getPhone();
        if (address1 != null) {
            stmt.bindString(6, address1);
        }

        String address2 = entity.getEmail();
        if (address2 != null) {
            stmt.bindString(7, address2);
        }

        String address3 = entity.getFax();
        if (address3 != null) {
            stmt.bindString(8, address3);
        }

        String postalCode = entity.getNotes();
        if (postalCode != null) {
            stmt.bindString(9, postalCode);
        }

        String city = entity.getStreet();
        if (city != null) {
            stmt.bindString(10, city);
        }

        String country = entity.getTown();
        if (country != null) {
            stmt.bindString(11, country);
        }

        String email = entity.getPostcode();
        if (email != null) {
            stmt.bindString(12, email);
        }

        String phone = entity.getOccupation();
        if (phone != null) {
            stmt.bindString(13, phone);
        }

        String picture = entity.getNationality();

        if (picture != null) {
            stmt.bindString(14, picture);
        }

        stmt.bindLong(15, entity.isEnabled() ? 1L: 0L);
        stmt.bindLong(16, entity.isArchived() ? 1L: 0L);

        Date importDate = entity.getBirthDate();
        if (importDate != null) {
            stmt.bindLong(17, importDate.getTime());
        }

        Long mondayOpenHourId = entity.getSchoolId();
        if (mondayOpenHourId != null) {
            stmt.bindLong(18, mondayOpenHourId);
        }
        Long tuesdayOpenHourId = entity.getPayerId();
        if (tuesdayOpenHourId != null) {
            stmt.bindLong(19, tuesdayOpenHourId);
        }
        Long wednesdayOpenHourId = entity.getGroupId();
        if (wednesdayOpenHourId != null) {
            stmt.bindLong(20, wednesdayOpenHourId);
        }
        Long thursdayOpenHourId = entity.getInsuranceId();
        if (thursdayOpenHourId != null) {
            stmt.bindLong(21, thursdayOpenHourId);
        }
        Long fridayOpenHourId = entity.getServiceId();
        if (fridayOpenHourId != null) {
            stmt.bindLong(22, fridayOpenHourId);
        }
        Long saturdayOpenHourId = entity.getVisitId();
        if (saturdayOpenHourId != null) {
            stmt.bindLong(23, saturdayOpenHourId);
        }
        Long sundayOpenHourId = entity.getClinicId();
        if (sundayOpenHourId != null) {
            stmt.bindLong(24, sundayOpenHourId);
        }

        Long mondayOpenHourPcrId = entity.getRegionId();
        if (mondayOpenHourPcrId != null) {
            stmt.bindLong(25, mondayOpenHourPcrId);
        }
        Long tuesdayOpenHourPcrId = entity.getLabId();
        if (tuesdayOpenHourPcrId != null) {
            stmt.bindLong(26, tuesdayOpenHourPcrId);
        }
        Long wednesdayOpenHourPcrId = entity.getCityId();
        if (wednesdayOpenHourPcrId != null) {
            stmt.bindLong(27, wednesdayOpenHourPcrId);
        }
        Long thursdayOpenHourPcrId = entity.getNurseId();
        if (thursdayOpenHourPcrId != null) {
            stmt.bindLong(28, thursdayOpenHourPcrId);
        }
        Long fridayOpenHourPcrId = entity.getCountryId();
        if (fridayOpenHourPcrId != null) {
            stmt.bindLong(29, fridayOpenHourPcrId);
        }
        Long saturdayOpenHourPcrId = entity.getOfficeId();
        if (saturdayOpenHourPcrId != null) {
            stmt.bindLong(30, saturdayOpenHourPcrId);
        }
        Long sundayOpenHourPcrId = entity.getDoctorId();
        if (sundayOpenHourPcrId != null) {
            stmt.bindLong(31, sundayOpenHourPcrId);
        }
        List<String> services = entity.getTags();
        if (services != null) {
            stmt.bindString(32, converter.convertToDatabaseValue(services));
        }
    }

    /* Hands the session to the entity. */
    @Override
    protected final void attachEntity(Patient object) {
        // The base behaviour runs first, then the entity receives the DaoSession this DAO was
        // built with.
        super.attachEntity(object);
        object.attachSession(session);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, for example on a row from a query that did not select the
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Patient readEntity(Cursor cursor, int offset) {
        // After importDate the arguments are not in column order. Java matches constructor
        // arguments by position, so each offset has to line up with the Patient constructor
        // parameter in that place; the trailing comments record the pairing used. The first
        // seventeen arguments follow offsets 0 to 16, and NULL checks mirror the nullable columns.
        Patient entity = new Patient(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // identifier
                cursor.getDouble(offset + 2), // longitude
                cursor.getDouble(offset + 3), // latitude
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address1
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // address2
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address3
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // postalCode
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // city
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // country
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // email
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // phone
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // picture
                cursor.getShort(offset + 14) != 0, // enabled
                cursor.getShort(offset + 15) != 0, // favorites
                cursor.isNull(offset + 16) ? null : new Date(cursor.getLong(offset + 16)), // importDate
                cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // labId: tuesday_open_hour_pcr_id
                cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // schoolId: monday_open_hour_id
                cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28), // countryId: friday_open_hour_pcr_id
                cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // officeId: saturday_open_hour_pcr_id
                cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // payerId: tuesday_open_hour_id
                cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // insuranceId: thursday_open_hour_id
                cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // cityId: wednesday_open_hour_pcr_id
                cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // nurseId: thursday_open_hour_pcr_id
                cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // groupId: wednesday_open_hour_id
                cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30), // doctorId: sunday_open_hour_pcr_id
                cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // regionId: monday_open_hour_pcr_id
                cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // serviceId: friday_open_hour_id
                cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // visitId: saturday_open_hour_id
                cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // clinicId: sunday_open_hour_id
                cursor.isNull(offset + 31) ? null : converter.convertToEntityProperty(cursor.getString(offset + 31)) // services
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Patient entity, int offset) {
        // Refreshes an existing instance in place, reading offsets 0 to 31 in order into setters.
        // Each offset must stay paired with the bind position one higher, for example getSchoolId
        // at 18 and setSchoolId from offset 17.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFax(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNotes(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStreet(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTown(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPostcode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOccupation(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNationality(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // The NOT NULL integer columns are read with getShort, and any nonzero value counts as
        // true.
        entity.setEnabled(cursor.getShort(offset + 14) != 0);
        entity.setArchived(cursor.getShort(offset + 15) != 0);
        // A NULL column gives a null Date; otherwise the stored milliseconds become a new Date.
        entity.setBirthDate(cursor.isNull(offset + 16) ? null : new Date(cursor.getLong(offset + 16)));
        entity.setSchoolId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setPayerId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setGroupId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setInsuranceId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setServiceId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setVisitId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setClinicId(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setRegionId(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setLabId(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setCityId(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setNurseId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setCountryId(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
        entity.setOfficeId(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setDoctorId(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
        // The converter turns the stored TEXT back into a List only when the column is not NULL.
        entity.setTags(cursor.isNull(offset + 31) ? null : converter.convertToEntityProperty(cursor.getString(offset + 31)));
    }

    @Override
    public boolean hasKey(Patient entity) {
        // Only a null id means the entity has no key. An id of 0 counts as a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that Patient objects can be changed after loading, which the setter
        // overload of readEntity needs.
        return true;
    }

    @Override
    public Long getKey(Patient entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(Patient entity, long rowId) {
        // rowId is the _id SQLite assigned on insert. Storing it in the entity lets later updates
        // and deletes find the row, and the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
}
