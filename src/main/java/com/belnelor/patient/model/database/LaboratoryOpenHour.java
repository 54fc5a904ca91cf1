package com.belnelor.patient.model.database;

import org.greenrobot.greendao.DaoException;

/**
 * Opening-hours row with start and end times as separate hour and minute ints. Setters accept any
 * int, so ranges such as 0 to 23 are not enforced here.
 */
public class LaboratoryOpenHour {

    private Long id;

    private int startHour;

    private int startMinute;

    private int endHour;

    private int endMinute;

    private boolean closed;

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Builds a detached entity. myDao stays null, so update throws until attachSession is called.
     */
    public LaboratoryOpenHour(Long id, int startHour, int startMinute, int endHour,
            int endMinute, boolean closed) {
        this.id = id;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.closed = closed;
    }

    public LaboratoryOpenHour() {
    }

    public int getStartHour() {
        return this.startHour;
    }

    public int getStartMinute() {
        return this.startMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getEndHour() {
        return this.endHour;
    }

    public int getEndMinute() {
        return this.endMinute;
    }

    public Long getId() {
        return this.id;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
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
