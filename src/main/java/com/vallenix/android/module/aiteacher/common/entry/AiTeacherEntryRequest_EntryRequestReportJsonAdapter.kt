/*
 * Converts an EntryRequestReport to and from a JSON object with the keys tikuPrefix, tikuIdType,
 * tikuId, sheetType and userEntryType. fromJson fills locals seeded with the empty string or 0 and
 * uses mask0 to track whether userEntryType was read as non-null. If it was, the primary
 * constructor is called directly. If not, the mask goes to the Kotlin default-arguments
 * constructor, found by reflection on first need and kept in constructorRef. toJson emits all five
 * keys in the order of options.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest.EntryRequestReport
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import java.io.IOException
import java.lang.reflect.Constructor

class AiTeacherEntryRequest_EntryRequestReportJsonAdapter(moshi: Moshi) : JsonAdapter<EntryRequestReport>() {

    /**
     * Positions 0 to 4 here match the when branches in fromJson. Reordering one without the other
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tikuPrefix", "tikuIdType",
            "tikuId", "sheetType", "userEntryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "tikuPrefix")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "tikuIdType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "tikuId")

    /**
     * Reused by every later fromJson call that needs defaults, so the reflective lookup runs once
     * per adapter instance unless two threads race on first use.
     */
    @Volatile
    private var constructorRef: Constructor<EntryRequestReport>? = null
    /**
     * Capacity 62 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 40
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("AiTeacherEntryRequest.EntryRequestReport").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EntryRequestReport {
        var tikuPrefix: String = ""
        var tikuIdType: Int = 0
        var tikuId: Long = 0
        var sheetType: Int = 0
        var userEntryType: Int = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // For an unknown key, both the name and its value are skipped so the reader lands on
            // the next name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tikuPrefix = stringAdapter.fromJson(reader) ?: continue

                }
                1 -> {
                    tikuIdType = intAdapter.fromJson(reader) ?: continue

                }
                2 -> {
                    tikuId = longAdapter.fromJson(reader) ?: continue

                }
                3 -> {
                    sheetType = intAdapter.fromJson(reader) ?: continue

                }
                4 -> {
                    userEntryType = intAdapter.fromJson(reader) ?: continue
                    // Bit 4 is the fifth constructor parameter, userEntryType. Clearing it records
                    // that the value came from JSON.
                    mask0 = mask0 and 0x0000_0010.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFF_FFEF is -1 without 0x10, reached only when userEntryType was read. A mask0 of -1
        // means the key was absent or null.
        return if (mask0 == 0xFFFF_FFEF.toInt()) {
            EntryRequestReport(
                    tikuPrefix = tikuPrefix,
                    tikuIdType = tikuIdType,
                    tikuId = tikuId,
                    sheetType = sheetType,
                    userEntryType = userEntryType
            )
        } else {
            // The list holds the five field types, then an int for the mask, then
            // DefaultConstructorMarker. This is the shape Kotlin gives a constructor that has
            // default arguments.
            val localConstructor: Constructor<EntryRequestReport> = this.constructorRef ?:
                    EntryRequestReport::class.java.getDeclaredConstructor(kotlin.String::class.java,
                            kotlin.Int::class.javaPrimitiveType, kotlin.Long::class.javaPrimitiveType,
                            kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                            kotlin.Int::class.javaPrimitiveType,
                            isi.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // mask0 is passed as the bitmask, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                    tikuPrefix,
                    tikuIdType,
                    tikuId,
                    sheetType,
                    userEntryType,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: EntryRequestReport?) {
        // Writing a null value requires wrapping this adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, value_.tikuPrefix)
        writer.name("tikuIdType")
        intAdapter.toJson(writer, value_.tikuIdType)
        writer.name("tikuId")
        longAdapter.toJson(writer, value_.tikuId)
        writer.name("sheetType")
        intAdapter.toJson(writer, value_.sheetType)
        writer.name("userEntryType")
        intAdapter.toJson(writer, value_.userEntryType)
        writer.endObject()
    }
}
