/*
 * Declares an abstract Room database base class with an empty companion object.
 */
package com.vallenix.android.business.cet.common.download.db

import androidx.room.RoomDatabase

abstract class DownloadDatabase : RoomDatabase() {



    companion object {

    }
}
