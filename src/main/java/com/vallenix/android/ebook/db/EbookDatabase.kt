/*
 * Room database stored in ebook.db that holds EbookMarkEntity rows. init must run before instance
 * is read, or the lateinit property throws. kvdb wraps this database's open helper in a KvStore on
 * first access.
 */
package com.vallenix.android.ebook.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.KvStore

@Database(
    entities = [EbookMarkEntity::class],
    version = 1
)
abstract class EbookDatabase : RoomDatabase() {
    companion object {
        @JvmStatic
        lateinit var instance: EbookDatabase

        @JvmStatic
        fun init(context: Context) {
            // Main-thread queries are allowed, so callers may query without switching threads.
            instance = Room.databaseBuilder(context, EbookDatabase::class.java, "ebook.db")
                .allowMainThreadQueries()
                .build()
        }
    }

    val kvdb: KvStore by lazy { KvStore(openHelper) }
}
