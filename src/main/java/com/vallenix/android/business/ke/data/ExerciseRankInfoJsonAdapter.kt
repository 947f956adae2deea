/*
 * Reads and writes ExerciseRankInfo as a JSON object with Moshi. fromJson matches each key against
 * options and hands its value to a delegate adapter taken from the Moshi instance at construction.
 * It records in mask0 which defaulted properties were present. It then calls the primary
 * constructor when all of them were present, or otherwise the Kotlin synthetic defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes the four properties
 * in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class ExerciseRankInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExerciseRankInfo>() {
    /**
     * Indexes match the when branches in fromJson (0 avgCorrectRatio, 1 userCount, 2 rank, 3
     * ranks), so reordering these names means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avgCorrectRatio","userCount","rank","ranks")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(), "avgCorrectRatio")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "userCount")

    private val nullableRankAdapter: JsonAdapter<ExerciseRankInfo.Rank?> =
        moshi.adapter<ExerciseRankInfo.Rank?>(ExerciseRankInfo.Rank::class.java, emptySet(), "rank")

    private val listOfRankAdapter: JsonAdapter<List<ExerciseRankInfo.Rank>> =
        moshi.adapter<List<ExerciseRankInfo.Rank>>(JsonTypes.newParameterizedType(List::class.java, ExerciseRankInfo.Rank::class.java), emptySet(), "ranks")

    /**
     * Looked up on first use of the defaults path and reused after that; Volatile makes the cached
     * value visible across threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExerciseRankInfo>? = null

    override fun fromJson(reader: JsonReader): ExerciseRankInfo {
        var avgCorrectRatio: Float? = 0.0f
        var userCount: Int? = 0
        var rank: ExerciseRankInfo.Rank? = null
        var ranks: List<ExerciseRankInfo.Rank>? = null
        // Bits stand for parameters with defaults: bit 0 avgCorrectRatio, bit 1 userCount, bit 2
        // rank; a set bit tells the synthetic constructor to use the default, and reading a
        // property clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              -1 -> {
                // Unknown keys are dropped together with their values.
                reader.skipName()
                reader.skipValue()
              }
              0 -> {
                // A JSON null skips the assignment and leaves bit 0 set, so the default 0f is
                // used; userCount below works the same way.
                avgCorrectRatio = floatAdapter.fromJson(reader) ?: continue
                mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                userCount = intAdapter.fromJson(reader) ?: continue
                mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                // An explicit JSON null still counts as present: the bit is cleared and rank stays
                // null.
                rank = nullableRankAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                // ranks has no default and so no mask bit; a JSON null keeps a value read from an
                // earlier duplicate key, or else fails.
                ranks = listOfRankAdapter.fromJson(reader) ?: ranks ?: throw DefaultConstructorMarkerHolder.unexpectedNull("ranks", "ranks", reader)
              }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 2 are all cleared. Example: {"userCount":5,"ranks":[]} leaves
        // mask0 at 0xfffffffa, so the defaults constructor supplies 0f for avgCorrectRatio and
        // null for rank.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExerciseRankInfo(
                avgCorrectRatio = avgCorrectRatio!!,
                userCount = userCount!!,
                rank = rank,
                ranks = ranks ?: throw DefaultConstructorMarkerHolder.missingProperty("ranks", "ranks", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ExerciseRankInfo> = this.constructorRef ?:
                ExerciseRankInfo::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, ExerciseRankInfo.Rank::class.java, List::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null in the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                avgCorrectRatio,
                userCount,
                rank,
                ranks ?: throw DefaultConstructorMarkerHolder.missingProperty("ranks", "ranks", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExerciseRankInfo?) {
        // A null value throws here; callers that need null support wrap this adapter with
        // nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("avgCorrectRatio")
        floatAdapter.toJson(writer, value_.avgCorrectRatio)
        writer.name("userCount")
        intAdapter.toJson(writer, value_.userCount)
        writer.name("rank")
        nullableRankAdapter.toJson(writer, value_.rank)
        writer.name("ranks")
        listOfRankAdapter.toJson(writer, value_.ranks)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 characters of prefix, 16 of class name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ExerciseRankInfo").append(')')
    }
}
