/*
 * Defines the app's Room database as a singleton, plus the chain of migrations that carries an
 * installed database from schema version 30 up to 61. init must run before getInstance returns
 * anything, and the static move methods depend on that. Steps 30 to 60 mostly drop retired tables
 * and delete kvdb rows by key prefix. Step 60 to 61 then copies kvdb into the kv table that the
 * current schema expects. After that, moveKvsByPrefixes moves groups of keys out of this
 * database's KvStore into the stores of other data managers.
 */
package com.vallenix.android.uni.datasource;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.vallenix.android.storage.kvdb.Kv;

import java.util.List;

import unnamed.CetDatabaseManager;
import unnamed.EbookDatabaseManager;
import unnamed.KvStore;
import androidx.room.migration.Migration;
import unnamed.QuestionManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Abstract so that Room can supply the concrete AppDatabase_Impl, which holds the open-helper,
 * schema-check and invalidation code for this class.
 */
@Deprecated
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Room applies each Migration(n, n+1) in turn when the stored version is n. The 'if exists'
     * guard keeps a step from failing when the table was never created or an earlier step already
     * dropped it.
     */
    public static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists question_type;");
        }
    };

    /**
     * Empty steps change nothing on disk. They exist so that Room finds an unbroken path from 30
     * to 61. Versions 30 and up are not in the destructive-fallback list, so a missing step would
     * make Room throw instead of opening the database.
     */
    public static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists keypoint_extension_list;");
        }
    };

    public static final Migration MIGRATION_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A trailing % in LIKE makes each statement a prefix match, and SQLite's LIKE ignores
            // ASCII case. These steps still target kvdb because that table becomes kv only at step
            // 60 to 61.
            database.execSQL("delete from kvdb where key like 'mkds.latest%';");
            database.execSQL("delete from kvdb where key like 'mkds.history%';");
            database.execSQL("delete from kvdb where key like 'mkds.info%';");
        }
    };

    public static final Migration MIGRATION_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_35_36 = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists mkds_brief_report;");
            // With %% escaped by String.format, this becomes: delete from kvdb where key like
            // 'mkds.report.list.version.user%'.
            database.execSQL(String.format("delete from kvdb where key like '%s%%';",
                    "mkds.report.list.version.user"));
            database.execSQL(String.format("delete from kvdb where key like '%s%%';",
                    "mkds.report.list.version.label"));
        }
    };

    public static final Migration MIGRATION_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_37_38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_38_39 = new Migration(38, 39) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists user_name;");
        }
    };

    public static final Migration MIGRATION_39_40 = new Migration(39, 40) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_40_41 = new Migration(40, 41) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_41_42 = new Migration(41, 42) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_42_43 = new Migration(42, 43) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists solution_video;");
        }
    };

    public static final Migration MIGRATION_43_44 = new Migration(43, 44) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists quiz_course;");
            database.execSQL("drop table if exists course;");
        }
    };

    public static final Migration MIGRATION_44_45 = new Migration(44, 45) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists paper;");
        }
    };

    public static final Migration MIGRATION_45_46 = new Migration(45, 46) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists collect;");
        }
    };

    public static final Migration MIGRATION_46_47 = new Migration(46, 47) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_47_48 = new Migration(47, 48) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists keypoint;");
            database.execSQL("drop table if exists exercise_keypoint_extension_list;");
        }
    };

    public static final Migration MIGRATION_48_49 = new Migration(48, 49) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists cache_version;");
        }
    };

    public static final Migration MIGRATION_49_50 = new Migration(49, 50) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists place;");
        }
    };

    public static final Migration MIGRATION_50_51 = new Migration(50, 51) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists episode;");
            database.execSQL("drop table if exists episode_download;");
        }
    };

    public static final Migration MIGRATION_51_52 = new Migration(51, 52) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Expands to a prefix match on 'solution.choice.tip%', which removes every key that
            // starts with that text.
            database.execSQL(String.format("delete from kvdb where key like '%s%%';",
                    "solution.choice.tip"));
        }
    };

    public static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Several of these tables and prefixes were already cleared at step 35 to 36. Running
            // them again succeeds, because both a guarded drop and a delete that matches nothing
            // are no-ops.
            database.execSQL("drop table if exists forecast_brief_report;");
            database.execSQL("drop table if exists forecast_question;");
            database.execSQL("drop table if exists forecast_solution_pure;");
            database.execSQL(String.format("delete from kvdb where key like '%s%%';",
                    "forecast.report.list.version.user"));

            database.execSQL("drop table if exists jam_solution_pure;");
            database.execSQL("drop table if exists mkds_brief_report;");
            database.execSQL("drop table if exists mkds_question;");
            database.execSQL(String.format("delete from kvdb where key like '%s%%';",
                    "mkds.report.list.version.label"));
            database.execSQL(String.format("delete from kvdb where key like '%s%%';",
                    "mkds.report.list.version.user"));
            database.execSQL(String.format("delete from kvdb where key like '%s%%';",
                    "mkds.enrollTip.max.jam.id"));
            database.execSQL(String.format("delete from kvdb where key like '%s%%';",
                    "mkds.enrollTip.delay"));
            database.execSQL(String.format("delete from kvdb where key like '%s%%';",
                    "mkds.enrollTip.exercise.num"));
        }
    };

    public static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists highlight_areas;");
            database.execSQL("drop table if exists solution;");
            database.execSQL("drop table if exists question_unsure;");
            database.execSQL("drop table if exists solution_pure;");
            database.execSQL("drop table if exists solution_keypoints;");
        }
    };

    public static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // question_type was also dropped at step 30 to 31. The guard lets this step run
            // whether or not that table came back in between.
            database.execSQL("drop table if exists note;");
            database.execSQL("drop table if exists law;");
            database.execSQL("drop table if exists userAnswer;");
            database.execSQL("drop table if exists exercise_report;");
            database.execSQL("drop table if exists browse_progress;");
            database.execSQL("drop table if exists exercise_local_data;");
            database.execSQL("drop table if exists keypoint_detail;");
            database.execSQL("drop table if exists keypoint_question_id_list;");

            database.execSQL("drop table if exists user_data_db;");
            database.execSQL("drop table if exists question;");
            database.execSQL("drop table if exists question_type;");
            database.execSQL("drop table if exists exercise;");
        }
    };

    public static final Migration MIGRATION_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists common_data_db;");
        }
    };

    public static final Migration MIGRATION_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists api_cache;");
        }
    };

    public static final Migration MIGRATION_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists download_pdf;");
            database.execSQL("drop table if exists paper_pdf;");
        }
    };

    public static final Migration MIGRATION_60_61 = new Migration(60, 61) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // This must stay the last step. Every earlier step still writes to kvdb, and the
            // schema check that runs after migration expects kv.
            migrateKvdbTable(database);
        }
    };

    /**
     * Built on the first getKvStore call over this database's open helper and reused after that.
     */
    public KvStore kvStore;
    /**
     * Set only by init and null until then.
     */
    public static AppDatabase instance;

    /**
     * The CREATE has no 'if not exists', so it fails if kv already exists, and the INSERT needs
     * kvdb to be present. The column definitions must match the kv check in
     * AppDatabase_Impl.onValidateSchema (key TEXT NOT NULL primary key, value TEXT nullable), or
     * Room rejects the database after migration.
     */
    public static void migrateKvdbToKv(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE kv (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        database.execSQL("INSERT INTO kv (`key`,`value`) SELECT `key`,`value` FROM kvdb");
        database.execSQL("DROP TABLE kvdb");
    }

    public KvStore getKvStore() {
        // Lazy creation, so a database that never touches its key-value data builds no KvStore.
        if (kvStore == null) {
            kvStore = new KvStore(getOpenHelper());
        }
        return kvStore;
    }

    /**
     * Delegates to migrateKvdbToKv, which holds the SQL for step 60 to 61.
     */
    public static void migrateKvdbTable(SupportSQLiteDatabase database) {
        migrateKvdbToKv(database);
    }

    /**
     * Moves the matching keys into the ebook store. It needs init to have
     * run, and the ebook database must be a KvStore or the cast throws ClassCastException.
     */
    public static void moveEbookKvs() {
        moveKvsByPrefixes(getInstance().getKvStore(), (KvStore) EbookDatabaseManager.getInstance().getDatabase(), new String[]{"ebook_"});
    }

    /**
     * Moves the matching keys into the CET store. It has the same preconditions as moveEbookKvs.
     */
    public static void moveCetUbbTagKvs() {
        moveKvsByPrefixes(getInstance().getKvStore(), (KvStore) CetDatabaseManager.getInstance().getDatabase(), new String[]{"cet_ubb_tag_"});
    }

    /**
     * Moves three prefixes into the question data source. It has the same preconditions as
     * moveEbookKvs.
     */
    public static void moveUnsureKvs() {
        moveKvsByPrefixes(getInstance().getKvStore(), (KvStore) QuestionManager.getInstance().getDataSource(), new String[]{"unsure_", "option_exclude_", "ubb_mark_"});
    }

    // Moves every kv whose key starts with one of the prefixes from one store to the other.
    public static void moveKvsByPrefixes(KvStore fromKvStore, KvStore toKvStore, String[] prefixes) {
        // Prefixes are processed in array order. For example, {"unsure_", "ubb_mark_"} moves every
        // unsure_ key first, then every ubb_mark_ key. An empty array moves nothing.
        for (String prefix : prefixes) {
            List<Kv> kvs = fromKvStore.queryByPrefix(prefix);
            // A null result is treated the same as no matches.
            if (kvs != null) {
                for (Kv kv : kvs) {
                    // The target is written before the source entry is deleted. If the delete
                    // fails, the entry is left in both stores rather than lost from both.
                    toKvStore.putString(kv.key, kv.value);
                    fromKvStore.deleteKv(kv.key);
                }
            }
        }
    }

    /**
     * Only the first call builds the database; later calls ignore their context. The application
     * context is passed so that the singleton does not keep the caller's activity or service
     * alive.
     */
    public static void init(Context context) {
        if (instance == null) {
            // Stored versions 1 to 29 are dropped and recreated instead of migrated. Versions 30
            // to 60 run the registered steps in order, so a database at 45 runs 45_46 through
            // 60_61 before the schema check. allowMainThreadQueries lets callers such as the
            // static move methods query on the UI thread without Room throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "yuantiku_db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigrationFrom(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18,
                            19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29)
                    .addMigrations(
                            MIGRATION_30_31,
                            MIGRATION_31_32,
                            MIGRATION_32_33,
                            MIGRATION_33_34,
                            MIGRATION_34_35,
                            MIGRATION_35_36,
                            MIGRATION_36_37,
                            MIGRATION_37_38,
                            MIGRATION_38_39,
                            MIGRATION_39_40,
                            MIGRATION_40_41,
                            MIGRATION_41_42,
                            MIGRATION_42_43,
                            MIGRATION_43_44,
                            MIGRATION_44_45,
                            MIGRATION_45_46,
                            MIGRATION_46_47,
                            MIGRATION_47_48,
                            MIGRATION_48_49,
                            MIGRATION_49_50,
                            MIGRATION_50_51,
                            MIGRATION_51_52,
                            MIGRATION_52_53,
                            MIGRATION_53_54,
                            MIGRATION_54_55,
                            MIGRATION_55_56,
                            MIGRATION_56_57,
                            MIGRATION_57_58,
                            MIGRATION_58_59,
                            MIGRATION_59_60,
                            MIGRATION_60_61
                    ).build();
        }
    }

    /**
     * Null until init has run. The move*Kvs methods dereference it without a check.
     */
    public static AppDatabase getInstance() {
        return instance;
    }

}
