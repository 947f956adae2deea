/*
 * Provides Room's implementation for a single-table key/value SQLite store. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, opens and validates the `kv` table at
 * schema version 1, and forwards each lifecycle event to any registered callbacks. The open-helper
 * factory from the configuration then builds the helper. createInvalidationTracker makes Room
 * watch only `kv`. clearAllTables empties `kv` inside a transaction and then compacts the file. No
 * auto-migrations, auto-migration specs or type converters are declared.
 */
package com.vallenix.android.question.common;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class QuestionDatabase_Impl extends QuestionDatabase {

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The database file name comes from the configuration, and the RoomOpenHelper callback
        // decides on first open whether to create, migrate or only validate the schema.
        final SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase database) {
                        // Because `key` is a non-null primary key, each key holds at most one row,
                        // while `value` may be null.
                        database.execSQL("CREATE TABLE IF NOT EXISTS `kv` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                                + "identity_hash TEXT)");
                        // INSERT OR REPLACE on a fixed id keeps exactly one row in
                        // room_master_table. The hash written here equals the first hash passed to
                        // RoomOpenHelper below, and RoomOpenHelper compares the two on later
                        // opens.
                        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                                + " VALUES(42, '6a66ca6fdfa460d4d535f8275869a64c')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase database) {
                        // Only `kv` is dropped. Callbacks are then told that a destructive
                        // migration happened.
                        database.execSQL("DROP TABLE IF EXISTS `kv`");
                        // mCallbacks stays null when no callbacks were registered, so each loop
                        // checks for null first and then walks the list by index.
                        if (QuestionDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = QuestionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                QuestionDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(database);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase database) {
                        if (QuestionDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = QuestionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                QuestionDatabase_Impl.this.mCallbacks.get(_i).onCreate(database);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase database) {
                        // mDatabase is assigned before the invalidation tracker is initialised and
                        // before callbacks run, so both see the opened database.
                        QuestionDatabase_Impl.this.mDatabase = database;
                        QuestionDatabase_Impl.this.internalInitInvalidationTracker(database);
                        if (QuestionDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = QuestionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                QuestionDatabase_Impl.this.mCallbacks.get(_i).onOpen(database);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase database) {
                        // Room's FTS sync triggers are removed before any migration step runs.
                        DBUtil.dropFtsSyncTriggers(database);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase database) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                        // The expected schema must match createAllTables exactly. `key` is TEXT,
                        // non-null and primary-key position 1. `value` is TEXT, nullable and
                        // position 0, meaning it is not part of the key. The table has no foreign
                        // keys or indices.
                        final HashMap<String, TableInfo.Column> _columnsKv = new HashMap<String, TableInfo.Column>(2);
                        _columnsKv.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsKv.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysKv = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesKv = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoKv = new TableInfo("kv", _columnsKv, _foreignKeysKv, _indicesKv);
                        final TableInfo _existingKv = TableInfo.read(database, "kv");
                        // Any difference between the expected schema and the one read from the
                        // database yields an invalid result whose message shows both, so Room can
                        // report the mismatch.
                        if (!_infoKv.equals(_existingKv)) {
                            return new RoomOpenHelper.ValidationResult(false, "kv(com.vallenix.android.storage.kvdb.Kv).\n"
                                    + " Expected:\n" + _infoKv + "\n"
                                    + " Found:\n" + _existingKv);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "6a66ca6fdfa460d4d535f8275869a64c", "9f2754d7ae0330ea16f3e8de859253ef"))
                .build();
        // The factory only builds the helper here; the database file is opened later, when it is
        // first accessed.
        return configuration.sqliteOpenHelperFactory.create(builder);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only `kv` is tracked for changes, with no shadow tables or views involved.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kv");
    }

    @Override
    public void clearAllTables() {
        // Calling this on the main thread fails the assertion before any data is touched.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `kv`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is always closed, even when the
            // DELETE throws.
            super.endTransaction();
            // The full WAL checkpoint writes pending changes into the main file before VACUUM
            // rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only outside a transaction, because SQLite refuses VACUUM inside one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list is returned because no auto-migrations exist for this schema.
        List<Migration> _autoMigrations = Arrays.asList();
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        return _typeConvertersMap;
    }
}
