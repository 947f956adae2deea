/*
 * Defines the Room database object for three tables, article_read_history, post_draft and
 * article_area_history, at schema version 3. createOpenHelper builds a RoomOpenHelper delegate
 * that creates, drops, opens and validates those tables, and hands it to the SQLite helper factory
 * from the configuration. createInvalidationTracker registers the same three tables so writes to
 * them can be observed, and clearAllTables empties all three in one transaction. The three DAO
 * accessors each build their store on the first call and then share it, keeping it in volatile
 * fields guarded by the database instance's lock.
 */
package com.vallenix.android.moment.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ArticleAreaHistoryDao;
import unnamed.ArticleAreaHistoryDaoImpl;
import unnamed.ArticleReadHistoryDaoImpl;
import unnamed.ArticleReadStore;
import unnamed.ItemStore;
import unnamed.PostDraftRoomDao;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Every table, index and DAO of this database is fixed here; the CREATE statements in
 * createAllTables and the expected TableInfo in onValidateSchema must be kept in step, or opening
 * an existing file fails validation.
 */
public final class MomentDatabase_Impl extends MomentDatabase {
    /**
     * Volatile so that a thread reading a non-null value outside the lock in an accessor sees a
     * fully built DAO; each of the three fields starts null and is written at most once, under the
     * lock.
     */
    public volatile ArticleReadStore articleReadHistoryDao;
    public volatile ItemStore postDraftDao;
    public volatile ArticleAreaHistoryDao articleAreaHistoryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 3 is the schema version; the delegate's callbacks are driven by the open helper when
        // the file is created, opened or migrated.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run against a file where some tables already exist
                // without failing; AUTOINCREMENT on id keeps SQLite from reusing ids of deleted
                // rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `article_read_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                // Unique over articleId, uid and type, so a second row with articleId 7, uid 3 and
                // type 1 violates the constraint while one with type 2 does not; the same index
                // name and columns must appear in onValidateSchema.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_article_read_history_articleId_uid_type` ON `article_read_history` (`articleId`, `uid`, `type`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `post_draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `contentFrags` TEXT, `pics` TEXT, `communityInfo` TEXT, `link` TEXT, `linkText` TEXT, `extraInfo` TEXT, `inputChannel` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `topicName` TEXT, `topic` TEXT, `campCommunityId` INTEGER NOT NULL, `pageId` TEXT, `issueNotes` TEXT, `uid` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `article_area_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `areas` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                // Only articleId and uid form this key, so each uid has at most one row per
                // article whatever its time or areas.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_article_area_history_articleId_uid` ON `article_area_history` (`articleId`, `uid`)");
                // The master table records the schema identity hash, which equals the first hash
                // passed to RoomOpenHelper below; Room compares them on open to detect a schema
                // that changed without a migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f1bdc0dacfd0b2e352581a46fd4d31b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the data tables; room_master_table stays, and the INSERT OR REPLACE
                // in createAllTables overwrites its row.
                _db.execSQL("DROP TABLE IF EXISTS `article_read_history`");
                _db.execSQL("DROP TABLE IF EXISTS `post_draft`");
                _db.execSQL("DROP TABLE IF EXISTS `article_area_history`");
                // Callbacks learn of the destructive migration only after all three tables are
                // gone; a null list means none were registered.
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables when the file is new, so registered callbacks see the
                // tables already in place.
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialised and before the
                // callbacks run, since both may use the open connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before any migration alters tables; none
                // of the three CREATE statements here declares an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each table found in the database with the schema expected by its entity.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each expected TableInfo mirrors a CREATE statement: the boolean marks NOT NULL
                // and the next integer is the column's primary-key position, 1 for id and 0 for
                // the rest.
                final HashMap<String, TableInfo.Column> _columnsArticleReadHistory = new HashMap<String, TableInfo.Column>(5);
                _columnsArticleReadHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsArticleReadHistory.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, 1));
                _columnsArticleReadHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                _columnsArticleReadHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsArticleReadHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticleReadHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticleReadHistory = new HashSet<TableInfo.Index>(1);
                _indicesArticleReadHistory.add(new TableInfo.Index("index_article_read_history_articleId_uid_type", true, Arrays.asList("articleId", "uid", "type"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoArticleReadHistory = new TableInfo("article_read_history", _columnsArticleReadHistory, _foreignKeysArticleReadHistory, _indicesArticleReadHistory);
                final TableInfo _existingArticleReadHistory = TableInfo.read(_db, "article_read_history");
                // On a mismatch the method returns an invalid result whose message prints the
                // expected and found shapes, and the later tables are not checked.
                if (!_infoArticleReadHistory.equals(_existingArticleReadHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "article_read_history(com.vallenix.android.moment.db.ArticleReadHistory).\n"
                            + " Expected:\n" + _infoArticleReadHistory + "\n"
                            + " Found:\n" + _existingArticleReadHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsPostDraft = new HashMap<String, TableInfo.Column>(17);
                _columnsPostDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPostDraft.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                // Nullable TEXT columns carry false, matching contentFrags having no NOT NULL in
                // its CREATE statement; adding NOT NULL in only one of the two places breaks
                // validation.
                _columnsPostDraft.put("contentFrags", new TableInfo.Column("contentFrags", "TEXT", false, 0, null, 1));
                _columnsPostDraft.put("pics", new TableInfo.Column("pics", "TEXT", false, 0, null, 1));
                _columnsPostDraft.put("communityInfo", new TableInfo.Column("communityInfo", "TEXT", false, 0, null, 1));
                _columnsPostDraft.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                _columnsPostDraft.put("linkText", new TableInfo.Column("linkText", "TEXT", false, 0, null, 1));
                _columnsPostDraft.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0, null, 1));
                _columnsPostDraft.put("inputChannel", new TableInfo.Column("inputChannel", "INTEGER", true, 0, null, 1));
                _columnsPostDraft.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 0, null, 1));
                _columnsPostDraft.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, 1));
                _columnsPostDraft.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, 1));
                _columnsPostDraft.put("campCommunityId", new TableInfo.Column("campCommunityId", "INTEGER", true, 0, null, 1));
                _columnsPostDraft.put("pageId", new TableInfo.Column("pageId", "TEXT", false, 0, null, 1));
                _columnsPostDraft.put("issueNotes", new TableInfo.Column("issueNotes", "TEXT", false, 0, null, 1));
                _columnsPostDraft.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                _columnsPostDraft.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPostDraft = new HashSet<TableInfo.ForeignKey>(0);
                // post_draft has no index, so the expected set is empty and an index added only in
                // createAllTables would fail this check.
                final HashSet<TableInfo.Index> _indicesPostDraft = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPostDraft = new TableInfo("post_draft", _columnsPostDraft, _foreignKeysPostDraft, _indicesPostDraft);
                final TableInfo _existingPostDraft = TableInfo.read(_db, "post_draft");
                if (!_infoPostDraft.equals(_existingPostDraft)) {
                    return new RoomOpenHelper.ValidationResult(false, "post_draft(com.vallenix.android.moment.db.PostDraft).\n"
                            + " Expected:\n" + _infoPostDraft + "\n"
                            + " Found:\n" + _existingPostDraft);
                }
                final HashMap<String, TableInfo.Column> _columnsArticleAreaHistory = new HashMap<String, TableInfo.Column>(5);
                _columnsArticleAreaHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsArticleAreaHistory.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, 1));
                _columnsArticleAreaHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                // areas is the only TEXT column declared NOT NULL in any of the three tables,
                // hence true here.
                _columnsArticleAreaHistory.put("areas", new TableInfo.Column("areas", "TEXT", true, 0, null, 1));
                _columnsArticleAreaHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticleAreaHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticleAreaHistory = new HashSet<TableInfo.Index>(1);
                _indicesArticleAreaHistory.add(new TableInfo.Index("index_article_area_history_articleId_uid", true, Arrays.asList("articleId", "uid"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoArticleAreaHistory = new TableInfo("article_area_history", _columnsArticleAreaHistory, _foreignKeysArticleAreaHistory, _indicesArticleAreaHistory);
                final TableInfo _existingArticleAreaHistory = TableInfo.read(_db, "article_area_history");
                if (!_infoArticleAreaHistory.equals(_existingArticleAreaHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "article_area_history(com.vallenix.android.moment.db.ArticleAreaHistory).\n"
                            + " Expected:\n" + _infoArticleAreaHistory + "\n"
                            + " Found:\n" + _existingArticleAreaHistory);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4f1bdc0dacfd0b2e352581a46fd4d31b", "c0e0a07eb1794681cfd6d6be3bd6ca9e");
        // The helper takes the database name from the Room configuration and the RoomOpenHelper as
        // its callback, which is how create, open and migrate events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the SQLite implementation is chosen by
        // whoever built the database.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table has an FTS shadow table and no views are declared;
        // only the three named tables are tracked, so a write to any other table notifies no
        // observer.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "article_read_history","post_draft","article_area_history");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        // Getting the writable database may create or migrate the file before any delete runs.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or, if one
            // statement throws, none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `article_read_history`");
            _db.execSQL("DELETE FROM `post_draft`");
            _db.execSQL("DELETE FROM `article_area_history`");
            super.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is always closed; if a delete threw,
            // setTransactionSuccessful was never reached and the deletes roll back.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file so the following VACUUM
            // can shrink it; the cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, so the spec map is ignored; moving from an older schema
        // version relies on migrations in the configuration or a destructive fallback.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, matching the empty auto-migration list; Room checks that every class returned
        // here has a spec supplied in the configuration.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // DAOs are created lazily with double-checked locking.
    @Override
    public ArticleReadStore areaHistoryDao() {
        // Fast path: once set, the field is returned without taking the lock.
        if (articleReadHistoryDao != null) {
            return articleReadHistoryDao;
        } else {
            // Locks on the database itself, the same monitor the other two accessors use, so
            // creating one DAO briefly blocks the others.
            synchronized(this) {
                // The second null check keeps two threads that both missed the fast path from each
                // building a DAO; the later one returns the instance the first stored.
                if(articleReadHistoryDao == null) {
                    articleReadHistoryDao = new ArticleReadHistoryDaoImpl(this);
                }
                return articleReadHistoryDao;
            }
        }
    }

    @Override
    public ItemStore momentDao() {
        // Same pattern as areaHistoryDao, for the ItemStore backed by PostDraftRoomDao.
        if (postDraftDao != null) {
            return postDraftDao;
        } else {
            synchronized(this) {
                if(postDraftDao == null) {
                    postDraftDao = new PostDraftRoomDao(this);
                }
                return postDraftDao;
            }
        }
    }

    @Override
    public ArticleAreaHistoryDao readHistoryDao() {
        // Same pattern, for the ArticleAreaHistoryDao backed by ArticleAreaHistoryDaoImpl.
        if (articleAreaHistoryDao != null) {
            return articleAreaHistoryDao;
        } else {
            synchronized(this) {
                if(articleAreaHistoryDao == null) {
                    articleAreaHistoryDao = new ArticleAreaHistoryDaoImpl(this);
                }
                return articleAreaHistoryDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports; Room uses
        // this to check that those converters were supplied when the database was built.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ArticleReadStore.class, ArticleReadHistoryDaoImpl.emptyClasses());
        _typeConvertersMap.put(ItemStore.class, PostDraftRoomDao.getRequiredConverters());
        _typeConvertersMap.put(ArticleAreaHistoryDao.class, ArticleAreaHistoryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
