/*
 * Converts WriteHistoryExercise to and from JSON for Moshi, delegating each value to adapters
 * fetched once from the Moshi instance at construction. fromJson matches keys by index against a
 * fixed option list and stores each value in a local temporary while scanning the object. It then
 * builds a default-constructed instance and overwrites only what the JSON supplied, so absent keys
 * keep the class defaults. toJson writes all twelve keys in the same order as the option list.
 */
package com.vallenix.android.cet.exercise.write.data

import com.vallenix.android.business.split.question.data.Sheet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WriteHistoryExerciseJsonAdapter(moshi: Moshi) : JsonAdapter<WriteHistoryExercise>() {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the numbered branches in fromJson; an unmatched name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client", "createdTime",
      "currentTime", "elapsedTime", "id", "quizId", "sheet", "status", "updatedTime", "userAnswers",
      "userId", "version")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "client")

  /**
   * Each value type gets one adapter that every field of that type reuses; for example,
   * longAdapter serves createdTime, currentTime and updatedTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createdTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "elapsedTime")

  private val nullableSheetAdapter: JsonAdapter<Sheet?> = moshi.adapter(Sheet::class.java,
      emptySet(), "sheet")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WriteHistoryExercise").append(')') }

  override fun fromJson(reader: JsonReader): WriteHistoryExercise {
    // A null temporary means the key has not been seen yet. The three nullable fields also need a
    // Set flag, because null is a legitimate value for them.
    var client: String? = null
    var clientSet = false
    var createdTime: Long? = null
    var currentTime: Long? = null
    var elapsedTime: Int? = null
    var id: Int? = null
    var quizId: Int? = null
    var sheet: Sheet? = null
    var sheetSet = false
    var status: Int? = null
    var updatedTime: Long? = null
    var userAnswers: String? = null
    var userAnswersSet = false
    var userId: Int? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its last value wins, apart from the null fallback below.
      when (reader.selectName(options)) {
        0 -> {
            client = nullableStringAdapter.fromJson(reader)
            clientSet = true
        }
        // A JSON null for a non-null field falls back to a value read earlier for the same key, or
        // else throws JsonDataException. For example, {"createdTime":5,"createdTime":null} keeps
        // 5, while {"createdTime":null} alone throws.
        1 -> createdTime = longAdapter.fromJson(reader) ?: createdTime
            ?: throw Util.unexpectedNull("createdTime", "createdTime", reader)
        2 -> currentTime = longAdapter.fromJson(reader) ?: currentTime
            ?: throw Util.unexpectedNull("currentTime", "currentTime", reader)
        3 -> elapsedTime = intAdapter.fromJson(reader) ?: elapsedTime
            ?: throw Util.unexpectedNull("elapsedTime", "elapsedTime", reader)
        4 -> id = intAdapter.fromJson(reader) ?: id ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> quizId = intAdapter.fromJson(reader) ?: quizId ?: throw Util.unexpectedNull("quizId",
            "quizId", reader)
        6 -> {
            sheet = nullableSheetAdapter.fromJson(reader)
            sheetSet = true
        }
        7 -> status = intAdapter.fromJson(reader) ?: status ?: throw Util.unexpectedNull("status",
            "status", reader)
        8 -> updatedTime = longAdapter.fromJson(reader) ?: updatedTime
            ?: throw Util.unexpectedNull("updatedTime", "updatedTime", reader)
        9 -> {
            userAnswers = nullableStringAdapter.fromJson(reader)
            userAnswersSet = true
        }
        10 -> userId = intAdapter.fromJson(reader) ?: userId ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        11 -> version = intAdapter.fromJson(reader) ?: version ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key, so
          // unknown keys are ignored rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is taken from JSON only if its key was present; otherwise the constructor default
    // stays. For example, JSON without "id" leaves id at 0.
    return WriteHistoryExercise().apply {
      // The flag separates an absent key, which keeps the default, from an explicit null, which is
      // assigned.
      if (clientSet) {
        this.client = client
      }
      this.createdTime = createdTime ?: this.createdTime
      this.currentTime = currentTime ?: this.currentTime
      this.elapsedTime = elapsedTime ?: this.elapsedTime
      this.id = id ?: this.id
      this.quizId = quizId ?: this.quizId
      if (sheetSet) {
        this.sheet = sheet
      }
      this.status = status ?: this.status
      this.updatedTime = updatedTime ?: this.updatedTime
      if (userAnswersSet) {
        this.userAnswers = userAnswers
      }
      this.userId = userId ?: this.userId
      this.version = version ?: this.version
    }
  }

  override fun toJson(writer: JsonWriter, value_: WriteHistoryExercise?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // localViewType and localUserAnswer are never written, so they do not survive a round trip
    // through this adapter.
    writer.beginObject()
    writer.name("client")
    nullableStringAdapter.toJson(writer, value_.client)
    writer.name("createdTime")
    longAdapter.toJson(writer, value_.createdTime)
    writer.name("currentTime")
    longAdapter.toJson(writer, value_.currentTime)
    writer.name("elapsedTime")
    intAdapter.toJson(writer, value_.elapsedTime)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("quizId")
    intAdapter.toJson(writer, value_.quizId)
    writer.name("sheet")
    nullableSheetAdapter.toJson(writer, value_.sheet)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("updatedTime")
    longAdapter.toJson(writer, value_.updatedTime)
    writer.name("userAnswers")
    nullableStringAdapter.toJson(writer, value_.userAnswers)
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
