/*
 * Moshi adapter that turns a JSON object with "buttons" and "banners" keys into CetHomeData and
 * writes it back out. fromJson looks up each key by its index in the options list, hands the value
 * to the matching list adapter, and clears one bit in a mask for each key it sees. If both keys
 * appeared, it calls the normal constructor. Otherwise it calls a reflective defaults constructor,
 * looked up once and then cached, so that missing fields take their declared defaults. toJson
 * always writes both keys.
 */
package com.vallenix.android.galtabex.tab.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CetHomeDataJsonAdapter(moshi: Moshi) : JsonAdapter<CetHomeData>() {

    /**
     * The order of these names sets the indexes that selectName returns: 0 is buttons and 1 is
     * banners.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttons", "banners")

    private val nullableMutableListOfCetHomeButtonDataAdapter: JsonAdapter<MutableList<CetHomeButtonData>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, CetHomeButtonData::class.java), emptySet(), "buttons")
    private val nullableMutableListOfCetHomeBannerDataAdapter: JsonAdapter<MutableList<CetHomeBannerData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CetHomeBannerData::class.java), emptySet(), "banners")

    /**
     * Several threads may each run the reflective lookup before one of them caches it; every
     * lookup yields the same constructor, so the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CetHomeData>? = null

    override fun toString(): String = StringBuilder(33)
            .append("GeneratedJsonAdapter(")
            .append("CetHomeData")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CetHomeData {
        // All bits start set. Bit 0 stands for buttons and bit 1 for banners. If only "buttons" is
        // read, the mask ends as 0xFFFFFFFE, which tells the constructor that banners needs its
        // default.
        var mask0 = -1

        var buttons: MutableList<CetHomeButtonData>? = null
        var banners: MutableList<CetHomeBannerData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    buttons = nullableMutableListOfCetHomeButtonDataAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present and replaces the default.
                    mask0 =  mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    banners = nullableMutableListOfCetHomeBannerDataAdapter.fromJson(reader)
                    mask0 =  mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped, with both the name and the value skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both low bits were cleared, so every field was supplied.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            CetHomeData(
                buttons = buttons,
                banners = banners
            )
        } else {
            // The looked-up signature is two lists, the int mask and the marker type; the marker
            // argument is passed as null.
            val localConstructor: Constructor<CetHomeData> = this.constructorRef ?:
                    CetHomeData::class.java.getDeclaredConstructor(MutableList::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                buttons,
                banners,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, data: CetHomeData?) {
        // Nulls are rejected here, and a nullSafe() wrapper has to deal with them instead.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttons")
        nullableMutableListOfCetHomeButtonDataAdapter.toJson(writer, data.buttons)
        writer.name("banners")
        nullableMutableListOfCetHomeBannerDataAdapter.toJson(writer, data.banners)
        writer.endObject()
    }
}
