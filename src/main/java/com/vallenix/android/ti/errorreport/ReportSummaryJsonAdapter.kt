/*
 * Converts ReportSummary to and from JSON with Moshi, using value adapters fetched once from the
 * Moshi instance. Reading walks the object's names, stores each known value in a local and clears
 * that property's bit in a mask. When every bit is cleared the primary constructor is called
 * directly; otherwise a reflected constructor receives the mask, so Kotlin fills the unread
 * properties with their declared defaults. Writing emits all nine properties in a fixed order and
 * rejects a null summary.
 */
package com.vallenix.android.ti.errorreport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ReportSummary>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must follow this exact order; a new property needs a name appended at the end, a
     * new branch and a new bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastUpdatedDays", "msg",
            "openWrongQuestionReport", "questionCount", "recommendWrongKeypoint",
            "stubbornWrongQuestionCount", "url", "wrongReportUpdatedTime",
            "haveWrongKeypointReportEntrance")

    /**
     * One adapter per value type is shared by every property of that type: this one serves all
     * three Int counts, and the string and boolean adapters below each serve two properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "lastUpdatedDays")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "openWrongQuestionReport")

    private val nullableRecommendWrongKeypointAdapter: JsonAdapter<RecommendWrongKeypoint?> =
            moshi.adapter(RecommendWrongKeypoint::class.java, emptySet(), "recommendWrongKeypoint")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "wrongReportUpdatedTime")

    /**
     * Holds the defaults-aware constructor after its first reflective lookup, so later partial
     * objects skip reflection; volatile so a value written by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ReportSummary>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ReportSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportSummary {
        // Locals start at placeholder values; for a property whose name never appears, the value
        // passed on is ignored by the defaults constructor because its mask bit stays set.
        var lastUpdatedDays: Int = 0
        var msg: String? = null
        var openWrongQuestionReport: Boolean = false
        var questionCount: Int = 0
        var recommendWrongKeypoint: RecommendWrongKeypoint? = null
        var stubbornWrongQuestionCount: Int = 0
        var url: String? = null
        var wrongReportUpdatedTime: Long = 0L
        var haveWrongKeypointReportEntrance: Boolean = false
        // A bit still set marks a property that was not read and keeps the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for any name not listed, which
            // is then skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // For non-null properties the bit is cleared only when the adapter returns a
                // value; a null result keeps the placeholder and the bit, so the declared default
                // applies.
                0 -> intAdapter.fromJson(reader)?.let {
                    lastUpdatedDays = it
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> booleanAdapter.fromJson(reader)?.let {
                    openWrongQuestionReport = it
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> intAdapter.fromJson(reader)?.let {
                    questionCount = it
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    recommendWrongKeypoint =
                            nullableRecommendWrongKeypointAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> intAdapter.fromJson(reader)?.let {
                    stubbornWrongQuestionCount = it
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> longAdapter.fromJson(reader)?.let {
                    wrongReportUpdatedTime = it
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> booleanAdapter.fromJson(reader)?.let {
                    haveWrongKeypointReportEntrance = it
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -512 has every bit set except the low nine, meaning all nine properties were read; if
        // msg was absent, its bit 0x2 stays set, mask0 is -510 and the reflected path is taken.
        if (mask0 == -512) {
            return ReportSummary(
                    lastUpdatedDays = lastUpdatedDays,
                    msg = msg,
                    openWrongQuestionReport = openWrongQuestionReport,
                    questionCount = questionCount,
                    recommendWrongKeypoint = recommendWrongKeypoint,
                    stubbornWrongQuestionCount = stubbornWrongQuestionCount,
                    url = url,
                    wrongReportUpdatedTime = wrongReportUpdatedTime,
                    haveWrongKeypointReportEntrance = haveWrongKeypointReportEntrance
            )
        }
        // Kotlin's synthetic constructor takes the nine properties, then the Int mask, then a
        // marker parameter that only tells it apart from other overloads.
        val localConstructor: Constructor<ReportSummary> = this.constructorRef
                ?: ReportSummary::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                        Boolean::class.java, Int::class.java, RecommendWrongKeypoint::class.java,
                        Int::class.java, String::class.java, Long::class.java, Boolean::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // null fills the marker slot; each property whose mask bit is still set gets its declared
        // default instead of the passed value.
        return localConstructor.newInstance(lastUpdatedDays, msg, openWrongQuestionReport, questionCount,
                recommendWrongKeypoint, stubbornWrongQuestionCount, url, wrongReportUpdatedTime,
                haveWrongKeypointReportEntrance, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ReportSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property gets its name written, nullable ones included; how a null msg, url or
        // recommendWrongKeypoint appears depends on the writer's null handling.
        writer.beginObject()
        writer.name("lastUpdatedDays")
        intAdapter.toJson(writer, value_.lastUpdatedDays)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("openWrongQuestionReport")
        booleanAdapter.toJson(writer, value_.openWrongQuestionReport)
        writer.name("questionCount")
        intAdapter.toJson(writer, value_.questionCount)
        writer.name("recommendWrongKeypoint")
        nullableRecommendWrongKeypointAdapter.toJson(writer, value_.recommendWrongKeypoint)
        writer.name("stubbornWrongQuestionCount")
        intAdapter.toJson(writer, value_.stubbornWrongQuestionCount)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("wrongReportUpdatedTime")
        longAdapter.toJson(writer, value_.wrongReportUpdatedTime)
        writer.name("haveWrongKeypointReportEntrance")
        booleanAdapter.toJson(writer, value_.haveWrongKeypointReportEntrance)
        writer.endObject()
    }
}
