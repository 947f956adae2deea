/*
 * Reads and writes HomeBanner as a flat JSON object with eight keys. fromJson matches each key to
 * an index through options, fills local defaults and builds the banner only after the object ends.
 * toJson writes the same keys in the same order. Both directions reuse one string adapter and one
 * int adapter, taken from Moshi at construction.
 */
package com.vallenix.android.yingyu.tab.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class HomeBannerJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBanner>() {
    /**
     * selectName returns a position in this list, so this order must match branches 0 to 7 in
     * fromJson. Reordering one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "redirectType",
        "urlRoute",
        "imgUrl",
        "msg",
        "peopleCnt",
        "desc",
        "bannerType"
    )
    /**
     * Shared by all five nullable string fields, although it is looked up under "name".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(),
            "redirectType"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomeBanner {
        var name: String? = null
        // Int fields start at 0, so a key missing from the JSON leaves 0 in the banner instead of
        // failing.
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
                    // An unknown key is consumed together with its value, whatever its JSON shape,
                    // so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name =
                    nullableStringAdapter.fromJson(reader)

                1 -> {
                    // The null check only narrows the nullable return type. If a key appears
                    // twice, the later value wins.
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
        return HomeBanner(
            name,
            redirectType,
            urlRoute,
            imgUrl,
            msg,
            peopleCnt,
            desc,
            bannerType
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, banner: HomeBanner?) {
        // A null banner is rejected; callers that need JSON null must wrap this adapter with
        // nullSafe().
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
        // Capacity 32 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 10
        // for "HomeBanner" and 1 for ')'.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("HomeBanner")
            .append(')').toString()
    }
}
