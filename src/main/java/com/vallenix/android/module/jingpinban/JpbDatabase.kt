/*
 * Builds one Room database over the "jpb.db" file and keeps it in the shared instance, with a
 * key-value store layered lazily on the database's open helper.
 */
package com.vallenix.android.module.jingpinban

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.KvStore

abstract class JpbDatabase : RoomDatabase() {

    val kvdb: KvStore by lazy {
        KvStore(openHelper)
    }

    companion object {

        /**
         * Reading this before init has run throws, as with any lateinit property; each init call
         * replaces it with a newly built database.
         */
        lateinit var instance: JpbDatabase

        @JvmStatic
        fun init(context: Context) {
            val database = Room.databaseBuilder(context, JpbDatabase::class.java, "jpb.db")
                .allowMainThreadQueries()
                .build()
            instance = database
        }

    }


}
