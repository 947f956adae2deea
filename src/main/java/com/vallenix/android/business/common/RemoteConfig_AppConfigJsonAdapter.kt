/*
 * Moshi adapter for RemoteConfig.AppConfig, which bundles upgrade rules, string-keyed gray filters
 * and patch rules. Each field is handed to an adapter that the supplied Moshi builds for the
 * parameterized List or Map type, so the elements are parsed by whatever adapters Moshi holds for
 * AppUpgradeConfig, GrayFilter and TinkerPatchConfig. Reading keeps the last value seen for each
 * key and skips the rest; writing emits the three keys in a fixed order.
 */
package com.vallenix.android.business.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter

class RemoteConfig_AppConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfig.AppConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("versionUpgradeRules",
      "grayFilters", "patchRules")

  /**
   * Types.newParameterizedType keeps the element type that List::class.java alone would lose, so
   * Moshi can choose the element adapter; these adapters are built once, in the constructor.
   */
  private val nullableListOfAppUpgradeConfigAdapter: JsonAdapter<List<RemoteConfig.AppUpgradeConfig>?
      > = moshi.adapter(JsonTypes.newParameterizedType(List::class.java,
      RemoteConfig.AppUpgradeConfig::class.java), emptySet(), "versionUpgradeRules")

  private val nullableMapOfStringGrayFilterAdapter: JsonAdapter<Map<String, RemoteConfig.GrayFilter>?
      > = moshi.adapter(JsonTypes.newParameterizedType(Map::class.java, String::class.java,
      RemoteConfig.GrayFilter::class.java), emptySet(), "grayFilters")

  private val nullableListOfTinkerPatchConfigAdapter: JsonAdapter<List<RemoteConfig.TinkerPatchConfig>?
      > = moshi.adapter(JsonTypes.newParameterizedType(List::class.java,
      RemoteConfig.TinkerPatchConfig::class.java), emptySet(), "patchRules")

  override fun toString(): String = "GeneratedJsonAdapter(RemoteConfig.AppConfig)"

  override fun fromJson(reader: JsonReader): RemoteConfig.AppConfig {
    // All three fields start as null, and a key that is absent or holds JSON null leaves its field
    // null in the result.
    var versionUpgradeRules: List<RemoteConfig.AppUpgradeConfig>? = null
    var grayFilters: Map<String, RemoteConfig.GrayFilter>? = null
    var patchRules: List<RemoteConfig.TinkerPatchConfig>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> versionUpgradeRules = nullableListOfAppUpgradeConfigAdapter.fromJson(reader)
        1 -> grayFilters = nullableMapOfStringGrayFilterAdapter.fromJson(reader)
        2 -> patchRules = nullableListOfTinkerPatchConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped with their values, so the reader stays in step with the
          // object.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfig.AppConfig(
        versionUpgradeRules = versionUpgradeRules,
        grayFilters = grayFilters,
        patchRules = patchRules
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfig.AppConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its value is null; whether a null then appears as JSON null or
    // is dropped with its key depends on the writer's serializeNulls setting.
    writer.name("versionUpgradeRules")
    nullableListOfAppUpgradeConfigAdapter.toJson(writer, value_.versionUpgradeRules)
    writer.name("grayFilters")
    nullableMapOfStringGrayFilterAdapter.toJson(writer, value_.grayFilters)
    writer.name("patchRules")
    nullableListOfTinkerPatchConfigAdapter.toJson(writer, value_.patchRules)
    writer.endObject()
  }
}
