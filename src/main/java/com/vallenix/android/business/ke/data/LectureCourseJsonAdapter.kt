/*
 * Reads and writes LectureCourse JSON with Moshi, delegating each field to an adapter obtained
 * once per instance. fromJson matches names against a fixed Options table, gathers values in
 * locals, and tracks in builderMask which defaulted parameters were absent. It then calls the
 * primary constructor when none were absent, or else the Kotlin default-argument constructor found
 * by reflection and cached in constructorRef. toJson writes the eight fields in declaration order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * {@code LectureCourse} 的类适配器
 */
class LectureCourseJsonAdapter(moshi: Moshi) : JsonAdapter<LectureCourse>() {

    /**
     * The index order here is what selectName returns and what the when branches below rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "shortName", "prefix", "status", "statusInt", "selectProvince", "targetExamTypes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "selectProvince")

    private val nullableListOfTargetExamTypeAdapter: JsonAdapter<List<LectureCourse.TargetExamType>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LectureCourse.TargetExamType::class.java),
        emptySet(), "targetExamTypes"
    )

    @Volatile
    private var constructorRef: Constructor<LectureCourse>? = null

    override fun toString(): String {
        return StringBuilder(35).apply {
            append("GeneratedJsonAdapter(").append("LectureCourse").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): LectureCourse {
        // All bits start set; bit 0 (id), bit 5 (statusInt) and bit 6 (selectProvince) are cleared
        // when those keys are read, and a still-set bit tells the default constructor to use that
        // parameter's default.
        var builderMask: Int = -1
        reader.beginObject()
        var id: Int = 0
        // Text fields start empty, so a missing name, shortName, prefix or status decodes as an
        // empty string rather than failing.
        var name: String = ""
        var shortName: String = ""
        var prefix: String = ""
        var status: String = ""
        var statusInt: Int = LectureCourse.STATUS_HIDE
        var selectProvince: Location? = null
        var targetExamTypes: List<LectureCourse.TargetExamType>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values; a key seen twice keeps
                    // its last value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter yields null, continue leaves both the local and the mask
                    // unchanged, so the default still applies.
                    id = intAdapter.fromJson(reader) ?: continue
                    builderMask = builderMask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    shortName = stringAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    prefix = stringAdapter.fromJson(reader) ?: continue
                }
                4 -> {
                    status = stringAdapter.fromJson(reader) ?: continue
                }
                5 -> {
                    statusInt = intAdapter.fromJson(reader) ?: continue
                    builderMask = builderMask and 0x20.inv()
                }
                6 -> {
                    // A JSON null is accepted here and still clears bit 6, so the explicit null is
                    // used instead of the default.
                    selectProvince = nullableLocationAdapter.fromJson(reader)
                    builderMask = builderMask and 0x40.inv()
                }
                7 -> {
                    // There is no mask bit because targetExamTypes has no default; a missing key
                    // just leaves null.
                    targetExamTypes = nullableListOfTargetExamTypeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xffffff9e is -1 with bits 0x1, 0x20 and 0x40 cleared, the state after all three
        // defaulted keys appeared. If statusInt is missing, the mask is 0xffffffbe, the reflective
        // path runs, and statusInt becomes STATUS_HIDE.
        return if (builderMask == 0xffffff9e.toInt()) {
            LectureCourse(
                id = id,
                name = name,
                shortName = shortName,
                prefix = prefix,
                status = status,
                statusInt = statusInt,
                selectProvince = selectProvince,
                targetExamTypes = targetExamTypes
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: LectureCourse::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Location::class.java,
                List::class.java,
                Int::class.java,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            // The trailing mask and null marker are the extra arguments of Kotlin's synthetic
            // default constructor.
            constructor.newInstance(id, name, shortName, prefix, status, statusInt, selectProvince, targetExamTypes, builderMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LectureCourse?) {
        if (value_ == null) {
            // Null values must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("statusInt")
        intAdapter.toJson(writer, value_.statusInt)
        writer.name("selectProvince")
        nullableLocationAdapter.toJson(writer, value_.selectProvince)
        writer.name("targetExamTypes")
        nullableListOfTargetExamTypeAdapter.toJson(writer, value_.targetExamTypes)
        writer.endObject()
    }
}
