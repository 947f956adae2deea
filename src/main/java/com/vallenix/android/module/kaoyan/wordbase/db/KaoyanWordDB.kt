package com.vallenix.android.module.kaoyan.wordbase.db

import androidx.room.RoomDatabase
import unnamed.KvStore

abstract class KaoyanWordDB : RoomDatabase() {
    val kvDB: KvStore by lazy {
        KvStore(openHelper)
    }

    companion object {
        /**
         * Must be assigned before the first read, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: KaoyanWordDB
    }
}
