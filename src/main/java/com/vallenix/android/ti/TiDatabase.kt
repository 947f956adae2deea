/*
 * Holds one process-wide Room database stored as ti.db, built by init and reached through
 * instance; init must run first, and kvdb wraps its open helper lazily.
 */
package com.vallenix.android.ti

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlin.jvm.JvmStatic
import unnamed.KvStore

abstract class TiDatabase : RoomDatabase() {
    val kvdb by lazy { KvStore(openHelper) }

    companion object {
        @JvmStatic
        lateinit var instance: TiDatabase

        @JvmStatic
        fun init(context: Context) {
            instance = Room.databaseBuilder(context, TiDatabase::class.java, "ti.db")
                    .allowMainThreadQueries()
                    .build()
        }
    }
}
