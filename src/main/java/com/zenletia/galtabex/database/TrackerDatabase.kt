/*
 * Keeps tracker events in a separate Room database, built lazily from the Application passed in
 * through initialize.
 */
package com.zenletia.galtabex.database

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenletia.galtabex.database.dao.TrackerDao
import com.zenletia.galtabex.database.entity.TrackerEventDb

@Database(
    version = 1,
    entities = [
        TrackerEventDb::class
    ]
)
abstract class TrackerDatabase : RoomDatabase() {

    abstract fun getTrackerDao(): TrackerDao

    companion object {

        private const val APP_TRACKER_NAME = "tracker.db"

        /**
         * initialize must set this before the first getInstance call, otherwise the lazy builder
         * throws when it reads the field.
         */
        private lateinit var application: Application

        @JvmStatic
        private val appDatabase: TrackerDatabase by lazy {
            buildDatabase(application)
        }

        @JvmStatic
        fun getInstance(): TrackerDatabase = appDatabase

        @JvmStatic
        fun initialize(application: Application) {
            // Only the first getInstance call uses this value; calling initialize again after the
            // database is built changes nothing.
            this.application = application
        }

        private fun buildDatabase(context: Context): TrackerDatabase {
            // Main-thread queries are allowed, so DAO calls can run on the UI thread without Room
            // throwing.
            return Room.databaseBuilder(
                context, TrackerDatabase::class.java,
                APP_TRACKER_NAME
            ).allowMainThreadQueries().build()
        }
    }
}
