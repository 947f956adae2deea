/*
 * Converts OfflineConfig.SeatConfig to and from a JSON object with the keys enable, openTime,
 * closeTime and selectedSeat. Each value goes through a per-type adapter taken from the Moshi
 * instance. fromJson records in a bitmask which keys it filled. When all four are present it calls
 * the plain constructor; otherwise it uses a reflected constructor that takes the mask and is
 * cached after the first lookup.
 */
package com.vallenix.android.ke.my.detail.offline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class OfflineConfig_SeatConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfflineConfig.SeatConfig>() {

    /**
     * Key order fixes what selectName returns: 0 enable, 1 openTime, 2 closeTime, 3 selectedSeat,
     * and -1 for any other key, which is skipped along with its value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enable", "openTime", "closeTime", "selectedSeat")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enable")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "openTime")

    private val nullableSelectedSeatAdapter: JsonAdapter<OfflineConfig.SelectedSeat?> =
        moshi.adapter(OfflineConfig.SelectedSeat::class.java, emptySet(), "selectedSeat")

    /**
     * Filled on the first partial read, so later partial reads reuse it; Volatile lets other
     * threads see the cached constructor.
     */
    @Volatile
    private var constructorRef:
        Constructor<OfflineConfig.SeatConfig>? =
        null

    /**
     * The capacity of 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OfflineConfig.SeatConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineConfig.SeatConfig {
        var enable: Boolean = false
        var openTime: Long = 0L
        var closeTime: Long = 0L
        var selectedSeat: OfflineConfig.SelectedSeat? = null
        // All bits start set, and each key read clears its own bit (1, 2, 4, 8); when an adapter
        // returns null, continue skips the clear, so that bit stays set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value is skipped and the default is kept
                    enable =
                        booleanAdapter.fromJson(reader) ?: continue
                    mask = mask and 1.inv()
                }
                1 -> {
                    openTime =
                        longAdapter.fromJson(reader) ?: continue
                    mask = mask and 2.inv()
                }
                2 -> {
                    closeTime =
                        longAdapter.fromJson(reader) ?: continue
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A null is stored here and the bit is still cleared, so an explicit null
                    // counts as present.
                    selectedSeat = nullableSelectedSeatAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 has the low four bits clear; reading only enable and openTime leaves -4, so this
        // test fails.
        if (mask == -16) {
            @Suppress("UNCHECKED_CAST")
            return OfflineConfig.SeatConfig(
                enable = enable,
                openTime = openTime,
                closeTime = closeTime,
                selectedSeat = selectedSeat,
            )
        }
        // The extra Int carries the mask, and the marker selects Kotlin's default-argument
        // constructor, which fills each parameter whose bit is still set from its declared
        // default.
        @Suppress("LocalVariableName")
        val localConstructor: Constructor<OfflineConfig.SeatConfig> = this.constructorRef ?:
            OfflineConfig.SeatConfig::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                OfflineConfig.SelectedSeat::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            enable,
            openTime,
            closeTime,
            selectedSeat,
            mask,
            null,
        )
    }

    /**
     * All four keys are always written; how a null selectedSeat appears is left to the nullable
     * adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineConfig.SeatConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value_.enable)
        writer.name("openTime")
        longAdapter.toJson(writer, value_.openTime)
        writer.name("closeTime")
        longAdapter.toJson(writer, value_.closeTime)
        writer.name("selectedSeat")
        nullableSelectedSeatAdapter.toJson(writer, value_.selectedSeat)
        writer.endObject()
    }
}
