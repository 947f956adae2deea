/*
 * Reads and writes ExamSeason as a four-key JSON object. While reading, a bit mask tracks which
 * keys were supplied. That mask decides between the plain constructor and a cached reflective call
 * to Kotlin's defaults constructor, which fills in any missing field.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * {@link JsonAdapter} for {@link ExamSeason}.
 */
public class ExamSeasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExamSeason>() {
  /**
   * The indices selectName returns follow this order: 0 id, 1 name, 2 courseId, 3 labelId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "courseId",
      "labelId"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java, emptySet(), "id"
  )

  /**
   * Unlike the Int fields, name accepts a JSON null as a real value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "name"
  )

  @Volatile
  private var constructorRef: Constructor<ExamSeason>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ExamSeason").append(')')
  }

  public override fun fromJson(reader: JsonReader): ExamSeason {
    var id: Int? = 0
    var name: String? = null
    var courseId: Int? = 0
    var labelId: Int? = 0
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: continue
          mask = mask and 0x1.inv()
        }
        1 -> {
          // There is no continue here, so an explicit null clears bit 1 and is passed on as the
          // supplied value.
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          courseId = intAdapter.fromJson(reader) ?: continue
          mask = mask and 0x4.inv()
        }
        3 -> {
          labelId = intAdapter.fromJson(reader) ?: continue
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing labelId leaves mask at 0xfffffff8, failing this test, so the reflective path gives
    // labelId its default 0.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExamSeason(
          id!!,
          name,
          courseId!!,
          labelId!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ExamSeason> = this.constructorRef ?:
        ExamSeason::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        // The lookup is cached so later reads with missing keys skip getDeclaredConstructor.
        this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        name,
        courseId,
        labelId,
        mask,
        null
    )
  }

  /**
   * A null ExamSeason throws instead of writing JSON null, while a null name is passed through its
   * nullable adapter.
   */
  public override fun toJson(writer: JsonWriter, value: ExamSeason?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("courseId")
    intAdapter.toJson(writer, value.courseId)
    writer.name("labelId")
    intAdapter.toJson(writer, value.labelId)
    writer.endObject()
  }
}
