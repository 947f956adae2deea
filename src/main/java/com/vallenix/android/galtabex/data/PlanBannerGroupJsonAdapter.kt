/*
 * Reads and writes PlanBannerGroup with Moshi. Both properties are required and non-null, so no
 * mask or default-argument constructor is needed. fromJson fills label and banners from their
 * delegate adapters and skips unknown keys. It throws if either key is missing or its first value
 * is null. toJson writes both keys, with the nested list handled by the HomeBanner list adapter.
 */
package com.vallenix.android.galtabex.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlanBannerGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PlanBannerGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "banners")

    private val planLabelAdapter: JsonAdapter<PlanLabel> = moshi.adapter(PlanLabel::class.java,
            emptySet(), "label")

    /**
     * The list adapter is built for a parameterized List of HomeBanner, so each element passes
     * through Moshi's HomeBanner adapter.
     */
    private val listOfHomeBannerAdapter: JsonAdapter<List<HomeBanner>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, HomeBanner::class.java), emptySet(), "banners")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PlanBannerGroup").append(')')
    }

    /**
     * Both locals are nullable only while parsing; the checks after endObject make them non-null
     * before the constructor call.
     */
    override fun fromJson(reader: JsonReader): PlanBannerGroup {
        reader.beginObject()

        var label: PlanLabel? = null
        var banners: List<HomeBanner>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value throws only if no label has been read yet. For {"label": X,
                    // "label": null}, the second value triggers continue and X is kept.
                    label = planLabelAdapter.fromJson(reader) ?: if (label == null) {
                        throw Util.unexpectedNull("label",
                                "label", reader)
                    } else {
                        continue
                    }
                }
                1 -> {
                    // The same rule applies to banners: a null after an earlier list keeps that
                    // list, but a null with no earlier list throws.
                    banners = listOfHomeBannerAdapter.fromJson(reader) ?: if (banners == null) {
                        throw Util.unexpectedNull("banners",
                                "banners", reader)
                    } else {
                        continue
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appears throws a missing-property error, not the unexpected-null error
        // used above.
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        if (banners == null) {
            throw Util.missingProperty("banners", "banners", reader)
        }
        return PlanBannerGroup(label, banners)
    }

    /**
     * Passing a null group throws. Otherwise both keys are written in order, with the label and
     * the full banner list delegated to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: PlanBannerGroup?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        planLabelAdapter.toJson(writer, value_.label)
        writer.name("banners")
        listOfHomeBannerAdapter.toJson(writer, value_.banners)
        writer.endObject()
    }
}
