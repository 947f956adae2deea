/*
 * Converts MkdsNextData to and from a JSON object with the keys banners, jamId and nextJam. The
 * constructor gets one nested adapter per property from the given Moshi. fromJson matches each key
 * by its index in options, fills local variables and builds the object after the closing brace.
 * toJson writes the three keys in a fixed order.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MkdsNextDataJsonAdapter(moshi: Moshi) : JsonAdapter<MkdsNextData>() {
    /**
     * The indices of these names are the when branches in fromJson (0 banners, 1 jamId, 2
     * nextJam), so any reordering here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners", "jamId", "nextJam")

    private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java), emptySet(),
            "banners")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "jamId")

    private val nullableMkdsInfoAdapter: JsonAdapter<MkdsInfo?> =
        moshi.adapter(MkdsInfo::class.java, emptySet(), "nextJam")

    @Suppress("OPT_IN_USAGE")
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MkdsNextData").append(')')
    }

    override fun fromJson(reader: JsonReader): MkdsNextData {
        var banners: List<Banner>? = null
        // An absent jamId stays 0, while an absent banners or nextJam stays null; a repeated key
        // overwrites the earlier value.
        var jamId: Long = 0
        var nextJam: MkdsInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> banners = nullableListOfBannerAdapter.fromJson(reader)
                1 -> jamId = longAdapter.fromJson(reader) ?: jamId
                2 -> nextJam = nullableMkdsInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // extra fields in the input are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MkdsNextData(
            banners = banners,
            jamId = jamId,
            nextJam = nextJam
        )
    }

    override fun toJson(writer: JsonWriter, value: MkdsNextData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        nullableListOfBannerAdapter.toJson(writer, value.banners)
        writer.name("jamId")
        longAdapter.toJson(writer, value.jamId)
        writer.name("nextJam")
        nullableMkdsInfoAdapter.toJson(writer, value.nextJam)
        writer.endObject()
    }
}
