/*
 * Reads rows of the area table from a shared SQLiteDatabase into AreaNewDb objects, either every
 * row or only those matching one city code. findByCityCode also fills a list of area names kept in
 * the instance, and getAreaStrList exposes that list. As a result, the names list reflects only
 * the most recent city lookup.
 */
package com.zenletia.galtabex.lesson.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaDao {

    private final SQLiteDatabase mDb;
    /**
     * The same list object is used every time: findByCityCode clears and refills it, so a caller
     * holding it sees it change on the next lookup.
     */
    private ArrayList<String> mAreaStrList = new ArrayList<>();

    public AreaDao(SQLiteDatabase database) {
        mDb = database;
    }

    /**
     * 查询全部的地区
     */
    public List<AreaNewDb> findAll() {
        Cursor cursor = mDb.rawQuery("select * from area", null);
        try {
            // Column indexes are resolved once before the loop; a missing column throws
            // IllegalArgumentException instead of returning partial rows.
            final int idIndex = cursor.getColumnIndexOrThrow("_id");
            final int codeIndex = cursor.getColumnIndexOrThrow("code");
            final int nameIndex = cursor.getColumnIndexOrThrow("name");
            final int cityCodeIndex = cursor.getColumnIndexOrThrow("citycode");
            List<AreaNewDb> areas = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AreaNewDb area = new AreaNewDb();
                area.setId(cursor.getLong(idIndex));
                area.setCode(cursor.getString(codeIndex));
                area.setName(cursor.getString(nameIndex));
                area.setCityCode(cursor.getString(cityCodeIndex));
                areas.add(area);
            }
            return areas;
        } finally {
            // Closed in finally so the cursor is released even when a column lookup or a read
            // throws.
            cursor.close();
        }
    }

    /**
     * 根据城市代码找地区
     *
     * @param cityCode 城市代码
     */
    public List<AreaNewDb> findByCityCode(String cityCode) {
        // Cleared before the empty check, so a null or empty code returns the shared immutable
        // empty list and also leaves the names list empty.
        mAreaStrList.clear();
        if (TextUtils.isEmpty(cityCode)) {
            return Collections.emptyList();
        }
        Cursor cursor = mDb.rawQuery("select * from area where cityCode = ?", new String[]{cityCode});
        try {
            final int idIndex = cursor.getColumnIndexOrThrow("_id");
            final int codeIndex = cursor.getColumnIndexOrThrow("code");
            final int nameIndex = cursor.getColumnIndexOrThrow("name");
            final int cityCodeIndex = cursor.getColumnIndexOrThrow("citycode");
            List<AreaNewDb> areas = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AreaNewDb area = new AreaNewDb();
                area.setId(cursor.getLong(idIndex));
                area.setCode(cursor.getString(codeIndex));
                area.setName(cursor.getString(nameIndex));
                area.setCityCode(cursor.getString(cityCodeIndex));
                areas.add(area);
                // Names are appended in cursor order, so they line up index for index with the
                // returned list.
                mAreaStrList.add(area.getName());
            }
            return areas;
        } finally {
            cursor.close();
        }
    }

    public ArrayList<String> getAreaStrList() {
        return mAreaStrList;
    }
}
