package com.zenletia.galtabex.common.dao;

import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the major table of the address book database (AddressDb) through its open connection.
 */
public class MajorDao {
    private final SQLiteDatabase mDb;

    public MajorDao(SQLiteDatabase db) {
        this.mDb = db;
    }
}
