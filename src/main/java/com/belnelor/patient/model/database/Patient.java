/*
 * Holds one patient record: identity, contact and address strings, coordinates, flags, a birth
 * date, tags, and fourteen nullable Long ids that each point to a LaboratoryOpenHour row. Each
 * relation getter compares its id with the id it last loaded for. On a mismatch it fetches the row
 * through the DaoSession's LaboratoryOpenHourDao and caches the row together with that id.
 * attachSession must be given a non-null session before any relation getter misses its cache, or
 * that getter throws DaoException. An id setter changes only the id, and the next getter call
 * notices the new id and reloads.
 */
package com.belnelor.patient.model.database;

import org.greenrobot.greendao.DaoException;

import java.util.Date;
import java.util.List;

public class Patient {

    /**
     * Boxed Long, so it may be null; the no-argument constructor leaves it null and setId accepts
     * null.
     */
    private Long id;

    private String identifier;

    /**
     * Primitive double, so the no-argument constructor leaves it at 0.0, and an unset coordinate
     * cannot be told apart from a real 0.0.
     */
    private double latitude;

    private double longitude;

    private String address;

    private String phone;

    private String email;

    private String fax;

    private String notes;

    private String street;

    private String town;

    private String postcode;

    private String occupation;

    private String nationality;

    /**
     * Defaults to false with the no-argument constructor; nothing here ties it to archived, so
     * both flags may be true at once.
     */
    private boolean enabled;

    private boolean archived;

    /**
     * Date is mutable, and this reference is stored and returned as is, so changing the caller's
     * Date object changes this patient's birth date too.
     */
    private Date birthDate;

    /**
     * First of the fourteen relation ids; each pairs with a LaboratoryOpenHour field and a
     * transient cache key of the same prefix, which its getter uses together.
     */
    private Long labId;

    private Long schoolId;

    private Long countryId;

    private Long officeId;

    private Long payerId;

    private Long insuranceId;

    private Long cityId;

    private Long nurseId;

    private Long groupId;

    private Long doctorId;

    private Long regionId;

    private Long serviceId;

    private Long visitId;

    private Long clinicId;

    /**
     * Stored as the caller's list reference by the constructor and setTags, and returned by
     * getTags without a copy, so outside edits show through here.
     */
    private List<String> tags;

    /**
     * Cached related rows, filled only by their getters; each stays null until its getter has run
     * with an attached session.
     */
    private LaboratoryOpenHour clinic;

    private LaboratoryOpenHour school;

    private LaboratoryOpenHour country;

    private LaboratoryOpenHour office;

    private LaboratoryOpenHour service;

    private LaboratoryOpenHour insurance;

    private LaboratoryOpenHour region;

    private LaboratoryOpenHour payer;

    private LaboratoryOpenHour group;

    private LaboratoryOpenHour visit;

    private LaboratoryOpenHour city;

    private LaboratoryOpenHour doctor;

    private LaboratoryOpenHour nurse;

    private LaboratoryOpenHour lab;

    /**
     * Each cache key holds the id its cached row was loaded for. A null key means nothing is
     * loaded yet, so a null id never counts as cached and is looked up again on every call.
     */
    private transient Long schoolCacheKey;

    private transient Long payerCacheKey;

    private transient Long groupCacheKey;

    private transient Long insuranceCacheKey;

    private transient Long serviceCacheKey;

    private transient Long visitCacheKey;

    private transient Long clinicCacheKey;

    private transient Long regionCacheKey;

    private transient Long labCacheKey;

    private transient Long cityCacheKey;

    private transient Long nurseCacheKey;

    private transient Long officeCacheKey;

    private transient Long countryCacheKey;

    private transient Long doctorCacheKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Stores every column value but leaves the fourteen related rows and their cache keys null, so
     * each relation loads on its first getter call once a session is attached.
     */
    public Patient(Long id, String identifier, double latitude, double longitude,
            String address, String phone, String email, String fax, String notes,
            String street, String town, String postcode, String occupation,
            String nationality, boolean enabled, boolean archived, Date birthDate,
            Long labId, Long schoolId, Long countryId, Long officeId, Long payerId,
            Long insuranceId, Long cityId, Long nurseId, Long groupId, Long doctorId,
            Long regionId, Long serviceId, Long visitId, Long clinicId,
            List<String> tags) {
        this.id = id;
        this.identifier = identifier;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.phone = phone;
        this.email = email;
        this.fax = fax;
        this.notes = notes;
        this.street = street;
        this.town = town;
        this.postcode = postcode;
        this.occupation = occupation;
        this.nationality = nationality;
        this.enabled = enabled;
        this.archived = archived;
        this.birthDate = birthDate;
        this.labId = labId;
        this.schoolId = schoolId;
        this.countryId = countryId;
        this.officeId = officeId;
        this.payerId = payerId;
        this.insuranceId = insuranceId;
        this.cityId = cityId;
        this.nurseId = nurseId;
        this.groupId = groupId;
        this.doctorId = doctorId;
        this.regionId = regionId;
        this.serviceId = serviceId;
        this.visitId = visitId;
        this.clinicId = clinicId;
        this.tags = tags;
    }

