/*
 * Converts ImFavoriteContentItem to and from JSON with the item's wire key names, and its toString
 * reports it as GeneratedJsonAdapter. The adapters for each field type are built once from the
 * given Moshi. fromJson matches each key against a fixed index table and delegates the value to
 * the adapter for its type. Missing keys or explicit JSON nulls fall back to 0 or "" instead of
 * failing. toJson writes all seven keys in a fixed order.
 */
package com.vallenix.android.im.favorite.list

import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

internal class ImFavoriteContentItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<ImFavoriteContentItem>() {
    /**
     * selectName returns a key's position in this table, and the when in fromJson depends on
     * positions 0 to 6, so reordering the names means updating those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("senderId", "msgTime", "msgType",
            "msgBody", "userFavoriteId", "userTagVOList", "updatedTime")
    /**
     * The third argument only labels the adapter in error messages. This one adapter serves all
     * four Long fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "senderId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "contentType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "content")
    /**
     * Built as a parameterized List<FavoriteTag> type because a plain class cannot carry the
     * element type.
     */
    private val nullableListOfFavoriteTagAdapter: JsonAdapter<List<FavoriteTag>?> =
            moshi.adapter(qbi.newParameterizedType(List::class.java, FavoriteTag::class.java),
            emptySet(), "tagList")

    /**
     * 43 is only a starting capacity for the builder.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ImFavoriteContentItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ImFavoriteContentItem {
        // Starting from 0 and "" rather than null is what lets a missing key produce a default
        // instead of an error.
        var senderId: Long? = 0
        var msgTime: Long? = 0
        var contentType: Int? = 0
        var content: String? = ""
        var favoriteId: Long? = 0
        var tagList: List<FavoriteTag>? = null
        var updateTime: Long? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both calls: one to pass its name and one to pass its
                    // value, whatever the value's nesting.
                    reader.skipName()
                    reader.skipValue()
                }
                // The value is already consumed, so `?: continue` keeps the default on an explicit
                // null. For example, {"senderId":null} gives senderId 0.
                0 -> senderId = longAdapter.fromJson(reader) ?: continue
                1 -> msgTime = longAdapter.fromJson(reader) ?: continue
                2 -> contentType = intAdapter.fromJson(reader) ?: continue
                3 -> content = stringAdapter.fromJson(reader) ?: continue
                4 -> favoriteId = longAdapter.fromJson(reader) ?: continue
                // There is no fallback here, so an explicit null or a missing key leaves tagList
                // null.
                5 -> tagList = nullableListOfFavoriteTagAdapter.fromJson(reader)
                6 -> updateTime = longAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        // friendInfo is not set here and stays null, and contentObj is parsed only when first
        // read.
        return ImFavoriteContentItem(
            senderId = senderId ?: 0,
            msgTime = msgTime ?: 0,
            contentType = contentType ?: 0,
            content = content ?: "",
            favoriteId = favoriteId ?: 0,
            tagList = tagList,
            updateTime = updateTime ?: 0
        )
    }

    override fun toJson(writer: s88, value_: ImFavoriteContentItem?) {
        // Null is rejected outright, so callers that may hold null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the wire names back (msgType, msgBody, userFavoriteId, userTagVOList,
        // updatedTime), so fromJson on this output restores the same fields.
        writer.beginObject()
        writer.name("senderId")
        longAdapter.toJson(writer, value_.senderId)
        writer.name("msgTime")
        longAdapter.toJson(writer, value_.msgTime)
        writer.name("msgType")
        intAdapter.toJson(writer, value_.contentType)
        writer.name("msgBody")
        stringAdapter.toJson(writer, value_.content)
        writer.name("userFavoriteId")
        longAdapter.toJson(writer, value_.favoriteId)
        writer.name("userTagVOList")
        nullableListOfFavoriteTagAdapter.toJson(writer, value_.tagList)
        writer.name("updatedTime")
        longAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }
}
