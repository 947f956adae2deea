/*
 * Converts ScholarshipTaskDetail to and from JSON. The constructor gets adapters for floats, ints,
 * the list of task entries and the summary. fromJson accepts keys in any order and skips unknown
 * ones. A repeated key keeps the last non-null value. After the object closes, items and
 * scholarshipTask must both be present or it throws. toJson writes the five keys in a fixed order
 * and hands the nested values to their adapters.
 */
package com.vallenix.android.module.jingpinban.scholarship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

class ScholarshipTaskDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScholarshipTaskDetail>() {
    /**
     * selectName returns indexes 0 to 4 in this order, and the when branches in fromJson rely on
     * that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentAmount",
        "taskTotalAmount",
        "finishCount",
        "items",
        "scholarshipTask"
    )

    /**
     * Both currentAmount and taskTotalAmount use this one float adapter.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
            Float::class.javaPrimitiveType, emptySet(), "currentAmount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(), "finishCount")

    /**
     * The parameterized List type lets Moshi find the element adapter for
     * ScholarshipRewardTaskWithStatus, so each entry is read as a full object.
     */
    private val listOfScholarshipRewardTaskWithStatusAdapter:
            JsonAdapter<List<ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus>> =
            moshi.adapter(qbi.newParameterizedType(List::class.java,
                    ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus::class.java),
            emptySet(), "items")

    private val scholarshipTaskSummaryAdapter: JsonAdapter<ScholarshipTaskDetail.ScholarshipTaskSummary> =
            moshi.adapter(ScholarshipTaskDetail.ScholarshipTaskSummary::class.java,
                    emptySet(), "scholarshipTask")

    override fun toString(): String = "GeneratedJsonAdapter(${"ScholarshipTaskDetail"})"

    override fun fromJson(reader: JsonReader): ScholarshipTaskDetail {
        // The numeric fields are optional: an absent key leaves 0.0 or 0 and raises no error.
        var currentAmount: Float = 0.0f
        var taskTotalAmount: Float = 0.0f
        var finishCount: Int = 0
        var items: List<ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus>? = null
        var scholarshipTask: ScholarshipTaskDetail.ScholarshipTaskSummary? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result goes to continue, which keeps the earlier value for this key.
                0 -> currentAmount = floatAdapter.fromJson(reader) ?: continue
                1 -> taskTotalAmount = floatAdapter.fromJson(reader) ?: continue
                2 -> finishCount = intAdapter.fromJson(reader) ?: continue
                // A null value only fails when no earlier value was read; otherwise the earlier one is kept
                3 -> items = listOfScholarshipRewardTaskWithStatusAdapter.fromJson(reader) ?: if (items == null) {
                    throw isi.unexpectedNull("items", "items", reader)
                } else {
                    continue
                }
                // This follows the same rule as items. For example, a valid scholarshipTask
                // followed by "scholarshipTask": null keeps the first summary, but a null with no
                // earlier value throws.
                4 -> scholarshipTask = scholarshipTaskSummaryAdapter.fromJson(reader) ?: if (scholarshipTask ==
                        null) {
                    throw isi.unexpectedNull("scholarshipTask", "scholarshipTask", reader)
                } else {
                    continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appears throws missingProperty here. This differs from the
        // unexpectedNull thrown inside the loop for an explicit null.
        val result = ScholarshipTaskDetail(
            currentAmount = currentAmount,
            taskTotalAmount = taskTotalAmount,
            finishCount = finishCount,
            items = items ?: throw isi.missingProperty("items", "items", reader),
            scholarshipTask = scholarshipTask ?: throw isi.missingProperty("scholarshipTask",
                    "scholarshipTask", reader)
        )
        return result
    }

    override fun toJson(writer: s88, value_: ScholarshipTaskDetail?) {
        // A null detail cannot be written unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentAmount")
        floatAdapter.toJson(writer, value_.currentAmount)
        writer.name("taskTotalAmount")
        floatAdapter.toJson(writer, value_.taskTotalAmount)
        writer.name("finishCount")
        intAdapter.toJson(writer, value_.finishCount)
        writer.name("items")
        // The list adapter writes a JSON array and converts each entry through the element
        // adapter.
        listOfScholarshipRewardTaskWithStatusAdapter.toJson(writer, value_.items)
        writer.name("scholarshipTask")
        scholarshipTaskSummaryAdapter.toJson(writer, value_.scholarshipTask)
        writer.endObject()
    }
}
