/*
 * Defines the SQLite schema behind SmartPenDatabase and hands out its two DAOs. createOpenHelper
 * wires a RoomOpenHelper delegate that creates the kv, point_sync and point_server_cache tables,
 * drops them on destructive migration, checks the live schema against the expected one, and starts
 * invalidation tracking on open. The DAO getters each build one instance on first use and share it
 * with all later callers. clearAllTables empties every table in one transaction and then compacts
 * the file. The table names in the CREATE statements, the validator, the invalidation tracker and
 * clearAllTables are all plain strings and must stay in step.
 */
package com.vallenix.android.smartpen.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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
import unnamed.PointServerCacheDao;
import unnamed.PointServerDao;
import unnamed.PointSyncDao;
import unnamed.PointSyncDao_Impl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class SmartPenDatabase_Impl extends SmartPenDatabase {
  /**
   * Holds the PointSyncDao after the first getPointSyncDao call; volatile so the unlocked null
   * check in that getter sees an instance fully built by another thread.
   */
  public volatile PointSyncDao kvDao;

  /**
   * Holds the PointServerDao built by getPointServerDao; volatile for the same unlocked read.
   */
  public volatile PointServerDao pointDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 6; the two strings passed after it are the identity hash
    // this schema writes into room_master_table and a legacy hash, which Room compares with the
    // stored value when it opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is both the primary key and the only NOT NULL column here, so a second row with the
        // same key conflicts instead of being added; value may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kv` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a null id assigns the next rowid
        // and rowids of deleted rows are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `point_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `smartpenPageId` INTEGER, `paper_type` INTEGER, `x` REAL, `y` REAL, `press` INTEGER, `smartpenRawWidth` REAL, `stroke_start` INTEGER, `stroke_end` INTEGER, `smartpenTime` INTEGER, `color` INTEGER, `stroke_width` INTEGER)");
        // Index names and columns must match the Index entries built in onValidateSchema, or
        // validation of this table fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `point_sync_smartpenTime_idx` ON `point_sync` (`smartpenTime`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `point_sync_smartpenPageId_idx` ON `point_sync` (`smartpenPageId`)");
        // Same columns as point_sync plus serverPointId; its leading position does not matter to
        // validation, which compares columns by name through a map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `point_server_cache` (`serverPointId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `smartpenPageId` INTEGER, `paper_type` INTEGER, `x` REAL, `y` REAL, `press` INTEGER, `smartpenRawWidth` REAL, `stroke_start` INTEGER, `stroke_end` INTEGER, `smartpenTime` INTEGER, `color` INTEGER, `stroke_width` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `point_server_cache_smartpenTime_idx` ON `point_server_cache` (`smartpenTime`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `point_server_cache_smartpenPageId_idx` ON `point_server_cache` (`smartpenPageId`)");
        // Unique on serverPointId: a second row with the same non-null value is rejected, while
        // SQLite lets any number of rows hold a null serverPointId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `point_server_cache_serverPointId_idx` ON `point_server_cache` (`serverPointId`)");
        // room_master_table keeps a single row under a fixed id, so the INSERT OR REPLACE below
        // overwrites it rather than adding another hash row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5e354c680a65b9f99a3f66ded9bdbd6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three data tables and leaves room_master_table for createAllTables to
        // overwrite; each registered callback is then told of the destructive migration, and the
        // null check covers an unset callback list.
        _db.execSQL("DROP TABLE IF EXISTS `kv`");
        _db.execSQL("DROP TABLE IF EXISTS `point_sync`");
        _db.execSQL("DROP TABLE IF EXISTS `point_server_cache`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards creation of a new database file to each registered callback, in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before any callback runs, so a callback
        // that queries or writes sees a live database and its writes are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step touches the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file; the first mismatch returns false with an Expected/Found message, and tables
        // after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsKv = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, type, notNull, primary-key position and default value; position 0
        // means the column is not part of the primary key.
        _columnsKv.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKv.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKv = new TableInfo("kv", _columnsKv, _foreignKeysKv, _indicesKv);
        final TableInfo _existingKv = TableInfo.read(_db, "kv");
        if (! _infoKv.equals(_existingKv)) {
          return new RoomOpenHelper.ValidationResult(false, "kv(com.vallenix.android.storage.kvdb.Kv).\n"
                  + " Expected:\n" + _infoKv + "\n"
                  + " Found:\n" + _existingKv);
        }
        final HashMap<String, TableInfo.Column> _columnsPointSync = new HashMap<String, TableInfo.Column>(13);
        // id has primary-key position 1 yet notNull false, matching the CREATE statement, which
        // gives it no NOT NULL.
        _columnsPointSync.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("smartpenPageId", new TableInfo.Column("smartpenPageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("paper_type", new TableInfo.Column("paper_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("x", new TableInfo.Column("x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("y", new TableInfo.Column("y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("press", new TableInfo.Column("press", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("smartpenRawWidth", new TableInfo.Column("smartpenRawWidth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("stroke_start", new TableInfo.Column("stroke_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("stroke_end", new TableInfo.Column("stroke_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("smartpenTime", new TableInfo.Column("smartpenTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSync.put("stroke_width", new TableInfo.Column("stroke_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointSync = new HashSet<TableInfo.ForeignKey>(0);
        // Sized for the two indexes added below, neither of them unique.
        final HashSet<TableInfo.Index> _indicesPointSync = new HashSet<TableInfo.Index>(2);
        _indicesPointSync.add(new TableInfo.Index("point_sync_smartpenTime_idx", false, Arrays.asList("smartpenTime"), Arrays.asList("ASC")));
        _indicesPointSync.add(new TableInfo.Index("point_sync_smartpenPageId_idx", false, Arrays.asList("smartpenPageId"), Arrays.asList("ASC")));
        final TableInfo _infoPointSync = new TableInfo("point_sync", _columnsPointSync, _foreignKeysPointSync, _indicesPointSync);
        final TableInfo _existingPointSync = TableInfo.read(_db, "point_sync");
        if (! _infoPointSync.equals(_existingPointSync)) {
          return new RoomOpenHelper.ValidationResult(false, "point_sync(com.vallenix.android.smartpen.db.PointSyncBean).\n"
                  + " Expected:\n" + _infoPointSync + "\n"
                  + " Found:\n" + _existingPointSync);
        }
        final HashMap<String, TableInfo.Column> _columnsPointServerCache = new HashMap<String, TableInfo.Column>(14);
        _columnsPointServerCache.put("serverPointId", new TableInfo.Column("serverPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("smartpenPageId", new TableInfo.Column("smartpenPageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("paper_type", new TableInfo.Column("paper_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("x", new TableInfo.Column("x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("y", new TableInfo.Column("y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("press", new TableInfo.Column("press", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("smartpenRawWidth", new TableInfo.Column("smartpenRawWidth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("stroke_start", new TableInfo.Column("stroke_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("stroke_end", new TableInfo.Column("stroke_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("smartpenTime", new TableInfo.Column("smartpenTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointServerCache.put("stroke_width", new TableInfo.Column("stroke_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointServerCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointServerCache = new HashSet<TableInfo.Index>(3);
        _indicesPointServerCache.add(new TableInfo.Index("point_server_cache_smartpenTime_idx", false, Arrays.asList("smartpenTime"), Arrays.asList("ASC")));
        _indicesPointServerCache.add(new TableInfo.Index("point_server_cache_smartpenPageId_idx", false, Arrays.asList("smartpenPageId"), Arrays.asList("ASC")));
        // The only unique index in the schema, mirroring the CREATE UNIQUE INDEX on serverPointId.
        _indicesPointServerCache.add(new TableInfo.Index("point_server_cache_serverPointId_idx", true, Arrays.asList("serverPointId"), Arrays.asList("ASC")));
        final TableInfo _infoPointServerCache = new TableInfo("point_server_cache", _columnsPointServerCache, _foreignKeysPointServerCache, _indicesPointServerCache);
        final TableInfo _existingPointServerCache = TableInfo.read(_db, "point_server_cache");
        if (! _infoPointServerCache.equals(_existingPointServerCache)) {
          return new RoomOpenHelper.ValidationResult(false, "point_server_cache(com.vallenix.android.smartpen.db.PointServerBean).\n"
                  + " Expected:\n" + _infoPointServerCache + "\n"
                  + " Found:\n" + _existingPointServerCache);
        }
        // Reached only when all three tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5e354c680a65b9f99a3f66ded9bdbd6", "1bb1d7414ca974c742481bbc848ab933");
    // The file name comes straight from the configuration, and the callback is the helper above,
    // so creation, migration and validation all run through it when the database is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is returned unopened; the callback runs once a database is first requested from
    // it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; the tracker
    // watches the three named tables so writes to them reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kv","point_sync","point_server_cache");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction: if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `kv`");
      _db.execSQL("DELETE FROM `point_sync`");
      _db.execSQL("DELETE FROM `point_server_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally whether or not the deletes succeeded; the FULL checkpoint copies
      // write-ahead log pages into the main file before VACUUM rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever `_db.inTransaction()` returns true.
      if (!_db.inTransaction()) {
        // SQLite rejects VACUUM inside an open transaction, hence the guard; it rebuilds the file
        // so pages freed by the deletes are released.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PointSyncDao getPointSyncDao() {
    // Double-checked locking: the unlocked read serves later calls, and the second check inside
    // synchronized keeps two racing threads from each building a PointSyncDao_Impl.
    if (kvDao != null) {
      return kvDao;
    } else {
      synchronized(this) {
        if(kvDao == null) {
          kvDao = new PointSyncDao_Impl(this);
        }
        return kvDao;
      }
    }
  }

  @Override
  public PointServerDao getPointServerDao() {
    // Same pattern as getPointSyncDao; both getters lock on this, so first-time construction of
    // the two DAOs is serialized.
    if (pointDao != null) {
      return pointDao;
    } else {
      synchronized(this) {
        if(pointDao == null) {
          pointDao = new PointServerCacheDao(this);
        }
        return pointDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so the spec map is not read and no automatic migration is offered.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so no AutoMigrationSpec class has to be supplied to build this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces and values come from the concrete classes the getters
    // instantiate, so this map must change together with those getters.
    _typeConvertersMap.put(PointSyncDao.class, PointSyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PointServerDao.class, PointServerCacheDao.getRequiredConverters());
    return _typeConvertersMap;
  }
}
