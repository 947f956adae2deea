/*
 * Converts `EpisodeExtraInfo` to and from JSON through its single key "isInFavorites". While
 * parsing, a bitmask records which constructor parameters were read. If every field was read, the
 * constructor is called directly. Otherwise the Kotlin default-arguments constructor is looked up
 * once by reflection, cached in a volatile field, and invoked with the mask so unread fields get
 * their declared defaults.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor

class EpisodeExtraInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeExtraInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isInFavorites")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isFavorite")
    @Volatile
    private var constructorRef: Constructor<EpisodeExtraInfo>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(EpisodeExtraInfo)"

    public override fun fromJson(reader: JsonReader): EpisodeExtraInfo {
        reader.beginObject()
        var isFavorite: Boolean? = false
        // All bits set means every parameter still uses its default; clearing bit 0 gives -2,
        // which marks `isFavorite` as read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than "isInFavorites" are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null jumps to `continue` before the assignment and the mask update,
                    // so a null value leaves the bit set and the declared default applies.
                    isFavorite = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // All fields read: call the constructor directly; otherwise let the default-arguments constructor fill the rest
        if (mask0 == -2) {
            return EpisodeExtraInfo(
                isFavorite = isFavorite!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<EpisodeExtraInfo>? = this.constructorRef
            if (localConstructor == null) {
                // The looked-up signature is the value, the int mask and the default-constructor
                // marker; the mask tells it which parameters to replace with defaults.
                localConstructor = EpisodeExtraInfo::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                isFavorite,
                mask0,
                null,
            )
        }
    }

    @Suppress("NAME_SHADOWING")
    public override fun toJson(writer: s88, value: EpisodeExtraInfo?) {
        // A null value throws; nullable values must go through a `nullSafe()` wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isInFavorites")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.endObject()
    }
}
