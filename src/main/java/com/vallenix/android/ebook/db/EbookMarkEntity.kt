package com.vallenix.android.ebook.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book's mark record in the ebook database, one row per book (the fields of EbookMarkBean).
 */
@Entity(tableName = "ebook_mark")
class EbookMarkEntity(
        @PrimaryKey val bookId: Long = 0,
        var markCount: Int = 0,
        var bookReadProgress: Float = 0f,
        var updateTime: Long = 0
)
