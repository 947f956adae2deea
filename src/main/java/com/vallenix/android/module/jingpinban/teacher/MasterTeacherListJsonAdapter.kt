/*
 * Converts MasterTeacherList to and from a JSON object with a single teachers array, handing the
 * list itself to the Moshi adapter for List<Teacher>.
 */
package com.vallenix.android.module.jingpinban.teacher

import com.vallenix.android.business.ke.data.Teacher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MasterTeacherListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasterTeacherList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("teachers")

    private val listOfTeacherAdapter: JsonAdapter<List<Teacher>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Teacher::class.java), emptySet(),
            "teachers")

    override fun toString(): String = "GeneratedJsonAdapter(${"MasterTeacherList"})"

    override fun fromJson(reader: JsonReader): MasterTeacherList {
        var teachers: List<Teacher>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for teachers and -1 for any other name, which is skipped along
            // with its value; if the teachers key repeats, the last one wins.
            when (reader.selectName(options)) {
                // An explicit null throws at once, while a missing key is reported only after the
                // object ends.
                0 -> teachers = listOfTeacherAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teachers",
                    "teachers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MasterTeacherList(teachers ?: throw Util.missingProperty("teachers", "teachers", reader))
    }

    override fun toJson(writer: JsonWriter, value: MasterTeacherList?) {
        // A null value throws unless this adapter is wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teachers")
        listOfTeacherAdapter.toJson(writer, value.teachers)
        writer.endObject()
    }
}
