/*
 * Converts FormTemplate objects to and from JSON objects in one pass over the reader. Each key is
 * matched against a fixed name table, and its value goes to a per-type adapter that is taken from
 * the Moshi instance when this adapter is built. The values read are held in local variables and
 * passed to the constructor. localSubmitted is set after the constructor runs because it is not a
 * constructor argument. Writing emits all seven keys in table order. Only "fields" is required;
 * when any other key is absent, its field takes a default.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.FormField
import com.vallenix.android.module.im.common.message.data.FbIMCustomData.FormTemplate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FbIMCustomData_FormTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<FormTemplate>() {
    /**
     * Positions in this table are the indexes that selectName returns and that the branches in
     * fromJson match on, so a key added or moved here must be matched by its branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formType", "fields",
            "btnStartColor", "btnEndColor", "btnTextColor", "btnText", "localSubmitted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "formType")

    /**
     * Reads and writes the list element by element through whatever adapter the Moshi instance
     * supplies for FormField.
     */
    private val listOfFormFieldAdapter: JsonAdapter<List<FormField>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FormField::class.java),
            emptySet(), "fields")

    /**
     * One nullable string adapter serves all four button strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "btnStartColor")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "localSubmitted")

    override fun toString(): String {
        return "GeneratedJsonAdapter(FbIMCustomData.FormTemplate)"
    }

    override fun fromJson(reader: JsonReader): FormTemplate {
        var formType: Int = 0
        var fields: List<FormField>? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var btnTextColor: String? = null
        var btnText: String? = null
        // Kept nullable so that a missing key can be told apart from false, which lets the
        // constructor's own value stand.
        var localSubmitted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown key unconsumed, so its name and then its whole
                    // value are skipped; for example, {"extra":[1,2]} is passed over.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value != null) {
                        formType = _value
                    }
                }
                1 -> {
                    // A null list fails only if no earlier "fields" key in the same object
                    // supplied one, so after a repeated key a later null keeps the first list.
                    val _value = listOfFormFieldAdapter.fromJson(reader)
                    if (_value != null) {
                        fields = _value
                    } else if (fields == null) {
                        throw Util.unexpectedNull("fields", "fields", reader)
                    }
                }
                // When a key repeats, the last value wins, including an explicit null.
                2 -> btnStartColor = nullableStringAdapter.fromJson(reader)
                3 -> btnEndColor = nullableStringAdapter.fromJson(reader)
                4 -> btnTextColor = nullableStringAdapter.fromJson(reader)
                5 -> btnText = nullableStringAdapter.fromJson(reader)
                6 -> {
                    // An explicit null fails unless an earlier duplicate "localSubmitted" key
                    // already gave a boolean.
                    val _value = booleanAdapter.fromJson(reader)
                    if (_value != null) {
                        localSubmitted = _value
                    } else if (localSubmitted == null) {
                        throw Util.unexpectedNull("localSubmitted", "localSubmitted", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A missing "fields" key throws here, after the whole object has been read; formType stays
        // 0 and absent strings stay null.
        return FormTemplate(
                formType = formType,
                fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
                btnStartColor = btnStartColor,
                btnEndColor = btnEndColor,
                btnTextColor = btnTextColor,
                btnText = btnText
        ).apply {
            // With no "localSubmitted" key, the value set by the constructor is written back
            // unchanged.
            this.localSubmitted = localSubmitted ?:
                    this.localSubmitted
        }
    }

    override fun toJson(writer: JsonWriter, value_: FormTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formType")
        intAdapter.toJson(writer, value_.formType)
        writer.name("fields")
        listOfFormFieldAdapter.toJson(writer, value_.fields)
        writer.name("btnStartColor")
        // Null strings are passed to the writer as nulls, so the writer's serializeNulls setting
        // decides whether they appear as null entries or are dropped.
        nullableStringAdapter.toJson(writer, value_.btnStartColor)
        writer.name("btnEndColor")
        nullableStringAdapter.toJson(writer, value_.btnEndColor)
        writer.name("btnTextColor")
        nullableStringAdapter.toJson(writer, value_.btnTextColor)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, value_.btnText)
        writer.name("localSubmitted")
        booleanAdapter.toJson(writer, value_.localSubmitted)
        writer.endObject()
    }
}
