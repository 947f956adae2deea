/*
 * Reads and writes ChunkData as a JSON object with the keys chunkId, replayVersion, url and urls,
 * each handled by a Moshi adapter created once when this adapter is built. fromJson walks the
 * object's keys, fills local variables and then builds the result, while toJson writes all four
 * keys back in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChunkDataJsonAdapter(moshi: Moshi): JsonAdapter<ChunkData>() {
  /**
   * selectName returns a key's position in this list (chunkId is 0, urls is 3) or -1 for any other
   * key, so this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chunkId",
      "replayVersion", "url", "urls")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType!!,
      emptySet(), "chunkId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "urls")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ChunkData").append(')') }

  override fun fromJson(reader: JsonReader): ChunkData {
    reader.beginObject()
    var chunkId: Int = 0
    var replayVersion: Int = 0
    var url: String? = null
    var urlSet = false
    var urls: List<String>? = null
    var urlsSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the int adapter returns null, continue skips the assignment, so the field keeps 0 or
        // whatever value an earlier key gave it.
        0 -> chunkId = intAdapter.fromJson(reader) ?: continue
        1 -> replayVersion = intAdapter.fromJson(reader) ?: continue
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
        3 -> {
          urls = nullableListOfStringAdapter.fromJson(reader)
          urlsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only chunkId and replayVersion go through the constructor. url and urls are assigned
    // afterwards, and only when their key appeared, so an absent key keeps ChunkData's own default
    // while an explicit JSON null overwrites it with null.
    return ChunkData(
        chunkId = chunkId,
        replayVersion = replayVersion
    ).apply {
      if (urlSet) {
        this.url = url
      }
      if (urlsSet) {
        this.urls = urls
      }
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ChunkData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chunkId")
    intAdapter.toJson(writer, `value`.chunkId)
    writer.name("replayVersion")
    intAdapter.toJson(writer, `value`.replayVersion)
    writer.name("url")
    nullableStringAdapter.toJson(writer, `value`.url)
    writer.name("urls")
    nullableListOfStringAdapter.toJson(writer, `value`.urls)
    writer.endObject()
  }
}
