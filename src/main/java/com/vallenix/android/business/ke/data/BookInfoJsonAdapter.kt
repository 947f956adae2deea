/*
 * Converts between JSON objects and BookInfo for Moshi. fromJson reads bookId and pageRanges into
 * locals and skips any other key. It always builds the result with the two-argument constructor.
 * toJson writes both keys in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import java.io.IOException

/**
 * BookInfo's adapter, found by Moshi through @JsonClass(generateAdapter = true). A missing or
 * null key keeps the class default (0 and null), so the primary constructor serves every case.
 */
class BookInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BookInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bookId", "pageRanges")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "bookId")

    /**
     * Built for the parameterized list type, so a JSON array is read element by element as
     * BookRange values.
     */
    private val nullableListOfBookRangeAdapter: JsonAdapter<List<BookRange>?> = moshi.adapter(
            JsonTypes.newParameterizedType(MutableList::class.java, BookRange::class.java), emptySet(), "pageRanges")

    override fun toString(): String = "GeneratedJsonAdapter(BookInfo)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BookInfo {
        // These starting values are what BookInfo receives when a key never appears.
        var bookIdArg = 0L
        var pageRangesArg: List<BookRange>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null result skips to the next key and keeps 0 for bookId, so a JSON null does
                // not throw here.
                0 -> bookIdArg = this.longAdapter.fromJson(reader) ?: continue
                // A JSON null or an absent key both leave pageRanges null.
                1 -> pageRangesArg = this.nullableListOfBookRangeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookInfo(bookIdArg, pageRangesArg)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, info: BookInfo?) {
        // Only a non-null BookInfo can be written; nullSafe() handles the null case.
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookId")
        this.longAdapter.toJson(writer, info.bookId)
        writer.name("pageRanges")
        this.nullableListOfBookRangeAdapter.toJson(writer, info.pageRanges)
        writer.endObject()
    }
}
