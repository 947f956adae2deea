package com.vallenix.android.ti;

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

import androidx.room.migration.Migration;
import unnamed.ohh;
import unnamed.s70;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.xah;
import unnamed.z83;

/**
 * Database holding a single key-value table, kv, at schema version 1.
 */
public final class TiDatabase_Impl extends TiDatabase {
  @Override
  public xah createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash passed after the delegate must equal the one written into room_master_table
    // on creation. Room compares them on open, so changing the schema means changing both
    // together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is the NOT NULL primary key and value may be null, so a second write to the same key
        // has to replace the row rather than add one.
        _db.m("CREATE TABLE IF NOT EXISTS `kv` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash; it must match the hash given to RoomOpenHelper.
        _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a66ca6fdfa460d4d535f8275869a64c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.m("DROP TABLE IF EXISTS `kv`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so both see the
        // open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        z83.a(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // These column definitions must mirror the CREATE TABLE for kv. Any difference returns an
        // invalid result with the expected and found descriptions, and the database will not open.
        final HashMap<String, ohh.a> _columnsKv = new HashMap<String, ohh.a>(2);
        _columnsKv.put("key", new ohh.a("key", "TEXT", true, 1, null, 1));
        _columnsKv.put("value", new ohh.a("value", "TEXT", false, 0, null, 1));
        final HashSet<ohh.b> _foreignKeysKv = new HashSet<ohh.b>(0);
        final HashSet<ohh.d> _indicesKv = new HashSet<ohh.d>(0);
        final ohh _infoKv = new ohh("kv", _columnsKv, _foreignKeysKv, _indicesKv);
        final ohh _existingKv = ohh.a(_db, "kv");
        if (! _infoKv.equals(_existingKv)) {
          return new RoomOpenHelper.ValidationResult(false, "kv(com.vallenix.android.storage.kvdb.Kv).\n"
                  + " Expected:\n" + _infoKv + "\n"
                  + " Found:\n" + _existingKv);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a66ca6fdfa460d4d535f8275869a64c", "9f2754d7ae0330ea16f3e8de859253ef");
    final xah.b _sqliteConfig = xah.b.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final xah _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Invalidation is tracked only for kv; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kv");
  }

  @Override
  public void clearAllTables() {
    // Blocking database work, so it must not run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction. The checkpoint and VACUUM in finally run even when
      // the delete throws.
      _db.m("DELETE FROM `kv`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.X("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.c0()) {
        _db.m("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends s70>, s70> autoMigrationSpecs) {
    // No automatic migrations are defined for this version.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends s70>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends s70>> _autoMigrationSpecsSet = new HashSet<Class<? extends s70>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }
}
