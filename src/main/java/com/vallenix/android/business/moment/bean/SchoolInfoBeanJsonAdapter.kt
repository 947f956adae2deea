/*
 * Reads and writes SchoolInfoBean as a JSON object with id, logo, name and tags. fromJson fills
 * locals from matching names, skips unknown names and passes all four values to the constructor.
 * If id, logo or name is absent, it falls back to 0 or an empty string, and absent tags stay null.
 * toJson writes the four names in that order, and one string adapter serves both logo and name.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

internal class SchoolInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SchoolInfoBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "logo", "name", "tags")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "logo")
    /**
     * The adapter is built from a parameterized MutableList<String> type, so each element is
     * decoded as a string.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
        moshi.adapter(qbi.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "tags")

    /**
     * Capacity 36 covers the 21-character prefix, the 14-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SchoolInfoBean").append(')')
    }

    override fun fromJson(reader: JsonReader): SchoolInfoBean {
        var id = 0L
        var logo = ""
        var name = ""
        var tags: MutableList<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    logo = stringAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    // This branch has no continue, unlike the others: a null result is stored and
                    // replaces any earlier value.
                    tags = nullableMutableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SchoolInfoBean(
            id = id,
            logo = logo,
            name = name,
            tags = tags
        )
    }

    /**
     * Output order is fixed as id, logo, name, tags, whatever order the input had.
     */
    override fun toJson(writer: s88, value: SchoolInfoBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tags")
        nullableMutableListOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
