/*
 * Converts PositionAssistConfig to and from JSON by passing each of its two fields to a
 * RecommendBanner adapter from Moshi: one for a single banner and one for a list. Both fields are
 * nullable and start as null, so a missing key and a JSON null give the same result. toJson writes
 * entryBanner and then slideBanners.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.moment.home.feed.data.RecommendBanner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PositionAssistConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PositionAssistConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entryBanner", "slideBanners")

  private val nullableRecommendBannerAdapter: JsonAdapter<RecommendBanner?> =
      moshi.adapter(RecommendBanner::class.java, emptySet(), "entryBanner")

  /**
   * The list type is built with Types.newParameterizedType so Moshi can see the RecommendBanner
   * element type, which List::class.java alone would not carry.
   */
  private val nullableListOfRecommendBannerAdapter: JsonAdapter<List<RecommendBanner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecommendBanner::class.java),
          emptySet(), "slideBanners")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("PositionAssistConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): PositionAssistConfig {
    // Both fields start as null, so an empty object {} decodes to PositionAssistConfig(null,
    // null).
    var entryBanner: RecommendBanner? = null
    var slideBanners: List<RecommendBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no fallback here, so a later duplicate key set to null replaces an earlier
        // banner: {"entryBanner":{...},"entryBanner":null} ends with null.
        0 -> entryBanner = nullableRecommendBannerAdapter.fromJson(reader)
        1 -> slideBanners = nullableListOfRecommendBannerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PositionAssistConfig(
        entryBanner = entryBanner,
        slideBanners = slideBanners
    )
  }

  override fun toJson(writer: JsonWriter, value_: PositionAssistConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entryBanner")
    nullableRecommendBannerAdapter.toJson(writer, value_.entryBanner)
    writer.name("slideBanners")
    // Null fields are still handed to their adapters, so the writer's null settings decide what is
    // written for them.
    nullableListOfRecommendBannerAdapter.toJson(writer, value_.slideBanners)
    writer.endObject()
  }
}
