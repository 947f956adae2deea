/*
 * Generic Moshi adapter for RankDetail, where the single entry type T is supplied at construction
 * as types[0] and drives both the currentUserRank adapter and the List<T> adapter. fromJson reads
 * fields into locals and records in mask0 which parameters with defaults were found. When both
 * were present it calls the plain constructor; otherwise it calls the Kotlin default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes all five names,
 * nulls included.
 */
package com.vallenix.android.module.jingpinban.taskrank.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import java.util.Objects

class RankDetailJsonAdapter<T : RankData> constructor(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<RankDetail<T>>() {
    init {
        // RankDetail has one type variable, so exactly one Type is accepted and any other count
        // fails at construction.
        if (types.size != 1) {
            throw IllegalArgumentException(
                "TypeVariable mismatch: Expecting 1 type for generic type " +
                        "variables [T], but received ${types.size}"
            )
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "currentUserRank", "hint", "beatRatio", "userRanks")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "title")
    private val nullableTRankDataAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], setOf(), "currentUserRank")
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, setOf(), "beatRatio")
    /**
     * userRanks is read as a parameterized List of types[0], so each element goes through the same
     * adapter Moshi picks for T.
     */
    private val nullableListOfTRankDataAdapter: JsonAdapter<List<T>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, types[0]),
            setOf(),
            "userRanks"
        )

    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads may each
     * look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RankDetail<T>>? = null

    override fun fromJson(reader: JsonReader): RankDetail<T> {
        var title: String? = null
        var currentUserRank: T? = null
        var hint: String? = null
        var beatRatio: Float = 0f
        var userRanks: List<T>? = null
        // Every bit starts set, which means "use the default"; bit 3 (0x8) stands for beatRatio
        // and bit 4 (0x10) for userRanks, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> currentUserRank = this.nullableTRankDataAdapter.fromJson(reader)
                2 -> hint = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    // A null beatRatio hits continue, so its bit stays set and the default 0f is
                    // used; an explicit null userRanks still clears bit 4 and stays null.
                    beatRatio = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    userRanks = this.nullableListOfTRankDataAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -25: both beatRatio and userRanks were read, no defaults needed
        return if (mask0 == -25) {
            RankDetail(title, currentUserRank, hint, beatRatio, userRanks)
        } else {
            // Example: with only beatRatio present, mask0 is -1 and not 8, which is -9; bit 4
            // remains set, so the synthetic constructor substitutes emptyList() for userRanks. The
            // extra int and marker parameters match that constructor's signature, and the marker
            // is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RankDetail<T>> =
                this.constructorRef ?: (RankDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    RankData::class.java,
                    String::class.java,
                    Float::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<RankDetail<T>>).also { this.constructorRef = it }
            localConstructor.newInstance(
                title, currentUserRank, hint, beatRatio, userRanks, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RankDetail<T>?) {
        Objects.requireNonNull<RankDetail<T>>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values."
        ).let {
            writer.beginObject()
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, it.title)
            writer.name("currentUserRank")
            this.nullableTRankDataAdapter.toJson(writer, it.currentUserRank)
            writer.name("hint")
            this.nullableStringAdapter.toJson(writer, it.hint)
            writer.name("beatRatio")
            this.floatAdapter.toJson(writer, it.beatRatio)
            writer.name("userRanks")
            this.nullableListOfTRankDataAdapter.toJson(writer, it.userRanks)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(").append("RankDetail").append(')')
        return sb.toString()
    }
}
