/*
 * Serializes a FormSubmitRequest, made of a form type number, a list of FormSubmitField entries
 * and an optional messageId, to and from JSON. Each fieldValues element is handled by the
 * FormSubmitField adapter that Moshi resolves, so one request nests the submitted fields and their
 * chosen options. fromJson accepts keys in any order and skips unknown keys. It fails when
 * fieldValues is absent, or when it appears only as null.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FbIMCustomData_FormSubmitRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.FormSubmitRequest>() {
    /**
     * selectName maps formType to 0, fieldValues to 1 and messageId to 2, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "formType",
        "fieldValues",
        "messageId"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "formType")

    /**
     * This list adapter covers both directions for fieldValues and passes each element to the
     * FormSubmitField adapter.
     */
    private val listOfFormSubmitFieldAdapter: JsonAdapter<List<FbIMCustomData.FormSubmitField>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FbIMCustomData.FormSubmitField::class.java
            ), emptySet(), "fieldValues"
        )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "messageId")


    /**
     * 54 equals 21 for the prefix, 32 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.FormSubmitRequest").append(')')
    }
    override fun fromJson(reader: JsonReader): FbIMCustomData.FormSubmitRequest {
        var formType: Int = 0
        var fieldValues: List<FbIMCustomData.FormSubmitField>? = null
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result keeps formType at 0 or at a value read earlier in the same object.
                0 -> formType = intAdapter.fromJson(reader) ?: continue
                1 -> {
                    val fieldValuesValue = listOfFormSubmitFieldAdapter.fromJson(reader)
                    // A null fieldValues throws only when no previous key set a list; otherwise
                    // the earlier list is kept, so a later null cannot clear it.
                    if (fieldValuesValue == null) {
                        if (fieldValues == null) {
                            throw Util.unexpectedNull("fieldValues", "fieldValues", reader)
                        }
                    } else {
                        fieldValues = fieldValuesValue
                    }
                }
                2 -> messageId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fieldValues throws after the object is consumed; messageId may be absent and
        // then stays null.
        return FbIMCustomData.FormSubmitRequest(
            formType = formType,
            fieldValues = fieldValues
                ?: throw Util.missingProperty("fieldValues", "fieldValues", reader),
            messageId = messageId
        )
    }


    override fun toJson(writer: JsonWriter, request: FbIMCustomData.FormSubmitRequest?) {
        // Null requests are rejected, so nullable values need this adapter wrapped with
        // nullSafe().
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formType")
        intAdapter.toJson(writer, request.formType)
        writer.name("fieldValues")
        listOfFormSubmitFieldAdapter.toJson(writer, request.fieldValues)
        writer.name("messageId")
        nullableStringAdapter.toJson(writer, request.messageId)
        writer.endObject()
    }
}
