/*
 * Converts AiTeacherEntry.AiTeacherMember, the nested userMember object of an AI teacher entry, to
 * and from JSON with Moshi. All seven properties are required and non-null. fromJson collects them
 * by their index in the options table, skips unknown keys, and after endObject throws if any was
 * never seen. toJson writes all seven names in the options order, and each JSON name equals its
 * property name.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry.AiTeacherMember
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AiTeacherEntry_AiTeacherMemberJsonAdapter(moshi: Moshi) : JsonAdapter<AiTeacherMember>() {
    /**
     * Indices 0 to 6 of this list are the when branches in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("member", "createTime",
            "expireTime", "hasBeenMember", "memberClass", "memberStatus", "memberType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "member")

    /**
     * createTime and expireTime share this Long adapter, just as memberClass and memberStatus
     * share the String adapter below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "createTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "memberClass")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "memberType")

    /**
     * Capacity 52 matches the text built: 21 for the prefix, 30 for the nested type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AiTeacherEntry.AiTeacherMember").append(')')
    }

    override fun fromJson(reader: JsonReader): AiTeacherMember {
        // Here null means not yet read. No property has a default, so none may stay null once the
        // object ends.
        var member: Boolean? = null
        var createTime: Long? = null
        var expireTime: Long? = null
        var hasBeenMember: Boolean? = null
        var memberClass: String? = null
        var memberStatus: String? = null
        var memberType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null such as "memberStatus": null fails at once with
                // unexpectedNull, rather than at the end like a missing key.
                0 -> member = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("member", "member", reader)
                1 -> createTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                2 -> expireTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expireTime", "expireTime", reader)
                3 -> hasBeenMember = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasBeenMember", "hasBeenMember", reader)
                4 -> memberClass = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memberClass", "memberClass", reader)
                5 -> memberStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memberStatus", "memberStatus", reader)
                6 -> memberType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memberType", "memberType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and the value together leaves the reader on the next key,
                    // so unknown fields in the JSON do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so the first absent key is the one reported. For
        // example, an object with only member and createTime fails on expireTime.
        return AiTeacherMember(
                member = member ?: throw Util.missingProperty("member", "member", reader),
                createTime = createTime
                        ?: throw Util.missingProperty("createTime", "createTime", reader),
                expireTime = expireTime
                        ?: throw Util.missingProperty("expireTime", "expireTime", reader),
                hasBeenMember = hasBeenMember
                        ?: throw Util.missingProperty("hasBeenMember", "hasBeenMember", reader),
                memberClass = memberClass
                        ?: throw Util.missingProperty("memberClass", "memberClass", reader),
                memberStatus = memberStatus
                        ?: throw Util.missingProperty("memberStatus", "memberStatus", reader),
                memberType = memberType
                        ?: throw Util.missingProperty("memberType", "memberType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiTeacherMember?) {
        // Null must be handled by wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member")
        booleanAdapter.toJson(writer, value_.member)
        writer.name("createTime")
        longAdapter.toJson(writer, value_.createTime)
        writer.name("expireTime")
        longAdapter.toJson(writer, value_.expireTime)
        writer.name("hasBeenMember")
        booleanAdapter.toJson(writer, value_.hasBeenMember)
        writer.name("memberClass")
        stringAdapter.toJson(writer, value_.memberClass)
        writer.name("memberStatus")
        stringAdapter.toJson(writer, value_.memberStatus)
        writer.name("memberType")
        intAdapter.toJson(writer, value_.memberType)
        writer.endObject()
    }
}
