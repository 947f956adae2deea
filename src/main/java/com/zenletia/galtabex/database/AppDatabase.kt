/*
 * Provides the app's single Room database for courses, lessons, study progress and handout data.
 * It is built lazily on the first request and shared by every caller. Callers get it through
 * getInstance and reach the tables through the DAO getters, whose implementations Room generates.
 * The builder registers one migration per version hop and falls back to wiping the data when no
 * chain reaches the declared version.
 */
package com.zenletia.galtabex.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.database.dao.CourseDao
import com.zenletia.galtabex.database.dao.DataPacketDao
import com.zenletia.galtabex.database.dao.DataPartDao
import com.zenletia.galtabex.database.dao.LessonDao
import com.zenletia.galtabex.database.dao.ProgressDao
import com.zenletia.galtabex.database.entity.UserDb
import com.zenletia.galtabex.database.migration.Migration10To11
import com.zenletia.galtabex.database.migration.Migration11To12
import com.zenletia.galtabex.database.migration.Migration12To13
import com.zenletia.galtabex.database.migration.Migration1To2
import com.zenletia.galtabex.database.migration.Migration2To3
import com.zenletia.galtabex.database.migration.Migration3To4
import com.zenletia.galtabex.database.migration.Migration4To5
import com.zenletia.galtabex.database.migration.Migration5To6
import com.zenletia.galtabex.database.migration.Migration6To7
import com.zenletia.galtabex.database.migration.Migration7To8
import com.zenletia.galtabex.database.migration.Migration8To9
import com.zenletia.galtabex.database.migration.Migration9To10
import com.zenletia.galtabex.lesson.db.CourseDb
import com.zenletia.galtabex.lesson.db.DataPacketDb
import com.zenletia.galtabex.lesson.db.DataPartDb
import com.zenletia.galtabex.lesson.db.LessonDb

/**
 * Room checks these entities against the stored schema, so changing any of them without raising
 * the version makes opening the database fail.
 */
@Database(
    entities = [
        CourseDb::class,
        DataPartDb::class,
        DataPacketDb::class,
        LessonDb::class,
        UserDb::class
    ],
    version = 25
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * 课程表
     */
    abstract fun getCourseDao(): CourseDao

    /**
     * 课时表
     */
    abstract fun getLessonDao(): LessonDao

    /**
     * 学习进度表
     */
    abstract fun getProgressDao(): ProgressDao

    /**
     * 讲义数据包分类表
     */
    abstract fun getDataPartDao(): DataPartDao

    /**
     * 讲义数据包明细表
     */
    abstract fun getDataPacketDao(): DataPacketDao

    companion object {

        /**
         * This is the file name under the app's database directory, so renaming it opens a new,
         * empty file and leaves the old data unused.
         */
        const val APP_DB_NAME = "galtabex.db"

        /**
         * Kotlin's default synchronized lazy builds this once, on first access, even when threads
         * call getInstance at the same time. KcApplicationDelegate.sApp is read at that moment, so
         * it must be available before the first getInstance call.
         */
        @JvmStatic
        private val appDatabase: AppDatabase by lazy {
            buildDatabase(KcApplicationDelegate.sApp)
        }

        /**
         * Every call returns the same instance, so closing it would affect all other callers.
         */
        @JvmStatic
        fun getInstance(): AppDatabase = appDatabase

        private fun buildDatabase(context: Context): AppDatabase {
            // Room chains the registered migrations from the stored version towards the declared
            // version. Each step here covers one version hop. Without a full path to the declared
            // version, the database is recreated empty.
            return Room.databaseBuilder(context, AppDatabase::class.java, APP_DB_NAME)
                .c()
                .fallbackToDestructiveMigration()
                .addMigrations(
                    Migration1To2(),
                    Migration2To3(),
                    Migration3To4(),
                    Migration4To5(),
                    Migration5To6(),
                    Migration6To7(),
                    Migration7To8(),
                    Migration8To9(),
                    Migration9To10(),
                    Migration10To11(),
                    Migration11To12(),
                    Migration12To13()
                )
                .build()
        }
    }
}
