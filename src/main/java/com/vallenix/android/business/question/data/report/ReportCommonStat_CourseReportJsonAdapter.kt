/*
 * Converts a course report between JSON and Kotlin through Moshi. The report nests answer
 * statistics, key-point details and capacity trends. Each nested part goes to an adapter obtained
 * from the same Moshi instance, including List adapters built with newParameterizedType. Three
 * fields are strict: mixType, courseStat and details must appear with a non-null value, or
 * fromJson throws. The strings default to empty, and only capacityTrendVOS may stay null.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

class ReportCommonStat_CourseReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportCommonStat.CourseReport>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tikuPrefix", "courseName",
            "mixType", "courseStat", "details", "capacityTrendVOS")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "tikuPrefix")


    private val mixTypeAdapter: JsonAdapter<ReportCommonStat.MixType> =
            moshi.adapter(ReportCommonStat.MixType::class.java, emptySet(), "mixType")


    private val answerStatisticsAdapter: JsonAdapter<ReportCommonStat.AnswerStatistics> =
            moshi.adapter(ReportCommonStat.AnswerStatistics::class.java, emptySet(), "courseStat")


    /**
     * The parameterized type List<KeyPointItem> makes Moshi supply a list adapter that decodes
     * each element with the KeyPointItem adapter.
     */
    private val detailsAdapter:
            JsonAdapter<List<ReportCommonStat.KeyPointItem>> =
            moshi.adapter(qbi.newParameterizedType(List::class.java,
            ReportCommonStat.KeyPointItem::class.java), emptySet(), "details")


    private val capacityTrendAdapter: JsonAdapter<List<ReportCommonStat.CapacityTrend>> =
            moshi.adapter(qbi.newParameterizedType(List::class.java,
            ReportCommonStat.CapacityTrend::class.java), emptySet(), "capacityTrendVOS")


    /**
     * 51 is 21 prefix characters, 29 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ReportCommonStat.CourseReport")
            append(')') }

    override fun fromJson(reader: JsonReader): ReportCommonStat.CourseReport {
        var tikuPrefix: String = ""
        var courseName: String = ""
        // Nullable locals let the code tell a missing required key apart from one already read,
        // and that decides which of the two errors below is thrown.
        var mixType: ReportCommonStat.MixType? = null
        var courseStat: ReportCommonStat.AnswerStatistics? = null
        var details: List<ReportCommonStat.KeyPointItem>? = null
        var capacityTrendVOS: List<ReportCommonStat.CapacityTrend>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> tikuPrefix = this.stringAdapter.fromJson(reader) ?: continue
                1 -> courseName = this.stringAdapter.fromJson(reader) ?: continue
                // The elvis runs before the assignment, so mixType here is the earlier value. A
                // JSON null on the first occurrence throws unexpectedNull, while a null after an
                // earlier valid mixType is ignored and the earlier value kept.
                2 -> mixType = this.mixTypeAdapter.fromJson(reader) ?: if (mixType == null) {
                    throw isi.unexpectedNull("mixType", "mixType", reader)
                    } else {
                    continue
                }
                3 -> courseStat = this.answerStatisticsAdapter.fromJson(reader) ?: if (courseStat ==
                        null) {
                    throw isi.unexpectedNull("courseStat", "courseStat", reader)
                    } else {
                    continue
                }
                4 -> details = this.detailsAdapter.fromJson(reader) ?: if (details == null) {
                    throw isi.unexpectedNull("details", "details", reader)
                    } else {
                    continue
                }
                // There is no elvis here, so a JSON null or a later duplicate key overwrites any
                // earlier list, and a null reaches the constructor.
                5 -> capacityTrendVOS = this.capacityTrendAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after endObject, so a missing key is reported through
        // missingProperty once the whole object has been consumed.
        reader.endObject()
        return ReportCommonStat.CourseReport(
            tikuPrefix = tikuPrefix,
            courseName = courseName,
            mixType = mixType ?: throw isi.missingProperty("mixType", "mixType", reader),
            courseStat = courseStat ?: throw isi.missingProperty("courseStat", "courseStat", reader),
            details = details ?: throw isi.missingProperty("details", "details", reader),
            capacityTrendVOS = capacityTrendVOS
        )
    }

    override fun toJson(writer: s88, report: ReportCommonStat.CourseReport?) {
        if (report == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tikuPrefix")
        this.stringAdapter.toJson(writer, report.tikuPrefix)
        writer.name("courseName")
        this.stringAdapter.toJson(writer, report.courseName)
        writer.name("mixType")
        this.mixTypeAdapter.toJson(writer, report.mixType)
        writer.name("courseStat")
        this.answerStatisticsAdapter.toJson(writer, report.courseStat)
        writer.name("details")
        this.detailsAdapter.toJson(writer, report.details)
        writer.name("capacityTrendVOS")
        this.capacityTrendAdapter.toJson(writer, report.capacityTrendVOS)
        writer.endObject()
    }
}
