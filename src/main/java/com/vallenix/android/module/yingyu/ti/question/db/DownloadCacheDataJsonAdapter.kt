/*
 * Converts DownloadCacheData to and from JSON with Moshi, delegating the URL set and the record
 * list to adapters resolved for those parameterized types. Elements of caches go through whatever
 * adapter Moshi resolves for CetDownloadPdfData. fromJson tracks which of the two keys were read
 * in a mask and uses the reflective defaults constructor when either is missing. toJson always
 * writes both keys.
 */
package com.vallenix.android.module.yingyu.ti.question.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DownloadCacheDataJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadCacheData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cacheUrls","caches")

    /**
     * Built from MutableSet<String> as a parameterized type so Moshi looks up an adapter for a set
     * of strings.
     */
    private val mutableSetOfStringAdapter: JsonAdapter<MutableSet<String>> =
        moshi.adapter(Types.newParameterizedType(MutableSet::class.java, String::class.java),
            emptySet(), "cacheUrls")

    private val mutableListOfCetDownloadPdfDataAdapter:
            JsonAdapter<MutableList<CetDownloadPdfData>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            CetDownloadPdfData::class.java), emptySet(), "caches")

    @Volatile
    private var constructorRef: Constructor<DownloadCacheData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"DownloadCacheData"})"

    /**
     * Both start as null so a later JSON null can tell whether a value was already read.
     */
    override fun fromJson(reader: JsonReader): DownloadCacheData {
        var cacheUrls: MutableSet<String>? = null
        var caches: MutableList<CetDownloadPdfData>? = null
        // Bit n is cleared once the n-th property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value fails only if no earlier value was read
                    cacheUrls = mutableSetOfStringAdapter.fromJson(reader)
                        ?: if (cacheUrls == null) throw
                                // Example: {"cacheUrls":null} throws, while
                                // {"cacheUrls":["a"],"cacheUrls":null} keeps ["a"].
                                Util.unexpectedNull("cacheUrls", "cacheUrls", reader) else continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    caches = mutableListOfCetDownloadPdfDataAdapter.fromJson(reader)
                        ?: if (caches == null) throw
                                Util.unexpectedNull("caches", "caches", reader) else continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Both bits clear means both keys were read with non-null values, so the casts below hold.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return DownloadCacheData(
                cacheUrls = cacheUrls as MutableSet<String>,
                caches = caches as MutableList<CetDownloadPdfData>
            )
        }
        // Some properties are missing: use the defaults constructor with the mask
        val localConstructor: Constructor<DownloadCacheData> = this.constructorRef
            ?: DownloadCacheData::class.java.getDeclaredConstructor(
                MutableSet::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Missing keys arrive as null with their bit still set, and the defaults constructor
        // replaces them with new empty collections. Example: {"caches":[]} leaves mask 0xfffffffd,
        // so cacheUrls becomes an empty set.
        return localConstructor.newInstance(cacheUrls, caches, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DownloadCacheData?) {
        // A null record throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cacheUrls")
        mutableSetOfStringAdapter.toJson(writer, value.cacheUrls)
        writer.name("caches")
        mutableListOfCetDownloadPdfDataAdapter.toJson(writer, value.caches)
        writer.endObject()
    }
}
