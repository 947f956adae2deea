/*
 * Converts a StrokeContent to and from a JSON object with timestamp and content, using the shared
 * Moshi instance's Long and String adapters. Like the page adapter, it records in bit 0 of a mask
 * whether timestamp appeared. When it did not, the object is built through the cached
 * default-argument constructor.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88

/**
 * JsonAdapter for [StudentStroke.StrokeContent].
 */
class StudentStroke_StrokeContentJsonAdapter(moshi: Moshi) : JsonAdapter<StudentStroke.StrokeContent>() {
  @Volatile
  private var constructorRef: Constructor<StudentStroke.StrokeContent>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "content")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter").append('(').append("StudentStroke.StrokeContent").append(')')
  }

  override fun fromJson(reader: JsonReader): StudentStroke.StrokeContent {
    var timestamp: Long? = null
    // content has a starting value, so a missing or null content field never fails the read; it
    // keeps that value or an earlier one.
    var content: String = ""
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null timestamp leaves bit 0 set, so it is treated the same as a missing one.
          val parsed = longAdapter.fromJson(reader)
          if (parsed != null) {
            timestamp = parsed
            // timestamp was read, so its default is not needed
            mask0 = mask0 and 1.inv()
          }
        }
        1 -> content = stringAdapter.fromJson(reader) ?: content
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, meaning timestamp was read and the plain constructor suffices.
    if (mask0 == -2) {
      return StudentStroke.StrokeContent(timestamp = timestamp ?: 0L, content = content)
    }
    // timestamp was missing: the synthetic constructor fills in its default
    val localConstructor = constructorRef ?: StudentStroke.StrokeContent::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, isi.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Because bit 0 is still set in mask0, the constructor ignores the 0L given here and uses the
    // class default for timestamp.
    return localConstructor.newInstance(timestamp ?: 0L, content, mask0, null)
  }

  override fun toJson(writer: s88, value: StudentStroke.StrokeContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
