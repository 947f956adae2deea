/*
 * Moshi adapter that turns a JSON object into a RankDailyData and back. fromJson walks the object
 * once, storing each known field in a nullable local and skipping unknown names. It then fills in
 * defaults and calls the constructor, and only user is required. toJson writes the same five names
 * in a fixed order. The options and the adapter fields are built once from the Moshi instance and
 * shared by both directions; intAdapter serves coreFinishCount, finishCount and rank alike.
 */
package com.vallenix.android.module.jingpinban.taskrank.data

import com.vallenix.android.module.jingpinban.common.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class RankDailyDataJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<RankDailyData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("coreFinishCount", "finishCount", "rank", "user", "studyTime")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            setOf(),
            "coreFinishCount"
        )
    private val userAdapter: JsonAdapter<User> =
        moshi.adapter(User::class.java, setOf(), "user")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, setOf(), "studyTime")

    override fun fromJson(reader: JsonReader): RankDailyData {
        var finishCount: Int? = null
        var coreFinishCount: Int? = null
        var user: User? = null
        var studyTime: Long? = null
        var rank: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for an unknown name. A
            // null result from a value adapter hits continue, which moves on to the next field and
            // leaves the local as it was.
            when (reader.selectName(this.options)) {
                0 -> coreFinishCount = this.intAdapter.fromJson(reader) ?: continue
                1 -> finishCount = this.intAdapter.fromJson(reader) ?: continue
                2 -> rank = this.intAdapter.fromJson(reader) ?: continue
                3 -> {
                    val unboxedUser = userAdapter.fromJson(reader)
                    // A null user is an error only if no earlier user key has been seen; with a
                    // duplicate key, a later null keeps the first value.
                    user =
                        if (unboxedUser != null) unboxedUser else if (user == null) throw Util.unexpectedNull(
                            "user", "user", reader
                        ) else continue
                }
                4 -> studyTime = this.longAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing or null rank, coreFinishCount, finishCount or studyTime falls back to zero,
        // while a missing user throws missingProperty.
        if (rank == null) {
            rank = 0
        }
        val userNonNull =
            user ?: throw Util.missingProperty("user", "user", reader)
        if( coreFinishCount == null) {
            coreFinishCount = 0
        }
        if(finishCount == null) {
            finishCount = 0
        }
        if(studyTime == null) {
            studyTime = 0L
        }
        return RankDailyData(
            coreFinishCount,
            finishCount,
            rank, userNonNull, studyTime
        )
    }

    override fun toJson(writer: JsonWriter, value: RankDailyData?) {
        val nonNullValue: RankDailyData = Objects.requireNonNull<RankDailyData>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("coreFinishCount")
        intAdapter.toJson(writer, nonNullValue.coreFinishCount)
        writer.name("finishCount")
        intAdapter.toJson(writer, nonNullValue.finishCount)
        writer.name("rank")
        intAdapter.toJson(writer, nonNullValue.rank)
        writer.name("user")
        userAdapter.toJson(writer, nonNullValue.user)
        writer.name("studyTime")
        longAdapter.toJson(writer, nonNullValue.studyTime)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length of GeneratedJsonAdapter(RankDailyData).
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("RankDailyData").append(')')
        return sb.toString()
    }


}
