/*
 * Converts JileiSummary.JileiPlan to and from JSON. Five primitive fields go through a shared Int
 * adapter or the Boolean adapter, and the quick-start task goes through a nullable Task adapter.
 * None of the constructor parameters has a default, so reading needs no mask and always calls the
 * constructor directly. Writing emits all six keys in the order of the options list.
 */
package com.vallenix.android.module.jingpinban.column.jilei

import com.vallenix.android.module.jingpinban.common.Task
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JileiSummary_JileiPlanJsonAdapter(moshi: Moshi) : JsonAdapter<JileiSummary.JileiPlan>() {
    /**
     * The order here fixes the branch numbers 0 to 5 in fromJson, so adding a field means updating
     * both this list and the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beforeExamDays", "minFinishTaskCountThisWeek", "unFinishTaskCount", "showTask", "finishTaskCountThisWeek", "quickStartTask")
    /**
     * A single Int adapter serves all four integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "beforeExamDays")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "showTask")
    private val nullableTaskAdapter: JsonAdapter<Task?> = moshi.adapter(Task::class.java, kotlin.collections.emptySet(), "quickStartTask")

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("JileiSummary.JileiPlan").append(')') }

    override fun fromJson(reader: JsonReader): JileiSummary.JileiPlan {
        // Each field starts at its zero value, so a key that is missing from the JSON leaves 0,
        // false or null in the result.
        var beforeExamDays: Int = 0
        var minFinishTaskCountThisWeek: Int = 0
        var unFinishTaskCount: Int = 0
        var showTask: Boolean = false
        var finishTaskCountThisWeek: Int = 0
        var quickStartTask: Task? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `?: continue` skips a JSON null for a primitive field and keeps the zero
                    // default; for example, "beforeExamDays": null gives beforeExamDays = 0.
                    beforeExamDays = intAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    minFinishTaskCountThisWeek = intAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    unFinishTaskCount = intAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    showTask = booleanAdapter.fromJson(reader) ?: continue
                }
                4 -> {
                    finishTaskCountThisWeek = intAdapter.fromJson(reader) ?: continue
                }
                5 -> {
                    // quickStartTask takes JSON null as null instead of skipping it.
                    quickStartTask = nullableTaskAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is passed explicitly, because the class declares no parameter defaults.
        return JileiSummary.JileiPlan(
                beforeExamDays = beforeExamDays
                ,
                minFinishTaskCountThisWeek = minFinishTaskCountThisWeek
                ,
                unFinishTaskCount = unFinishTaskCount
                ,
                showTask = showTask
                ,
                finishTaskCountThisWeek = finishTaskCountThisWeek
                ,
                quickStartTask = quickStartTask
                )
    }

    /**
     * A null plan throws here; callers that need to write null must wrap the adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: JileiSummary.JileiPlan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beforeExamDays")
        intAdapter.toJson(writer, value_.beforeExamDays)
        writer.name("minFinishTaskCountThisWeek")
        intAdapter.toJson(writer, value_.minFinishTaskCountThisWeek)
        writer.name("unFinishTaskCount")
        intAdapter.toJson(writer, value_.unFinishTaskCount)
        writer.name("showTask")
        booleanAdapter.toJson(writer, value_.showTask)
        writer.name("finishTaskCountThisWeek")
        intAdapter.toJson(writer, value_.finishTaskCountThisWeek)
        writer.name("quickStartTask")
        nullableTaskAdapter.toJson(writer, value_.quickStartTask)
        writer.endObject()
    }
}
