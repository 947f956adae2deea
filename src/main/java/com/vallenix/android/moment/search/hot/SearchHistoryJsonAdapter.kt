/*
 * Converts SearchHistory to and from a JSON object whose single field, keyWords, holds a string
 * list. Reading walks the object's names, passes the list to a Moshi list adapter, and skips
 * unknown names. It fails if the field is null or absent. Writing emits only that one field.
 */
package com.vallenix.android.moment.search.hot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SearchHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<SearchHistory>() {
    /**
     * selectName returns 0 for keyWords and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyWords")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "keyWords")

    override fun fromJson(reader: JsonReader): SearchHistory {
        var keyWords: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    // A JSON null throws only if no earlier value was read. If the name repeats, a
                    // later null keeps the earlier list and a later list replaces it.
                    if (value == null) {
                        if (keyWords == null) {
                            throw Util.unexpectedNull(
                                "keyWords",
                                "keyWords",
                                reader
                            )
                        }
                    } else {
                        keyWords = value
                    }
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return SearchHistory(
          keyWords = keyWords ?: throw Util.missingProperty("keyWords", "keyWords", reader)
        )
    }

    @Suppress("NullableProblems")
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SearchHistory?) {
        // Null values are refused here; wrapping this adapter with nullSafe() lets them be
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyWords")
        listOfStringAdapter.toJson(writer, value_.keyWords)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("SearchHistory").append(')')
            .toString()
    }
}
