/*
 * Moshi adapter converting RankReportBrief to and from a JSON object. fromJson stores each of the
 * six known fields in a nullable local and skips unknown names. It then requires user and
 * substitutes zero for any missing numbers before calling the constructor. toJson writes the six
 * names in declaration order, with shareInfo written through a nullable adapter. The adapters are
 * created once from the Moshi instance, and intAdapter serves both finishCount and studyTime.
 */
package com.vallenix.android.module.jingpinban.taskrank.data

import com.vallenix.android.module.jingpinban.common.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class RankReportBriefJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<RankReportBrief>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("dayTime", "beatRatio", "finishCount", "studyTime", "user","shareInfo")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, setOf(), "dayTime")
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, setOf(), "beatRatio")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf(), "finishCount")
    private val userAdapter: JsonAdapter<User> =
        moshi.adapter(User::class.java, setOf(), "user")
    private val nullableShareInfoAdapter: JsonAdapter<RankReportBrief.ShareInfo?> =
        moshi.adapter(RankReportBrief.ShareInfo::class.java, setOf(), "shareInfo")

    override fun fromJson(reader: JsonReader): RankReportBrief {
        var dayTime: Long? = null
        var beatRatio: Float? = null
        var finishCount: Int? = null
        var studyTime: Int? = null

        var user: User? = null
        var shareInfo: RankReportBrief.ShareInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index order matches options. For the numeric fields, a null adapter result hits
            // continue and keeps the current local, so a later null never erases an earlier value.
            when (reader.selectName(this.options)) {
                0 -> dayTime = this.longAdapter.fromJson(reader) ?: continue
                1 -> beatRatio = this.floatAdapter.fromJson(reader) ?: continue
                2 -> finishCount = this.intAdapter.fromJson(reader) ?: continue
                3 -> studyTime = this.intAdapter.fromJson(reader) ?: continue
                4 -> {
                    val user1 = userAdapter.fromJson(reader)
                    // A null user with none seen before throws unexpectedNull; after a first
                    // non-null user, a repeated null key is ignored.
                    user = user1 ?: if(user == null) throw Util.unexpectedNull("user", "user", reader) else continue
                }
                // shareInfo has no continue, so an explicit null replaces any earlier value.
                5 -> shareInfo = this.nullableShareInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing user key throws missingProperty; for example, {"dayTime":5} fails here rather
        // than building a brief.
        val useNonNull = user ?: throw Util.missingProperty("user", "user", reader)
        // With no numeric keys, the result has dayTime 0, beatRatio 0f, and finishCount and
        // studyTime 0.
        return RankReportBrief(
            dayTime?: 0,
            beatRatio?: 0f,
            finishCount?: 0,
            studyTime?: 0,
            useNonNull,
            shareInfo)
    }

    override fun toJson(writer: JsonWriter, value: RankReportBrief?) {
        val nonNullValue: RankReportBrief = Objects.requireNonNull<RankReportBrief>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("dayTime")
        longAdapter.toJson(writer, nonNullValue.dayTime)
        writer.name("beatRatio")
        floatAdapter.toJson(writer, nonNullValue.beatRatio)
        writer.name("finishCount")
        intAdapter.toJson(writer, nonNullValue.finishCount)
        writer.name("studyTime")
        intAdapter.toJson(writer, nonNullValue.studyTime)
        writer.name("user")
        userAdapter.toJson(writer, nonNullValue.user)
        writer.name("shareInfo")
        nullableShareInfoAdapter.toJson(writer, nonNullValue.shareInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of GeneratedJsonAdapter(RankReportBrief).
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("RankReportBrief").append(')')
        return sb.toString()
    }

}