    public Long getVisitId() {
        return this.visitId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getOffice() {
        // Reads the id once, so the compare, the load and the stored cache key all use the same
        // value even if setOfficeId runs in between.
        Long __key = this.officeId;
        // Loads when nothing is cached or the id changed since the last load: with officeCacheKey
        // 5 and officeId now 7, row 7 is loaded; with officeId still 5, the cached row returns
        // without touching the session.
        if (officeCacheKey == null || !officeCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // A detached entity can still return a row cached earlier; only a cache miss needs the
            // session.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            // The lookup runs outside the lock below, so two threads that miss at the same time
            // both load the row.
            LaboratoryOpenHour officeNew = targetDao.load(__key);
            // Writes the row and its key as one pair under this instance's lock; when two loads
            // race, the later write wins.
            synchronized (this) {
                office = officeNew;
                officeCacheKey = __key;
            }
        }
        // This field is read outside the lock, after the check and any load above.
        return office;
    }

    public Long getOfficeId() {
        return this.officeId;
    }

    public List<String> getTags() {
        return this.tags;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getClinic() {
        Long __key = this.clinicId;
        // Same cache check as getOffice, keyed by clinicId and clinicCacheKey.
        if (clinicCacheKey == null || !clinicCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour clinicNew = targetDao.load(__key);
            synchronized (this) {
                // Replaces any previously cached clinic row, even one loaded for a different id.
                clinic = clinicNew;
                clinicCacheKey = __key;
            }
        }
        return clinic;
    }

    public Long getClinicId() {
        return this.clinicId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getDoctor() {
        Long __key = this.doctorId;
        // Same cache check as getOffice, keyed by doctorId and doctorCacheKey.
        if (doctorCacheKey == null || !doctorCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour doctorNew = targetDao.load(__key);
            synchronized (this) {
                doctor = doctorNew;
                doctorCacheKey = __key;
            }
        }
        return doctor;
    }

    public Long getDoctorId() {
        return this.doctorId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getInsurance() {
        Long __key = this.insuranceId;
        // Same cache check as getOffice, keyed by insuranceId and insuranceCacheKey.
        if (insuranceCacheKey == null || !insuranceCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour insuranceNew = targetDao.load(__key);
            synchronized (this) {
                insurance = insuranceNew;
                insuranceCacheKey = __key;
            }
        }
        return insurance;
    }

    public Long getInsuranceId() {
        return this.insuranceId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getNurse() {
        Long __key = this.nurseId;
        // Same cache check as getOffice, keyed by nurseId and nurseCacheKey.
        if (nurseCacheKey == null || !nurseCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour nurseNew = targetDao.load(__key);
            synchronized (this) {
                nurse = nurseNew;
                nurseCacheKey = __key;
            }
        }
        return nurse;
    }

    public Long getNurseId() {
        return this.nurseId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getPayer() {
        Long __key = this.payerId;
        // Same cache check as getOffice, keyed by payerId and payerCacheKey.
        if (payerCacheKey == null || !payerCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour payerNew = targetDao.load(__key);
            synchronized (this) {
                payer = payerNew;
                payerCacheKey = __key;
            }
        }
        return payer;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getLab() {
        Long __key = this.labId;
        // Same cache check as getOffice, keyed by labId and labCacheKey.
        if (labCacheKey == null || !labCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour labNew = targetDao.load(__key);
            synchronized (this) {
                lab = labNew;
                labCacheKey = __key;
            }
        }
        return lab;
    }

    public Long getLabId() {
        return this.labId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getGroup() {
        Long __key = this.groupId;
        // Same cache check as getOffice, keyed by groupId and groupCacheKey.
        if (groupCacheKey == null || !groupCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour groupNew = targetDao.load(__key);
            synchronized (this) {
                group = groupNew;
                groupCacheKey = __key;
            }
        }
        return group;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getCity() {
        Long __key = this.cityId;
        // Same cache check as getOffice, keyed by cityId and cityCacheKey.
        if (cityCacheKey == null || !cityCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour cityNew = targetDao.load(__key);
            synchronized (this) {
                city = cityNew;
                cityCacheKey = __key;
            }
        }
        return city;
    }

    public Long getCityId() {
        return this.cityId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStreet() {
        return this.street;
    }

    public String getTown() {
        return this.town;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Changes only the id; the cached payer row stays until getPayer sees that payerCacheKey no
     * longer matches and reloads.
     */
    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public Long getId() {
        return this.id;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public Date getBirthDate() {
        return this.birthDate;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getSchool() {
        Long __key = this.schoolId;
        // Same cache check as getOffice, keyed by schoolId and schoolCacheKey.
        if (schoolCacheKey == null || !schoolCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour schoolNew = targetDao.load(__key);
            synchronized (this) {
                school = schoolNew;
                schoolCacheKey = __key;
            }
        }
        return school;
    }

    public Long getSchoolId() {
        return this.schoolId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getRegion() {
        Long __key = this.regionId;
        // Same cache check as getOffice, keyed by regionId and regionCacheKey.
        if (regionCacheKey == null || !regionCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour regionNew = targetDao.load(__key);
            synchronized (this) {
                region = regionNew;
                regionCacheKey = __key;
            }
        }
        return region;
    }

    public Long getRegionId() {
        return this.regionId;
    }

    public String getAddress() {
        return this.address;
    }

    public String getOccupation() {
        return this.occupation;
    }

    public String getNationality() {
        return this.nationality;
    }

    public String getNotes() {
        return this.notes;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getVisit() {
        Long __key = this.visitId;
        // Same cache check as getOffice, keyed by visitId and visitCacheKey.
        if (visitCacheKey == null || !visitCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour visitNew = targetDao.load(__key);
            synchronized (this) {
                visit = visitNew;
                visitCacheKey = __key;
            }
        }
        return visit;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFax() {
        return this.fax;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isArchived() {
        return this.archived;
    }

    /**
     * Like every id setter here, this leaves the cached doctor row and doctorCacheKey untouched;
     * getDoctor detects the change by comparing ids.
     */
    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setInsuranceId(Long insuranceId) {
        this.insuranceId = insuranceId;
    }

    public void setNurseId(Long nurseId) {
        this.nurseId = nurseId;
    }

    public Long getCountryId() {
        return this.countryId;
    }

    /**
     * Setting the same value again keeps the cache valid, because getLab compares with equals
     * rather than by reference.
     */
    public void setLabId(Long labId) {
        this.labId = labId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setSchoolId(Long schoolId) {
        this.schoolId = schoolId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public void setVisitId(Long visitId) {
        this.visitId = visitId;
    }

    public void setOfficeId(Long officeId) {
        this.officeId = officeId;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getService() {
        Long __key = this.serviceId;
        // Same cache check as getOffice, keyed by serviceId and serviceCacheKey.
        if (serviceCacheKey == null || !serviceCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour serviceNew = targetDao.load(__key);
            synchronized (this) {
                service = serviceNew;
                serviceCacheKey = __key;
            }
        }
        return service;
    }

    public Long getServiceId() {
        return this.serviceId;
    }

    /** To-one relationship, resolved on first access. */
    public LaboratoryOpenHour getCountry() {
        Long __key = this.countryId;
        // Same cache check as getOffice, keyed by countryId and countryCacheKey.
        if (countryCacheKey == null || !countryCacheKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LaboratoryOpenHourDao targetDao = daoSession.getLaboratoryOpenHourDao();
            LaboratoryOpenHour countryNew = targetDao.load(__key);
            synchronized (this) {
                country = countryNew;
                countryCacheKey = __key;
            }
        }
        return country;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Keeps the given reference; passing null makes getTags return null.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Only the session is kept. Passing null detaches this patient, so any later cache miss in a
     * relation getter throws DaoException, while rows cached earlier are still returned.
     */
    public void attachSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        if (daoSession != null) {
            daoSession.getLaboratoryDao();
        }
    }

    /**
     * All references, ids and cache keys start null, the doubles at 0.0 and the flags false, so
     * attachSession must run before any relation getter can load.
     */
    public Patient() {
    }

}
