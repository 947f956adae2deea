/*
 * Declares a Room table row, also serialized to JSON through Moshi, that keeps a list of areas for
 * one article and user together with a timestamp.
 */
package com.vallenix.android.moment.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.vallenix.android.moment.db.converter.Area
import com.squareup.moshi.JsonClass as p58

/**
 * The unique index allows only one row for each articleId and uid pair.
 */
@Entity(
    tableName = ArticleAreaHistory.TABLE_NAME,
    indices = [
        Index("articleId", "uid", unique = true),
    ]
)
@p58(generateAdapter = true)
data class ArticleAreaHistory constructor(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val articleId: Long,
    val uid: Int,
    val areas: List<Area>,
    val time: Long
) {
    companion object {
        const val TABLE_NAME = "article_area_history"
    }
}
