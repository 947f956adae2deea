/*
 * Holds one process-wide Room database stored in mkds.db. init builds it once and getInstance
 * returns it, or null until init has run. The database exposes a single DAO and carries one
 * hand-written migration from schema version 1 to 2. Main-thread queries are allowed, so callers
 * may query without switching threads.
 */
package com.vallenix.android.split.gwy.mkds.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.LocalDataDao;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class MkdsDatabase extends RoomDatabase {

    public static MkdsDatabase instance;

    public static MkdsDatabase getInstance() {
        return instance;
    }

    /**
     * Uses the application context so the database does not hold on to an Activity; later calls
     * are ignored and keep the first instance, even when they pass a different context.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), MkdsDatabase.class, "mkds.db")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_1_2)
                    .build();
        }
    }

    // Rebuilds mkds_brief_report with a unique index and moves the kvdb table to kv
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            // SQLite cannot change a table's primary key in place, so the table is copied into a
            // new one, the old one is dropped and the copy is renamed; the column list must match
            // the version 2 schema that Room validates on open.
            database.execSQL("CREATE TABLE new_mkds_brief_report " +
                    "(`id` TEXT NOT NULL, " +
                    "`uid` INTEGER NOT NULL, " +
                    "`tiCourse` TEXT, " +
                    "`mkdsId` INTEGER NOT NULL, " +
                    "`startTime` INTEGER NOT NULL, " +
                    "`value` TEXT, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("INSERT INTO new_mkds_brief_report (`id`,`uid`,`tiCourse`,`mkdsId`,`startTime`,`value`) " +
                    "SELECT `id`,`uid`,`tiCourse`,`mkdsId`,`startTime`,`value` FROM mkds_brief_report");
            database.execSQL("DROP TABLE mkds_brief_report");
            database.execSQL("ALTER TABLE new_mkds_brief_report RENAME TO mkds_brief_report");

            // The index is created after the copy, so the copied rows must already be unique on
            // uid, tiCourse and mkdsId or this statement fails; SQLite treats NULL tiCourse values
            // as distinct, so rows with a null course never collide.
            database.execSQL("CREATE UNIQUE INDEX `uid_tiCourse_mkdsId` ON `mkds_brief_report` (`uid`, `tiCourse`, `mkdsId`)");
            database.execSQL("CREATE TABLE kv " +
                    "(`key` TEXT NOT NULL, " +
                    "`value` TEXT, " +
                    "PRIMARY KEY(`key`))");
            // Keys and values are carried over unchanged, and kvdb is dropped only after the copy.
            database.execSQL("INSERT INTO kv (`key`,`value`) " +
                    "SELECT `key`,`value` FROM kvdb");

            database.execSQL("DROP TABLE kvdb");

            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    public abstract LocalDataDao getMkdsDao();

}
