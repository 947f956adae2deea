/*
 * Converts EnrollPosition to and from a JSON object whose only known key is "metas". That value is
 * decoded and encoded as a list of UserPosition through one child adapter built from the given
 * Moshi. Unknown keys are skipped, and a missing "metas" gives a null list.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EnrollPositionJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollPosition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metas")
    /**
     * The list type is built with Types.newParameterizedType because a plain class literal cannot
     * carry the UserPosition element type.
     */
    private val nullableListOfUserPositionAdapter: JsonAdapter<List<UserPosition>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UserPosition::class.java), emptySet(), "metas")

    override fun toString(): String = "GeneratedJsonAdapter(EnrollPosition)"

    override fun fromJson(reader: JsonReader): EnrollPosition {
        reader.beginObject()
        var metas: List<UserPosition>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Assigned directly, so a repeated "metas" key keeps the last value, including
                // null.
                0 -> metas = nullableListOfUserPositionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrollPosition(metas)
    }

    override fun toJson(writer: JsonWriter, value_: EnrollPosition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metas")
        nullableListOfUserPositionAdapter.toJson(writer, value_.metas)
        writer.endObject()
    }
}
