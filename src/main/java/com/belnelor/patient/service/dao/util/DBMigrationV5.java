/*
 * Schema step for version 5. It drops the laboratory opening-hours and laboratory tables if they
 * exist, then recreates both empty, so any rows in them are lost.
 */
package com.belnelor.patient.service.dao.util;

import com.belnelor.patient.model.database.LaboratoryDao;
import com.belnelor.patient.model.database.LaboratoryOpenHourDao;

import org.greenrobot.greendao.database.Database;

public class DBMigrationV5 implements DBMigration {
	@Override
	public Integer getVersion() {
		return 5;
	}
	
	@Override
	public void runMigration(Database db) {
		LaboratoryOpenHourDao.dropTable(db, true);
		LaboratoryDao.dropTable(db, true);
		LaboratoryOpenHourDao.createTable(db, false);
		LaboratoryDao.createTable(db, false);
	}
}
