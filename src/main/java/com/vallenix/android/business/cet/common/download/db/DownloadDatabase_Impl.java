/*
 * Room open helper and support hooks for the download cache database, which has one table keyed by
 * url at schema version 2. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * opens and validates that table. It then hands the callback to the configured SQLite helper
 * factory. The invalidation tracker watches the same single table. clearAllTables deletes its
 * rows, checkpoints the WAL and vacuums. The converter map, the empty auto-migration list and the
 * empty spec set finish the wiring Room asks for.
 */
package com.vallenix.android.business.cet.common.download.db;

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
import unnamed.EmptyClassProvider;
import unnamed.DownloadTypeConverter;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class DownloadDatabase_Impl extends DownloadDatabase {

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version number, 2, is the schema version Room compares with the file on disk
    // to decide whether migrations are needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every column except cacheFilePath and extraTag is NOT NULL. Rows are therefore unique
        // per url, which is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cet_common_download_cache_tab` (`url` TEXT NOT NULL, `cacheFilePath` TEXT, `isComplete` INTEGER NOT NULL, `contentLength` INTEGER NOT NULL, `cacheSize` INTEGER NOT NULL, `consumeTimeMilli` INTEGER NOT NULL, `createTimeMilli` INTEGER NOT NULL, `updateTimeMilli` INTEGER NOT NULL, `completeTimeMilli` INTEGER NOT NULL, `cachePolicy` INTEGER NOT NULL, `removePolicy` INTEGER NOT NULL, `extraTag` TEXT, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room stores the schema identity hash in row 42 of its master table and checks it on
        // later opens. This string must stay equal to the first hash passed to RoomOpenHelper
        // below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64817ebfa90072955089ab412bf95ba7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // After dropping the table, each registered callback is told about the destructive
        // migration. Callers can then react to the cache being wiped.
        db.execSQL("DROP TABLE IF EXISTS `cet_common_download_cache_tab`");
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
        // The database reference and the invalidation tracker are set up before user onOpen
        // callbacks run. That way, code in those callbacks can already query and observe changes.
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
        // Before any migration runs, Room removes its FTS sync triggers. This table has no FTS, so
        // the call is only a general precaution.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns for validation. The number 1 on url marks its position in the primary
        // key; 0 means the column is not part of the key. true/false is NOT NULL, and no column
        // has a default value.
        final HashMap<String, TableInfo.Column> _columnsCacheFileData = new HashMap<String, TableInfo.Column>(12);
        _columnsCacheFileData.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
        _columnsCacheFileData.put("cacheFilePath", new TableInfo.Column("cacheFilePath", "TEXT", false, 0, null, 1));
        _columnsCacheFileData.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, 1));
        _columnsCacheFileData.put("contentLength", new TableInfo.Column("contentLength", "INTEGER", true, 0, null, 1));
        _columnsCacheFileData.put("cacheSize", new TableInfo.Column("cacheSize", "INTEGER", true, 0, null, 1));
        _columnsCacheFileData.put("consumeTimeMilli", new TableInfo.Column("consumeTimeMilli", "INTEGER", true, 0, null, 1));
        _columnsCacheFileData.put("createTimeMilli", new TableInfo.Column("createTimeMilli", "INTEGER", true, 0, null, 1));
        _columnsCacheFileData.put("updateTimeMilli", new TableInfo.Column("updateTimeMilli", "INTEGER", true, 0, null, 1));
        _columnsCacheFileData.put("completeTimeMilli", new TableInfo.Column("completeTimeMilli", "INTEGER", true, 0, null, 1));
        _columnsCacheFileData.put("cachePolicy", new TableInfo.Column("cachePolicy", "INTEGER", true, 0, null, 1));
        _columnsCacheFileData.put("removePolicy", new TableInfo.Column("removePolicy", "INTEGER", true, 0, null, 1));
        _columnsCacheFileData.put("extraTag", new TableInfo.Column("extraTag", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheFileData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheFileData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheFileData = new TableInfo("cet_common_download_cache_tab", _columnsCacheFileData, _foreignKeysCacheFileData, _indicesCacheFileData);
        // The live table layout is read from the open database and compared with the expected one.
        // This includes the empty foreign-key and index sets.
        final TableInfo _existingCacheFileData = TableInfo.read(db, "cet_common_download_cache_tab");
        // On mismatch, the result carries both layouts as text, and Room reports failure with that
        // message instead of opening the database.
        if (! _infoCacheFileData.equals(_existingCacheFileData)) {
          return new RoomOpenHelper.ValidationResult(false, "cet_common_download_cache_tab(com.vallenix.android.business.cet.common.download.db.CacheFileData).\n"
                  + " Expected:\n" + _infoCacheFileData + "\n"
                  + " Found:\n" + _existingCacheFileData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "64817ebfa90072955089ab412bf95ba7", "4aaf6af421560599e3b17fe705b8119c");
    // The helper configuration carries the context, the database file name and the callback. The
    // factory from the configuration creates the concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views. Change notifications therefore cover only the cache
    // table named here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cet_common_download_cache_tab");
  }

  @Override
  public void clearAllTables() {
    // Clearing does disk work, so calling it on the main thread fails before anything is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted inside a transaction, and it is marked successful only if the delete did
      // not throw.
      _db.execSQL("DELETE FROM `cet_common_download_cache_tab`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint and VACUUM run after the transaction ends. SQLite refuses VACUUM inside
      // a transaction, so inTransaction is checked in case an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps DownloadTypeConverter to the classes from EmptyClassProvider.getClasses(), so that Room
    // can check which converters must be supplied.
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(DownloadTypeConverter.class, EmptyClassProvider.getClasses());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so moving to a new version relies on migrations added to
    // the builder or on destructive fallback.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }
}
