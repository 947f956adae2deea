/*
 * Reads the province table from an SQLiteDatabase the caller supplies. findAll maps every row to a
 * ProvinceNewDb and refills a cached list of names at the same time, so getProvincesStrList is
 * filled only after findAll has run. getProvinceNameByCode fetches a single name by code.
 */
package com.zenletia.galtabex.lesson.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ProvinceDao {
    private final SQLiteDatabase mDb;

    public ProvinceDao(SQLiteDatabase mDb) {
        this.mDb = mDb;
    }

    /**
     * Cleared and rebuilt by each findAll call. The getter returns this same list, so callers see
     * it change the next time findAll runs.
     */
    private ArrayList<String> mProvincesStrList = new ArrayList<>();

    public List<ProvinceNewDb> findAll() {
        mProvincesStrList.clear();
        // try-with-resources closes the cursor on return and on exception. getColumnIndexOrThrow
        // throws IllegalArgumentException if a column is missing.
        try (Cursor cursor = mDb.rawQuery("select * from province", null)) {
            int _idIndex = cursor.getColumnIndexOrThrow("_id");
            int codeIndex = cursor.getColumnIndexOrThrow("code");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            List<ProvinceNewDb> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProvinceNewDb entity = new ProvinceNewDb();
                // A null _id is mapped to 0 rather than left unset.
                if (cursor.isNull(_idIndex)) {
                    entity.setId(0L);
                } else {
                    entity.setId(cursor.getLong(_idIndex));
                }
                entity.setCode(cursor.getString(codeIndex));
                entity.setName(cursor.getString(nameIndex));
                list.add(entity);
                mProvincesStrList.add(entity.getName());
            }
            return list;
        }
    }

    public String getProvinceNameByCode(String code) {
        String sql = "select name from province where code = ? limit 1";
        try (Cursor cursor = mDb.rawQuery(sql, new String[]{code})) {
            // Returns an empty string when no province has the code.
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    public ArrayList<String> getProvincesStrList() {
        return mProvincesStrList;
    }
}
