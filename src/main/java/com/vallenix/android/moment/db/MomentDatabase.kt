/*
 * Defines the Room database holding the area history and read history tables at schema version 3.
 * A process-wide instance is set by init and read through requireInstance. The migrations bring an
 * older file forward: 1 to 2 adds the area history table and its index, and 2 to 3 adds the type
 * column to read history and replaces its unique index.
 */
package com.vallenix.android.moment.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import unnamed.ArticleAreaHistoryDao
import unnamed.ArticleReadStore
import unnamed.ItemStore
import androidx.room.migration.Migration as ada
import androidx.sqlite.db.SupportSQLiteDatabase as wah

@Database(
    entities = [ArticleAreaHistory::class, ArticleReadHistory::class],
    version = 3,
    exportSchema = false
)
@TypeConverters(ListConverter::class)
abstract class MomentDatabase : RoomDatabase() {

    abstract fun momentDao(): ItemStore

    abstract fun readHistoryDao(): ArticleAreaHistoryDao

    abstract fun areaHistoryDao(): ArticleReadStore

    companion object {

        @JvmField
        var instance: MomentDatabase? = null

        /**
         * Throws until init has stored an instance.
         */
        fun requireInstance(): MomentDatabase {
            return instance ?: throw RuntimeException("Instance has not init")
        }

        /**
         * Opens the moment database (name guessed) with its migrations; the app's start calls it
         * before any DAO is used. Queries run on the calling thread, as ZhaokaoView's do.
         */
        @JvmStatic
        fun init(context: Context) {
            // Using the application context keeps the database from holding on to a shorter-lived
            // context.
            instance = Room.databaseBuilder(context.applicationContext, MomentDatabase::class.java, "moment.db")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .allowMainThreadQueries()
                .build()
        }

        @JvmField
        val MIGRATION_1_2 = object : ada(1, 2) {

            override fun migrate(database: wah) {
                // The column types and NOT NULL flags have to match what Room expects for
                // ArticleAreaHistory, or Room rejects the migrated schema when it opens the
                // database.
                database.execSQL(
                    "CREATE TABLE `article_area_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `areas` TEXT NOT NULL, `time` INTEGER NOT NULL)"
                )
                database.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_article_area_history_articleId_uid` ON `article_area_history` (`articleId`, `uid`)"
                )
            }
        }

        @JvmField
        val MIGRATION_2_3 = object : ada(2, 3) {

            override fun migrate(database: wah) {
                // The default of 0 marks every existing row as TYPE_ARTICLE.
                database.execSQL("ALTER TABLE article_read_history ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
                // The old unique index on articleId and uid is dropped because keeping it would
                // block a second row of another type for the same pair.
                database.execSQL("DROP INDEX IF EXISTS `index_article_read_history_articleId_uid`")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_article_read_history_articleId_uid_type ON article_read_history (articleId, uid, type)")
            }
        }
    }
}
