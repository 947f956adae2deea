/*
 * Reads and writes WordOtherForms as a two-key JSON object through one shared String adapter.
 * Unknown keys are skipped, and a missing or null-valued key leaves an empty string. A repeated
 * key overwrites the earlier value, so no field is required on input.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WordOtherFormsJsonAdapter(moshi: Moshi) : JsonAdapter<WordOtherForms>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    override fun toString(): String {
        // 36 is the length of GeneratedJsonAdapter(WordOtherForms): 21 + 14 + 1 characters.
        return buildString(36) { append("GeneratedJsonAdapter(").append("WordOtherForms").append(')') }
    }

    override fun fromJson(jsonReader: JsonReader): WordOtherForms {
        jsonReader.beginObject()
        var formName: String = ""
        var formValue: String = ""
        while (jsonReader.hasNext()) {
            // Index 0 is formName and 1 is formValue, following the order given in options; -1 is
            // any other key.
            when (jsonReader.selectName(options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(jsonReader)
                    if (value == null) {
                        continue
                    }
                    formName = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(jsonReader)
                    if (value == null) {
                        continue
                    }
                    formValue = value
                }
            }
        }
        jsonReader.endObject()
        // An empty object {} yields WordOtherForms("", "").
        return WordOtherForms(formName, formValue)
    }

    override fun toJson(jsonWriter: JsonWriter, wordOtherForms: WordOtherForms?) {
        if (wordOtherForms == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        // Both keys are always written, in this order, whatever their content.
        jsonWriter.name("formName")
        stringAdapter.toJson(jsonWriter, wordOtherForms.formName)
        jsonWriter.name("formValue")
        stringAdapter.toJson(jsonWriter, wordOtherForms.formValue)
        jsonWriter.endObject()
    }

    init {
        // These positions must match the numbered branches in fromJson.
        options = JsonReader.Options.of("formName", "formValue")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "formName")
    }
}
