package com.zenletia.galtabex.lesson.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the version of the address book database (AddressDb), which orders send with their
 * region codes.
 */
public class AddressVersionDao {
    private final SQLiteDatabase mDb;

    public AddressVersionDao(SQLiteDatabase db) {
        this.mDb = db;
    }

    /** The address book's version; null when the database holds none. */
    public String version() {
        try (Cursor cursor = mDb.rawQuery("select version from version limit 1", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
