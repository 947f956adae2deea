/*
 * Reads and writes a CommentResult.AddItem as a JSON object with two Comment fields, "comment" and
 * "primaryComment". Both fields go through one Comment adapter obtained from the Moshi instance.
 * fromJson matches each name against a fixed options list by index, keeps values in locals, and
 * builds the item only after the object closes. toJson writes both names in a fixed order.
 */
package com.vallenix.android.moment.comment.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentResult_AddItemJsonAdapter(moshi: Moshi) : JsonAdapter<CommentResult.AddItem>() {

    /**
     * The index order is what the when branches in fromJson rely on: 0 is "comment" and 1 is
     * "primaryComment".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "primaryComment")

    /**
     * One adapter serves both fields because both are non-null Comment values.
     */
    private val commentAdapter: JsonAdapter<Comment> = moshi.adapter(Comment::class.java, emptySet(), "comment")

    override fun toString(): String {
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("CommentResult.AddItem").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): CommentResult.AddItem {
        var comment: Comment? = null
        var primaryComment: Comment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value keeps an earlier one; with none read yet it fails.
                0 -> comment = commentAdapter.fromJson(reader) ?: comment
                    ?: throw Util.unexpectedNull("comment", "comment", reader)

                1 -> primaryComment = commentAdapter.fromJson(reader) ?: primaryComment
                    ?: throw Util.unexpectedNull("primaryComment", "primaryComment", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. A name that never appeared in the object throws
        // missingProperty here, after endObject, so an object holding only "comment" fails even
        // though it parsed.
        return CommentResult.AddItem(
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            primaryComment = primaryComment
                ?: throw Util.missingProperty("primaryComment", "primaryComment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentResult.AddItem?) {
        // A null item is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        this.commentAdapter.toJson(writer, value_.comment)
        writer.name("primaryComment")
        this.commentAdapter.toJson(writer, value_.primaryComment)
        writer.endObject()
    }
}
