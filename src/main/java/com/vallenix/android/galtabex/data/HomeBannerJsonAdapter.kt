/*
 * Converts HomeBanner to and from JSON with Moshi. fromJson walks the object's keys and matches
 * each known key, by its index in options, to a local variable. It records which keys were read in
 * a bit mask, then builds the object through the plain constructor when all eight were read, or
 * through a cached default-argument constructor otherwise. toJson writes every property back out,
 * reusing the same two delegate adapters.
 */
package com.vallenix.android.galtabex.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeBannerJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBanner>() {
    /**
     * The position of each name here is the index that selectName returns, and that index picks
     * both the when branch and the mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "redirectType",
            "urlRoute", "imgUrl", "msg", "peopleCnt", "desc", "bannerType")

    /**
     * This one adapter is shared by all five nullable string properties; the "name" argument only
     * labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "redirectType")

    /**
     * Holds the reflective constructor after the first lookup. Volatile lets other threads see it;
     * if two threads race, both just do the lookup and store an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<HomeBanner>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HomeBanner").append(')')
    }

    /**
     * The local variables below are only placeholders. For any property whose mask bit is still
     * set, the constructor ignores the passed value and uses its own default.
     */
    override fun fromJson(reader: JsonReader): HomeBanner {
        reader.beginObject()

        var name: String? = null
        var redirectType = 0
        var urlRoute: String? = null
        var imgUrl: String? = null
        var msg: String? = null
        var peopleCnt = 0
        var desc: String? = null
        var bannerType = 0
        // A cleared bit marks a property that was read; set bits take the constructor's default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit n of the mask matches option index n, so name clears bit 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // If the adapter yields null, continue skips the mask update, so the bit stays
                    // set and the constructor default is kept.
                    redirectType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    urlRoute = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    peopleCnt = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    bannerType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // When all eight keys are read, the low eight bits are cleared and the mask is exactly
        // 0xffffff00, so nothing needs a default. If only name and bannerType are read, the mask
        // is 0xffffff7e and the other branch runs.
        return if (mask0 == 0xffffff00.toInt()) {
            HomeBanner(name, redirectType, urlRoute, imgUrl, msg, peopleCnt, desc,
                    bannerType)
        } else {
            // The lookup asks for the eight property types, then an int for the mask and the
            // marker class, which is the shape of Kotlin's synthetic constructor for default
            // arguments.
            val localConstructor: Constructor<HomeBanner> = this.constructorRef ?: 
                    HomeBanner::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                    // The mask tells this constructor which arguments to replace with their
                    // defaults; the marker slot receives null.
                    localConstructor.newInstance(name,
                    redirectType,
                    urlRoute,
                    imgUrl,
                    msg,
                    peopleCnt,
                    desc,
                    bannerType,
                    mask0,
                    null)
        }
    }

    /**
     * All eight keys are always written in a fixed order, so a null string is written as a JSON
     * null rather than left out.
     */
    override fun toJson(writer: JsonWriter, value_: HomeBanner?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("redirectType")
        intAdapter.toJson(writer, value_.redirectType)
        writer.name("urlRoute")
        nullableStringAdapter.toJson(writer, value_.urlRoute)
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("peopleCnt")
        intAdapter.toJson(writer, value_.peopleCnt)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("bannerType")
        intAdapter.toJson(writer, value_.bannerType)
        writer.endObject()
    }
}
