package com.vallenix.android.module.yingyu.ti.question.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * Stored in the download_exercise_pdf table. An id of 0 lets Room assign the key on insert.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = CetDownloadPdfData.NAME)
data class CetDownloadPdfData(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var keyPointId: Long = 0L,
    var sheetId: Long = 0L,
    var exerciseId: Long = 0L,
    var url: String = "",
    var fileName: String = "",
    var cachePath: String = "",
    var fileLength: Long = 0L,
) {
    companion object {
        const val NAME = "download_exercise_pdf"
    }
}
