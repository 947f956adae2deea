/*
 * Converts LectureOfflineInfo to and from a JSON object whose enrollment fields use enroll* keys,
 * while the Kotlin properties use register* names. Strings go through a nullable String adapter,
 * times through a primitive Long adapter and the status through a primitive Int adapter. fromJson
 * collects values into locals plus a bit mask of which of the six parameters were read. It calls
 * the primary constructor only when all six are present. Otherwise it falls back to Kotlin's
 * default-arguments constructor, looked up once by reflection and cached, so missing properties
 * take their declared defaults.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LectureOfflineInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LectureOfflineInfo>() {
 
    /**
     * The position of each key here is the index selectName returns, and each index clears the bit
     * of the same number in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("province", "city", "enrollAddress",
            "enrollStartTime", "enrollEndTime", "enrollStatus")
 
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "province")
 
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "registerStartTime")
 
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "registerStatus")
 
    @Volatile
    private var constructorRef: Constructor<LectureOfflineInfo>? = null
 
    /**
     * 40 is the text length: 21 for the prefix, 18 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LectureOfflineInfo").append(')')
    }
 
    override fun fromJson(reader: JsonReader): LectureOfflineInfo {
        var province: String? = null
        var city: String? = null
        var registerAddress: String? = null
        var registerStartTime: Long = 0
        var registerEndTime: Long = 0
        // When a parameter's bit stays set, the default-arguments constructor uses the declared
        // default instead of these starting values, for example REGISTER_STATUS_NOT_REGISTER for
        // the status.
        var registerStatus: Int = 0
        // A cleared bit marks a parameter read from the JSON; set bits fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a string still clears the bit, so the property takes the
                    // null as read rather than its default, though both are null here.
                    province = nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and 0xfffffffe.toInt()
                  }
                1 -> {
                    city = nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and 0xfffffffd.toInt()
                  }
                2 -> {
                    registerAddress = nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and 0xfffffffb.toInt()
                  }
                3 -> {
                    // For the numeric keys, only a non-null result clears the bit and updates the
                    // local, so a null leaves the declared default in effect.
                    val `value` = longAdapter.fromJson(reader)
                    if (`value` != null) {
                        mask0 = mask0 and 0xfffffff7.toInt()
                        registerStartTime = `value`
                    }
                }
                4 -> {
                    val `value` = longAdapter.fromJson(reader)
                    if (`value` != null) {
                        mask0 = mask0 and 0xffffffef.toInt()
                        registerEndTime = `value`
                    }
                }
                5 -> {
                    val `value` = intAdapter.fromJson(reader)
                    if (`value` != null) {
                        mask0 = mask0 and 0xffffffdf.toInt()
                        registerStatus = `value`
                    }
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with bits 0 to 5 cleared, which is reached only when all six keys were
        // read. With only province and enrollStatus, mask0 is 0xffffffde, so the reflective path
        // runs and city, address and both times take their defaults.
        if (mask0 == 0xffffffc0.toInt()) {
            return LectureOfflineInfo(
                    province,
                    city,
                    registerAddress,
                    registerStartTime,
                    registerEndTime,
                    registerStatus
            )
        } else {
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<LectureOfflineInfo>? = constructorRef
            // Kotlin's default-arguments constructor takes the six properties, then an int mask
            // and a DefaultConstructorMarker, in that order. The result is stored in the volatile
            // field so later calls skip the lookup.
            if (localConstructor == null) {
                localConstructor = LectureOfflineInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            } 
            // mask0 tells the constructor which defaults to apply, and the trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                    province,
                    city,
                    registerAddress,
                    registerStartTime,
                    registerEndTime,
                    registerStatus,
                    mask0,
                    null
            )
        }
    }
 
    /**
     * Each property is written under its JSON key, so the output uses the same key names fromJson
     * reads. A null LectureOfflineInfo throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: LectureOfflineInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
 
        writer.beginObject()
        writer.name("province")
        nullableStringAdapter.toJson(writer, value.province)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("enrollAddress")
        nullableStringAdapter.toJson(writer, value.registerAddress)
        writer.name("enrollStartTime")
        longAdapter.toJson(writer, value.registerStartTime)
        writer.name("enrollEndTime")
        longAdapter.toJson(writer, value.registerEndTime)
        writer.name("enrollStatus")
        intAdapter.toJson(writer, value.registerStatus)
        writer.endObject()
    }
}
