/*
 * Room database for smart-pen points, with one DAO for the point_sync table and one for
 * point_server_cache. init builds a single shared instance once and getInstance returns it, so
 * init must run before any caller uses getInstance. The hand-written migrations are registered in
 * order, so Room can chain them step by step from an older stored version. Along the way they
 * rebuild the point tables, their indexes and the kv table.
 */
package com.vallenix.android.smartpen.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;
import unnamed.PointServerDao;
import unnamed.PointSyncDao;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class SmartPenDatabase extends RoomDatabase {

    public abstract PointSyncDao getPointSyncDao();
    public abstract PointServerDao getPointServerDao();

    /**
     * Stays null until init runs, and init sets it only once.
     */
    public static SmartPenDatabase instance;

    /**
     * Drops both old point tables outright, so points stored at version 1 are discarded. It then
     * creates point_sync with columns matching the FbPointBean fields.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS pointsyncbean");
            database.execSQL("DROP TABLE IF EXISTS point_server_cache");
            database.execSQL("CREATE TABLE IF NOT EXISTS `point_sync` (" +
                    "`color` INTEGER , " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    "`paper_type` INTEGER , " +
                    "`press` INTEGER , " +
                    "`smartpenPageId` BIGINT , " +
                    "`smartpenRawWidth` FLOAT , " +
                    "`smartpenTime` BIGINT , " +
                    "`stroke_end` SMALLINT , " +
                    "`stroke_start` SMALLINT , " +
                    "`stroke_width` INTEGER , " +
                    "`uid` BIGINT , " +
                    "`x` FLOAT , " +
                    "`y` FLOAT )");
        }
    };

    /**
     * Empties the server cache and deletes its lastServerPointId- entries from kv in the same
     * step, so kv keeps no such entry for rows that were dropped.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS point_server_cache");
            database.execSQL("DELETE FROM kv WHERE `key` LIKE 'lastServerPointId-%'");
        }
    };

    /**
     * Recreates point_server_cache with the extra serverPointId column that PointServerBean
     * carries.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `point_server_cache` (" +
                    "`serverPointId` BIGINT , " +
                    "`color` INTEGER , " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    "`paper_type` INTEGER , " +
                    "`press` INTEGER , " +
                    "`smartpenPageId` BIGINT , " +
                    "`smartpenRawWidth` FLOAT , " +
                    "`smartpenTime` BIGINT , " +
                    "`stroke_end` SMALLINT , " +
                    "`stroke_start` SMALLINT , " +
                    "`stroke_width` INTEGER , " +
                    "`uid` BIGINT , " +
                    "`x` FLOAT , " +
                    "`y` FLOAT )");
        }
    };

    /**
     * Makes no schema changes; registering it still gives Room a path through version 5.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Replaces the older index with page-id and time indexes on both point tables.
            database.execSQL("DROP INDEX IF EXISTS index_smartpen_time");

            database.execSQL("CREATE INDEX IF NOT EXISTS point_sync_smartpenPageId_idx on `point_sync` (`smartpenPageId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS point_sync_smartpenTime_idx on `point_sync` (`smartpenTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS point_server_cache_smartpenPageId_idx on `point_server_cache` (`smartpenPageId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS point_server_cache_smartpenTime_idx on `point_server_cache` (`smartpenTime`)");
            // Unique, so two cached rows with the same serverPointId cannot coexist, and any
            // existing duplicates would make this statement fail.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS point_server_cache_serverPointId_idx on `point_server_cache` (`serverPointId`)");

            migrateKvTable(database);
        }
    };

    /**
     * Entry point used by MIGRATION_5_6; it only delegates to recreateKvTable.
     */
    public static void migrateKvTable(SupportSQLiteDatabase database) {
        recreateKvTable(database);
    }

    // 重建 kv 表，保留原有数据
    public static void recreateKvTable(SupportSQLiteDatabase database) {
        // SQLite cannot change a column's constraints in place, so the table is rebuilt instead.
        // The copy must finish before kv is dropped, and it fails if any existing key is null or
        // repeated under the new primary key.
        database.execSQL("CREATE TABLE new_kv (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        database.execSQL("INSERT INTO new_kv (`key`,`value`) SELECT `key`,`value` FROM kv");
        database.execSQL("DROP TABLE kv");
        database.execSQL("ALTER TABLE new_kv RENAME TO kv");
    }

    /**
     * Builds the database only when none exists yet, using the application context;
     * allowMainThreadQueries lets DAO calls run on the UI thread.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), SmartPenDatabase.class, "smartpen.db")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .addMigrations(MIGRATION_5_6)
                    .build();
        }
    }

    /**
     * Returns null if init has not been called.
     */
    public static SmartPenDatabase getInstance() {
        return instance;
    }
}
