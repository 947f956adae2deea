/*
 * Converts Position objects to and from JSON objects with the keys positionId, positionName,
 * hashMore and children. Each value goes through an adapter that the Moshi instance supplies at
 * construction. Reading walks the object once, matching keys by index against a prepared options
 * table, and builds the Position only after the closing brace. Writing emits all four keys in a
 * fixed order. Children are resolved as List<Position>, so nested positions recurse through
 * whatever adapter Moshi holds for Position.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

class PositionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Position>() {
  /**
   * The position of each name here is the branch number used in fromJson, so reordering these
   * names means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("positionId",
      "positionName", "hashMore", "children")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "positionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "positionName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hashMore")

  private val nullableListOfPositionAdapter: JsonAdapter<List<Position>?> =
      moshi.adapter(qbi.newParameterizedType(List::class.java, Position::class.java), emptySet(),
      "children")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Position").append(')') }

  override fun fromJson(reader: JsonReader): Position {
    // Absent keys leave these starting values in place, so an empty object {} decodes to a
    // Position with id 0 and hashMore false instead of failing.
    var positionId_: Long = 0
    var positionName_: String = ""
    var hashMore_: Boolean = false
    var children_: List<Position>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis fallback keeps the current value when the adapter yields null, and with a
        // duplicated key the later non-null value wins.
        0 -> positionId_ = longAdapter.fromJson(reader) ?: positionId_
        1 -> positionName_ = stringAdapter.fromJson(reader) ?: positionName_
        2 -> hashMore_ = booleanAdapter.fromJson(reader) ?: hashMore_
        // Children has no fallback, so an explicit null or a later duplicate key replaces any list
        // read before.
        3 -> children_ = nullableListOfPositionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Position(
        positionId = positionId_,
        positionName = positionName_,
        hashMore = hashMore_,
        children = children_
    )
  }

  override fun toJson(writer: s88, value_: Position?) {
    // A null Position cannot be written directly; callers needing that must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("positionId")
    longAdapter.toJson(writer, value_.positionId)
    writer.name("positionName")
    stringAdapter.toJson(writer, value_.positionName)
    writer.name("hashMore")
    booleanAdapter.toJson(writer, value_.hashMore)
    // The key is always written before delegating, so a null children list is emitted as null or
    // dropped according to the writer's serializeNulls setting.
    writer.name("children")
    nullableListOfPositionAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
