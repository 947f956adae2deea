/*
 * Converts RelationGroupFriend to and from a JSON object with the keys userId, avatarUrl, nickName
 * and remark. fromJson matches each incoming name against the options table, fills local variables
 * and then calls the constructor directly, since no property declares a default. toJson writes the
 * same four keys in the same order.
 */
package com.vallenix.android.im.conversation.group.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RelationGroupFriendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelationGroupFriend>() {
    /**
     * A name's position in this list is the branch number used in fromJson's when, so the two must
     * stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "avatarUrl", "nickName", "remark")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "userId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "avatarUrl"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RelationGroupFriend").append(')')
    }

    override fun fromJson(reader: JsonReader): RelationGroupFriend {
        var userId: String = ""
        var avatarUrl: String? = null
        var nickName: String? = null
        var remark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matched name, or -1 for any other name; for -1,
            // both the unknown name and its whole value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If the adapter returns null, continue skips the assignment, and userId keeps its
                // starting empty string.
                0 -> userId = stringAdapter.fromJson(reader) ?: continue
                1 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                2 -> nickName = nullableStringAdapter.fromJson(reader)
                3 -> remark = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RelationGroupFriend(
            userId = userId,
            avatarUrl = avatarUrl,
            nickName = nickName,
            remark = remark
        )
    }

    override fun toJson(writer: JsonWriter, value_: RelationGroupFriend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
