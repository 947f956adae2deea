/*
 * Supplies the college and major database, which ships as a prebuilt file in assets. The file is
 * copied into the app's database directory the first time the database is requested. The copy runs
 * inside the lazy builder before Room opens the file, so Room opens the copied data rather than
 * creating an empty database.
 */
package com.zenletia.galtabex.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenletia.common.util.Logger
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.database.dao.CollegeDao
import com.zenletia.galtabex.database.dao.MajorDao
import com.zenletia.galtabex.database.entity.College
import com.zenletia.galtabex.database.entity.Major
import okio.buffer
import okio.sink
import okio.source
import java.io.IOException

/**
 * 学校、专业的数据库
 */
@Database(
    entities = [College::class, Major::class],
    version = 1
)
abstract class CollegeAndMajorDatabase : RoomDatabase() {

    abstract fun getCollegeDao(): CollegeDao
    abstract fun getMajorDao(): MajorDao

    companion object {
        private const val DB_NAME = "college&major.db"

        @JvmStatic
        private val database: CollegeAndMajorDatabase by lazy {
            buildDatabase(KcApplicationDelegate.sApp)
        }

        @JvmStatic
        fun getInstance(): CollegeAndMajorDatabase = database

        private fun buildDatabase(context: Context): CollegeAndMajorDatabase {
            val database = context.getDatabasePath(DB_NAME)
            // 本地没有数据库文件时，从 assets 复制预置的数据库
            if (!database.exists()) {
                try {
                    // The databases directory may not exist before any database has been opened,
                    // and the file sink does not create it.
                    database.parentFile?.mkdirs()
                    // The use blocks close both streams whether writeAll finishes or throws.
                    context.assets.open(DB_NAME).source().use { source ->
                        database.sink().buffer().use { sink ->
                            sink.writeAll(source)
                        }
                    }
                } catch (e: IOException) {
                    // Removing the partial file makes the next start retry the copy. In this run,
                    // Room then creates empty College and Major tables instead.
                    database.delete()
                    Logger.error("CollegeAndMajorDatabase", "初始化[学校/专业]数据库失败", e)
                }
            }
            return Room.databaseBuilder(context, CollegeAndMajorDatabase::class.java, DB_NAME).build()
        }
    }
}
