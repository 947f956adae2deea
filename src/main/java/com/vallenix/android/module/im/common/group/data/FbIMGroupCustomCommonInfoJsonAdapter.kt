/*
 * Reads and writes FbIMGroupCustomCommonInfo as a JSON object with one boolean field. fromJson
 * walks the object's names and matches each against a one-entry options table. toJson always
 * writes that single field and rejects a null value.
 */
package com.vallenix.android.module.im.common.group.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMGroupCustomCommonInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMGroupCustomCommonInfo>() {

    /**
     * selectName returns 0 for this name and -1 for any other, which the when in fromJson relies
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayInMyConversations")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "displayInMyConversations"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(FbIMGroupCustomCommonInfo)"
    }

    override fun fromJson(reader: JsonReader): FbIMGroupCustomCommonInfo {
        // An absent key leaves the value true: a group is shown unless the flag says otherwise.
        var displayInMyConversations = true
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null yields null from the boolean adapter, and continue then keeps the
                // earlier value, true by default. For example, {"displayInMyConversations":null}
                // gives true. If the key repeats, the last non-null value wins.
                0 -> displayInMyConversations = booleanAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return FbIMGroupCustomCommonInfo(
            displayInMyConversations,
        )
    }

    override fun toJson(writer: JsonWriter, info: FbIMGroupCustomCommonInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayInMyConversations")
        booleanAdapter.toJson(writer, info.displayInMyConversations)
        writer.endObject()
    }

}
