/*
 * Backs the single table download_exercise_pdf with Room, at schema version 1. createOpenHelper
 * builds the open callback, which creates, drops, validates and opens the table and passes each
 * event on to the registered callbacks. createInvalidationTracker watches that one table, and
 * clearAllTables empties it. getDownloadPdfDao lazily builds one DAO that all callers share. The
 * table keeps one row per (keyPointId, sheetId) pair through a unique index.
 */
package com.vallenix.android.module.yingyu.ti.question.db;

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
import unnamed.CetDownloadPdfDaoImpl;
import unnamed.CetDownloadPdfStore;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CetDownloadPdfDatabase_Impl extends CetDownloadPdfDatabase {
  // Written once under the lock in getDownloadPdfDao and read without the lock; volatile lets
  // other threads see the finished instance.
  public volatile CetDownloadPdfStore _downloadExercisePdfDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The two hash strings passed after the
    // delegate are the identity hashes Room checks when it opens the database, so the first must
    // match the hash stored in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_exercise_pdf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyPointId` INTEGER NOT NULL, `sheetId` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `cachePath` TEXT NOT NULL, `fileLength` INTEGER NOT NULL)");
        // Unique index: inserting a second row with the same keyPointId and sheetId fails or
        // follows the DAO's conflict strategy, rather than adding a duplicate.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_exercise_pdf_keyPointId_sheetId` ON `download_exercise_pdf` (`keyPointId`, `sheetId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row even if this runs again on an existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'db7ef2e8a0a977a0f16d9102e5256ab0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `download_exercise_pdf`");
        // Callbacks are told only after the table is gone, so they see the emptied schema.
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
        // The database and invalidation tracker are set before the user callbacks run, so a
        // callback that queries or observes finds both ready.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table shape. Each Column gets its name, type, notNull = true,
        // primary-key position (1 for id, 0 for every other column), no default value, and a
        // source flag of 1.
        final HashMap<String, TableInfo.Column> _columnsDownloadExercisePdf = new HashMap<String, TableInfo.Column>(8);
        _columnsDownloadExercisePdf.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadExercisePdf.put("keyPointId", new TableInfo.Column("keyPointId", "INTEGER", true, 0, null, 1));
        _columnsDownloadExercisePdf.put("sheetId", new TableInfo.Column("sheetId", "INTEGER", true, 0, null, 1));
        _columnsDownloadExercisePdf.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, 1));
        _columnsDownloadExercisePdf.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsDownloadExercisePdf.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
        _columnsDownloadExercisePdf.put("cachePath", new TableInfo.Column("cachePath", "TEXT", true, 0, null, 1));
        _columnsDownloadExercisePdf.put("fileLength", new TableInfo.Column("fileLength", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadExercisePdf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadExercisePdf = new HashSet<TableInfo.Index>(1);
        _indicesDownloadExercisePdf.add(new TableInfo.Index("index_download_exercise_pdf_keyPointId_sheetId", true, Arrays.asList("keyPointId", "sheetId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDownloadExercisePdf = new TableInfo("download_exercise_pdf", _columnsDownloadExercisePdf, _foreignKeysDownloadExercisePdf, _indicesDownloadExercisePdf);
        // Reads the table as it really exists on disk, for comparison with the expected shape.
        final TableInfo _existingDownloadExercisePdf = TableInfo.read(_db, "download_exercise_pdf");
        // Any difference in columns, foreign keys or the index makes validation fail, and the open
        // then fails with this Expected/Found message.
        if (! _infoDownloadExercisePdf.equals(_existingDownloadExercisePdf)) {
          return new RoomOpenHelper.ValidationResult(false, "download_exercise_pdf(com.vallenix.android.module.yingyu.ti.question.db.CetDownloadPdfData).\n"
                  + " Expected:\n" + _infoDownloadExercisePdf + "\n"
                  + " Found:\n" + _existingDownloadExercisePdf);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "db7ef2e8a0a977a0f16d9102e5256ab0", "326cc7454c799061f04afac911cbadfd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite helper implementation is chosen by
    // whoever built the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables and no views; observers are notified only for changes to
    // download_exercise_pdf.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_exercise_pdf");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a Room transaction; the finally block still ends the transaction if
      // the delete throws, which rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download_exercise_pdf`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the deletion into the main database file before VACUUM
      // compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CetDownloadPdfStore getDownloadPdfDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each creating one.
    if (_downloadExercisePdfDao != null) {
      return _downloadExercisePdfDao;
    } else {
      synchronized(this) {
        if(_downloadExercisePdfDao == null) {
          _downloadExercisePdfDao = new CetDownloadPdfDaoImpl(this);
        }
        return _downloadExercisePdfDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converters its implementation declares, so Room can check that
    // they were supplied.
    _typeConvertersMap.put(CetDownloadPdfStore.class, CetDownloadPdfDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are defined, so moving to a version above 1 needs migrations
    // supplied elsewhere.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }
}
