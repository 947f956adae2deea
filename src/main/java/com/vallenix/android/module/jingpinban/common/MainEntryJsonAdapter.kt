/*
 * Reads and writes MainEntry as a JSON object with the keys type, typeName, jumpUrl and payload,
 * matched by index through options. Reading fills local variables with the keys in any order and
 * skips unknown keys. It then calls the MainEntry constructor, whose init derives icon and
 * statisticsName. Writing emits the same four keys in a fixed order.
 */
package com.vallenix.android.module.jingpinban.common

import com.vallenix.json.JsonString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [MainEntry].
 */
class MainEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainEntry>() {
    /**
     * Indexes 0 to 3 match the when branches in fromJson. Reordering these names means reordering
     * the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "typeName", "jumpUrl", "payload")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "entryName")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "jumpUrl")

    private val nullableStringAtJsonStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(JsonString()),
        "payload")

    /**
     * The capacity 31 is the exact length of "GeneratedJsonAdapter(MainEntry)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MainEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): MainEntry {
        var _reader = reader
        var _entryType: Int? = null
        var _entryName: String? = ""
        var _jumpUrl: String? = null
        var _payload: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // A null from the adapter reaches continue. This keeps the earlier value and moves
                // on to the next name.
                0 -> _entryType = intAdapter.fromJson(_reader) ?: continue
                1 -> _entryName = stringAdapter.fromJson(_reader) ?: continue
                2 -> _jumpUrl = nullableStringAdapter.fromJson(_reader)
                3 -> _payload = nullableStringAtJsonStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName runs first and
                    // this call then skips the value, including whole objects or arrays.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A missing type becomes 0 and a missing typeName becomes "". Such an entry gets icon 0
        // and an empty statisticsName instead of an error.
        return MainEntry(
            entryType = _entryType ?: 0,
            entryName = _entryName ?: "",
            jumpUrl = _jumpUrl,
            payload = _payload
        )
    }

    override fun toJson(writer: JsonWriter, entry: MainEntry?) {
        // Null is rejected here. Callers writing a possibly null MainEntry need the nullSafe()
        // wrapper that the message names.
        if (entry == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, entry.entryType)
        writer.name("typeName")
        stringAdapter.toJson(writer, entry.entryName)
        writer.name("jumpUrl")
        nullableStringAdapter.toJson(writer, entry.jumpUrl)
        writer.name("payload")
        nullableStringAtJsonStringAdapter.toJson(writer, entry.payload)
        writer.endObject()
    }
}
