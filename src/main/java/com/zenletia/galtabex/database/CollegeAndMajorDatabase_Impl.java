/*
 * Defines the SQLite schema for a college table and a major table and wires it into Room.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and validates both
 * tables. The DAO getters lazily build one CollegeDaoImpl and one MajorDaoImpl that share this
 * database. The invalidation tracker watches both tables, and clearAllTables empties them in one
 * transaction before compacting the file.
 */
package com.zenletia.galtabex.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenletia.galtabex.database.dao.CollegeDao;
import com.zenletia.galtabex.database.dao.CollegeDaoImpl;
import com.zenletia.galtabex.database.dao.MajorDao;
import com.zenletia.galtabex.database.dao.MajorDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CollegeAndMajorDatabase_Impl extends CollegeAndMajorDatabase {
  /**
   * Set at most once, under the lock in getCollegeDao; volatile so a thread on the unlocked fast
   * path sees a fully built DAO.
   */
  private volatile CollegeDao collegeDao;

  private volatile MajorDao majorDao;

  @Override
  public CollegeDao getCollegeDao() {
    if (collegeDao != null) {
      return collegeDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because two threads may both have seen null above; only
        // the first creates the DAO, so every caller shares one instance.
        if(collegeDao == null) {
          collegeDao = new CollegeDaoImpl(this);
        }
        return collegeDao;
      }
    }
  }

  @Override
  public MajorDao getMajorDao() {
    if (majorDao != null) {
      return majorDao;
    } else {
      synchronized(this) {
        if(majorDao == null) {
          majorDao = new MajorDaoImpl(this);
        }
        return majorDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either statement throws, the transaction ends
      // without being marked successful and neither table loses its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `college`");
      _db.execSQL("DELETE FROM `major`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws; the WAL checkpoint that follows moves logged pages into
      // the main file, and its cursor is closed at once because its rows are not needed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped when the caller holds an
      // outer transaction and endTransaction above only closed the nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because neither table has FTS shadow tables and there are no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "college","major");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 is the schema version created and validated here; the two hash strings
    // after the delegate let the helper tell whether an existing file matches this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `college` (`id` INTEGER NOT NULL, `name` TEXT, `provinceName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `major` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed first to RoomOpenHelper below, so a later
        // open can compare the two.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9054f902e362deaf22bb49c8a754617')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `college`");
        _db.execSQL("DROP TABLE IF EXISTS `major`");
        if (CollegeAndMajorDatabase_Impl.this.mCallbacks != null) {
          int _size = CollegeAndMajorDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CollegeAndMajorDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (CollegeAndMajorDatabase_Impl.this.mCallbacks != null) {
          int _size = CollegeAndMajorDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CollegeAndMajorDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before user callbacks run, so a
        // callback that queries through this instance finds it ready.
        CollegeAndMajorDatabase_Impl.this.mDatabase = _db;
        CollegeAndMajorDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CollegeAndMajorDatabase_Impl.this.mCallbacks != null) {
          int _size = CollegeAndMajorDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CollegeAndMajorDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCollege = new HashMap<String, TableInfo.Column>(3);
        // true with 1 marks id NOT NULL and first primary-key column; name below uses false with
        // 0, so it accepts NULL and sits outside the key, as in the CREATE statement.
        _columnsCollege.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollege.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCollege.put("provinceName", new TableInfo.Column("provinceName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollege = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollege = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollege = new TableInfo("college", _columnsCollege, _foreignKeysCollege, _indicesCollege);
        // Reads the columns, foreign keys and indices actually on disk; if college does not match,
        // validation returns here and major is never checked.
        final TableInfo _existingCollege = TableInfo.read(_db, "college");
        if (!_infoCollege.equals(_existingCollege)) {
          return new RoomOpenHelper.ValidationResult(false, "college(com.zenletia.galtabex.database.entity.College).\n"
                  + " Expected:\n" + _infoCollege + "\n"
                  + " Found:\n" + _existingCollege);
        }
        final HashMap<String, TableInfo.Column> _columnsMajor = new HashMap<String, TableInfo.Column>(2);
        _columnsMajor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMajor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMajor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMajor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMajor = new TableInfo("major", _columnsMajor, _foreignKeysMajor, _indicesMajor);
        final TableInfo _existingMajor = TableInfo.read(_db, "major");
        if (!_infoMajor.equals(_existingMajor)) {
          return new RoomOpenHelper.ValidationResult(false, "major(com.zenletia.galtabex.database.entity.Major).\n"
                  + " Expected:\n" + _infoMajor + "\n"
                  + " Found:\n" + _existingMajor);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b9054f902e362deaf22bb49c8a754617", "38c1c03f65b95991ea71049aa72fcb90");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete SQLite helper; this method only
    // supplies the context, file name and the callback above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
