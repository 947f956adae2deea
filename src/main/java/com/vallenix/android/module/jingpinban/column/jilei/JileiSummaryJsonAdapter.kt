/*
 * Converts the top-level JileiSummary to and from JSON by handing each of its three keys to a
 * sub-adapter for that key's type. Reading tracks whether "subjects" appeared in a bitmask, which
 * decides whether the constructor default for that parameter is applied. Writing always emits all
 * three keys in a fixed order.
 */
package com.vallenix.android.module.jingpinban.column.jilei

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class JileiSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<JileiSummary>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showPlan", "plan", "subjects")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "showPlan")
    private val nullableJileiPlanAdapter: JsonAdapter<JileiSummary.JileiPlan?> = moshi.adapter(JileiSummary.JileiPlan::class.java, kotlin.collections.emptySet(), "plan")
    private val nullableListOfJileiSubjectAdapter: JsonAdapter<List<JileiSummary.JileiSubject>?> = moshi.adapter(Types.newParameterizedType(List::class.java, JileiSummary.JileiSubject::class.java), kotlin.collections.emptySet(), "subjects")

    /**
     * Caches the constructor that takes the default mask, so the reflective lookup runs only once
     * in the normal case; if two threads hit it at the same moment, each may look it up, and the
     * last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<JileiSummary>? = null

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("JileiSummary").append(')') }

    override fun fromJson(reader: JsonReader): JileiSummary {
        var showPlan: Boolean = false
        var plan: JileiSummary.JileiPlan? = null
        var subjects: List<JileiSummary.JileiSubject>? = null
        // All bits start set; bit 2 (value 4) stands for the subjects parameter and is cleared
        // once that key is read.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for showPlan is skipped, which leaves showPlan at false.
                    showPlan = booleanAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    plan = nullableJileiPlanAdapter.fromJson(reader)
                }
                2 -> {
                    subjects = nullableListOfJileiSubjectAdapter.fromJson(reader)
                    // The subjects key counts as supplied even when its value is null, so an
                    // explicit null stays null.
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If subjects was present, the mask equals ~4 and the plain constructor is used; if it was
        // missing, the mask is -1 and the mask constructor is called, which substitutes
        // emptyList() for subjects.
        return if (mask1 == 0xfffffffb.toInt()) {
            JileiSummary(
                    showPlan = showPlan
                    ,
                    plan = plan
                    ,
                    subjects = subjects
                    )
        } else {
            val localConstructor: Constructor<JileiSummary> = this.constructorRef ?:
                    JileiSummary::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, JileiSummary.JileiPlan::class.java, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(showPlan
            ,
            plan
            ,
            subjects
            ,
                    mask1,
            null)
        }
    }

    /**
     * Writes all three keys even when plan or subjects is null.
     */
    override fun toJson(writer: JsonWriter, value_: JileiSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showPlan")
        booleanAdapter.toJson(writer, value_.showPlan)
        writer.name("plan")
        nullableJileiPlanAdapter.toJson(writer, value_.plan)
        writer.name("subjects")
        nullableListOfJileiSubjectAdapter.toJson(writer, value_.subjects)
        writer.endObject()
    }
}
