/*
 * Reads and writes a CommentResult.DeleteItem as a JSON object with "deleteComment",
 * "commentAfterDelete" and "primaryComment". Two Comment adapters come from Moshi. A non-null one
 * handles the deleted and primary comments, and a nullable one handles the replacement comment,
 * which may be null or absent. fromJson gathers values into locals by option index and checks the
 * required ones after the object closes. toJson writes all three names in a fixed order.
 */
package com.vallenix.android.moment.comment.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentResult_DeleteItemJsonAdapter(moshi: Moshi) : JsonAdapter<CommentResult.DeleteItem>() {

    /**
     * Index 0 is "deleteComment", 1 is "commentAfterDelete" and 2 is "primaryComment", matching
     * the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deleteComment", "commentAfterDelete", "primaryComment")

    private val commentAdapter: JsonAdapter<Comment> =
        moshi.adapter(Comment::class.java, emptySet(), "deleteComment")

    /**
     * This adapter has the same Comment type as commentAdapter but is typed nullable, so a JSON
     * null for "commentAfterDelete" gives null instead of an error.
     */
    private val nullableCommentAdapter: JsonAdapter<Comment?> =
        moshi.adapter(Comment::class.java, emptySet(), "commentAfterDelete")

    override fun toString(): String {
        return StringBuilder(46).append("GeneratedJsonAdapter(").append("CommentResult.DeleteItem")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): CommentResult.DeleteItem {
        var deleteComment: Comment? = null
        var commentAfterDelete: Comment? = null
        var primaryComment: Comment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value keeps an earlier one; with none read yet it fails.
                0 -> deleteComment = commentAdapter.fromJson(reader) ?: deleteComment
                    ?: throw Util.unexpectedNull("deleteComment", "deleteComment", reader)

                // There is no null check here. A later null overwrites an earlier value, and a
                // missing name leaves the field null, which the constructor accepts.
                1 -> commentAfterDelete = nullableCommentAdapter.fromJson(reader)

                2 -> primaryComment = commentAdapter.fromJson(reader) ?: primaryComment
                    ?: throw Util.unexpectedNull("primaryComment", "primaryComment", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only deleteComment and primaryComment must appear. For example,
        // {"deleteComment":{…},"primaryComment":{…}} builds an item with commentAfterDelete null,
        // while dropping "primaryComment" throws missingProperty.
        return CommentResult.DeleteItem(
            deleteComment = deleteComment
                ?: throw Util.missingProperty("deleteComment", "deleteComment", reader),
            commentAfterDelete = commentAfterDelete,
            primaryComment = primaryComment
                ?: throw Util.missingProperty("primaryComment", "primaryComment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentResult.DeleteItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deleteComment")
        this.commentAdapter.toJson(writer, value_.deleteComment)
        writer.name("commentAfterDelete")
        // The nullable adapter takes the replacement comment, so a DeleteItem without one can
        // still be written.
        this.nullableCommentAdapter.toJson(writer, value_.commentAfterDelete)
        writer.name("primaryComment")
        this.commentAdapter.toJson(writer, value_.primaryComment)
        writer.endObject()
    }
}
