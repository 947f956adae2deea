/*
 * Reads and writes UserStudyDataDetail as a JSON object with ten fixed keys, using Moshi adapters
 * that each adapter instance resolves once per field type. fromJson gathers values into locals and
 * uses a bitmask to record which of five fields were present: quiz, userStudyAwardEntry,
 * userStudyEventStats, userStudyTimeStat and weekStudyTime. When all five were read it calls the
 * primary constructor directly. Otherwise it calls the Kotlin defaults constructor through
 * reflection, caching that constructor in a field after the first lookup. toJson writes every key
 * in options order, including keys whose values are null.
 */
package com.vallenix.android.ti.learndata

import com.vallenix.android.business.common.model.Quiz
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class UserStudyDataDetailJsonAdapter(moshi: Moshi) : JsonAdapter<UserStudyDataDetail>() {

    /**
     * Key order here fixes the indices that selectName returns in fromJson, so adding or
     * reordering a name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "leaveDay", "quiz", "rank", "studyTime",
            "totalStudyDays", "userStudyAwardEntry", "userStudyEventStats",
            "userStudyTimeStat", "userTimeHint", "weekStudyTime"
        )

    /**
     * One String adapter serves leaveDay, rank and userTimeHint; the trailing name only labels
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "leaveDay")

    private val nullableQuizAdapter: JsonAdapter<Quiz?> =
        moshi.adapter(Quiz::class.java, emptySet(), "quiz")

    /**
     * Shared by studyTime and weekStudyTime, resolved for the primitive long type.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "studyTime")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalStudyDays")

    private val nullableUserStudyAwardEntryAdapter: JsonAdapter<UserStudyAwardEntry?> =
        moshi.adapter(UserStudyAwardEntry::class.java, emptySet(), "userStudyAwardEntry")

    private val nullableListOfUserStudyEventStatsAdapter:
            JsonAdapter<List<UserStudyEventStats>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserStudyEventStats::class.java),
            emptySet(), "userStudyEventStats"
        )

    private val nullableUserStudyTimeStatAdapter: JsonAdapter<UserStudyTimeStat?> =
        moshi.adapter(UserStudyTimeStat::class.java, emptySet(), "userStudyTimeStat")

    @Volatile
    private var constructorRef: Constructor<UserStudyDataDetail>? = null

    override fun fromJson(reader: JsonReader): UserStudyDataDetail {
        // String locals start non-null so the later !! assertions hold: a JSON null for leaveDay,
        // rank or userTimeHint hits ?: continue and leaves the initial value in place.
        var leaveDay: String? = ""
        var quiz: Quiz? = null
        var rank: String? = ""
        var studyTime = 0L
        var totalStudyDays = 0
        var userStudyAwardEntry: UserStudyAwardEntry? = null
        var userStudyEventStats: List<UserStudyEventStats>? = null
        var userStudyTimeStat: UserStudyTimeStat? = null
        var userTimeHint: String? = ""
        var weekStudyTime = 0L

        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // key, whose name and value are then both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> leaveDay = stringAdapter.fromJson(reader) ?: continue
                1 -> {
                    // Nullable fields clear their bit even when the JSON value is null, so an
                    // explicit null overrides the constructor default; the bit is 2 because quiz
                    // is parameter index 1.
                    quiz = nullableQuizAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> rank = stringAdapter.fromJson(reader) ?: continue
                3 -> studyTime = longAdapter.fromJson(reader) ?: continue
                4 -> totalStudyDays = intAdapter.fromJson(reader) ?: continue
                5 -> {
                    userStudyAwardEntry = nullableUserStudyAwardEntryAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    userStudyEventStats = nullableListOfUserStudyEventStatsAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    userStudyTimeStat = nullableUserStudyTimeStatAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> userTimeHint = stringAdapter.fromJson(reader) ?: continue
                9 -> {
                    // The mask bit is cleared only after a non-null value, since continue skips
                    // the line below.
                    weekStudyTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffd1d is -1 with bits 1, 5, 6, 7 and 9 cleared (2 + 32 + 64 + 128 + 512 = 0x2e2),
        // meaning all five tracked fields were read; only then is the primary constructor called
        // directly.
        return if (mask0 == 0xfffffd1d.toInt()) {
            UserStudyDataDetail(
                leaveDay!!, quiz, rank!!, studyTime, totalStudyDays,
                userStudyAwardEntry, userStudyEventStats, userStudyTimeStat,
                userTimeHint!!, weekStudyTime
            )
        } else {
            // Parameter types list the ten fields, then the Int mask, then
            // DefaultConstructorMarker. That constructor substitutes its own default for each
            // parameter whose mask bit is still set, and the marker is passed as null.
            val localConstructorRef = this.constructorRef
                ?: UserStudyDataDetail::class.java.getDeclaredConstructor(
                    String::class.java, Quiz::class.java, String::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    UserStudyAwardEntry::class.java, List::class.java,
                    UserStudyTimeStat::class.java, String::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            localConstructorRef.newInstance(
                leaveDay, quiz, rank, studyTime, totalStudyDays,
                userStudyAwardEntry, userStudyEventStats, userStudyTimeStat,
                userTimeHint, weekStudyTime, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserStudyDataDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to their nullable adapters rather than omitted.
        writer.beginObject()
        writer.name("leaveDay")
        stringAdapter.toJson(writer, value_.leaveDay)
        writer.name("quiz")
        nullableQuizAdapter.toJson(writer, value_.quiz)
        writer.name("rank")
        stringAdapter.toJson(writer, value_.rank)
        writer.name("studyTime")
        longAdapter.toJson(writer, value_.studyTime)
        writer.name("totalStudyDays")
        intAdapter.toJson(writer, value_.totalStudyDays)
        writer.name("userStudyAwardEntry")
        nullableUserStudyAwardEntryAdapter.toJson(writer, value_.userStudyAwardEntry)
        writer.name("userStudyEventStats")
        nullableListOfUserStudyEventStatsAdapter.toJson(writer, value_.userStudyEventStats)
        writer.name("userStudyTimeStat")
        nullableUserStudyTimeStatAdapter.toJson(writer, value_.userStudyTimeStat)
        writer.name("userTimeHint")
        stringAdapter.toJson(writer, value_.userTimeHint)
        writer.name("weekStudyTime")
        longAdapter.toJson(writer, value_.weekStudyTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserStudyDataDetail)"
    }
}
