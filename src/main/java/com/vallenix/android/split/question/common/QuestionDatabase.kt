/*
 * Holds one process-wide Room database stored as question-common.db, built by init and reached
 * through instance; init must run before instance is read, and main-thread queries are allowed.
 */
package com.vallenix.android.split.question.common

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlin.jvm.JvmStatic
import unnamed.KvStore

abstract class QuestionDatabase : RoomDatabase() {
    /**
     * The KvStore over this database's open helper is created on first access.
     */
    val kvdb by lazy { KvStore(openHelper) }

    companion object {
        @JvmStatic
        lateinit var instance: QuestionDatabase

        @JvmStatic
        fun init(context: Context) {
            instance = Room.databaseBuilder(context, QuestionDatabase::class.java, "question-common.db")
                    .allowMainThreadQueries()
                    .build()
        }
    }
}
