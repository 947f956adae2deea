/*
 * Converts an EntryRequestMember to and from a JSON object with the keys userEntryType and
 * tikuPrefix. It keeps no mask or cached constructor, and fromJson always calls the primary
 * constructor. A missing key therefore yields 0 or the empty string from the local seeds rather
 * than going through the class's own default arguments.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest.EntryRequestMember
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class AiTeacherEntryRequest_EntryRequestMemberJsonAdapter(moshi: Moshi) : JsonAdapter<EntryRequestMember>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userEntryType", "tikuPrefix")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "userEntryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "tikuPrefix")

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("AiTeacherEntryRequest.EntryRequestMember").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EntryRequestMember {
        var userEntryType: Int = 0
        var tikuPrefix: String = ""
        reader.beginObject()
        // Keys are matched by their index in options. Unknown keys are skipped together with their
        // values, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the adapter keeps the current value and continues with the next
                    // name.
                    userEntryType = intAdapter.fromJson(reader) ?: continue

                }
                1 -> {
                    tikuPrefix = stringAdapter.fromJson(reader) ?: continue

                }
            }
        }
        reader.endObject()

        return EntryRequestMember(userEntryType, tikuPrefix)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: EntryRequestMember?) {
        // Nullable values must be written through nullSafe(), which deals with null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("userEntryType")
        intAdapter.toJson(writer, value_.userEntryType)
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, value_.tikuPrefix)
        writer.endObject()
    }
}
