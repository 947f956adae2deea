/*
 * Reads and writes MemberGroup as a JSON object with the keys courseId, courseName, memberConfigs
 * and isSelected. Reading matches keys by index against a fixed options table and skips unknown
 * keys. It builds the object from the three constructor properties, then sets isSelected on the
 * result, since that flag is not a constructor parameter. memberConfigs is required, while
 * courseId and courseName fall back to 0 and an empty string.
 */
package com.vallenix.android.module.vip.rights.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MemberGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("courseId",
            "courseName", "memberConfigs", "isSelected")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "courseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "courseName")

    private val listOfMembersAdapter: JsonAdapter<List<Members>> =
            moshi.adapter(JsonTypes.newParameterizedType(List::class.java, Members::class.java), emptySet(),
                    "memberConfigs")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MemberGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberGroup {
        // courseId and courseName start at defaults, and a JSON null keeps them, so
        // {"courseId":null} still yields 0.
        var courseId: Long? = 0L
        var courseName: String? = ""
        // These two start null so the code can tell whether any value was read for them.
        var memberConfigs: List<Members>? = null
        var isSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> courseId = longAdapter.fromJson(reader) ?: continue
                1 -> courseName = stringAdapter.fromJson(reader) ?: continue
                // a null value only fails when no earlier value was read
                2 -> memberConfigs = listOfMembersAdapter.fromJson(reader) ?: if (memberConfigs == null) throw
                        Util.unexpectedNull("memberConfigs", "memberConfigs", reader) else continue
                // As with memberConfigs, {"isSelected":null} as the first occurrence throws, while
                // a null after an earlier true keeps true.
                3 -> isSelected = booleanAdapter.fromJson(reader) ?: if (isSelected == null) throw
                        Util.unexpectedNull("isSelected", "isSelected", reader) else continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return MemberGroup(
            courseId = courseId!!,
            courseName = courseName!!,
            memberConfigs = memberConfigs ?: throw Util.missingProperty("memberConfigs",
                    "memberConfigs", reader)
        ).apply {
            // Only a value that was read overrides the property default. For example,
            // {"courseId":5,"courseName":"A","memberConfigs":[]} gives courseId 5 and isSelected
            // false.
            this.isSelected = isSelected ?: this.isSelected
        }
    }

    override fun toJson(writer: JsonWriter, value_: MemberGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courseId")
        longAdapter.toJson(writer, value_.courseId)
        writer.name("courseName")
        stringAdapter.toJson(writer, value_.courseName)
        writer.name("memberConfigs")
        listOfMembersAdapter.toJson(writer, value_.memberConfigs)
        writer.name("isSelected")
        // Writing isSelected lets a write followed by a read keep the flag, even though copy and
        // equality drop it.
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
