/*
 * Converts a FormField to and from a JSON object with the keys type, fieldId, name, options and
 * currSelectOption, handing each value to an adapter that the Moshi instance supplies at
 * construction. fromJson reads the keys in any order into locals, skips unknown keys, and builds
 * the FormField from the first four. It then assigns currSelectOption afterwards, and only when
 * that key was present. toJson writes all five keys in one fixed order, so the output key order
 * never depends on the input.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FbIMCustomData_FormFieldJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData.FormField>() {
    /**
     * selectName returns each name's position in this list, so the numbered when branches in
     * fromJson must keep the same order as these strings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "fieldId",
        "name",
        "options",
        "currSelectOption"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fieldId")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The type is built from MutableList and FormOption, so this adapter decodes a JSON array of
     * FormOption objects and also writes the options list in toJson.
     */
    private val listOfFormOptionAdapter: JsonAdapter<List<FbIMCustomData.FormOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FbIMCustomData.FormOption::class.java
            ), emptySet(), "options"
        )

    private val nullableFormOptionAdapter: JsonAdapter<FbIMCustomData.FormOption> =
        moshi.adapter(FbIMCustomData.FormOption::class.java, emptySet(), "currSelectOption")

    /**
     * The capacity of 46 is the exact result length: 21 characters of prefix, 24 of type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.FormField").append(')')
    }
    override fun fromJson(reader: JsonReader): FbIMCustomData.FormField {
        var type: Int = 0
        var fieldId: String = ""
        var name: String? = null
        var options: List<FbIMCustomData.FormOption>? = null
        var currSelectOption: FbIMCustomData.FormOption? = null
        // A null value alone cannot tell an explicit JSON null from an absent key, so this flag
        // records whether the key was read at all.
        var currSelectOption_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // The qualifier this is required because the local options list declared above shadows
            // the name table.
            when (reader.selectName(this.options)) {
                // When the adapter returns null, continue skips the assignment, so type and
                // fieldId keep their default or previously read value.
                0 -> type = intAdapter.fromJson(reader) ?: continue
                1 -> fieldId = stringAdapter.fromJson(reader) ?: continue
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> {
                    val optionsValue = listOfFormOptionAdapter.fromJson(reader)
                    // A null list is rejected only when no earlier options key supplied one; in
                    // {"options":[...],"options":null} the first list is kept.
                    if (optionsValue == null) {
                        if (options == null) {
                            throw Util.unexpectedNull("options_", "options", reader)
                        }
                    } else {
                        options = optionsValue
                    }
                }
                4 -> {
                    currSelectOption = nullableFormOptionAdapter.fromJson(reader)
                    currSelectOption_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens after endObject, so a missing options key is reported only once the
        // whole object has been consumed.
        val result = FbIMCustomData.FormField(
            type = type,
            fieldId = fieldId,
            name = name,
            options = options ?: throw Util.missingProperty("options_", "options", reader)
        )

        // Without the key, currSelectOption keeps whatever value the FormField holds right after
        // construction; an explicit JSON null overwrites it with null.
        if (currSelectOption_set) {
            result.currSelectOption = currSelectOption
        }
        return result
    }

    override fun toJson(writer: JsonWriter, field: FbIMCustomData.FormField?) {
        // Null input is refused here, so any caller writing a nullable FormField must wrap this
        // adapter with nullSafe().
        if (field == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, field.type)
        writer.name("fieldId")
        stringAdapter.toJson(writer, field.fieldId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, field.name)
        writer.name("options")
        listOfFormOptionAdapter.toJson(writer, field.options)
        writer.name("currSelectOption")
        nullableFormOptionAdapter.toJson(writer, field.currSelectOption)
        writer.endObject()
    }

}
