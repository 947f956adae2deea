/*
 * Converts PlanBannerGroup to and from a JSON object with the keys "label" and "banners". Unlike
 * the banner adapters, both keys are required. fromJson collects them in nullable locals and
 * checks each one only after endObject. A missing key therefore fails with a missing-property
 * error instead of producing a group.
 */
package com.vallenix.android.yingyu.tab.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class PlanBannerGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PlanBannerGroup>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "banners")
    private val planLabelAdapter: JsonAdapter<PlanLabel> =
        moshi.adapter(
            PlanLabel::class.java,
            emptySet(), "label"
        )
    /**
     * Types.newParameterizedType builds the List<HomeBanner> type, so Moshi supplies a list
     * adapter that decodes each element with the adapter it resolves for HomeBanner.
     */
    private val listOfHomeBannerAdapter: JsonAdapter<List<HomeBanner>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                HomeBanner::class.java
            ), emptySet(), "banners"
        )

    override fun fromJson(reader: JsonReader): PlanBannerGroup {
        var label: PlanLabel? = null
        var banners: List<HomeBanner>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null throws only when no earlier value exists. For
                    // {"label":{…},"label":null} the first label is kept and no error is raised.
                    val label1 =
                        planLabelAdapter.fromJson(reader)
                    if (label1 != null) {
                        label = label1
                    } else {
                        if (label == null) {
                            throw Util.unexpectedNull("label", "label", reader)
                        }
                    }
                }

                1 -> {
                    val banners1 =
                        listOfHomeBannerAdapter.fromJson(reader)
                    if (banners1 != null) {
                        banners = banners1
                    } else {
                        if (banners == null) {
                            throw Util.unexpectedNull("banners", "banners", reader)
                        }
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so the whole object is consumed before a missing key
        // is reported.
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        if (banners == null) {
            throw Util.missingProperty("banners", "banners", reader)
        }
        return PlanBannerGroup(label, banners)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, group: PlanBannerGroup?) {
        // A null group is rejected; wrap this adapter with nullSafe() to write JSON null.
        if (group == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        planLabelAdapter.toJson(writer, group.label)
        writer.name("banners")
        listOfHomeBannerAdapter.toJson(writer, group.banners)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37: 21 characters for "GeneratedJsonAdapter(", 15 for "PlanBannerGroup" and 1
        // for ')'.
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("PlanBannerGroup")
            .append(')').toString()
    }
}
