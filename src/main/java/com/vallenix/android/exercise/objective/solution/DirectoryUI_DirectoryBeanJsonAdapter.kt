/*
 * Moshi adapter that reads and writes DirectoryBean as a JSON object with "tag" and "questionId".
 * Names are matched by their option index, and unknown names are skipped with their values. A
 * missing or null field defaults to an empty tag or a questionId of 0. positionInViewPager is
 * never read or written.
 */
package com.vallenix.android.exercise.objective.solution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DirectoryUI_DirectoryBeanJsonAdapter(moshi: Moshi) :
        JsonAdapter<DirectoryUI.DirectoryBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tag",
      "questionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "tag")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "questionId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DirectoryUI.DirectoryBean").append(')') }

  override fun fromJson(reader: JsonReader): DirectoryUI.DirectoryBean {
    var tag: String? = null
    var questionId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null triggers continue, which leaves the field unchanged and moves on to the next
        // name.
        0 -> tag = stringAdapter.fromJson(reader) ?: continue
        1 -> questionId = longAdapter.fromJson(reader) ?: continue
        -1 -> {
          // -1 means the name is not among the options, so the name and its whole value are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DirectoryUI.DirectoryBean(
      tag = tag ?: "",
      questionId = questionId ?: 0L
    )
  }

  override fun toJson(writer: JsonWriter, value_: DirectoryUI.DirectoryBean?) {
    // A null bean is rejected here, so callers that may pass null have to wrap this adapter with
    // nullSafe.
    if (value_  == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("questionId")
    longAdapter.toJson(writer, value_.questionId)
    writer.endObject()
  }
}
