package com.zenletia.galtabex.common.dao;

import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the college table of the address book database (AddressDb) through its open connection.
 */
public class CollegeDao {
    private final SQLiteDatabase mDb;

    public CollegeDao(SQLiteDatabase db) {
        this.mDb = db;
    }
}
