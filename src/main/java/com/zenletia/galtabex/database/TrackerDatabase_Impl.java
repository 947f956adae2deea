/*
 * Defines the SQLite schema for one app_tracker table, whose rows get an auto-incremented _id and
 * two required text columns, and plugs it into Room. createOpenHelper supplies the create, drop,
 * open and validation steps, getTrackerDao lazily builds one TrackerDaoImpl bound to this
 * database, and clearAllTables empties the table.
 */
package com.zenletia.galtabex.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenletia.galtabex.database.dao.TrackerDao;
import com.zenletia.galtabex.database.dao.TrackerDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class TrackerDatabase_Impl extends TrackerDatabase {
  /**
   * Built at most once; volatile plus the second null check inside the lock keep concurrent
   * callers from seeing a partly built DAO or creating two.
   */
  private volatile TrackerDao trackerDao;

  @Override
  public TrackerDao getTrackerDao() {
    if (trackerDao != null) {
      return trackerDao;
    } else {
      synchronized(this) {
        if(trackerDao == null) {
          trackerDao = new TrackerDaoImpl(this);
        }
        return trackerDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_tracker`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only app_tracker is watched; the empty maps mean no FTS shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_tracker");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite hand out _id values that are never reused, even after rows
        // are deleted; dataStatus and data reject NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_tracker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataStatus` TEXT NOT NULL, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that matches the first hash given to RoomOpenHelper below, so
        // later opens can recognise this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a8d3f23a850b84f52f18a3904db0bf3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_tracker`");
        if (TrackerDatabase_Impl.this.mCallbacks != null) {
          int _size = TrackerDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TrackerDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (TrackerDatabase_Impl.this.mCallbacks != null) {
          int _size = TrackerDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TrackerDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts and before user callbacks run, so anything those callbacks
        // do through this database sees it open.
        TrackerDatabase_Impl.this.mDatabase = _db;
        TrackerDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TrackerDatabase_Impl.this.mCallbacks != null) {
          int _size = TrackerDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TrackerDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppTracker = new HashMap<String, TableInfo.Column>(3);
        // All three columns are NOT NULL (true); only _id carries primary-key position 1, the
        // other two use 0.
        _columnsAppTracker.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsAppTracker.put("dataStatus", new TableInfo.Column("dataStatus", "TEXT", true, 0, null, 1));
        _columnsAppTracker.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTracker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppTracker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTracker = new TableInfo("app_tracker", _columnsAppTracker, _foreignKeysAppTracker, _indicesAppTracker);
        // The table as it exists on disk is compared with the expected shape; any difference in
        // columns, keys or indices fails validation with both shapes in the message.
        final TableInfo _existingAppTracker = TableInfo.read(_db, "app_tracker");
        if (!_infoAppTracker.equals(_existingAppTracker)) {
          return new RoomOpenHelper.ValidationResult(false, "app_tracker(com.zenletia.galtabex.database.entity.TrackerDb).\n"
                  + " Expected:\n" + _infoAppTracker + "\n"
                  + " Found:\n" + _existingAppTracker);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2a8d3f23a850b84f52f18a3904db0bf3", "1ff52954fe7d18292e8605c10e2163bd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the actual helper from the context, file name and the
    // callback built above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
