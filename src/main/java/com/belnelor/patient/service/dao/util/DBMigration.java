/*
 * Contract for one schema step: the version it targets and the work it runs against the database.
 */
package com.belnelor.patient.service.dao.util;

import org.greenrobot.greendao.database.Database;

public interface DBMigration {
	Integer getVersion();
	void runMigration(Database db);
}
