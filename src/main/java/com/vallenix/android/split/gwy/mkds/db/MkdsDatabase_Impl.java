/*
 * Wires MkdsDatabase into Room: it creates, drops, opens and checks the version 2 schema, names
 * the tables that change notifications cover, wipes all rows and builds the single DAO.
 * createOpenHelper hands a RoomOpenHelper delegate to the configured SQLite helper factory. On
 * open, Room compares the stored identity hash and runs onValidateSchema, and a false result
 * carries an expected-versus-found message. The DAO is built on first request and then reused.
 */
package com.vallenix.android.split.gwy.mkds.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import unnamed.LocalDataDao;
import unnamed.MkdsBriefReportDaoImpl;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MkdsDatabase_Impl extends MkdsDatabase {
  // Volatile so that the double-checked lock in getMkdsDao publishes a fully built DAO to other
  // threads.
  public volatile LocalDataDao _localDataDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; opening a version 1 file makes Room run MIGRATION_1_2 from the
    // builder before validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a brand-new file; these statements must describe the same tables the
        // migration produces, since both paths are checked by onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mkds_brief_report` (`id` TEXT NOT NULL, `uid` INTEGER NOT NULL, `tiCourse` TEXT, `mkdsId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `uid_tiCourse_mkdsId` ON `mkds_brief_report` (`uid`, `tiCourse`, `mkdsId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kv` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // room_master_table holds a single row with id 42, whose hash Room compares on every open
        // to detect a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a6934f92c452a83ffe5b9e6303eb556')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `mkds_brief_report`");
        _db.execSQL("DROP TABLE IF EXISTS `kv`");
        // Callbacks are told only after both tables are gone, so they see an empty schema.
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
        // Stores the open database and sets up the invalidation tracker on it before user
        // callbacks run, so those callbacks already work against tracked tables.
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
        // Removes FTS sync triggers before any migration; no FTS tables are declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, not-null flag and primary-key position (1 for id, 0 for
        // the rest), with no default value; these must equal what TableInfo.read finds on disk.
        final HashMap<String, TableInfo.Column> _columnsMkdsBriefReport = new HashMap<String, TableInfo.Column>(6);
        _columnsMkdsBriefReport.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMkdsBriefReport.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
        _columnsMkdsBriefReport.put("tiCourse", new TableInfo.Column("tiCourse", "TEXT", false, 0, null, 1));
        _columnsMkdsBriefReport.put("mkdsId", new TableInfo.Column("mkdsId", "INTEGER", true, 0, null, 1));
        _columnsMkdsBriefReport.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsMkdsBriefReport.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMkdsBriefReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMkdsBriefReport = new HashSet<TableInfo.Index>(1);
        // The unique index must also exist, ascending on all three columns; a file that lacks it
        // fails validation.
        _indicesMkdsBriefReport.add(new TableInfo.Index("uid_tiCourse_mkdsId", true, Arrays.asList("uid", "tiCourse", "mkdsId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoMkdsBriefReport = new TableInfo("mkds_brief_report", _columnsMkdsBriefReport, _foreignKeysMkdsBriefReport, _indicesMkdsBriefReport);
        final TableInfo _existingMkdsBriefReport = TableInfo.read(_db, "mkds_brief_report");
        // Tables are checked one after another, so only the first mismatch is reported.
        if (! _infoMkdsBriefReport.equals(_existingMkdsBriefReport)) {
          return new RoomOpenHelper.ValidationResult(false, "mkds_brief_report(com.vallenix.android.split.gwy.mkds.db.BriefReportBean).\n"
                  + " Expected:\n" + _infoMkdsBriefReport + "\n"
                  + " Found:\n" + _existingMkdsBriefReport);
        }
        final HashMap<String, TableInfo.Column> _columnsKv = new HashMap<String, TableInfo.Column>(2);
        _columnsKv.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsKv.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKv = new TableInfo("kv", _columnsKv, _foreignKeysKv, _indicesKv);
        final TableInfo _existingKv = TableInfo.read(_db, "kv");
        if (! _infoKv.equals(_existingKv)) {
          return new RoomOpenHelper.ValidationResult(false, "kv(com.vallenix.android.storage.kvdb.Kv).\n"
                  + " Expected:\n" + _infoKv + "\n"
                  + " Found:\n" + _existingKv);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a6934f92c452a83ffe5b9e6303eb556", "df976177e8e6aa7905d94748f326d483");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder's configuration supplies the actual SQLite helper; the callback
    // links it back to the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so only the two real tables are observed, and writes to
    // either one notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mkds_brief_report","kv");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, even though the builder permits other main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mkds_brief_report`");
      _db.execSQL("DELETE FROM `kv`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the deletes, a full WAL checkpoint and VACUUM shrink the file; VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO interface so that Room can check the converters this DAO needs were
    // supplied.
    _typeConvertersMap.put(LocalDataDao.class, MkdsBriefReportDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migrations exist; the only migration is the manual one added in MkdsDatabase.init.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public LocalDataDao getMkdsDao() {
    // Fast path without locking; the second null check inside the lock stops two threads from each
    // creating a DAO.
    if (_localDataDao != null) {
      return _localDataDao;
    } else {
      synchronized(this) {
        if(_localDataDao == null) {
          _localDataDao = new MkdsBriefReportDaoImpl(this);
        }
        return _localDataDao;
      }
    }
  }
}
