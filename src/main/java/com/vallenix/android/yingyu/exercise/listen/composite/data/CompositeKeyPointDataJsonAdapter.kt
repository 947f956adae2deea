/*
 * Reads and writes CompositeKeyPointData as a flat JSON object with six fixed keys. The reader
 * tracks which keys were actually read in a bit mask. When all six are present, it calls the
 * constructor directly. Otherwise, it calls the data class's defaults constructor through
 * reflection, which fills in the missing properties. localExpanded is never read or written.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiUtil

class CompositeKeyPointDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompositeKeyPointData>() {
    /**
     * Cached on first use; a race at worst looks the constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<CompositeKeyPointData>? = null

    /**
     * The key order matters: selectName returns these positions, and they match the cases 0 to 5
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon",
            "answerCount", "count", "hasChild")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * A single Int adapter serves both answerCount and count, and nullableStringAdapter serves
     * both name and icon.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
            "answerCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE,
            emptySet(), "hasChild")

    override fun toString(): String = "GeneratedJsonAdapter(CompositeKeyPointData)"

    override fun fromJson(reader: JsonReader): CompositeKeyPointData {
        var id: Long = 0
        var name: String? = null
        var icon: String? = null
        var answerCount: Int = 0
        var count: Int = 0
        var hasChild: Boolean = false
        // A bit is cleared once its property has been read; set bits take the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // A JSON null for a non-null property is skipped, so its bit stays set and the
                // Kotlin default is used instead.
                id = longAdapter.fromJson(reader) ?: continue
                mask0 = mask0 and 0x1.inv()
            }
            1 -> {
                name = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x2.inv()
            }
            2 -> {
                icon = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x4.inv()
            }
            3 -> {
                answerCount = intAdapter.fromJson(reader) ?: continue
                mask0 = mask0 and 0x8.inv()
            }
            4 -> {
                count = intAdapter.fromJson(reader) ?: continue
                mask0 = mask0 and 0x10.inv()
            }
            5 -> {
                hasChild = booleanAdapter.fromJson(reader) ?: continue
                mask0 = mask0 and 0x20.inv()
            }
            -1 -> {
                // Unknown keys are skipped together with their values.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // -64 is -1 with the six low bits (0x3F) cleared, meaning every key was read.
        if (mask0 == -64) {
            // All six properties were present.
            return CompositeKeyPointData(id = id, name = name, icon = icon, answerCount = answerCount,
                    count = count, hasChild = hasChild)
        }
        // The parameters are the seven properties, the int mask and the marker, in that order.
        val localConstructor: Constructor<CompositeKeyPointData> = this.constructorRef
                ?: CompositeKeyPointData::class.java.getDeclaredConstructor(java.lang.Long.TYPE,
                        String::class.java, String::class.java, Integer.TYPE, Integer.TYPE,
                        java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, Integer.TYPE,
                        MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: with only id and name read, the mask is -4, so icon becomes "" rather than the
        // local null, and the counts become 0. An explicit "name": null still stays null.
        // localExpanded's bit 0x40 is never cleared, so its default is used.
        return localConstructor.newInstance(id, name, icon, answerCount, count, hasChild, false,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CompositeKeyPointData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in fixed order, so localExpanded does not survive a round trip.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("answerCount")
        intAdapter.toJson(writer, value.answerCount)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("hasChild")
        booleanAdapter.toJson(writer, value.hasChild)
        writer.endObject()
    }
}
