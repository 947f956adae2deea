/*
 * Reads and writes SwitchVO as a JSON object with keys "flags", "requestKey" and "shareVO",
 * delegating each value to a Moshi adapter obtained once in the constructor. fromJson collects
 * fields in any order into local variables and builds the object after endObject; "flags" is
 * required, while "requestKey" defaults to an empty string and "shareVO" to null.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter

internal class SwitchVOJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchVO>() {
    /**
     * The index selectName returns is the key's position here, so this order must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flags", "requestKey", "shareVO")
    private val listOfFlagAdapter: JsonAdapter<List<SwitchVO.Flag>> = moshi.adapter(
        JsonTypes.newParameterizedType(List::class.java, SwitchVO.Flag::class.java),
        emptySet(),
        "flags",
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "requestKey")
    private val nullableShareVOAdapter: JsonAdapter<SwitchVO.ShareVO?> =
        moshi.adapter(SwitchVO.ShareVO::class.java, emptySet(), "shareVO")

    override fun fromJson(reader: JsonReader): SwitchVO {
        reader.beginObject()
        // Stays null until a list is read, which lets the final constructor call tell a missing
        // key apart.
        var flags: List<SwitchVO.Flag>? = null
        var requestKey: String = ""
        var shareVO: SwitchVO.ShareVO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value keeps an earlier one; it fails only when none was read yet.
                    flags = listOfFlagAdapter.fromJson(reader) ?: flags
                        ?: throw JsonErrors.unexpectedNull("flags", "flags", reader)
                }
                1 -> {
                    requestKey = stringAdapter.fromJson(reader) ?: requestKey
                }
                2 -> {
                    // Unlike the other fields, an explicit null here replaces an earlier value.
                    shareVO = nullableShareVOAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return SwitchVO(
            flags = flags ?: throw JsonErrors.missingProperty("flags", "flags", reader),
            requestKey = requestKey,
            shareVO = shareVO,
        )
    }

    override fun toJson(writer: JsonWriter, vo: SwitchVO?) {
        if (vo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flags")
        listOfFlagAdapter.toJson(writer, vo.flags)
        writer.name("requestKey")
        stringAdapter.toJson(writer, vo.requestKey)
        writer.name("shareVO")
        // A null shareVO is still written under its name as a JSON null, since the key is emitted
        // for every object.
        nullableShareVOAdapter.toJson(writer, vo.shareVO)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SwitchVO)"
    }
}
