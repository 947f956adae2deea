/*
 * Converts RankTotalData to and from JSON objects with Moshi, using one adapter per field type
 * taken from the Moshi instance at construction. fromJson loops over the object's names and
 * gathers field values in locals, then builds the result once the object ends. Fields may
 * therefore come in any order, and a later duplicate overwrites an earlier one. toJson writes all
 * five fields in declaration order.
 */
package com.vallenix.android.module.jingpinban.taskrank.data

import com.vallenix.android.module.jingpinban.common.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RankTotalDataJsonAdapter(moshi: Moshi) : JsonAdapter<RankTotalData>() {
    /**
     * Positions in this list are the numbers matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "coreFinishRatio",
            "finishRatio",
            "rank",
            "user",
            "studyTime")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "coreFinishRatio")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "studyTime")

    override fun toString(): String {
        return StringBuilder(35).run {
            append("GeneratedJsonAdapter(").append("RankTotalData").append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): RankTotalData {

        // Missing numeric fields fall back to zero: for {"rank":3,"user":{...}} the result has
        // both ratios 0.0, studyTime 0 and rank 3.
        var coreFinishRatio = 0.0F
        var finishRatio = 0.0F
        var rank: Int? = null
        var user: User? = null
        var studyTime: Long = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    coreFinishRatio = floatAdapter.fromJson(reader) ?: coreFinishRatio
                }
                1 -> {
                    finishRatio = floatAdapter.fromJson(reader) ?: finishRatio
                }
                2 -> {
                    // Like the other numeric fields, a JSON null keeps the previous value rather
                    // than failing.
                    rank = intAdapter.fromJson(reader) ?: rank
                }
                3 -> {
                    // A null value keeps an earlier user; it only fails when none was read yet.
                    user = userAdapter.fromJson(reader) ?: user ?: throw Util.unexpectedNull("user", "user",
                            reader)
                }
                4 -> {
                    studyTime = longAdapter.fromJson(reader) ?: studyTime
                }
            }
        }
        reader.endObject()
        return RankTotalData(coreFinishRatio = coreFinishRatio,
                finishRatio = finishRatio,
                rank = rank ?: 0,
                user = user ?: throw Util.missingProperty("user", "user", reader),
                studyTime = studyTime)
    }

    override fun toJson(writer: JsonWriter, rankTotalData: RankTotalData?) {
        // Null input is rejected; wrap the adapter with nullSafe to write null.
        if (rankTotalData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coreFinishRatio")
        floatAdapter.toJson(writer, rankTotalData.coreFinishRatio)
        writer.name("finishRatio")
        floatAdapter.toJson(writer, rankTotalData.finishRatio)
        writer.name("rank")
        intAdapter.toJson(writer, rankTotalData.rank)
        writer.name("user")
        userAdapter.toJson(writer, rankTotalData.user)
        writer.name("studyTime")
        longAdapter.toJson(writer, rankTotalData.studyTime)
        writer.endObject()
    }
}
