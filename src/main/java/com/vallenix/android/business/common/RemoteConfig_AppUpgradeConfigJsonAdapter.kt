/*
 * Moshi adapter for RemoteConfig.AppUpgradeConfig: a target package URL and version, a change log,
 * an optional comment, min and max pairs for source version code and identity code, a minimum
 * Android version and an ARM64 flag. Reading fills local defaults first and overwrites them key by
 * key, so a result is built even when keys are missing. Writing always emits all ten keys in a
 * fixed order.
 */
package com.vallenix.android.business.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class RemoteConfig_AppUpgradeConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfig.AppUpgradeConfig>() {
  /**
   * Each position in this list is the index handled in fromJson's when, so adding or reordering a
   * key means changing both places together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("destPackageUrl", "destVersion",
      "changeLog", "comment", "minSrcVersionCode", "maxSrcVersionCode", "minIdentityCode",
      "maxIdentityCode", "minAndroidVersion", "mustSupportARM64")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "destPackageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  /**
   * Int::class.javaPrimitiveType asks Moshi for its primitive int adapter, and it is shared by all
   * five int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "minSrcVersionCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "mustSupportARM64")

  override fun toString(): String = "GeneratedJsonAdapter(RemoteConfig.AppUpgradeConfig)"

  override fun fromJson(reader: JsonReader): RemoteConfig.AppUpgradeConfig {
    // A string key that is absent or holds JSON null keeps its empty-string default, because ?:
    // continue in fromJson skips the assignment.
    var destPackageUrl: String = ""
    var destVersion: String = ""
    var changeLog: String = ""
    var comment: String? = null
    // Missing int keys stay 0 and a missing mustSupportARM64 stays false, so an object carrying
    // only destPackageUrl reads back with every bound at 0; nothing here checks a min value
    // against its max.
    var minSrcVersionCode: Int = 0
    var maxSrcVersionCode: Int = 0
    var minIdentityCode: Int = 0
    var maxIdentityCode: Int = 0
    var minAndroidVersion: Int = 0
    var mustSupportARM64: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> destPackageUrl = stringAdapter.fromJson(reader) ?: continue
        1 -> destVersion = stringAdapter.fromJson(reader) ?: continue
        2 -> changeLog = stringAdapter.fromJson(reader) ?: continue
        // comment is the only string that can stay null in the result.
        3 -> comment = nullableStringAdapter.fromJson(reader)
        4 -> minSrcVersionCode = intAdapter.fromJson(reader) ?: continue
        5 -> maxSrcVersionCode = intAdapter.fromJson(reader) ?: continue
        6 -> minIdentityCode = intAdapter.fromJson(reader) ?: continue
        7 -> maxIdentityCode = intAdapter.fromJson(reader) ?: continue
        8 -> minAndroidVersion = intAdapter.fromJson(reader) ?: continue
        9 -> mustSupportARM64 = booleanAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfig.AppUpgradeConfig(
        destPackageUrl = destPackageUrl,
        destVersion = destVersion,
        changeLog = changeLog,
        comment = comment,
        minSrcVersionCode = minSrcVersionCode,
        maxSrcVersionCode = maxSrcVersionCode,
        minIdentityCode = minIdentityCode,
        maxIdentityCode = maxIdentityCode,
        minAndroidVersion = minAndroidVersion,
        mustSupportARM64 = mustSupportARM64
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfig.AppUpgradeConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Non-null fields are always written, so a value parsed with defaults writes back its empty
    // strings and zeros explicitly.
    writer.beginObject()
    writer.name("destPackageUrl")
    stringAdapter.toJson(writer, value_.destPackageUrl)
    writer.name("destVersion")
    stringAdapter.toJson(writer, value_.destVersion)
    writer.name("changeLog")
    stringAdapter.toJson(writer, value_.changeLog)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("minSrcVersionCode")
    intAdapter.toJson(writer, value_.minSrcVersionCode)
    writer.name("maxSrcVersionCode")
    intAdapter.toJson(writer, value_.maxSrcVersionCode)
    writer.name("minIdentityCode")
    intAdapter.toJson(writer, value_.minIdentityCode)
    writer.name("maxIdentityCode")
    intAdapter.toJson(writer, value_.maxIdentityCode)
    writer.name("minAndroidVersion")
    intAdapter.toJson(writer, value_.minAndroidVersion)
    writer.name("mustSupportARM64")
    booleanAdapter.toJson(writer, value_.mustSupportARM64)
    writer.endObject()
  }
}
