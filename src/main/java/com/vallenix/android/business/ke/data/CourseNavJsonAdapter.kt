/*
 * Turns a JSON object with "banners" and "topBars" keys into a CourseNav and back, handing each
 * list to Moshi list adapters for Banner and TopBar. fromJson records which keys appeared in a bit
 * mask. When both keys are present it calls the constructor directly; otherwise it calls the
 * Kotlin defaults constructor through reflection and caches it in a volatile field. toJson writes
 * both keys in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class CourseNavJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseNav>() {

    /**
     * The index in this list is what selectName returns, so 0 means banners, 1 means topBars, and
     * an unknown name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners", "topBars")

    private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
        moshi.adapter(
            qbi.newParameterizedType(List::class.java, Banner::class.java),
            emptySet(), "banners"
        )

    private val nullableListOfTopBarAdapter: JsonAdapter<List<TopBar>?> =
        moshi.adapter(
            qbi.newParameterizedType(List::class.java, TopBar::class.java),
            emptySet(), "topBars"
        )

    /**
     * Looked up on the first read that lacks a key and reused after that; volatile makes the
     * stored reference visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CourseNav>? = null

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("CourseNav").append(')')
        }

    override fun fromJson(reader: JsonReader): CourseNav {
        // Starts with every bit set; a bit left set tells the defaults constructor to use that
        // parameter's default.
        var i = -1
        var banners: List<Banner>? = null
        var topBars: List<TopBar>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    banners = nullableListOfBannerAdapter.fromJson(reader)
                    // Clearing bit 0 marks banners as given even when the JSON value is null, so
                    // the null is kept rather than replaced by a default.
                    i = i and 0x1.inv()
                }

                1 -> {
                    topBars = nullableListOfTopBarAdapter.fromJson(reader)
                    i = i and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys were read.
        if (i == -4) {
            return CourseNav(
                banners = banners,
                topBars = topBars
            )
        }
        val constructor = constructorRef
            ?: CourseNav::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                isi.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
        // The mask fills the Int slot and null fills the marker parameter; with only banners read
        // the mask is -2, so bit 1 stays set and topBars takes its default.
        return constructor.newInstance(
            banners,
            topBars,
            i,
            null
        )
    }

    /**
     * A null value is refused instead of written; both keys are written on every call, with a null
     * list passed to its adapter as is.
     */
    override fun toJson(writer: s88, value_: CourseNav?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        nullableListOfBannerAdapter.toJson(writer, value_.banners)
        writer.name("topBars")
        nullableListOfTopBarAdapter.toJson(writer, value_.topBars)
        writer.endObject()
    }
}
