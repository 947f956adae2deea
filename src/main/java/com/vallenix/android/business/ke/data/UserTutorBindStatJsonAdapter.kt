/*
 * Reads and writes UserTutorBindStat as a JSON object with two boolean fields through Moshi.
 * fromJson walks the object and matches each name by its index in the options list. Both fields
 * are decoded through one shared boolean adapter. A missing or null field stays false, and unknown
 * names are skipped. toJson writes both fields in a fixed order and throws on a null value.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "unused")
public class UserTutorBindStatJsonAdapter(moshi: Moshi) : JsonAdapter<UserTutorBindStat>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is alreadyAddTutor and 1 is
     * alreadyDeleteTutor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alreadyAddTutor",
            "alreadyDeleteTutor")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "alreadyAddTutor")

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("UserTutorBindStat").append(')') }

    public override fun fromJson(reader: JsonReader): UserTutorBindStat {
        var alreadyAddTutor: Boolean = false
        var alreadyDeleteTutor: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes the adapter return null, so continue leaves the field at its
                // false default; {"alreadyAddTutor":null} yields false.
                0 ->
                    alreadyAddTutor = booleanAdapter.fromJson(reader) ?: continue
                1 ->
                    alreadyDeleteTutor = booleanAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserTutorBindStat(
                alreadyAddTutor = alreadyAddTutor,
                alreadyDeleteTutor = alreadyDeleteTutor
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserTutorBindStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alreadyAddTutor")
        booleanAdapter.toJson(writer, value_.alreadyAddTutor)
        writer.name("alreadyDeleteTutor")
        booleanAdapter.toJson(writer, value_.alreadyDeleteTutor)
        writer.endObject()
    }
}
