/*
 * Converts NotifySetting to and from JSON with Moshi. The four Int fields share one Int adapter,
 * and examTypeIds uses a separate nullable list adapter. fromJson matches each key by its index in
 * the options table and falls back to defaults for absent keys. toJson writes all five keys in a
 * fixed order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotifySettingJsonAdapter(moshi: Moshi) : JsonAdapter<NotifySetting>() {
  /**
   * The indices 0 to 4 in fromJson follow this order, so adding or reordering names means updating
   * the matching branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personalRemindStatus",
      "examTypeIds", "pushTimeId", "onlyMajorMatch", "favoritesRemindStatus")

  /**
   * The field name given here only labels the adapter; the same instance also reads and writes
   * pushTimeId, onlyMajorMatch and favoritesRemindStatus.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "personalRemindStatus")

  /**
   * The boxed Long type is used for the list element because list elements are objects, not
   * primitive longs.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "examTypeIds")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("NotifySetting").append(')')
  }

  override fun fromJson(reader: JsonReader): NotifySetting {
    // An absent pushTimeId stays 0, which matches none of the ids 1 to 4 in
    // NotifySetting.pushTimes.
    var personalRemindStatus: Int = 0
    var examTypeIds: List<Long>? = null
    var pushTimeId: Int = 0
    var onlyMajorMatch: Int = 0
    var favoritesRemindStatus: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value keeps the default.
        0 -> personalRemindStatus = intAdapter.fromJson(reader) ?: personalRemindStatus
        // Without an elvis fallback, a JSON null here sets the list to null, the same result as an
        // absent key.
        1 -> examTypeIds = nullableListOfLongAdapter.fromJson(reader)
        2 -> pushTimeId = intAdapter.fromJson(reader) ?: pushTimeId
        3 -> onlyMajorMatch = intAdapter.fromJson(reader) ?: onlyMajorMatch
        4 -> favoritesRemindStatus = intAdapter.fromJson(reader) ?: favoritesRemindStatus
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotifySetting(
        personalRemindStatus = personalRemindStatus,
        examTypeIds = examTypeIds,
        pushTimeId = pushTimeId,
        onlyMajorMatch = onlyMajorMatch,
        favoritesRemindStatus = favoritesRemindStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotifySetting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personalRemindStatus")
    intAdapter.toJson(writer, value_.personalRemindStatus)
    writer.name("examTypeIds")
    nullableListOfLongAdapter.toJson(writer, value_.examTypeIds)
    writer.name("pushTimeId")
    intAdapter.toJson(writer, value_.pushTimeId)
    writer.name("onlyMajorMatch")
    intAdapter.toJson(writer, value_.onlyMajorMatch)
    writer.name("favoritesRemindStatus")
    intAdapter.toJson(writer, value_.favoritesRemindStatus)
    writer.endObject()
  }
}
