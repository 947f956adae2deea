/*
 * Reads and writes JpbTaskSetDetail as JSON by handing each field to a Moshi adapter for its type.
 * fromJson matches each key against a fixed options list by index, skips unknown keys, and checks
 * subTasks at the end. toJson writes all three fields in a fixed order.
 */
package com.vallenix.android.module.jingpinban.task.taskset

import com.vallenix.android.module.jingpinban.common.Task
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util

class JpbTaskSetDetailJsonAdapter(moshi: Moshi) : JsonAdapter<JpbTaskSetDetail>() {

    /**
     * The indexes 0, 1 and 2 of these names are the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typeName", "title", "subTasks")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "typeName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfTaskAdapter: JsonAdapter<List<Task>> = moshi.adapter(
        newParameterizedType(
            List::class.java, Task::class.java
        ), emptySet(), "subTasks"
    )

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("JpbTaskSetDetail").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): JpbTaskSetDetail {
        reader.beginObject()
        // If typeName is absent, or null in the JSON, this starting value is what the object gets.
        var typeName = ""
        var title: String? = null
        var subTasks: List<Task>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value keeps whatever typeName held before.
                0 -> typeName = stringAdapter.fromJson(reader) ?: typeName
                1 -> title = nullableStringAdapter.fromJson(reader)
                // A null list keeps an earlier value when the key appeared before; otherwise it
                // throws a JsonDataException from unexpectedNull.
                2 -> subTasks = listOfTaskAdapter.fromJson(reader) ?: if (subTasks != null) subTasks
                else throw Util.unexpectedNull(
                    "subTasks", "subTasks", reader
                )
                -1 -> {
                    // The index -1 means the key is not one of the three options, so both the name
                    // and its value are consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If subTasks never appeared, missingProperty throws here.
        return JpbTaskSetDetail(
            typeName, title, subTasks
                ?: throw Util.missingProperty("subTasks", "subTasks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JpbTaskSetDetail?) {
        // A null object cannot be written directly; nullSafe() wraps the adapter to handle it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subTasks")
        listOfTaskAdapter.toJson(writer, value_.subTasks)
        writer.endObject()
    }
}
