/*
 * Moshi-serializable result of a comment change. It lists added comments and deleted comments, and
 * each is paired with its primary comment; a deleted entry also carries the comment after
 * deletion, which may be null.
 */
package com.vallenix.android.moment.comment.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommentResult(
    val addData: List<AddItem>,
    val deleteData: List<DeleteItem>
) : Serializable {
    @JsonClass(generateAdapter = true)
    data class AddItem(
        val comment: Comment,
        val primaryComment: Comment
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class DeleteItem(
        val deleteComment: Comment,
        val commentAfterDelete: Comment?,
        val primaryComment: Comment
    ) : Serializable
}
