/*
 * Maps a FormSubmitField to and from a JSON object with the keys fieldId, fieldName and
 * chosenOptions. chosenOptions is an array whose elements go through the FormOption adapter that
 * Moshi resolves. fromJson collects keys in any order and ignores unknown ones. It requires
 * chosenOptions to appear with a non-null array at least once. toJson writes the three keys in a
 * fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FbIMCustomData_FormSubmitFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.FormSubmitField>() {
    /**
     * Positions here are the selectName results: 0 fieldId, 1 fieldName, 2 chosenOptions;
     * reordering them requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fieldId",
        "fieldName",
        "chosenOptions"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fieldId")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fieldName")

    /**
     * The parameterized type makes Moshi return a list adapter, which delegates each element to
     * whatever adapter it holds for FormOption.
     */
    private val listOfFormOptionAdapter: JsonAdapter<List<FbIMCustomData.FormOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FbIMCustomData.FormOption::class.java
            ), emptySet(), "chosenOptions"
        )


    /**
     * 52 equals 21 for the prefix, 30 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.FormSubmitField").append(')')
    }
    override fun fromJson(reader: JsonReader): FbIMCustomData.FormSubmitField {
        var fieldId: String = ""
        var fieldName: String? = null
        var chosenOptions: List<FbIMCustomData.FormOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null fieldId result skips the assignment, so the default or earlier value
                // stays.
                0 -> fieldId = stringAdapter.fromJson(reader) ?: continue
                1 -> fieldName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    val chosenOptionsValue = listOfFormOptionAdapter.fromJson(reader)
                    // {"chosenOptions":null} throws at once, while
                    // {"chosenOptions":[],"chosenOptions":null} keeps the empty list because a
                    // value already exists.
                    if (chosenOptionsValue == null) {
                        if (chosenOptions == null) {
                            throw Util.unexpectedNull("chosenOptions", "chosenOptions", reader)
                        }
                    } else {
                        chosenOptions = chosenOptionsValue
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent chosenOptions key throws here, after the object has been fully read, while a
        // missing fieldName simply stays null.
        return FbIMCustomData.FormSubmitField(
            fieldId = fieldId,
            fieldName = fieldName,
            chosenOptions = chosenOptions ?: throw Util.missingProperty(
                "chosenOptions",
                "chosenOptions",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, field: FbIMCustomData.FormSubmitField?) {
        // Null input throws immediately; nullable values need this adapter wrapped with
        // nullSafe().
        if (field == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldId")
        stringAdapter.toJson(writer, field.fieldId)
        writer.name("fieldName")
        nullableStringAdapter.toJson(writer, field.fieldName)
        writer.name("chosenOptions")
        listOfFormOptionAdapter.toJson(writer, field.chosenOptions)
        writer.endObject()
    }
}
