/*
 * Reads and writes UserAwardDetail as a JSON object with nine keys, using the key "giftType" for
 * prizeType in both directions. fromJson starts every local at zero, false or null and overwrites
 * each one whose key appears. It skips keys it does not know. Only title's presence is tracked in
 * the mask, because title is the only constructor parameter with a default. toJson writes all nine
 * keys in a fixed order through the same shared delegate adapters.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Generated adapter for [UserAwardDetail].
 */
class UserAwardDetailJsonAdapter(moshi: Moshi) : JsonAdapter<UserAwardDetail>() {
    /**
     * Option indexes 0 to 8 follow this key order and must match the branches of the when in
     * fromJson; reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "activityItemId", "title", "status", "giftType", "hasAddress", "orderId", "createdTime", "confirmedTime")

    /**
     * This one adapter serves id, status and giftType, and the long adapter below likewise serves
     * all four Long fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "activityItemId")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasAddress")

    @Volatile
    private var constructorRef : Constructor<UserAwardDetail>? = null

    override fun toString(): String {
        val sb = StringBuilder(37).append("GeneratedJsonAdapter(").append("UserAwardDetail").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): UserAwardDetail {
        var id: Int = 0
        var activityItemId: Long = 0
        var title: String? = null
        var status = 0
        var prizeType = 0
        var hasAddress = false
        var orderId: Long = 0
        var createdTime: Long = 0
        var confirmedTime: Long = 0
        // Only bit 2 (value 4) is used, cleared when "title" appears; -1 and not 4 gives -5, the
        // value that means every defaulted parameter was supplied.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the delegate returns null, continue moves on to the next key and id keeps
                    // its starting value of 0; the same pattern applies to the other non-null
                    // fields.
                    id = intAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    activityItemId = longAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Title is the only field that clears a mask bit, even when its JSON value is
                    // null, because presence rather than value decides whether the default is
                    // used.
                    mask = mask and 4.inv()
                }
                3 -> {
                    status = intAdapter.fromJson(reader) ?: continue
                }
                4 -> {
                    prizeType = intAdapter.fromJson(reader) ?: continue
                }
                5 -> {
                    hasAddress = booleanAdapter.fromJson(reader) ?: continue
                }
                6 -> {
                    orderId = longAdapter.fromJson(reader) ?: continue
                }
                7 -> {
                    createdTime = longAdapter.fromJson(reader) ?: continue
                }
                8 -> {
                    confirmedTime = longAdapter.fromJson(reader) ?: continue
                }
            }
        }
        reader.endObject()
        // Example: a payload without "title" leaves the mask at -1, not -5, so the reflective
        // branch runs and the constructor supplies title's default.
        if (mask == -5) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserAwardDetail(
                    id = id,
                    activityItemId = activityItemId,
                    title = title,
                    status = status,
                    prizeType = prizeType,
                    hasAddress = hasAddress,
                    orderId = orderId,
                    createdTime = createdTime,
                    confirmedTime = confirmedTime)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<UserAwardDetail> = this.constructorRef ?: UserAwardDetail::class.java.getDeclaredConstructor(Int::class.java, Long::class.java, String::class.java, Int::class.java, Int::class.java, Boolean::class.java, Long::class.java, Long::class.java, Long::class.java, Int::class.java, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The argument list mirrors the nine property types, followed by the mask and a null
            // marker; the synthetic constructor uses the mask bits to choose which parameters take
            // their defaults.
            return localConstructor.newInstance(
                    id,
                    activityItemId,
                    title,
                    status,
                    prizeType,
                    hasAddress,
                    orderId,
                    createdTime,
                    confirmedTime,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserAwardDetail?) {
        // Writing a null UserAwardDetail is rejected with an exception rather than emitting a JSON
        // null.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("activityItemId")
        longAdapter.toJson(writer, value_.activityItemId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        // The property is prizeType, but the key written is "giftType", matching the name that
        // fromJson reads.
        writer.name("giftType")
        intAdapter.toJson(writer, value_.prizeType)
        writer.name("hasAddress")
        booleanAdapter.toJson(writer, value_.hasAddress)
        writer.name("orderId")
        longAdapter.toJson(writer, value_.orderId)
        writer.name("createdTime")
        longAdapter.toJson(writer, value_.createdTime)
        writer.name("confirmedTime")
        longAdapter.toJson(writer, value_.confirmedTime)
        writer.endObject()
    }
}
