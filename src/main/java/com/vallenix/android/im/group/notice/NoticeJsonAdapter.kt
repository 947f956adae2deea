/*
 * Reads and writes Notice as a flat JSON object of its eight properties, using per-type adapters
 * from Moshi. fromJson collects each recognised field into a nullable local, skips unknown ones,
 * and then fills absent non-null fields with empty or zero values. A bit mask records whether id
 * was seen, since it is the only property with a Kotlin default. That mask decides between calling
 * the constructor directly and calling Notice's synthetic default-argument constructor through
 * reflection, whose lookup is cached in constructorRef.
 */
package com.vallenix.android.im.group.notice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "unused")
class NoticeJsonAdapter(moshi: Moshi) : JsonAdapter<Notice>() {
  /**
   * The index of each name in this list is the value selectName returns, and it matches the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imGroupIdStr", "content", "editor", "top", "updatedTime", "totalUserCount", "unreadUserCount")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imGroupIdStr")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "top")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalUserCount")

  @Volatile
  private var constructorRef: Constructor<Notice>? = null

  override fun toString(): String = StringBuilder(28)
      .append("GeneratedJsonAdapter(").append("Notice").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): Notice {
    var id: Long? = null
    var imGroupIdStr: String? = null
    var content: String? = null
    var editor: String? = null
    var top: Boolean? = null
    var updatedTime: Long? = null
    var totalUserCount: Int? = null
    var unreadUserCount: Int? = null
    // Bit 0 stays set while id is absent; the other bits are never touched and stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For every non-null property a JSON null is skipped by continue, leaving the local null
          // so the fallback below applies; only content stores null.
          id = longAdapter.fromJson(reader) ?: continue
          // Clearing bit 0 turns -1 into 0xfffffffe, so {"id":5,...} makes mask0 equal the value
          // tested below.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> imGroupIdStr = stringAdapter.fromJson(reader) ?: continue
        2 -> content = nullableStringAdapter.fromJson(reader)
        3 -> editor = stringAdapter.fromJson(reader) ?: continue
        4 -> top = booleanAdapter.fromJson(reader) ?: continue
        5 -> updatedTime = longAdapter.fromJson(reader) ?: continue
        6 -> totalUserCount = intAdapter.fromJson(reader) ?: continue
        7 -> unreadUserCount = intAdapter.fromJson(reader) ?: continue
      }
    }
    reader.endObject()
    // Missing properties fall back to empty or zero values
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Notice(
          id = id ?: 0L,
          imGroupIdStr = imGroupIdStr ?: "",
          content = content,
          editor = editor ?: "",
          top = top ?: false,
          updatedTime = updatedTime ?: 0L,
          totalUserCount = totalUserCount ?: 0,
          unreadUserCount = unreadUserCount ?: 0
      )
    } else {
      // Reflectively invoke the synthetic constructor
      @Suppress("UNCHECKED_CAST") var constructor = this.constructorRef
      if (constructor == null) {
        // The signature is the eight property types, then the Int mask and a
        // DefaultConstructorMarker, which is how Kotlin declares a constructor with default
        // arguments.
        constructor = Notice::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        this.constructorRef = constructor
      }
      // With bit 0 still set, the constructor ignores the 0L passed for id and applies the
      // declared default; the trailing null fills the marker parameter.
      return constructor.newInstance(
          id ?: 0L,
          imGroupIdStr ?: "",
          content,
          editor ?: "",
          top ?: false,
          updatedTime ?: 0L,
          totalUserCount ?: 0,
          unreadUserCount ?: 0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Notice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eight properties in constructor order.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("imGroupIdStr")
    stringAdapter.toJson(writer, value_.imGroupIdStr)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("editor")
    stringAdapter.toJson(writer, value_.editor)
    writer.name("top")
    booleanAdapter.toJson(writer, value_.top)
    writer.name("updatedTime")
    longAdapter.toJson(writer, value_.updatedTime)
    writer.name("totalUserCount")
    intAdapter.toJson(writer, value_.totalUserCount)
    writer.name("unreadUserCount")
    intAdapter.toJson(writer, value_.unreadUserCount)
    writer.endObject()
  }
}
