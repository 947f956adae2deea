/*
 * Converts a RemoteConfig.TinkerPatchConfig to and from a JSON object of nine keys: two non-null
 * strings, a nullable changeLog and six Ints. fromJson records in the bit mask mask0 which Int
 * keys carried a value. When all six did, it calls the primary constructor directly; otherwise it
 * calls the synthetic defaults constructor that Kotlin generates, found by reflection, and passes
 * the mask so the class supplies its own defaults for the missing Ints. That constructor is looked
 * up on first need and cached in constructorRef, and toJson writes all nine keys in the options
 * order.
 */
package com.vallenix.android.business.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see RemoteConfig.TinkerPatchConfig
 */
class RemoteConfig_TinkerPatchConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfig.TinkerPatchConfig>() {

    /**
     * The index of each name is what selectName returns; the Int keys at indices 3 to 8 map to
     * mask bits 0x8 to 0x100, that is, bit n for constructor parameter n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "patchUrl",
        "baseTinkerId",
        "changeLog",
        "enable",
        "debugMode",
        "minIdentityCode",
        "maxIdentityCode",
        "minApiLevel",
        "maxApiLevel"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "patchUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "changeLog")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "enable")

    @Volatile
    private var constructorRef: Constructor<RemoteConfig.TinkerPatchConfig>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RemoteConfig.TinkerPatchConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteConfig.TinkerPatchConfig {
        var patchUrl = ""
        var baseTinkerId = ""
        var changeLog: String? = null
        var enable = 0
        var debugMode = 0
        var minIdentityCode = 0
        var maxIdentityCode = 0
        var minApiLevel = 0
        var maxApiLevel = 0
        // mask0 starts with every bit set, meaning every parameter takes its default; each Int
        // branch clears the bit for its parameter position once it reads a non-null value.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val patchUrl0 = stringAdapter.fromJson(reader)
                    if (patchUrl0 == null) continue
                    patchUrl = patchUrl0
                }
                1 -> {
                    val baseTinkerId0 = stringAdapter.fromJson(reader)
                    if (baseTinkerId0 == null) continue
                    baseTinkerId = baseTinkerId0
                }
                2 -> {
                    changeLog = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    val enable0 = intAdapter.fromJson(reader)
                    if (enable0 == null) continue
                    enable = enable0
                    // 0x8.inv() clears bit 3, the position of enable in the constructor; a null
                    // enable reaches the continue above and leaves the bit set.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    val debugMode0 = intAdapter.fromJson(reader)
                    if (debugMode0 == null) continue
                    debugMode = debugMode0
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    val minIdentityCode0 = intAdapter.fromJson(reader)
                    if (minIdentityCode0 == null) continue
                    minIdentityCode = minIdentityCode0
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    val maxIdentityCode0 = intAdapter.fromJson(reader)
                    if (maxIdentityCode0 == null) continue
                    maxIdentityCode = maxIdentityCode0
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    val minApiLevel0 = intAdapter.fromJson(reader)
                    if (minApiLevel0 == null) continue
                    minApiLevel = minApiLevel0
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    val maxApiLevel0 = intAdapter.fromJson(reader)
                    if (maxApiLevel0 == null) continue
                    maxApiLevel = maxApiLevel0
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffe07 has every bit set except bits 3 through 8, so it matches only when all six
        // Int keys had non-null values. Example: with only enable and debugMode present, mask0 is
        // 0xffffffe7, the test fails and the reflective path runs.
        if (mask0 == 0xfffffe07.toInt()) {
            return RemoteConfig.TinkerPatchConfig(
                patchUrl = patchUrl,
                baseTinkerId = baseTinkerId,
                changeLog = changeLog,
                enable = enable,
                debugMode = debugMode,
                minIdentityCode = minIdentityCode,
                maxIdentityCode = maxIdentityCode,
                minApiLevel = minApiLevel,
                maxApiLevel = maxApiLevel
            )
        }

        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The lookup lists the nine property types, then the Int mask and Moshi's
            // DEFAULT_CONSTRUCTOR_MARKER, which is the shape of the synthetic constructor Kotlin
            // emits for a class with default parameter values.
            localConstructor = RemoteConfig.TinkerPatchConfig::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter; for every set mask bit, the constructor
        // ignores the matching 0 placeholder and uses the class default instead.
        return localConstructor.newInstance(
            patchUrl,
            baseTinkerId,
            changeLog,
            enable,
            debugMode,
            minIdentityCode,
            maxIdentityCode,
            minApiLevel,
            maxApiLevel,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteConfig.TinkerPatchConfig?) {
        // A null value throws IllegalArgumentException here; nullSafe() is needed to write
        // nullable values.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("patchUrl")
        stringAdapter.toJson(writer, value.patchUrl)
        writer.name("baseTinkerId")
        stringAdapter.toJson(writer, value.baseTinkerId)
        writer.name("changeLog")
        nullableStringAdapter.toJson(writer, value.changeLog)
        writer.name("enable")
        intAdapter.toJson(writer, value.enable)
        writer.name("debugMode")
        intAdapter.toJson(writer, value.debugMode)
        writer.name("minIdentityCode")
        intAdapter.toJson(writer, value.minIdentityCode)
        writer.name("maxIdentityCode")
        intAdapter.toJson(writer, value.maxIdentityCode)
        writer.name("minApiLevel")
        intAdapter.toJson(writer, value.minApiLevel)
        writer.name("maxApiLevel")
        intAdapter.toJson(writer, value.maxApiLevel)
        writer.endObject()
    }
}
