/*
 * Builds the SQLite open helper for version 1 of the ebook database and the hooks Room calls
 * through it. On a fresh file createAllTables makes the ebook_mark and kv tables and stores the
 * schema's identity hash in room_master_table. On each open, onValidateSchema compares the live
 * tables with the expected columns and reports the first mismatch. onOpen hands the database to
 * the base class and starts invalidation tracking before user callbacks run, and clearAllTables
 * empties both tables in one transaction.
 */
package com.vallenix.android.ebook.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of EbookDatabase, as room-compiler writes it, at version 1: the table of
 * its entity EbookMarkEntity (`ebook_mark`) and the `kv` table (com.vallenix.android.storage.kvdb.Kv)
 * that its KvStore reads.
 */
public final class EbookDatabase_Impl extends EbookDatabase {

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version the helper opens or migrates to.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ebook_mark` (`bookId` INTEGER NOT NULL, `markCount` INTEGER NOT NULL, `bookReadProgress` REAL NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kv` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this fixed row back on open and compares its hash with the one passed to the
        // helper below, to catch a file written by a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0a5e189133b2f8de42b54c510eb3c97')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drops run before the onDestructiveMigration callbacks, so each callback sees the
        // tables already gone.
        _db.execSQL("DROP TABLE IF EXISTS `ebook_mark`");
        _db.execSQL("DROP TABLE IF EXISTS `kv`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so the tracker set up next and the user callbacks after it all see the
        // open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMark = new HashMap<String, TableInfo.Column>(4);
        // Arguments: name, SQL type, not-null, position in the primary key (1 for bookId, 0 for
        // columns outside it), default value, and a source flag.
        _columnsMark.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, 1));
        _columnsMark.put("markCount", new TableInfo.Column("markCount", "INTEGER", true, 0, null, 1));
        _columnsMark.put("bookReadProgress", new TableInfo.Column("bookReadProgress", "REAL", true, 0, null, 1));
        _columnsMark.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final TableInfo _infoMark = new TableInfo("ebook_mark", _columnsMark, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it exists on disk; TableInfo equality compares columns, foreign keys
        // and indices, so a difference in these fails validation.
        final TableInfo _existingMark = TableInfo.read(_db, "ebook_mark");
        if (!_infoMark.equals(_existingMark)) {
          return new RoomOpenHelper.ValidationResult(false, "ebook_mark(com.vallenix.android.ebook.db.EbookMarkEntity).\n"
                  + " Expected:\n" + _infoMark + "\n"
                  + " Found:\n" + _existingMark);
        }
        final HashMap<String, TableInfo.Column> _columnsKv = new HashMap<String, TableInfo.Column>(2);
        _columnsKv.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        // value is the only nullable column; the false not-null flag matches the missing NOT NULL
        // in its CREATE statement.
        _columnsKv.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final TableInfo _infoKv = new TableInfo("kv", _columnsKv, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingKv = TableInfo.read(_db, "kv");
        if (!_infoKv.equals(_existingKv)) {
          return new RoomOpenHelper.ValidationResult(false, "kv(com.vallenix.android.storage.kvdb.Kv).\n"
                  + " Expected:\n" + _infoKv + "\n"
                  + " Found:\n" + _existingKv);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b0a5e189133b2f8de42b54c510eb3c97", "8198265bb127ff28f663ed5146094f6d");
    // Wraps the callback in a configuration named from Room's config; the factory held by that
    // config builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped; the two listed tables are the ones whose changes
    // observers can hear.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "ebook_mark", "kv");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, where this blocking delete is not allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ebook_mark`");
      _db.execSQL("DELETE FROM `kv`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so the WAL checkpoint runs even when a delete fails, writing the log back into
      // the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Version 1 has no auto-migrations, specs or type converters, so these three methods return
    // empty collections.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<Class<?>, List<Class<?>>>();
  }
}
