/*
 * Reads and writes WordListDesc as a JSON object with the keys type, id and title. fromJson
 * requires type and throws if it is absent or null. id and title are optional and tracked in a bit
 * mask. When both arrive, the primary constructor is called; otherwise the default-arguments
 * constructor is found by reflection and cached. toJson always writes all three keys and rejects a
 * null value.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WordListDescJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<WordListDesc>() {
  private val options: JsonReader.Options

  private val listItemTypeAdapter: JsonAdapter<ListItemType>

  private val longAdapter: JsonAdapter<Long>

  private val stringAdapter: JsonAdapter<String>

  @Volatile
  private var constructorRef: Constructor<WordListDesc>? = null

  init {
    this.options = JsonReader.Options.of("type", "id", "title")
    val emptySet = kotlin.collections.emptySet<Annotation>()
    this.listItemTypeAdapter = moshi.adapter(ListItemType::class.java, emptySet, "type")
    // java.lang.Long.TYPE is the primitive long class, which matches the non-null id property.
    this.longAdapter = moshi.adapter(java.lang.Long.TYPE, emptySet, "id")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet, "title")
  }

  override fun toString(): String {
    val sb = StringBuilder(34)
    sb.append("GeneratedJsonAdapter(").append("WordListDesc").append(')')
    val result = sb.toString()
    return result
  }

  @Throws(java.io.IOException::class)
  override fun fromJson(reader: JsonReader): WordListDesc {
    // This 0L is used only when id is read; if id is absent, the mask makes the constructor apply
    // its real default of -1.
    var id = 0L
    reader.beginObject()
    var title = ""
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask = -1
    var type: ListItemType? = null
    while (reader.hasNext()) {
      val index = reader.selectName(this.options)
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              continue
            }

            val titleValue = this.stringAdapter.fromJson(reader)
            if (titleValue == null) {
              continue
            }

            mask = mask and 4.inv()
            title = titleValue
          } else {
            val idValue = this.longAdapter.fromJson(reader)
            if (idValue == null) {
              continue
            }

            mask = mask and 2.inv()
            id = idValue
          }
        } else {
          val typeValue = this.listItemTypeAdapter.fromJson(reader)
          if (typeValue == null) {
            // A null type throws only if no earlier type key supplied one; a null after a valid
            // value is ignored, so the valid value stays.
            if (type == null) {
              throw Util.unexpectedNull("type", "type", reader)
            }
            continue
          }

          type = typeValue
        }
      } else {
        reader.skipName()
        reader.skipValue()
      }
    }

    reader.endObject()
    // -7 is -1 with the bits 2 and 4 cleared; the lowest bit is the position of type, which has no
    // default, so that bit is never cleared.
    if (mask == -7) {
      if (type == null) {
        throw Util.missingProperty("type", "type", reader)
      }
      return WordListDesc(type, id, title)
    } else {
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The reflected signature mirrors the three constructor parameters, followed by the int
        // mask and the default-marker slot.
        localConstructor = WordListDesc::class.java.getDeclaredConstructor(
          ListItemType::class.java, java.lang.Long.TYPE, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
      }

      val args = arrayOfNulls<Any>(5)
      if (type == null) {
        throw Util.missingProperty("type", "type", reader)
      } else {
        args[0] = type
        args[1] = id
        args[2] = title
        args[3] = mask
        args[4] = null
        // Example: the JSON {"type":"WORD"} leaves the mask at -1, so id becomes -1 and title
        // becomes empty from the defaults.
        return localConstructor.newInstance(*args)
      }
    }
  }

  @Throws(java.io.IOException::class)
  override fun toJson(writer: JsonWriter, value: WordListDesc?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("type")
      this.listItemTypeAdapter.toJson(writer, value.type)
      writer.name("id")
      this.longAdapter.toJson(writer, value.id)
      writer.name("title")
      this.stringAdapter.toJson(writer, value.title)
      writer.endObject()
    }
  }
}
