/*
 * Converts OfflineConfig.SelectedSeat to and from a JSON object with the integer keys id and
 * seatId, both handled by one Int adapter. fromJson tracks the keys it read in a bitmask and
 * builds the object directly when both are present. Otherwise it calls a cached reflected
 * constructor that takes the mask.
 */
package com.vallenix.android.ke.my.detail.offline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class OfflineConfig_SelectedSeatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfflineConfig.SelectedSeat>() {

    /**
     * selectName yields 0 for id, 1 for seatId and -1 for any other key, which is skipped with its
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "seatId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef:
        Constructor<OfflineConfig.SelectedSeat>? =
        null

    /**
     * The capacity of 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OfflineConfig.SelectedSeat").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineConfig.SelectedSeat {
        var id: Int = 0
        var seatId: Int = 0
        // Bit 1 marks id and bit 2 marks seatId; a null result skips the clear through continue.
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
                    id = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 1.inv()
                }
                1 -> {
                    seatId =
                        intAdapter.fromJson(reader) ?: continue
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 has both low bits clear; reading only id leaves -2, so the reflected path runs with
        // seatId's bit set and its default applied.
        if (mask == -4) {
            @Suppress("UNCHECKED_CAST")
            return OfflineConfig.SelectedSeat(
                id = id,
                seatId = seatId,
            )
        }
        @Suppress("LocalVariableName")
        val localConstructor: Constructor<OfflineConfig.SelectedSeat> = this.constructorRef ?:
            OfflineConfig.SelectedSeat::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            seatId,
            mask,
            null,
        )
    }

    /**
     * Throws on null, otherwise writes id and then seatId.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineConfig.SelectedSeat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("seatId")
        intAdapter.toJson(writer, value_.seatId)
        writer.endObject()
    }
}
