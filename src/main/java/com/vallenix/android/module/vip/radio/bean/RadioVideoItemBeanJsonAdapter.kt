/*
 * Maps RadioVideoItemBean to and from a JSON object with seven keys. The constructor fetches three
 * Moshi adapters, one each for long, int and String, and every field of that type shares the
 * matching one. Reading accepts the keys in any order and keeps starting values for absent ones.
 * Writing always emits all seven keys in their declared order.
 */
package com.vallenix.android.module.vip.radio.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88
import java.util.Objects

class RadioVideoItemBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RadioVideoItemBean>() {

    /**
     * Each key's position here is the number selectName returns, and the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "status", "beginTime", "endTime", "teacherName", "teacherAvatar", "name"
        )

    /**
     * Shared by id, beginTime and endTime, even though it is requested under the name id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "status"
    )

    /**
     * Shared by teacherName, teacherAvatar and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "teacherName"
    )

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("RadioVideoItemBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RadioVideoItemBean {
        var id = 0L
        var status = 0
        var beginTime = 0L
        var endTime = 0L
        var teacherName = ""
        var teacherAvatar = ""
        var name = ""
        reader.beginObject()
        // Example: {"name":"A","extra":1,"id":7} sets name to A, skips extra through the -1 branch
        // and sets id to 7. Status and both times stay 0, and both teacher fields stay empty.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the field's adapter moves on to the next key, so that field keeps
                // its starting value.
                0 -> id = longAdapter.fromJson(reader) ?: continue
                1 -> status = intAdapter.fromJson(reader) ?: continue
                2 -> beginTime = longAdapter.fromJson(reader) ?: continue
                3 -> endTime = longAdapter.fromJson(reader) ?: continue
                4 -> teacherName = stringAdapter.fromJson(reader) ?: continue
                5 -> teacherAvatar = stringAdapter.fromJson(reader) ?: continue
                6 -> name = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RadioVideoItemBean(
            id, status, beginTime, endTime, teacherName, teacherAvatar, name
        )
    }

    override fun toJson(writer: s88, value: RadioVideoItemBean?) {
        // A null value throws NullPointerException here, so the !! below cannot fail.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value!!.id)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("beginTime")
        longAdapter.toJson(writer, value.beginTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)
        writer.name("teacherName")
        stringAdapter.toJson(writer, value.teacherName)
        writer.name("teacherAvatar")
        stringAdapter.toJson(writer, value.teacherAvatar)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
