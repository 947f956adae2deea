/*
 * Serializes PlanBanner as a flat object of eight optional keys, matching HomeBannerJsonAdapter
 * key for key. fromJson keeps defaults in locals while it scans keys in any order, then builds the
 * banner after endObject. toJson writes every key in the fixed options order. The string adapter
 * and the int adapter are looked up once in the constructor and reused on every call.
 */
package com.vallenix.android.yingyu.tab.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class PlanBannerJsonAdapter(moshi: Moshi) : JsonAdapter<PlanBanner>() {
    /**
     * selectName returns indices 0 to 7 in this order, and these indices drive the when branches,
     * so names, order and branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "redirectType",
            "urlRoute",
            "imgUrl",
            "msg",
            "peopleCnt",
            "desc",
            "bannerType"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )
    /**
     * Adapter for primitive int. It serves redirectType, peopleCnt and bannerType, although it is
     * requested under "redirectType".
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(),
            "redirectType"
        )


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlanBanner {
        // No key is required: missing numeric keys leave 0 and missing string keys leave null. An
        // empty object {} therefore yields a banner with all defaults.
        var name: String? = null
        var redirectType = 0
        var urlRoute: String? = null
        var imgUrl: String? = null
        var msg: String? = null
        var peopleCnt = 0
        var desc: String? = null
        var bannerType = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is skipped with its value, whatever that value's shape,
                    // so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name =
                    nullableStringAdapter.fromJson(reader)

                1 -> {
                    val i = intAdapter.fromJson(reader)
                    if (i != null) {
                        redirectType = i
                    }
                }

                2 -> urlRoute =
                    nullableStringAdapter.fromJson(reader)

                3 -> imgUrl =
                    nullableStringAdapter.fromJson(reader)

                4 -> msg =
                    nullableStringAdapter.fromJson(reader)

                5 -> {
                    // If peopleCnt occurs twice, each read overwrites the one before, so the last
                    // value is kept.
                    var i1 = intAdapter.fromJson(reader)
                    if (i1 != null) {
                        peopleCnt = i1
                    }
                }

                6 -> desc =
                    nullableStringAdapter.fromJson(reader)

                7 -> {
                    val i2 = intAdapter.fromJson(reader)
                    if (i2 != null) {
                        bannerType = i2
                    }
                }
            }
        }
        reader.endObject()
        return PlanBanner(name, redirectType, urlRoute, imgUrl, msg, peopleCnt, desc, bannerType)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, banner: PlanBanner?) {
        // A null banner throws; the message points callers to nullSafe() for nullable output.
        if (banner == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, banner.name)
        writer.name("redirectType")
        intAdapter.toJson(writer, banner.redirectType)
        writer.name("urlRoute")
        nullableStringAdapter.toJson(writer, banner.urlRoute)
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, banner.imgUrl)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, banner.msg)
        writer.name("peopleCnt")
        intAdapter.toJson(writer, banner.peopleCnt)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, banner.desc)
        writer.name("bannerType")
        intAdapter.toJson(writer, banner.bannerType)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 is the exact output length: 21 for "GeneratedJsonAdapter(", 10 for
        // "PlanBanner" and 1 for ')'.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("PlanBanner")
            .append(')').toString()
    }
}
