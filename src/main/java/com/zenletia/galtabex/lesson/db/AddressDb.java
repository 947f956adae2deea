/*
 * Opens a readable handle to an address database copied from the app's assets and hands out table
 * accessors that all share that one SQLiteDatabase. getAddressDb builds the open helper. The
 * helper's constructor deletes two older database files and copies the bundled file over the
 * current one, unless a stored marker shows the copy was already done. Only after that does it
 * open the database. Each DAO getter creates its accessor lazily, once per AddressDb instance, and
 * close() closes the shared database for every accessor handed out.
 */
package com.zenletia.galtabex.lesson.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenletia.galtabex.common.dao.CollegeDao;
import com.zenletia.galtabex.common.dao.MajorDao;
import com.zenletia.galtabex.util.AccountUtils;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;
import unnamed.Logger2;

public class AddressDb {

    public static final String DB_NAME = "kcaddress.db";


    private final SQLiteDatabase mDatabase;


    /**
     * Volatile so that the unlocked first read in each getter sees an accessor fully built by
     * another thread.
     */
    private volatile AreaDao _areaDao;
    private volatile CityDao _cityDao;
    private volatile CollegeDao _collegeDao;
    private volatile MajorDao _majorDao;
    private volatile ProvinceDao _provinceDao;
    private volatile AddressVersionDao _addressVersionDao;

    private AddressDb(SQLiteDatabase sqLiteDatabase) {
        mDatabase = sqLiteDatabase;
    }

    public static AddressDb getAddressDb(Context context) {
        // The file cleanup and copy run inside this constructor, so they finish before
        // getReadableDatabase opens the file; version 1 is passed on to SQLiteOpenHelper.
        AddressOpenHelper helper = new AddressOpenHelper(context, 1);
        SQLiteDatabase db = helper.getReadableDatabase();
        return new AddressDb(db);
    }

    public void close() {
        mDatabase.close();

    }

    /**
     * Double-checked creation: once the field is set, the fast path skips the lock, and the second
     * null check under the lock stops two threads from each building an accessor. The other
     * getters follow the same pattern.
     */
    public AreaDao getAreaDao() {
        if (_areaDao != null) {
            return _areaDao;
        }
        synchronized (this) {
            if (_areaDao == null) {
                _areaDao = new AreaDao(mDatabase);
            }
            return _areaDao;
        }

    }

    public CityDao getCityDao() {
        if (_cityDao != null) {
            return _cityDao;
        }
        synchronized (this) {
            if (_cityDao == null) {
                _cityDao = new CityDao(mDatabase);
            }
            return _cityDao;
        }
    }

    public CollegeDao getCollegeDao() {
        if (_collegeDao != null) {
            return _collegeDao;
        }
        synchronized (this) {
            if (_collegeDao == null) {
                _collegeDao = new CollegeDao(mDatabase);
            }
            return _collegeDao;
        }
    }

    public MajorDao getMajorDao() {
        if (_majorDao != null) {
            return _majorDao;
        }
        synchronized (this) {
            if (_majorDao == null) {
                _majorDao = new MajorDao(mDatabase);
            }
            return _majorDao;
        }
    }

    public ProvinceDao getProvinceDao() {
        if (_provinceDao != null) {
            return _provinceDao;
        }
        synchronized (this) {
            if (_provinceDao == null) {
                _provinceDao = new ProvinceDao(mDatabase);
            }
            return _provinceDao;
        }
    }

    public AddressVersionDao getVersionDao() {
        if (_addressVersionDao != null) {
            return _addressVersionDao;
        }
        synchronized (this) {
            if (_addressVersionDao == null) {
                _addressVersionDao = new AddressVersionDao(mDatabase);
            }
            return _addressVersionDao;
        }
    }

    private static class AddressOpenHelper extends SQLiteOpenHelper {
        /**
         * 上次覆盖地址库时记录的版本号
         */
        private static final String LAST_VERSION_OF_OVERRIDE_ADDRESS_DB = "LAST_VERSION_OF_OVERRIDE_ADDRESS_DB";

        AddressOpenHelper(Context context, int version) {
            super(context, DB_NAME, null, version);
            cleanOldVersionDb(context);
            initNewDbFile(context);
        }

        /**
         * Both names are resolved in the app's database directory and removed only if a file with
         * that name is present.
         */
        private void cleanOldVersionDb(Context context) {
            String[] dbNames = {"address.db", "college&major"};
            for (String dbName : dbNames) {
                File oldDbFile = context.getDatabasePath(dbName);
                if (oldDbFile.exists()) {
                    oldDbFile.delete();
                }
            }
        }

        /**
         * The copy is skipped only when the file already exists and the stored marker equals
         * 40603; a missing file forces a copy even when the marker matches.
         */
        private void initNewDbFile(Context context) {
            File newDbFile = context.getDatabasePath(DB_NAME);
            int lastVersion = AccountUtils.getInt(LAST_VERSION_OF_OVERRIDE_ADDRESS_DB);
            boolean isOverriden = false;
            if (newDbFile.exists()) {
                if (40603 == lastVersion) {
                    isOverriden = true;
                }
            }
            if (!isOverriden) {
                // 从 assets 复制数据库文件, 最多尝试 3 次
                int replaceDbFailCount = 0;
                // Each attempt reopens the asset and rewrites the file from the start. A
                // successful write records the marker and returns. Three failed attempts leave the
                // marker unchanged, so the next construction tries the copy again.
                do {
                    try {
                        try (Source src = Okio.source(context.getAssets().open(DB_NAME));
                             BufferedSink sink = Okio.buffer(Okio.sink(newDbFile))) {
                            sink.writeAll(src);
                        }
                        // Reached only after the try-with-resources block has closed both streams
                        // without an IOException, so a write that failed while closing is not
                        // recorded as done.
                        AccountUtils.putInt(LAST_VERSION_OF_OVERRIDE_ADDRESS_DB, 40603);
                        return;
                    } catch (IOException e) {
                        Logger2.logError("AddressOpenHelper", "初始化数据库失败", e);
                    }
                    replaceDbFailCount++;
                } while (replaceDbFailCount < 3);
            }
        }

        /**
         * Nothing is created or migrated here; the database content is whatever initNewDbFile
         * copied from the assets.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
