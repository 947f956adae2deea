/*
 * Maps a RemoteConfig.RemoteConfigData to and from a JSON object, handing each of its seven
 * properties to a nested Moshi adapter created once in the constructor. Several JSON keys differ
 * from the property names: "params" fills appConfig, "stableParams" fills appStableConfig,
 * "defaultAppConfig" fills globalConfig and "emotions" fills aiEmotions. appKefuConfig is the only
 * required property, and reading fails if its key is missing or if its first value is null. The
 * other properties are nullable, except verticalSwitchOn, which defaults to false, and unknown
 * keys are skipped.
 */
package com.vallenix.android.business.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @see RemoteConfig.RemoteConfigData
 */
class RemoteConfig_RemoteConfigDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfig.RemoteConfigData>() {

    /**
     * The order of these names fixes the indices that selectName returns and that the when
     * branches in fromJson test, so inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "params",
        "stableParams",
        "defaultAppConfig",
        "verticalSwitchOn",
        "appKefuConfig",
        "emotions",
        "bottomIconInfos"
    )

    /**
     * The last argument of each moshi.adapter call is only a property name that Moshi uses in its
     * messages; the adapter itself is chosen by the nested class.
     */
    private val nullableAppConfigAdapter: JsonAdapter<RemoteConfig.AppConfig?> = moshi.adapter(RemoteConfig.AppConfig::class.java, emptySet(), "appConfig")

    private val nullableAppStableConfigAdapter: JsonAdapter<RemoteConfig.AppStableConfig?> = moshi.adapter(RemoteConfig.AppStableConfig::class.java, emptySet(), "appStableConfig")

    private val nullableGlobalConfigAdapter: JsonAdapter<RemoteConfig.GlobalConfig?> = moshi.adapter(RemoteConfig.GlobalConfig::class.java, emptySet(), "globalConfig")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "verticalSwitchOn")

    private val kefuAppConfigAdapter: JsonAdapter<RemoteConfig.KefuAppConfig> = moshi.adapter(RemoteConfig.KefuAppConfig::class.java, emptySet(), "appKefuConfig")

    /**
     * Types.newParameterizedType builds the List<AiEmotion> type at runtime, so Moshi returns a
     * list adapter whose elements go through the AiEmotion adapter; the map adapter below is built
     * the same way with String keys.
     */
    private val nullableListOfAiEmotionAdapter: JsonAdapter<List<RemoteConfig.AiEmotion>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RemoteConfig.AiEmotion::class.java), emptySet(), "aiEmotions")

    private val nullableMapOfStringBottomIconVOAdapter: JsonAdapter<Map<String, RemoteConfig.BottomIconVO>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, RemoteConfig.BottomIconVO::class.java), emptySet(), "bottomIconInfos")

    /**
     * Capacity 51 is exactly 21 + 29 + 1 characters: the prefix, the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RemoteConfig.RemoteConfigData").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteConfig.RemoteConfigData {
        // Nullable slots start as null, so a missing key and an explicit JSON null both give null
        // in the result; appKefuConfig also starts as null so the end of fromJson can tell whether
        // it was ever read.
        var appConfig: RemoteConfig.AppConfig? = null
        var appStableConfig: RemoteConfig.AppStableConfig? = null
        var globalConfig: RemoteConfig.GlobalConfig? = null
        var verticalSwitchOn = false
        var appKefuConfig: RemoteConfig.KefuAppConfig? = null
        var aiEmotions: List<RemoteConfig.AiEmotion>? = null
        var bottomIconInfos: Map<String, RemoteConfig.BottomIconVO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For the nullable properties a JSON null is stored directly, so with a
                    // repeated key the last occurrence wins even when it is null.
                    appConfig = nullableAppConfigAdapter.fromJson(reader)
                }
                1 -> {
                    appStableConfig = nullableAppStableConfigAdapter.fromJson(reader)
                }
                2 -> {
                    globalConfig = nullableGlobalConfigAdapter.fromJson(reader)
                }
                3 -> {
                    val verticalSwitchOn0 = booleanAdapter.fromJson(reader)
                    // A null verticalSwitchOn is ignored and keeps false or an earlier value.
                    if (verticalSwitchOn0 == null) {
                        continue
                    }
                    verticalSwitchOn = verticalSwitchOn0
                }
                4 -> {
                    val appKefuConfig0 = kefuAppConfigAdapter.fromJson(reader)
                    // A null appKefuConfig throws unexpectedNull only when no earlier value was
                    // read; for example, with an object value followed by a second
                    // "appKefuConfig": null, the null is skipped and the object is kept.
                    if (appKefuConfig0 == null) {
                        if (appKefuConfig == null) {
                            throw Util.unexpectedNull(
                                "appKefuConfig",
                                "appKefuConfig",
                                reader
                            )
                        } else {
                            continue
                        }
                    }
                    appKefuConfig = appKefuConfig0
                }
                5 -> {
                    aiEmotions = nullableListOfAiEmotionAdapter.fromJson(reader)
                }
                6 -> {
                    bottomIconInfos = nullableMapOfStringBottomIconVOAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the appKefuConfig key never appeared, missingProperty throws a JsonDataException
        // here, after the whole object has been consumed.
        return RemoteConfig.RemoteConfigData(
            appConfig = appConfig,
            appStableConfig = appStableConfig,
            globalConfig = globalConfig,
            verticalSwitchOn = verticalSwitchOn,
            appKefuConfig = appKefuConfig ?: throw Util.missingProperty(
                "appKefuConfig",
                "appKefuConfig",
                reader
            ),
            aiEmotions = aiEmotions,
            bottomIconInfos = bottomIconInfos
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteConfig.RemoteConfigData?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        // Every property is written under the same JSON key that fromJson reads, nulls included;
        // whether a null is written out or its key dropped depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("params")
        nullableAppConfigAdapter.toJson(writer, value.appConfig)
        writer.name("stableParams")
        nullableAppStableConfigAdapter.toJson(writer, value.appStableConfig)
        writer.name("defaultAppConfig")
        nullableGlobalConfigAdapter.toJson(writer, value.globalConfig)
        writer.name("verticalSwitchOn")
        booleanAdapter.toJson(writer, value.verticalSwitchOn)
        writer.name("appKefuConfig")
        kefuAppConfigAdapter.toJson(writer, value.appKefuConfig)
        writer.name("emotions")
        nullableListOfAiEmotionAdapter.toJson(writer, value.aiEmotions)
        writer.name("bottomIconInfos")
        nullableMapOfStringBottomIconVOAdapter.toJson(writer, value.bottomIconInfos)
        writer.endObject()
    }
}
