/*
 * Reads and writes EnrollSortType as a JSON object with id, name and isSelected keys. isSelected
 * is not a constructor parameter, so fromJson builds the object from id and name first and then
 * assigns the flag. toJson writes the flag back, so a round trip keeps it.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnrollSortTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnrollSortType>() {
    /**
     * Indexes 0 to 2 match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSelected")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EnrollSortType").append(')')
    }

    override fun fromJson(reader: JsonReader): EnrollSortType {
        var id: Int = 0
        var name: String = ""
        // Kept nullable so an absent key can be told apart from an explicit false.
        var isSelectedValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: id
                1 -> name = stringAdapter.fromJson(reader) ?: name
                // If the delegate yields null, a value read earlier for a repeated key is kept; if
                // there is none, Util.unexpectedNull raises an error that names the field.
                2 -> isSelectedValue = booleanAdapter.fromJson(reader) ?: isSelectedValue ?: throw
                        Util.unexpectedNull("isSelected", "isSelected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrollSortType(
            id = id,
            name = name
        ).apply {
            // With the key absent, the property keeps its declared default of false.
            this.isSelected = isSelectedValue ?: this.isSelected
        }
    }

    override fun toJson(writer: JsonWriter, value_: EnrollSortType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
