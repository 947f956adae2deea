/*
 * Reads and writes ProductInfo as a JSON object with the keys title, desc, price and url, all
 * through one String adapter. The init block builds the key options and that adapter once.
 * fromJson matches keys by index and skips unknown ones. toJson writes all four keys in a fixed
 * order.
 */
package com.vallenix.android.kefu.udesk.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class ProductInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductInfo?>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    override fun toString(): String {
        return java.lang.StringBuilder(33).append("GeneratedJsonAdapter(").append("ProductInfo").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ProductInfo {
        reader.beginObject()
        var title: String? = null
        var desc: String? = null
        var price: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, for example 2 for "price", or -1
            // for any name not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> desc = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys leave their fields null, and for a repeated key the last value wins.
        return ProductInfo(
                title, desc, price, url
        )
    }

    override fun toJson(writer: s88, value_: ProductInfo?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // The string adapter is called for every field, whether the value is null or not.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    init {
        // The order of these names must match the indices 0 to 3 used in fromJson.
        options = JsonReader.Options.of("title", "desc", "price", "url")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    }
}
