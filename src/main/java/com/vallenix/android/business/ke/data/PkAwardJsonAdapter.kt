/*
 * Converts PkAward to and from a JSON object of eight named fields, using Moshi adapters built
 * once in the constructor. fromJson fills local defaults and overwrites them as names match the
 * options table. It skips unknown names, then builds PkAward. Only winnerGroupIds must appear; the
 * other seven fall back to 0, false or an empty string.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PkAwardJsonAdapter(moshi: Moshi) : JsonAdapter<PkAward>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pkId", "pkTitle", "groupId",
      "awarded", "contributionPercentage", "correctCount", "points", "winnerGroupIds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "pkId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pkTitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "awarded")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "contributionPercentage")

  /**
   * Elements use the boxed Integer class because a generic List cannot hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "winnerGroupIds")

  /**
   * Capacity 29 fits the result exactly: 21 characters of prefix, 7 of PkAward and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("PkAward").append(')') }

  override fun fromJson(reader: JsonReader): PkAward {
    var pkId: Long = 0L
    var pkTitle: String = ""
    var groupId: Int = 0
    var awarded: Boolean = false
    var contributionPercentage: Float = 0.0f
    var correctCount: Int = 0
    var points: Int = 0
    // Null means the list has not been read yet. It is the only field without a default, which
    // lets case 7 and the final check tell a missing list from one already seen.
    var winnerGroupIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any scalar field skips the assignment, leaving the default or an earlier
        // value in place.
        0 -> pkId = longAdapter.fromJson(reader) ?: continue
        1 -> pkTitle = stringAdapter.fromJson(reader) ?: continue
        2 -> groupId = intAdapter.fromJson(reader) ?: continue
        3 -> awarded = booleanAdapter.fromJson(reader) ?: continue
        4 -> contributionPercentage = floatAdapter.fromJson(reader) ?: continue
        5 -> correctCount = intAdapter.fromJson(reader) ?: continue
        6 -> points = intAdapter.fromJson(reader) ?: continue
        // A null value only fails when no earlier value was read.
        7 -> winnerGroupIds = listOfIntAdapter.fromJson(reader)
            ?: if (winnerGroupIds == null) throw Util.unexpectedNull("winnerGroupIds",
                "winnerGroupIds", reader) else continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if winnerGroupIds never appeared, so {"pkId":1} fails here. {"winnerGroupIds":null}
    // fails earlier with unexpectedNull. [1,2] followed by a repeated name set to null keeps
    // [1,2].
    return PkAward(
        pkId = pkId,
        pkTitle = pkTitle,
        groupId = groupId,
        awarded = awarded,
        contributionPercentage = contributionPercentage,
        correctCount = correctCount,
        points = points,
        winnerGroupIds = winnerGroupIds ?: throw Util.missingProperty("winnerGroupIds",
            "winnerGroupIds", reader)
    )
  }

  /**
   * Writes all eight names in a fixed order. A null PkAward throws NullPointerException instead of
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PkAward?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pkId")
    longAdapter.toJson(writer, value.pkId)
    writer.name("pkTitle")
    stringAdapter.toJson(writer, value.pkTitle)
    writer.name("groupId")
    intAdapter.toJson(writer, value.groupId)
    writer.name("awarded")
    booleanAdapter.toJson(writer, value.awarded)
    writer.name("contributionPercentage")
    floatAdapter.toJson(writer, value.contributionPercentage)
    writer.name("correctCount")
    intAdapter.toJson(writer, value.correctCount)
    writer.name("points")
    intAdapter.toJson(writer, value.points)
    writer.name("winnerGroupIds")
    listOfIntAdapter.toJson(writer, value.winnerGroupIds)
    writer.endObject()
  }
}
