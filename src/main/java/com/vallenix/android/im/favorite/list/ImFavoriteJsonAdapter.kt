/*
 * Converts between ImFavorite objects and JSON objects whose keys differ from the Kotlin property
 * names, such as "sourceKey" for conversationId. Reading matches each key against a fixed name
 * table and hands its value to one of five delegate adapters obtained from Moshi at construction.
 * Writing emits all seven keys in the same table order. contentItems ("userFavoriteItemVOList") is
 * the only property whose absence fails a read; the other properties fall back to defaults.
 */
package com.vallenix.android.im.favorite.list

import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import unnamed.JsonUtil
import com.squareup.moshi.JsonWriter
import java.io.IOException

class ImFavoriteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImFavorite>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "msgType", "userTagVOList", "sourceKey", "sourceType", "updatedTime", "userFavoriteItemVOList")

    /**
     * The third argument is the property name Moshi uses when reporting failures. This adapter is
     * shared by id and updatedTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by msgType and sourceType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "favoriteContentType")

    private val nullableListOfFavoriteTagAdapter: JsonAdapter<List<FavoriteTag>?> = moshi.adapter(
        JsonTypes.newParameterizedType(List::class.java, FavoriteTag::class.java),
        emptySet(),
        "tagList"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "conversationId")

    private val listOfImFavoriteContentItemAdapter: JsonAdapter<List<ImFavoriteContentItem>> = moshi.adapter(
        JsonTypes.newParameterizedType(List::class.java, ImFavoriteContentItem::class.java),
        emptySet(),
        "contentItems"
    )

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("ImFavorite").append(')')
        }
    }

    /**
     * A JSON null for a non-nullable scalar hits continue and keeps its default. For example,
     * {"id":5,"msgType":null,"userFavoriteItemVOList":[]} gives id 5, favoriteContentType 0,
     * conversationId "", tagList null and an empty contentItems.
     */
    override fun fromJson(reader: JsonReader): ImFavorite {
        var id = 0L
        var favoriteContentType: Int = 0
        var tagList: List<FavoriteTag>? = null
        var conversationId: String = ""
        var conversationType: Int = 0
        var updateTime: Long = 0
        var contentItems: List<ImFavoriteContentItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: continue
                }
                1 -> {
                    favoriteContentType = intAdapter.fromJson(reader)
                        ?: continue
                }
                2 -> {
                    // A null is stored directly because tagList is nullable.
                    tagList = nullableListOfFavoriteTagAdapter.fromJson(reader)
                }
                3 -> {
                    conversationId = stringAdapter.fromJson(reader)
                        ?: continue
                }
                4 -> {
                    conversationType = intAdapter.fromJson(reader)
                        ?: continue
                }
                5 -> {
                    updateTime = longAdapter.fromJson(reader)
                        ?: continue
                }
                6 -> {
                    // A null value is only rejected when no earlier value was read
                    contentItems = listOfImFavoriteContentItemAdapter.fromJson(reader)
                        ?: if (contentItems == null) {
                            throw JsonUtil.unexpectedNull(
                                "contentItems",
                                "userFavoriteItemVOList",
                                reader
                            )
                        } else continue
                }
            }
        }
        reader.endObject()
        // If contentItems is still null here, the key never appeared, and construction aborts with
        // a missing-property error instead of building a partial object.
        return ImFavorite(
            id = id,
            favoriteContentType = favoriteContentType,
            tagList = tagList,
            conversationId = conversationId,
            conversationType = conversationType,
            updateTime = updateTime,
            contentItems = contentItems
                ?: throw JsonUtil.missingProperty("contentItems", "userFavoriteItemVOList", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ImFavorite?) {
        // A null value is rejected instead of being written as JSON null. Callers needing null
        // output must use a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("msgType")
        intAdapter.toJson(writer, value_.favoriteContentType)
        writer.name("userTagVOList")
        // A null tagList is passed to the delegate adapter as is, and the key is still written.
        nullableListOfFavoriteTagAdapter.toJson(writer, value_.tagList)
        writer.name("sourceKey")
        stringAdapter.toJson(writer, value_.conversationId)
        writer.name("sourceType")
        intAdapter.toJson(writer, value_.conversationType)
        writer.name("updatedTime")
        longAdapter.toJson(writer, value_.updateTime)
        writer.name("userFavoriteItemVOList")
        listOfImFavoriteContentItemAdapter.toJson(writer, value_.contentItems)
        writer.endObject()
    }
}
