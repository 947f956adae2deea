/*
 * Converts a BatchPageStrokes to and from a JSON object with the keys version and pageStrokes,
 * handing the list to a page-list adapter from the shared Moshi instance, which in turn handles
 * each page. A missing version is read as 0, while a missing pageStrokes fails the read.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

/**
 * JsonAdapter for [StudentStroke.BatchPageStrokes].
 */
class StudentStroke_BatchPageStrokesJsonAdapter(moshi: Moshi) : JsonAdapter<StudentStroke.BatchPageStrokes>() {
  /**
   * selectName returns the index of the matching name here, 0 for version and 1 for pageStrokes,
   * or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "pageStrokes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  private val listOfPageStrokesAdapter: JsonAdapter<List<StudentStroke.PageStrokes>> = moshi.adapter(qbi.newParameterizedType(MutableList::class.java, StudentStroke.PageStrokes::class.java), emptySet(), "pageStrokes")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter").append('(').append("StudentStroke.BatchPageStrokes").append(')')
  }

  override fun fromJson(reader: JsonReader): StudentStroke.BatchPageStrokes {
    var version: Int? = null
    var pageStrokes: List<StudentStroke.PageStrokes>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null version keeps any earlier value, and if none is ever read the build below uses 0.
        0 -> version = intAdapter.fromJson(reader) ?: version
        // a null value keeps an earlier one and only fails when there is none
        1 -> pageStrokes = listOfPageStrokesAdapter.fromJson(reader) ?: pageStrokes ?: throw isi.unexpectedNull("pageStrokes", "pageStrokes", reader)
        -1 -> {
          // Unknown keys are consumed together with their values so the loop stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StudentStroke.BatchPageStrokes(version = version ?: 0, pageStrokes = pageStrokes ?: throw isi.missingProperty("pageStrokes", "pageStrokes", reader))
  }

  override fun toJson(writer: s88, value: StudentStroke.BatchPageStrokes?) {
    if (value == null) {
      // Only non-null values are written, so a null batch raises here instead of producing JSON
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value.version)
    writer.name("pageStrokes")
    listOfPageStrokesAdapter.toJson(writer, value.pageStrokes)
    writer.endObject()
  }
}
