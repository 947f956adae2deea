/*
 * Converts ListTabDesc to and from JSON objects with the keys title, subTitle and img. fromJson
 * accepts the keys in any order, skips unknown ones and records in a bit mask which properties
 * arrived. If all three arrived, it calls the primary constructor. Otherwise it looks up the
 * Kotlin default-arguments constructor by reflection once and caches it in constructorRef. toJson
 * always writes all three keys.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListTabDescJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<ListTabDesc>() {
  /**
   * selectName matches each key against this table, and the index 0, 1 or 2 decides which branch
   * reads the value.
   */
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val intAdapter: JsonAdapter<Int>

  @Volatile
  private var constructorRef: Constructor<ListTabDesc>? = null

  init {
    this.options = JsonReader.Options.of("title", "subTitle", "img")
    val emptySet = kotlin.collections.emptySet<Annotation>()
    this.stringAdapter = moshi.adapter(String::class.java, emptySet, "title")
    this.intAdapter = moshi.adapter(Int::class.java, emptySet, "img")
  }

  override fun toString(): String {
    // A capacity of 33 is the exact result length: 21 for the prefix, 11 for the class name and 1
    // for the parenthesis.
    val sb = StringBuilder(33)
    sb.append("GeneratedJsonAdapter(").append("ListTabDesc").append(')')
    val result = sb.toString()
    return result
  }

  @Throws(java.io.IOException::class)
  override fun fromJson(reader: JsonReader): ListTabDesc {
    var img = 0
    reader.beginObject()
    var title = ""
    var subTitle = ""
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask = -1
    while (reader.hasNext()) {
      val index = reader.selectName(this.options)
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              continue
            }

            val imgValue = this.intAdapter.fromJson(reader)
            // A JSON null leaves this property's bit set, so the constructor default applies
            // instead.
            if (imgValue == null) {
              continue
            }

            mask = mask and 4.inv()
            img = imgValue
          } else {
            val subTitleValue = this.stringAdapter.fromJson(reader)
            if (subTitleValue == null) {
              continue
            }

            mask = mask and 2.inv()
            subTitle = subTitleValue
          }
        } else {
          val titleValue = this.stringAdapter.fromJson(reader)
          if (titleValue == null) {
            continue
          }

          mask = mask and 1.inv()
          title = titleValue
        }
      } else {
        // Unknown keys are skipped together with their values so that reading continues to the end
        // of the object.
        reader.skipName()
        reader.skipValue()
      }
    }

    reader.endObject()
    // -8 is -1 with the bits 1, 2 and 4 cleared, meaning every property came from JSON.
    if (mask == -8) {
      return ListTabDesc(title, subTitle, img)
    } else {
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The signature is the three properties, then the int mask, then the marker type that
        // selects the synthetic default-arguments constructor.
        val parameterTypes = arrayOfNulls<Class<*>>(5)
        parameterTypes[0] = String::class.java
        parameterTypes[1] = String::class.java
        parameterTypes[2] = Int::class.java
        parameterTypes[3] = Int::class.java
        parameterTypes[4] = Util.DEFAULT_CONSTRUCTOR_MARKER
        localConstructor = ListTabDesc::class.java.getDeclaredConstructor(*parameterTypes)
        this.constructorRef = localConstructor
      }

      // Example: JSON containing only title gives a mask of -2, so subTitle and img take their
      // constructor defaults.
      return localConstructor.newInstance(title, subTitle, img, mask, null)
    }
  }

  @Throws(java.io.IOException::class)
  override fun toJson(writer: JsonWriter, value: ListTabDesc?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("title")
      this.stringAdapter.toJson(writer, value.title)
      writer.name("subTitle")
      this.stringAdapter.toJson(writer, value.subTitle)
      writer.name("img")
      this.intAdapter.toJson(writer, value.img)
      writer.endObject()
    }
  }
}
