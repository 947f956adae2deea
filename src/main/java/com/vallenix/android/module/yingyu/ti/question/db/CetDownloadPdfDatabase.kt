/*
 * Room database holding the single PDF download table and handing out its DAO. A process-wide
 * instance must be created by init before getDatabase is called, otherwise getDatabase throws.
 * Queries are allowed on the main thread.
 */
package com.vallenix.android.module.yingyu.ti.question.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.CetDownloadPdfStore

@Database(
    entities = [
        CetDownloadPdfData::class
    ], version = 1, exportSchema = false
)
abstract class CetDownloadPdfDatabase : RoomDatabase() {

    abstract fun getDownloadPdfDao(): CetDownloadPdfStore

    companion object {
        private var instance: CetDownloadPdfDatabase? = null

        fun getDatabase(): CetDownloadPdfDatabase {
            if (instance == null) {
                throw RuntimeException("Instance has not init")
            }
            return instance!!
        }

        @JvmStatic
        fun init(context: Context) {
            // Later calls keep the first instance; the application context is used so the database
            // does not hold the caller's context.
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    CetDownloadPdfDatabase::class.java,
                    "cet_download_pdf.db"
                ).allowMainThreadQueries().build()
            }
        }
    }
}
