/*
 * Converts ChapterCardItem to and from JSON with Moshi, using a list adapter for children and one
 * String adapter shared by name and desc. Children are parsed through whatever adapter Moshi has
 * for BaseCardItem, so nested cards go through that adapter. fromJson requires children, while a
 * missing or null name or desc defaults to an empty string.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ChapterCardItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChapterCardItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("children", "name", "desc")

  private val listOfBaseCardItemAdapter: JsonAdapter<List<BaseCardItem>> =
      moshi.adapter(newParameterizedType(List::class.java, BaseCardItem::class.java), emptySet(),
      "children")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity 37 equals the length of GeneratedJsonAdapter(ChapterCardItem).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChapterCardItem").append(')') }

  override fun fromJson(reader: JsonReader): ChapterCardItem {
    var children: List<BaseCardItem>? = null
    var name = ""
    var desc = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null children value keeps a list read earlier for a repeated key, otherwise it throws
        // unexpectedNull; for example {"children":null} fails here.
        0 -> children = listOfBaseCardItemAdapter.fromJson(reader) ?: children ?: throw
            unexpectedNull("children", "children", reader)
        // A null name or desc reaches continue and keeps the empty-string default.
        1 -> name = stringAdapter.fromJson(reader) ?: continue
        2 -> desc = stringAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent children key throws missingProperty, so an item is never built without a children
    // list.
    return ChapterCardItem(
        children = children ?: throw missingProperty("children", "children", reader),
        name = name,
        desc = desc
    )
  }

  /**
   * All three keys are always written, with children serialized element by element through the
   * BaseCardItem adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ChapterCardItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    listOfBaseCardItemAdapter.toJson(writer, value_.children)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }
}
