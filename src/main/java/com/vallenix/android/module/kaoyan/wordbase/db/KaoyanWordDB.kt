/*
 * Keeps one Room database for kaoyan_word.db in a companion field, and builds a key-value store
 * lazily over that database's open helper.
 */
package com.vallenix.android.module.kaoyan.wordbase.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.KvStore

abstract class KaoyanWordDB : RoomDatabase() {
    val kvDB: KvStore by lazy {
        KvStore(openHelper)
    }

    companion object {
        /**
         * Reading this before init runs throws UninitializedPropertyAccessException.
         */
        lateinit var instance: KaoyanWordDB

        /** Opens kaoyan_word.db as JpbDatabase.init opens its database; the app's start calls it. */
        @JvmStatic
        fun init(context: Context) {
            instance = Room.databaseBuilder(context, KaoyanWordDB::class.java, "kaoyan_word.db")
                .allowMainThreadQueries()
                .build()
        }
    }
}
