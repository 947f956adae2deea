/*
 * Converts AssistSearchCondition to and from JSON. fromJson builds the object with its no-argument
 * constructor and then assigns only the properties that the input supplied. A JSON null for a
 * primitive field is rejected unless an earlier occurrence of that key already set it, while the
 * two list fields accept null. Both lists share one adapter for a List of ConditionInfo, set up
 * once in the constructor along with the int and boolean adapters.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as isi

class AssistSearchConditionJsonAdapter(moshi: Moshi) : JsonAdapter<AssistSearchCondition>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("addressLevel", "requiredConditionList", "resumeConditionList", "supportReport")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "addressLevel")

    /**
     * One adapter serves both requiredConditionList and resumeConditionList, and its nullable type
     * lets a null list be stored.
     */
    private val nullableListOfConditionInfoAdapter: JsonAdapter<List<AssistSearchCondition.ConditionInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AssistSearchCondition.ConditionInfo::class.java),
                    emptySet(), "requiredConditionList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "supportReport")

    public override fun toString(): String {
        val s = StringBuilder(43)
        s.append("GeneratedJsonAdapter(").append("AssistSearchCondition").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): AssistSearchCondition {
        var addressLevel: Int? = null
        var requiredConditionList: List<AssistSearchCondition.ConditionInfo>? = null
        var resumeConditionList: List<AssistSearchCondition.ConditionInfo>? = null
        var supportReport: Boolean? = null

        // These flags record whether each list key appeared at all: set for resumeConditionList
        // and set2 for requiredConditionList. This tells an explicit null apart from a missing
        // key.
        var set: Int = 0
        var set2: Int = 0
        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                // For {"addressLevel":null} this throws, but for
                // {"addressLevel":3,"addressLevel":null} the null is ignored and 3 is kept.
                0 -> addressLevel = intAdapter.fromJson(reader) ?: if (addressLevel == null) throw isi.unexpectedNull("addressLevel", "addressLevel", reader) else continue
                1 -> {
                    requiredConditionList = nullableListOfConditionInfoAdapter.fromJson(reader)
                    set2 = 1
                }
                2 -> {
                    resumeConditionList = nullableListOfConditionInfoAdapter.fromJson(reader)
                    set = 1
                }
                3 -> supportReport = booleanAdapter.fromJson(reader) ?: if(supportReport == null) throw isi.unexpectedNull("supportReport", "supportReport", reader) else continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // A missing addressLevel or supportReport keeps the constructor defaults 0 and false, and
        // each list is assigned only when its flag is 1.
        return AssistSearchCondition().also {
            it.addressLevel = addressLevel ?: it.addressLevel
            if(set2 == 1) {
                it.requiredConditionList = requiredConditionList
            }
            if(set == 1) {
                it.resumeConditionList = resumeConditionList
            }
            it.supportReport = supportReport ?: it.supportReport
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssistSearchCondition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressLevel")
        intAdapter.toJson(writer, value_.addressLevel)
        // All four keys are always written, and null lists go through the list adapter rather than
        // being left out.
        writer.name("requiredConditionList")
        nullableListOfConditionInfoAdapter.toJson(writer, value_.requiredConditionList)
        writer.name("resumeConditionList")
        nullableListOfConditionInfoAdapter.toJson(writer, value_.resumeConditionList)
        writer.name("supportReport")
        booleanAdapter.toJson(writer, value_.supportReport)
        writer.endObject()
    }
}
