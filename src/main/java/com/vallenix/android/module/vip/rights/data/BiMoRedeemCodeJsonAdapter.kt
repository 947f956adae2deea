/*
 * Converts BiMoRedeemCode to and from a JSON object with the keys title, code, status and
 * expireTime. It uses String, Int and Long adapters taken from the Moshi instance passed in.
 * Reading matches each key against a fixed options table and fills locals that start at defaults.
 * Writing emits all four keys in a fixed order.
 */
package com.vallenix.android.module.vip.rights.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class BiMoRedeemCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BiMoRedeemCode>() {
    /**
     * The order here fixes the indexes selectName returns: 0 title, 1 code, 2 status, 3
     * expireTime, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "code",
            "status", "expireTime")

    /**
     * One String adapter serves both title and code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "expireTime")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BiMoRedeemCode").append(')')
    }

    override fun fromJson(reader: JsonReader): BiMoRedeemCode {
        // Absent keys keep these defaults, so {"code":"A1"} yields title "", status 0 and
        // expireTime 0.
        var title: String? = ""
        var code: String? = ""
        var status: Int? = 0
        var expireTime: Long? = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes the adapter return null, and continue keeps the earlier value,
                // so every local stays non-null and the assertions below cannot throw.
                0 -> title = stringAdapter.fromJson(reader) ?: continue
                1 -> code = stringAdapter.fromJson(reader) ?: continue
                2 -> status = intAdapter.fromJson(reader) ?: continue
                3 -> expireTime = longAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // For an unknown key both its name and its value must be consumed, or the next
                    // selectName would land on the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return BiMoRedeemCode(
            title = title!!,
            code = code!!,
            status = status!!,
            expireTime = expireTime!!
        )
    }

    /**
     * A null value cannot be written directly; the message points callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BiMoRedeemCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("expireTime")
        longAdapter.toJson(writer, value_.expireTime)
        writer.endObject()
    }
}
