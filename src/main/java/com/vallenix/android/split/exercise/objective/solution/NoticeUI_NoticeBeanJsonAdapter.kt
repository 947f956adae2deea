/*
 * Reads and writes NoticeBean JSON objects with the fields "content" and "key" using Moshi.
 * fromJson records which fields arrived in a bit mask and then chooses between the plain
 * constructor and the defaults constructor. toJson always writes both fields.
 */
package com.vallenix.android.split.exercise.objective.solution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Adapter for [NoticeUI.NoticeBean].
 */
public class NoticeUI_NoticeBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoticeUI.NoticeBean>() {
  /**
   * The index order here, content as 0 and key as 1, is the order selectName returns and the mask
   * bits follow.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * The defaults constructor is looked up reflectively once and cached; being volatile lets other
   * threads see it once set.
   */
  @Volatile
  private var constructorRef: Constructor<NoticeUI.NoticeBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"NoticeUI.NoticeBean"})"

  override fun fromJson(reader: JsonReader): NoticeUI.NoticeBean {
    var content: String = ""
    var key: String = ""

    reader.beginObject()
    // Starts with all bits set. Reading content clears bit 0 and reading key clears bit 1, while a
    // JSON null leaves the bit set and keeps the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value != null) {
            content = value
            mask0 = mask0 and 1.inv()
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value != null) {
            key = value
            mask0 = mask0 and 2.inv()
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
    // -4 has only bits 0 and 1 cleared, which means both fields were read as non-null values.
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return NoticeUI.NoticeBean(
          content = content,
          key = key
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<NoticeUI.NoticeBean> = this.constructorRef ?:
          NoticeUI.NoticeBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask tells the constructor which parameters still take their Kotlin defaults, so a
      // missing key becomes "".
      return localConstructor.newInstance(
          content,
          key,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NoticeUI.NoticeBean?) {
    // Null beans are rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
