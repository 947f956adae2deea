/*
 * Declares a Room table row, also serialized to JSON through Moshi, that records when a user read
 * an article, told apart by a type code.
 */
package com.vallenix.android.moment.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass as p58

@Entity(
    tableName = "article_read_history",
    indices = [
        Index("articleId", "uid", "type", unique = true),
    ]
)
@p58(generateAdapter = true)
data class ArticleReadHistory constructor(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val articleId: Long,
    val uid: Int,
    val type: Int,
    val time: Long,
) {
    companion object {
        /**
         * The unique index includes type, so each article and user pair can hold one row per type.
         */
        const val TYPE_ARTICLE = 0
        const val TYPE_POSITION = 1
    }
}
