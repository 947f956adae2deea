/*
 * Converts PlanDetail.PlanStepDescItem objects to and from JSON objects with two keys, "title" and
 * "desc". fromJson reads both with one nullable string adapter and calls the constructor directly,
 * since neither value needs default handling; toJson writes both keys in the same order.
 */
package com.vallenix.android.module.jingpinban.column.plan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PlanDetail_PlanStepDescItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanDetail.PlanStepDescItem>() {
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PlanDetail.PlanStepDescItem").append(')')
  }

  /**
   * Keys are matched by index in options, and unknown keys are skipped together with their values;
   * a key that is absent or holds JSON null leaves that field null.
   */
  public override fun fromJson(reader: JsonReader): PlanDetail.PlanStepDescItem {
      var title: String? = null
      var desc: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  title = nullableStringAdapter.fromJson(reader)
              }
              1 -> {
                  desc = nullableStringAdapter.fromJson(reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Both fields are always passed, so no defaults mask or reflective constructor is needed
      // here.
      return PlanDetail.PlanStepDescItem(
          title = title,
          desc = desc
      )
  }

  public override fun toJson(writer: JsonWriter, value_: PlanDetail.PlanStepDescItem?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("desc")
      nullableStringAdapter.toJson(writer, value_.desc)
      writer.endObject()
  }

  /**
   * Index 0 is title and index 1 is desc, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "desc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

}
