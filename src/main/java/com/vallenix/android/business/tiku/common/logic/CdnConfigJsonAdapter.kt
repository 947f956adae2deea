/*
 * Converts CdnConfig to and from JSON in the form of a Moshi-generated adapter. fromJson matches
 * each name against options and reads each value through one shared List<String> adapter. It skips
 * unknown names and throws unless all four fields are set. toJson writes the same four fields in a
 * fixed order.
 */
package com.vallenix.android.business.tiku.common.logic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class CdnConfigJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<CdnConfig?>() {
    /**
     * Option indexes 0 to 3 must stay in the same order as the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("tiku", "image", "latex", "share")
    /**
     * One adapter serves all four fields; "tiku" is only the field name passed for its messages.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi
        .adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "tiku"
        )

    override fun fromJson(reader: JsonReader): CdnConfig {
        // Each local stays null until its name is read with a non-null value.
        var tiku: List<String>? = null
        var image: List<String>? = null
        var latex: List<String>? = null
        var share: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // 值为 null 时保留已读到的值，没有则报错
                    tiku = listOfStringAdapter.fromJson(reader) ?: when(tiku) {
                        null -> throw Util.unexpectedNull("tiku", "tiku", reader)
                        else -> continue
                    }
                }
                1 -> {
                    image = listOfStringAdapter.fromJson(reader) ?: when (image) {
                        null -> throw Util.unexpectedNull("image", "image", reader)
                        else -> continue
                    }
                }
                2 -> {
                    latex = listOfStringAdapter.fromJson(reader) ?: when (latex) {
                        null -> throw Util.unexpectedNull("latex", "latex", reader)
                        else -> continue
                    }
                }
                3 -> {
                    share = listOfStringAdapter.fromJson(reader) ?: when (share) {
                        null -> throw Util.unexpectedNull("share", "share", reader)
                        else -> continue
                    }
                }
                -1 -> {
                    // Names not in options are dropped with their values, so extra server fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field that never appeared throws here; JSON with only tiku, image and latex fails on
        // share.
        if (tiku == null) {
            throw Util.missingProperty("tiku", "tiku", reader)
        }

        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }

        if (latex == null) {
            throw Util.missingProperty("latex", "latex", reader)
        }

        if (share == null) {
            throw Util.missingProperty("share", "share", reader)
        }

        return CdnConfig(tiku, image, latex, share)
    }

    override fun toJson(writer: JsonWriter, value: CdnConfig?) {
        // Rejects a null value before any output is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tiku")
        listOfStringAdapter.toJson(writer, value!!.tiku)
        writer.name("image")
        listOfStringAdapter.toJson(writer, value.image)
        writer.name("latex")
        listOfStringAdapter.toJson(writer, value.latex)
        writer.name("share")
        listOfStringAdapter.toJson(writer, value.share)
        writer.endObject()
    }

    override fun toString(): String {
        // Names the adapter and its type for debugging.
        return StringBuilder(31)
            .append("GeneratedJsonAdapter(")
            .append("CdnConfig")
            .append(')')
            .toString()
    }
}
