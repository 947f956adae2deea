/*
 * Maps SwitchVO.ShareVO to and from a JSON object made of four strings, a nested share circle and
 * a long. All four string fields share one String adapter. The nested object goes to whatever
 * adapter Moshi returns for SwitchVO.ShareCircle, so parsing continues down through the circle and
 * its topics. The six names appear in the same order in options, in the when branches and in
 * toJson.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.Moshi

@Suppress("unused")
class SwitchVO_ShareVOJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<SwitchVO.ShareVO>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "appName",
        "text",
        "topic",
        "imageUrl",
        "shareCircle",
        "feedBackBizType",
    )
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "appName")
    private val nullableShareCircleAdapter: com.squareup.moshi.JsonAdapter<SwitchVO.ShareCircle?> =
        moshi.adapter(SwitchVO.ShareCircle::class.java, emptySet(), "shareCircle")

    private val longAdapter: com.squareup.moshi.JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "feedBackBizType")

    /**
     * 38 is the label length: 21 for the prefix, 16 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SwitchVO.ShareVO").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SwitchVO.ShareVO {
        var _reader = reader
        // Every field starts at a default, so a missing key produces an empty string or 0L instead
        // of an error. A repeated key overwrites the value read earlier.
        var appName: String = ""
        var text: String = ""
        var topic: String = ""
        var imageUrl: String = ""
        var shareCircle: SwitchVO.ShareCircle? = null
        var feedBackBizType: Long = 0L
        _reader.beginObject()
        while (_reader.hasNext()) {
            // selectName returns the key's index within options, from 0 for appName to 5 for
            // feedBackBizType, or -1 when the key matches none of them.
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> appName = stringAdapter.fromJson(_reader) ?: continue
                1 -> text = stringAdapter.fromJson(_reader) ?: continue
                2 -> topic = stringAdapter.fromJson(_reader) ?: continue
                3 -> imageUrl = stringAdapter.fromJson(_reader) ?: continue
                // There is no continue here, so an explicit null clears any shareCircle read
                // earlier under a duplicate key.
                4 -> shareCircle = nullableShareCircleAdapter.fromJson(_reader)
                5 -> feedBackBizType = longAdapter.fromJson(_reader) ?: continue
            }
        }
        _reader.endObject()
        return SwitchVO.ShareVO(
            appName = appName,
            text = text,
            topic = topic,
            imageUrl = imageUrl,
            shareCircle = shareCircle,
            feedBackBizType = feedBackBizType,
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, vo: SwitchVO.ShareVO?) {
        if (vo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        stringAdapter.toJson(writer, vo.appName)
        writer.name("text")
        stringAdapter.toJson(writer, vo.text)
        writer.name("topic")
        stringAdapter.toJson(writer, vo.topic)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, vo.imageUrl)
        writer.name("shareCircle")
        nullableShareCircleAdapter.toJson(writer, vo.shareCircle)
        writer.name("feedBackBizType")
        longAdapter.toJson(writer, vo.feedBackBizType)
        writer.endObject()
    }
}
