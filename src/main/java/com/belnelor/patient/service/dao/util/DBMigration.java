package com.belnelor.patient.service.dao.util;

import h.a.a.i.a_2;

/**
 * A schema step applied by the upgrade helper; getVersion is the schema version the step brings
 * the database up to.
 */
public interface DBMigration {
	Integer getVersion();
	void runMigration(a_2 db);
}
