/*
 * Reads and writes AdvertDialogInfo as a JSON object for Moshi. fromJson walks the object once,
 * matching each name by its index in options and handing the value to one of the per-type adapters
 * built in the constructor. It then fills a freshly constructed AdvertDialogInfo, overwriting only
 * the fields the JSON supplied, so the class's own defaults survive otherwise. toJson always
 * writes all seven names in a fixed order, nulls included, and the closed field is neither read
 * nor written.
 */
package com.vallenix.android.home.dialog

import com.vallenix.android.home.dialog.secondfloor.SecondFloorInfo
import com.vallenix.json.JsonString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AdvertDialogInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdvertDialogInfo>() {
    /**
     * The order of these names fixes the indexes selectName returns and so the when branches in
     * fromJson; reordering one without the other sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advertisement", "popupCallbackUrl",
        "popupInfo", "ruleId", "secondFloorInfo", "templateId", "userId")
    private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.java,
        emptySet(), "advertisement")
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(String::class.java, emptySet(), "popupCallbackUrl")
    /**
     * Carries the JsonString qualifier, so Moshi looks up the adapter registered for String with
     * that annotation rather than the plain one used for popupCallbackUrl and templateId.
     */
    private val nullableStringAtJsonStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(JsonString()), "popupInfo")
    private val longAdapter: JsonAdapter<kotlin.Long> = moshi.adapter(kotlin.Long::class.java, emptySet(),
        "ruleId")
    private val nullableSecondFloorInfoAdapter: JsonAdapter<SecondFloorInfo?> =
        moshi.adapter(SecondFloorInfo::class.java, emptySet(), "secondFloorInfo")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AdvertDialogInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AdvertDialogInfo {
        // Primitive fields use nullable locals where null means the key was absent, while the
        // nullable fields need separate Set flags because null is itself a valid value:
        // "templateId":null sets templateId to null, but omitting the key keeps the default.
        var advertisement: kotlin.Boolean? = null
        var popupCallbackUrl: kotlin.String? = null
        var popupCallbackUrlSet = false
        var popupInfo: kotlin.String? = null
        var popupInfoSet = false
        var ruleId: kotlin.Long? = null
        var secondFloorInfo: SecondFloorInfo? = null
        var secondFloorInfoSet = false
        var templateId: kotlin.String? = null
        var templateIdSet = false
        var userId: kotlin.Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options))
            {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value_ = booleanAdapter.fromJson(reader)
                    // A JSON null for a non-null field throws only if no earlier non-null value
                    // was read for the same key, so with a duplicate key
                    // {"advertisement":true,"advertisement":null} keeps true.
                    if (value_ != null) {
                        advertisement = value_
                    } else if (advertisement == null) {
                        throw Util.unexpectedNull("advertisement", "advertisement", reader)
                    }
                }
                1 -> {
                    popupCallbackUrl = nullableStringAdapter.fromJson(reader)
                    popupCallbackUrlSet = true
                }
                2 -> {
                    popupInfo = nullableStringAtJsonStringAdapter.fromJson(reader)
                    popupInfoSet = true
                }
                3 -> {
                    // ruleId and userId share the same Long adapter; both reject null unless an
                    // earlier value for that key was read.
                    val value_ = longAdapter.fromJson(reader)
                    if (value_ != null) {
                        ruleId = value_
                    } else if (ruleId == null) {
                        throw Util.unexpectedNull("ruleId", "ruleId", reader)
                    }
                }
                4 -> {
                    secondFloorInfo = nullableSecondFloorInfoAdapter.fromJson(reader)
                    secondFloorInfoSet = true
                }
                5 -> {
                    templateId = nullableStringAdapter.fromJson(reader)
                    templateIdSet = true
                }
                6 -> {
                    val value_ = longAdapter.fromJson(reader)
                    if (value_ != null) {
                        userId = value_
                    } else if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing primitives fall back to the new object's own values, so an absent ruleId leaves
        // 0L and an absent advertisement leaves false.
        return AdvertDialogInfo().apply {
            this.advertisement = advertisement ?: this.advertisement
            if (popupCallbackUrlSet) this.popupCallbackUrl = popupCallbackUrl
            if (popupInfoSet) this.popupInfo = popupInfo
            this.ruleId = ruleId ?: this.ruleId
            if (secondFloorInfoSet) this.secondFloorInfo = secondFloorInfo
            if (templateIdSet) this.templateId = templateId
            this.userId = userId ?: this.userId
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdvertDialogInfo?) {
        // Null is rejected rather than written as JSON null; callers that need a null wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advertisement")
        booleanAdapter.toJson(writer, value_.advertisement)
        writer.name("popupCallbackUrl")
        nullableStringAdapter.toJson(writer, value_.popupCallbackUrl)
        writer.name("popupInfo")
        nullableStringAtJsonStringAdapter.toJson(writer, value_.popupInfo)
        writer.name("ruleId")
        longAdapter.toJson(writer, value_.ruleId)
        writer.name("secondFloorInfo")
        nullableSecondFloorInfoAdapter.toJson(writer, value_.secondFloorInfo)
        writer.name("templateId")
        nullableStringAdapter.toJson(writer, value_.templateId)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
