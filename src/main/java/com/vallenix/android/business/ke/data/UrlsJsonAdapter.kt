/*
 * Converts Urls objects to and from JSON objects with the keys "url" and "urls", handing each
 * value to an adapter obtained from Moshi. fromJson records which of the two keys appeared as
 * cleared bits in a mask. When both keys were seen, it calls the Urls constructor directly.
 * Otherwise it passes the mask to the Kotlin synthetic defaults constructor, found by reflection
 * and cached, so the class's own defaults fill in any missing value. toJson writes both keys on
 * every call.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UrlsJsonAdapter(moshi: Moshi) : JsonAdapter<Urls>() {
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "urls")

    private val options: JsonReader.Options = JsonReader.Options.of("url", "urls")

    @Volatile
    private var constructorRef : Constructor<Urls>? = null

    override fun toString(): String
    {
        val sb = StringBuilder(26).append("GeneratedJsonAdapter(").append("Urls").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Urls {
        reader.beginObject()
        // All bits start set; key "url" clears bit 0 and key "urls" clears bit 1, so -1 and not 1
        // and not 2 gives -4 when both keys appear.
        var mask = -1
        var url: String? = null
        var urls: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised key is consumed along with its value, so extra fields in the
                    // payload are ignored and do not cause an error.
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    urls = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // Example: a payload with only "url" leaves the mask at -2, so this check fails and the
        // reflective path applies the default for urls.
        if (mask == -4) {
            return Urls(url, urls)
        } else {
            // The constructor is looked up on first need and kept in the volatile field, so later
            // reads that lack a key skip the lookup.
            val localConstructor: Constructor<Urls> = this.constructorRef ?: Urls::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    url,
                    urls,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Urls?) {
        // A null Urls cannot be written by this adapter and raises an exception here.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("urls")
        nullableListOfStringAdapter.toJson(writer, value_.urls)
        writer.endObject()
    }
}
