/*
 * Builds one process-wide Room database in init, allowing queries on the main thread, and exposes
 * a key-value store over its open helper.
 */
package com.vallenix.android.question.common

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlin.jvm.JvmStatic
import unnamed.KvStore

abstract class QuestionDatabase : RoomDatabase() {
    companion object {
        /**
         * Reading this before init has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: QuestionDatabase

        @JvmStatic
        fun init(context: Context) {
            instance = Room.databaseBuilder(
                context,
                QuestionDatabase::class.java,
                "question-common.db"
            ).allowMainThreadQueries().build()
        }
    }

    val kvdb: KvStore by lazy { KvStore(openHelper) }
}
