/*
 * Reads and writes LectureHighlight as a JSON object with one key, title, and hands the array
 * itself to a Moshi adapter for Highlight arrays. fromJson records in a bit mask whether title was
 * seen. When it was, the primary constructor is called directly. Otherwise Kotlin's
 * default-arguments constructor is looked up by reflection, cached and given the mask, so the
 * property falls back to its declared default.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LectureHighlightJsonAdapter(moshi: Moshi) : JsonAdapter<LectureHighlight>() {
 
    private val options: JsonReader.Options = JsonReader.Options.of("title")
 
    private val nullableArrayOfHighlightAdapter: JsonAdapter<Array<LectureHighlight.Highlight>?>
 
    @Volatile
    private var constructorRef: Constructor<LectureHighlight>? = null
 
    init {
        nullableArrayOfHighlightAdapter = moshi.adapter(Types.arrayOf(LectureHighlight.Highlight::class.java),
                emptySet(), "title")
    }
 
    /**
     * The capacity 38 is the exact length of the resulting text: 21 for the prefix, 16 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LectureHighlight").append(')')
    }
 
    override fun fromJson(reader: JsonReader): LectureHighlight {
        var title: Array<LectureHighlight.Highlight>? = null 
        // A cleared bit marks a parameter read from the JSON; set bits fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears the bit, so title becomes null as read rather
                    // than through its default.
                    title = nullableArrayOfHighlightAdapter.fromJson(reader) 
                    mask0 = mask0 and 0xfffffffe.toInt()
                  }
            }
        }
        reader.endObject()
        // An object like {"title":[]} leaves mask0 at 0xfffffffe and takes this branch, while {}
        // keeps it at -1 and goes through the reflective constructor instead.
        if (mask0 == 0xfffffffe.toInt()) {
            return LectureHighlight(
                    title)
        } else {
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<LectureHighlight>? = constructorRef
            if (localConstructor == null) {
                localConstructor = LectureHighlight::class.java.getDeclaredConstructor(Array<LectureHighlight.Highlight>::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            } 
            return localConstructor.newInstance(
                    title,
                    mask0,
                    null
            )
        }
    }
 
    /**
     * A null LectureHighlight throws here. A non-null one always gets the title name, and its
     * array is passed to the array adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: LectureHighlight?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
 
        writer.beginObject()
        writer.name("title")
        nullableArrayOfHighlightAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
