/*
 * Reads and writes ReportCommonStat as a JSON object with one required key, courseReports, whose
 * list goes through an adapter obtained from Moshi when this adapter is built. fromJson collects
 * the value into a local, skipping any other names, then builds the object; toJson writes that
 * single field.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ReportCommonStatJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCommonStat>() {
	private val options = JsonReader.Options.of("courseReports")

	private val listOfCourseReportAdapter = moshi.adapter<List<ReportCommonStat.CourseReport>>(Types.newParameterizedType(List::class.java, ReportCommonStat.CourseReport::class.java), emptySet(), "courseReports")

	override fun fromJson(reader: JsonReader): ReportCommonStat {
		var courseReports: List<ReportCommonStat.CourseReport>? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					val result = listOfCourseReportAdapter.fromJson(reader)
					// A JSON null is rejected only when no earlier non-null value was read, so
					// with a repeated key a later null keeps the earlier list, while a later list
					// replaces it.
					if (result != null) {
						courseReports = result
					} else {
						if (courseReports == null) {
							throw Util.unexpectedNull("courseReports", "courseReports", reader)
						}
					}
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// If the key never appeared, construction fails with a missing-property error.
		return ReportCommonStat(
			courseReports = courseReports ?: throw Util.missingProperty("courseReports", "courseReports", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ReportCommonStat?) {
		// A null value throws instead of writing JSON null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("courseReports")
		listOfCourseReportAdapter.toJson(writer, value_.courseReports)
		writer.endObject()
	}

	override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("ReportCommonStat").append(')')
	}
}
