/*
 * Moshi adapter that reads and writes SpecialIdentity as a JSON object with the keys type, icon
 * and jumpPath. fromJson matches each key against a prebuilt options table and hands the value to
 * an int or nullable-string adapter taken from the Moshi instance. It records in a bit mask
 * whether icon and jumpPath appeared. When both appeared it calls the primary constructor;
 * otherwise it calls the Kotlin default-argument constructor through reflection and keeps that
 * constructor in constructorRef.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SpecialIdentityJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialIdentity>() {
    /**
     * Key order here fixes the indexes that selectName returns: 0 is type, 1 is icon, 2 is
     * jumpPath, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "icon", "jumpPath")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    @Volatile
    private var constructorRef: Constructor<SpecialIdentity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SpecialIdentity)"

    override fun fromJson(reader: JsonReader): SpecialIdentity {
        var type: Int = 0
        var icon: String? = null
        var jumpPath: String? = null
        // Starts with all bits set; clearing a bit marks that argument as supplied by the JSON.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for type keeps the current value, 0 if it has not been read yet;
                // reading type never changes the mask.
                0 -> type = intAdapter.fromJson(reader) ?: type

                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    jumpPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

            }
        }
        reader.endObject()
        // -1 with the bits 2 and 4 cleared is -7, which means icon and jumpPath were both present.
        return if (mask == -7) {
            SpecialIdentity(
                type = type,
                icon = icon,
                jumpPath = jumpPath
            )
        } else {
            // Bits still set in the mask tell the synthetic constructor which parameters take
            // their declared defaults; the trailing null fills the DefaultConstructorMarker slot.
            val constructor = this.constructorRef ?: SpecialIdentity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            constructor.newInstance(
                type,
                icon,
                jumpPath,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SpecialIdentity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("jumpPath")
        nullableStringAdapter.toJson(writer, value.jumpPath)
        writer.endObject()
    }
}
