/*
 * Database open helper whose upgrade runs every registered migration newer than the stored schema
 * version, in ascending version order. The newVersion argument is not consulted.
 */
package com.belnelor.patient.service.dao.util;

import android.content.Context;

import com.belnelor.patient.model.database.DaoMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DatabaseUpgradeHelper extends DaoMaster.DatabaseOpenHelper {
	public DatabaseUpgradeHelper(Context context, String name) {
		super(context, name);
	}
	
	private List<DBMigration> getMigrations() {
		List<DBMigration> migrations = new ArrayList<>();
		
		// Version 5 migrations
		migrations.add(new DBMigrationV5());
		
		// Sorting keeps the steps in version order no matter the order they were added in.
		Collections.sort(migrations, (first, second) ->
						 first.getVersion().compareTo(second.getVersion()));
		
		return migrations;
	}
	
	@Override
	public void onUpgrade(Database db, int oldVersion, int newVersion) {
		for (DBMigration migration : getMigrations()) {
			// A migration runs when its version exceeds oldVersion: upgrading from 4 runs version
			// 5, and upgrading from 5 runs nothing.
			if (oldVersion < migration.getVersion()) {
				migration.runMigration(db);
			}
		}
	}
}
