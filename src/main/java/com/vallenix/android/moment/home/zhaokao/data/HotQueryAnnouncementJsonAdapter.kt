/*
 * Converts HotQueryAnnouncement objects to and from JSON objects with the keys id, readNum and
 * title using Moshi. The value adapters are fetched once, when the adapter is built. fromJson
 * reads the object one key at a time, matches each key by its index in the options table, and
 * hands the value to the adapter for its type. toJson writes all three keys in a fixed order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HotQueryAnnouncementJsonAdapter(moshi: Moshi) : JsonAdapter<HotQueryAnnouncement>() {
  /**
   * The indices 0, 1 and 2 in fromJson come from the order of these names, so reordering them
   * sends values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "readNum", "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.java, emptySet(),
    "id"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "readNum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("HotQueryAnnouncement").append(')')
  }

  override fun fromJson(reader: JsonReader): HotQueryAnnouncement {
    // These defaults cover absent keys, so {"title":"x"} yields id 0, readNum 0 and title "x".
    var id: Long = 0L
    var readNum: Int = 0
    var title: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value keeps the default.
        0 -> id = longAdapter.fromJson(reader) ?: id
        // If a key appears twice, the later non-null value wins: {"readNum":3,"readNum":5} gives
        // 5.
        1 -> readNum = intAdapter.fromJson(reader) ?: readNum
        2 -> title = stringAdapter.fromJson(reader) ?: title
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next loop pass would read the
          // value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HotQueryAnnouncement(
        id = id,
        readNum = readNum,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: HotQueryAnnouncement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("readNum")
    intAdapter.toJson(writer, value_.readNum)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
