/*
 * Room's implementation of AddressDatabase at schema version 1. createOpenHelper creates the place
 * table and records the identity hash; on open it checks that the existing place table matches the
 * expected columns, and on a destructive migration it drops the table and tells the registered
 * callbacks. The invalidation tracker watches the place table. clearAllTables empties it inside a
 * transaction, and placeDao builds the DAO once and shares it.
 */
package com.vallenix.android.module.address.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Room implementation for schema version 1, with place as its only table.
 */
public final class AddressDatabase_Impl extends AddressDatabase {

    /**
     * Volatile so the lock-free read in placeDao sees a DAO that has been fully built.
     */
    public volatile PlaceDao _placeDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _openHelperConfiguration) {
        // The first hash must match the one written into room_master_table below, because Room
        // compares the stored value with it on open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(_openHelperConfiguration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is the not-null primary key; name and type may hold null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `place` (`id` INTEGER NOT NULL, `name` TEXT, `type` INTEGER, PRIMARY KEY(`id`))");
                // Room keeps the schema hash in row 42 of this table, and replaces that row when
                // the tables are created.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'adc514a51af7dee5220370bfb3f39af3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs on a destructive migration, and the callbacks are told after the table is
                // gone.
                db.execSQL("DROP TABLE IF EXISTS `place`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored before the invalidation tracker is set up on it, and
                // only then are the callbacks told.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(3);
                // The arguments are name, type, not-null and primary-key position: id is not null
                // and the first key column, while 0 keeps name and type out of the key.
                _columnsPlace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlace.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlace.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlace = new TableInfo("place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
                final TableInfo _existingPlace = TableInfo.read(db, "place");
                // A difference in any column, foreign key or index gives a false result, and its
                // message lists the expected and found tables side by side.
                if (!_infoPlace.equals(_existingPlace)) {
                    return new RoomOpenHelper.ValidationResult(false, "place(com.vallenix.android.module.address.db.Place).\n"
                            + " Expected:\n" + _infoPlace + "\n"
                            + " Found:\n" + _existingPlace);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "adc514a51af7dee5220370bfb3f39af3", "adc514a51af7dee5220370bfb3f39af3");
        // The database name comes from the builder's configuration, which AddressDatabase sets to
        // "address.db".
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_openHelperConfiguration.context).name(_openHelperConfiguration.name).callback(_openCallback).build();
        return _openHelperConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only place is tracked, and with no shadow tables or views, so observers hear of changes
        // to that table alone.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "place");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // Checked before the writable database is opened.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `place`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while one is still
            // open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PlaceDao placeDao() {
        // Fast path without the lock once the DAO exists.
        if (_placeDao != null) {
            return _placeDao;
        }
        // The second check under the lock makes sure two threads that both saw null still share
        // one PlaceDao_Impl.
        synchronized (this) {
            if (_placeDao == null) {
                _placeDao = new PlaceDao_Impl(this);
            }
            return _placeDao;
        }
    }
}
