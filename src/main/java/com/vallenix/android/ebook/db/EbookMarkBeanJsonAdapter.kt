/*
 * Moshi adapter that reads and writes EbookMarkBean as a JSON object with the keys bookId,
 * markCount, bookReadProgress and updateTime. fromJson tracks which keys arrived in a bitmask.
 * When all four arrive, it calls the primary constructor directly. Otherwise it calls the
 * synthetic defaults constructor through reflection and caches that constructor in constructorRef.
 * toJson writes all four fields and throws on a null value.
 */
package com.vallenix.android.ebook.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EbookMarkBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EbookMarkBean>() {

  /**
   * Volatile, so a constructor cached by one thread is seen by the others. Concurrent first calls
   * may each look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EbookMarkBean>? = null

  /**
   * The order matters, because selectName returns the index in this list and the when branches
   * below match on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookId", "markCount",
      "bookReadProgress", "updateTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "bookId")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "markCount")
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "bookReadProgress")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("EbookMarkBean").append(')')
  }

  override fun fromJson(reader: JsonReader): EbookMarkBean {
    var bookId: Long = 0L
    var markCount: Int = 0
    var bookReadProgress: Float = 0f
    var updateTime: Long = 0L
    // Each field read clears its bit; fields still set are filled in by the defaults constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the adapter yields null, continue skips clearing the bit, so the default is used
          // for that field.
          bookId = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          markCount = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          bookReadProgress = floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          updateTime = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with its low four bits cleared, meaning all four fields were read. For example,
    // reading only bookId and updateTime gives -1 & ~1 & ~8 = -10, so the reflective path fills
    // markCount and bookReadProgress with their defaults.
    if (mask0 == -16) {
      return EbookMarkBean(
          bookId = bookId,
          markCount = markCount,
          bookReadProgress = bookReadProgress,
          updateTime = updateTime
      )
    }
    // The synthetic constructor takes the four values, the mask and a marker. Each bit still set
    // in the mask tells it to replace that parameter with its default.
    val localConstructor: Constructor<EbookMarkBean> = this.constructorRef
        ?: EbookMarkBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        bookId,
        markCount,
        bookReadProgress,
        updateTime,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: EbookMarkBean?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookId")
    longAdapter.toJson(writer, value.bookId)
    writer.name("markCount")
    intAdapter.toJson(writer, value.markCount)
    writer.name("bookReadProgress")
    floatAdapter.toJson(writer, value.bookReadProgress)
    writer.name("updateTime")
    longAdapter.toJson(writer, value.updateTime)
    writer.endObject()
  }
}
