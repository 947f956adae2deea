/*
 * A Moshi adapter that reads and writes AssistAllFilters as a JSON object with courses, years and
 * types keys, each holding a list of AssistFilter handled by one shared list adapter. fromJson
 * matches names against prebuilt options and skips unknown keys. It builds the object only after
 * the closing brace and fails if any key was absent or null. toJson writes the three keys in a
 * fixed order and rejects a null value.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@OptIn(ExperimentalStdlibApi::class)
class AssistAllFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<AssistAllFilters>() {
  /**
   * The position of each name here is the index selectName returns, so it must line up with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courses", "years", "types")

  private val listOfAssistFilterAdapter: JsonAdapter<List<AssistFilter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AssistFilter::class.java),
      emptySet(), "courses")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AssistAllFilters").append(')') }

  public override fun fromJson(reader: JsonReader): AssistAllFilters {
    var courses: List<AssistFilter>? = null
    var years: List<AssistFilter>? = null
    var types: List<AssistFilter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null list falls back to an earlier value for the same key, so with duplicate keys
            // a later null keeps the earlier list; with no earlier value it throws.
            courses = listOfAssistFilterAdapter.fromJson(reader) ?: courses ?: throw
                Util.unexpectedNull("courses", "courses", reader)
        }
        1 -> {
            years = listOfAssistFilterAdapter.fromJson(reader) ?: years ?: throw
                Util.unexpectedNull("years", "years", reader)
        }
        2 -> {
            types = listOfAssistFilterAdapter.fromJson(reader) ?: types ?: throw
                Util.unexpectedNull("types_", "types", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssistAllFilters(
        courses = courses ?: throw Util.missingProperty("courses", "courses", reader),
        years = years ?: throw Util.missingProperty("years", "years", reader),
        types = types ?: throw Util.missingProperty("types_", "types", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AssistAllFilters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courses")
    listOfAssistFilterAdapter.toJson(writer, value_.courses)
    writer.name("years")
    listOfAssistFilterAdapter.toJson(writer, value_.years)
    writer.name("types")
    listOfAssistFilterAdapter.toJson(writer, value_.types)
    writer.endObject()
  }
}
