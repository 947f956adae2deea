/*
 * Converts a PageStrokes to and from a JSON object with pageNum and strokes, delegating each
 * stroke to a list adapter from the shared Moshi instance. While reading, a bitmask tracks whether
 * pageNum appeared. If it did, the normal constructor is called; otherwise a cached reflective
 * constructor lets the data class apply its own default. strokes is required, and its absence
 * fails the read.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

/**
 * JsonAdapter for [StudentStroke.PageStrokes].
 */
class StudentStroke_PageStrokesJsonAdapter(moshi: Moshi) : JsonAdapter<StudentStroke.PageStrokes>() {
  /**
   * Caches the reflected default-argument constructor across reads. Volatile makes a value set by
   * one thread visible to others, and a race only looks the same constructor up twice.
   */
  @Volatile
  private var constructorRef: Constructor<StudentStroke.PageStrokes>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("pageNum", "strokes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageNum")

  private val listOfStrokeContentAdapter: JsonAdapter<List<StudentStroke.StrokeContent>> = moshi.adapter(qbi.newParameterizedType(MutableList::class.java, StudentStroke.StrokeContent::class.java), emptySet(), "strokes")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter").append('(').append("StudentStroke.PageStrokes").append(')')
  }

  override fun fromJson(reader: JsonReader): StudentStroke.PageStrokes {
    var pageNum: Int? = null
    var strokes: List<StudentStroke.StrokeContent>? = null
    // Every bit starts set, meaning each parameter still needs its default; bit 0 stands for
    // pageNum.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null pageNum leaves bit 0 set, so it is treated the same as a missing one.
          val parsed = intAdapter.fromJson(reader)
          if (parsed != null) {
            pageNum = parsed
            // pageNum was read, so its default is not needed
            mask0 = mask0 and 1.inv()
          }
        }
        // a null value keeps an earlier one and only fails when there is none
        1 -> strokes = listOfStrokeContentAdapter.fromJson(reader) ?: strokes ?: throw isi.unexpectedNull("strokes", "strokes", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 from -1 gives -2, so -2 means pageNum was read and no default is needed.
    if (mask0 == -2) {
      return StudentStroke.PageStrokes(pageNum = pageNum ?: 0, strokes = strokes ?: throw isi.missingProperty("strokes", "strokes", reader))
    }
    // pageNum was missing: the synthetic constructor fills in its default
    val localConstructor = constructorRef ?: StudentStroke.PageStrokes::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, isi.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Because bit 0 is still set in the mask, the 0 passed for pageNum is replaced by the class
    // default, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(pageNum ?: 0, strokes ?: throw isi.missingProperty("strokes", "strokes", reader), mask0, null)
  }

  override fun toJson(writer: s88, value: StudentStroke.PageStrokes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageNum")
    intAdapter.toJson(writer, value.pageNum)
    writer.name("strokes")
    listOfStrokeContentAdapter.toJson(writer, value.strokes)
    writer.endObject()
  }
}
