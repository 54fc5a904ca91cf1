package com.belnelor.patient.model.database;

import org.greenrobot.greendao.DaoException;

/**
 * Opening-hours row of one day: the morning and afternoon start and end times as HHMM ints, and
 * whether the day is continuous. Setters accept any int, so no range is enforced here.
 */
public class LaboratoryOpenHour {

    private Long id;

    private int afternoonStart;

    private int morningStart;

    private int afternoonEnd;

    private int morningEnd;

    private boolean continuousDay;

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Builds a detached entity. myDao stays null, so update throws until attachSession is called.
     */
    public LaboratoryOpenHour(Long id, int afternoonStart, int morningStart, int afternoonEnd,
            int morningEnd, boolean continuousDay) {
        this.id = id;
        this.afternoonStart = afternoonStart;
        this.morningStart = morningStart;
        this.afternoonEnd = afternoonEnd;
        this.morningEnd = morningEnd;
        this.continuousDay = continuousDay;
    }

    public LaboratoryOpenHour() {
    }

    public int getAfternoonStart() {
        return this.afternoonStart;
    }

    public int getMorningStart() {
        return this.morningStart;
    }

    public void setMorningEnd(int morningEnd) {
        this.morningEnd = morningEnd;
    }

    public int getAfternoonEnd() {
        return this.afternoonEnd;
    }

    public int getMorningEnd() {
        return this.morningEnd;
    }

    public Long getId() {
        return this.id;
    }

    public void setAfternoonStart(int afternoonStart) {
        this.afternoonStart = afternoonStart;
    }

    public void setMorningStart(int morningStart) {
        this.morningStart = morningStart;
    }

    public void setAfternoonEnd(int afternoonEnd) {
        this.afternoonEnd = afternoonEnd;
    }

    public boolean isContinuousDay() {
        return this.continuousDay;
    }

    public void setContinuousDay(boolean continuousDay) {
        this.continuousDay = continuousDay;
    }

    /** Used for active entity operations. */
    private transient LaboratoryOpenHourDao myDao;

    /**
     * Updates this entity through its DAO.
     * Entity must be attached to a DAO session.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public void attachSession(DaoSession daoSession) {
        // A null session clears the DAO, which detaches the entity for later update calls.
        this.myDao = daoSession != null ? daoSession.getLaboratoryOpenHourDao() : null;
    }

}
