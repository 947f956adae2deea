/*
 * Maps rows of the city table to CityNewDb objects, either every row or only those of one province
 * code, and looks up a single city name by code. Like the area accessor, findByProvinceCode also
 * rebuilds a list of city names held in the instance, which getSingleCityStrList returns. That
 * list therefore reflects the latest province lookup. Each query closes its cursor in a finally
 * block.
 */
package com.zenletia.galtabex.lesson.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityDao {
    private final SQLiteDatabase mDb;
    private ArrayList<String> mSingleCityStrList = new ArrayList<>();

    public CityDao(SQLiteDatabase database) {
        mDb = database;
    }

    /**
     * 查询全部的城市
     */
    public List<CityNewDb> findAll() {
        Cursor cursor = mDb.rawQuery("select * from city", null);
        try {
            final int idIndex = cursor.getColumnIndexOrThrow("_id");
            final int codeIndex = cursor.getColumnIndexOrThrow("code");
            final int nameIndex = cursor.getColumnIndexOrThrow("name");
            final int provinceCodeIndex = cursor.getColumnIndexOrThrow("provincecode");
            List<CityNewDb> cities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CityNewDb city = new CityNewDb();
                // A NULL _id is stored as 0 explicitly rather than relying on what getLong returns
                // for a NULL column.
                if (cursor.isNull(idIndex)) {
                    city.setId(0L);
                } else {
                    city.setId(cursor.getLong(idIndex));
                }
                city.setCode(cursor.getString(codeIndex));
                city.setName(cursor.getString(nameIndex));
                city.setProvinceCode(cursor.getString(provinceCodeIndex));
                cities.add(city);
            }
            return cities;
        } finally {
            cursor.close();
        }
    }

    /**
     * 根据省代码找城市
     *
     * @param provinceCode 省代码
     */
    public List<CityNewDb> findByProvinceCode(String provinceCode) {
        // Cleared up front, so even a null or empty code that returns early leaves the names list
        // empty.
        mSingleCityStrList.clear();
        if (TextUtils.isEmpty(provinceCode)) {
            return Collections.emptyList();
        }
        // The code is bound as a selection argument rather than concatenated into the SQL text.
        Cursor cursor = mDb.rawQuery("select * from city where provinceCode = ?", new String[]{provinceCode});
        try {
            final int idIndex = cursor.getColumnIndexOrThrow("_id");
            final int codeIndex = cursor.getColumnIndexOrThrow("code");
            final int nameIndex = cursor.getColumnIndexOrThrow("name");
            final int provinceCodeIndex = cursor.getColumnIndexOrThrow("provincecode");
            List<CityNewDb> cities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CityNewDb city = new CityNewDb();
                if (cursor.isNull(idIndex)) {
                    city.setId(0L);
                } else {
                    city.setId(cursor.getInt(idIndex));
                }
                city.setCode(cursor.getString(codeIndex));
                city.setName(cursor.getString(nameIndex));
                city.setProvinceCode(cursor.getString(provinceCodeIndex));
                cities.add(city);
                mSingleCityStrList.add(city.getName());
            }
            return cities;
        } finally {
            cursor.close();
        }
    }

    /**
     * 根据城市代码查询城市名字
     *
     * @param code 城市代码
     * @return 没有找到时返回空字符串
     */
    public String getCityNameByCode(String code) {
        // limit 1 keeps only the first match when several rows share a code; when no row matches,
        // the method returns an empty string rather than null.
        Cursor cursor = mDb.rawQuery("select name from city where code = ? limit 1", new String[]{code});
        try {
            if (!cursor.moveToFirst()) {
                return "";
            }
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the instance's own list, not a copy, so the next findByProvinceCode call clears it
     * under the caller.
     */
    public ArrayList<String> getSingleCityStrList() {
        return mSingleCityStrList;
    }
}
