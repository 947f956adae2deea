package com.zenletia.galtabex.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One tracker event kept in the app_tracker table: its data and its upload status
 * (the columns TrackerDatabase_Impl creates).
 */
@Entity(tableName = "app_tracker")
class TrackerEventDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0,
    var dataStatus: String = "",
    var data: String = ""
)
