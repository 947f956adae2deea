/*
 * Reads and writes ExerciseRankInfo.Rank as a JSON object with Moshi, using the same pattern as
 * the outer adapter. fromJson matches keys against options, reads each value through a delegate
 * adapter built from the Moshi instance, and clears a bit in mask0 for each defaulted property it
 * sees. When every defaulted property was present it calls the primary constructor. Otherwise it
 * calls the reflected synthetic defaults constructor, which is cached in constructorRef. toJson
 * emits all four properties in declaration order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class ExerciseRankInfo_RankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExerciseRankInfo.Rank>() {
    /**
     * Indexes map to the when branches: 0 rank, 1 correctRatio, 2 exerciseTime, 3 userInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank","correctRatio","exerciseTime","userInfo")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "rank")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(), "correctRatio")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "exerciseTime")

    private val nullableUserInfoAdapter: JsonAdapter<ExerciseRankInfo.UserInfo?> =
        moshi.adapter<ExerciseRankInfo.UserInfo?>(ExerciseRankInfo.UserInfo::class.java, emptySet(), "userInfo")

    /**
     * Filled on the first fromJson call that takes the defaults path; Volatile publishes the
     * cached constructor to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ExerciseRankInfo.Rank>? = null

    override fun fromJson(reader: JsonReader): ExerciseRankInfo.Rank {
        var rank: Int? = 0
        var correctRatio: Float? = 0.0f
        var exerciseTime: Long? = 0L
        var userInfo: ExerciseRankInfo.UserInfo? = null
        // Bit 1 is correctRatio, bit 2 exerciseTime, bit 3 userInfo; rank has no default, so bit 0
        // at its position is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              -1 -> {
                // Keys not listed in options are skipped along with their values.
                reader.skipName()
                reader.skipValue()
              }
              0 -> {
                // A JSON null skips the assignment, leaving rank at its starting value.
                rank = intAdapter.fromJson(reader) ?: continue
              }
              1 -> {
                correctRatio = floatAdapter.fromJson(reader) ?: continue
                mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                // A JSON null skips the assignment and keeps bit 2 set, so the default 0L is used;
                // correctRatio above behaves the same way.
                exerciseTime = longAdapter.fromJson(reader) ?: continue
                mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                // An explicit JSON null clears bit 3 and passes null on.
                userInfo = nullableUserInfoAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
              }
            }
        }
        reader.endObject()
        // 0xfffffff1 has bits 1 to 3 cleared and bit 0 still set. Example:
        // {"rank":2,"correctRatio":0.5} gives 0xfffffff3, so the defaults constructor fills
        // exerciseTime with 0L and userInfo with null.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExerciseRankInfo.Rank(
                rank = rank!!,
                correctRatio = correctRatio!!,
                exerciseTime = exerciseTime!!,
                userInfo = userInfo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ExerciseRankInfo.Rank> = this.constructorRef ?:
                ExerciseRankInfo.Rank::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                ExerciseRankInfo.UserInfo::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow parameter order, then the mask, then null for the marker parameter.
            return localConstructor.newInstance(
                rank,
                correctRatio,
                exerciseTime,
                userInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExerciseRankInfo.Rank?) {
        // Throws on null; nullSafe() wraps this adapter to accept null values.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("correctRatio")
        floatAdapter.toJson(writer, value_.correctRatio)
        writer.name("exerciseTime")
        longAdapter.toJson(writer, value_.exerciseTime)
        writer.name("userInfo")
        nullableUserInfoAdapter.toJson(writer, value_.userInfo)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 characters of prefix, 21 of class name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ExerciseRankInfo.Rank").append(')')
    }
}
