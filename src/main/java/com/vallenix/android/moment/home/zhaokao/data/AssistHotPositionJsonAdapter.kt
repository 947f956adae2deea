/*
 * Moshi adapter for `AssistHotPosition`. It reads the five keys in any order and skips unknown
 * keys. It then builds the object from local variables that keep their defaults for any key that
 * is missing. Scalar fields ignore JSON nulls, while the two list fields accept null. Writing
 * emits all five keys in declaration order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AssistHotPositionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssistHotPosition>() {
    /**
     * The order of these names defines the indices 0 to 4 used by `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("examId", "examName",
        "positionList", "updateTime", "topDataList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "examId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "examName")

    /**
     * `Types.newParameterizedType` builds `List<EnrollPositionInfo>` so Moshi looks up a list
     * adapter whose elements are decoded by the `EnrollPositionInfo` adapter.
     */
    private val nullableListOfEnrollPositionInfoAdapter:
            JsonAdapter<List<EnrollPositionInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            EnrollPositionInfo::class.java), emptySet(), "positionList")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "updateTime")

    /**
     * Same construction for the nested pair type, resolved through `PositionDataPair`'s own
     * adapter.
     */
    private val nullableListOfPositionDataPairAdapter:
            JsonAdapter<List<AssistHotPosition.PositionDataPair>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AssistHotPosition.PositionDataPair::class.java), emptySet(), "topDataList")

    override fun toString(): String = StringBuilder(39)
            .append("GeneratedJsonAdapter(").append("AssistHotPosition").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): AssistHotPosition {
        var examId: Int = 0
        var examName: String = ""
        // The list fields start as null, so an absent key and an explicit null give the same
        // result.
        var positionList: List<EnrollPositionInfo>? = null
        var updateTime: Long = 0L
        var topDataList: List<AssistHotPosition.PositionDataPair>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // For the three non-null fields, a JSON null triggers `continue` and keeps the
                // initial value instead of failing.
                0 -> examId = this.intAdapter.fromJson(reader) ?: continue
                1 -> examName = this.stringAdapter.fromJson(reader) ?: continue
                // Has no Elvis fallback: the list adapter's result is stored directly, so an
                // explicit null overwrites any value read earlier for this key.
                2 -> positionList = this.nullableListOfEnrollPositionInfoAdapter.fromJson(reader)
                3 -> updateTime = this.longAdapter.fromJson(reader) ?: continue
                4 -> topDataList = this.nullableListOfPositionDataPairAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned. For example,
                    // `{"examId":5,"extra":[1,2]}` yields examId 5, with updateTime 0 and both
                    // lists null.
                    reader.skipValue()
                }

            }
        }
        // `endObject` is only reached after `hasNext` returns false, so the closing brace must
        // follow the last pair.
        reader.endObject()
        return AssistHotPosition(
            examId = examId,
            examName = examName,
            positionList = positionList,
            updateTime = updateTime,
            topDataList = topDataList
                )
    }

    override fun toJson(writer: JsonWriter, value_: AssistHotPosition?) {
        // Passing null throws immediately with the message shown, before anything is written.
        val value_ = java.util.Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!

        writer.beginObject()
        writer.name("examId")
        this.intAdapter.toJson(writer, value_.examId)
        writer.name("examName")
        this.stringAdapter.toJson(writer, value_.examName)
        writer.name("positionList")
        // The nullable list value is passed to the list adapter as is, whether it is null or not.
        this.nullableListOfEnrollPositionInfoAdapter.toJson(writer, value_.positionList)
        writer.name("updateTime")
        this.longAdapter.toJson(writer, value_.updateTime)
        writer.name("topDataList")
        this.nullableListOfPositionDataPairAdapter.toJson(writer, value_.topDataList)
        writer.endObject()
    }
}
