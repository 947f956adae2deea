/*
 * Converts MkdsBriefReport to and from JSON objects through Moshi's streaming reader and writer.
 * fromJson matches each name against a fixed option table, decodes the value with a per-type
 * delegate adapter into a local, and skips unknown names. It also tracks, in a bit mask, which of
 * the two defaulted string fields actually arrived. When both arrived it calls the public
 * constructor; otherwise it reflectively calls the Kotlin default-argument constructor, which it
 * caches in a volatile field. toJson writes every property in declaration order.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MkdsBriefReportJsonAdapter(moshi: Moshi) : JsonAdapter<MkdsBriefReport>() {

    /**
     * Option indexes 0 to 12 follow this order, and selectName returns them to fromJson's when;
     * reordering names here changes which local each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "avgScore",
            "fullMark",
            "jamEndTime",
            "jamId",
            "provinceId",
            "reportStatus",
            "score",
            "scoreRank",
            "subject",
            "totalUser",
            "uniJamId",
            "combineKey",
            "uniCombineJamKey",
    )


    /**
     * One delegate per value type is shared by all fields of that type; the field name given is
     * the first field that uses it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "avgScore",
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.javaPrimitiveType, emptySet(), "jamEndTime")
    private val intAdapter = moshi.adapter<Int>(
            Int::class.javaPrimitiveType,
            emptySet(),
            "reportStatus",
    )
    private val floatAdapter = moshi.adapter<Float>(
            Float::class.javaPrimitiveType,
            emptySet(),
            "scoreRank",
    )
    private val stringAdapter = moshi.adapter<String>(
            String::class.java, emptySet(), "subject")


    override fun toString(): String = "GeneratedJsonAdapter(" + "MkdsBriefReport" + ")"

    /**
     * Filled lazily by fromJson with the synthetic defaults constructor; concurrent calls may both
     * look it up, and either stored result is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<MkdsBriefReport>? = null

    override fun fromJson(jsonReader: JsonReader): MkdsBriefReport {
        // Bits 0x800 and 0x1000 stay set while combineKey / uniCombineJamKey keep their defaults
        var result = -1
        // Value result must equal once both defaulted fields were read: all bits set except 0x800
        // and 0x1000.
        val allSetMask: Int = 0x00001800.inv()

        // Required fields start at zero or empty, and nothing later rejects a missing one, so
        // absent keys still produce a report with these values.
        var avgScore: Double = 0.0
        var fullMark: Double = 0.0
        var jamEndTime: Long = 0
        var jamId: Long = 0
        var provinceId: Long = 0
        var reportStatus: Int = 0
        var score: Double = 0.0
        var scoreRank: Float = 0.0f
        var subject: String = ""
        var totalUser: Long = 0
        var uniJamId: Long = 0

        // These two hold the values passed when the public constructor is used; on the reflective
        // path each is replaced by its declared default while its mask bit is still set.
        var combineKey: String = ""
        var uniCombineJamKey: String = ""

        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // selectName returns the option index for known names and -1 for any other name.
            when (jsonReader.selectName(options)) {
                0 -> {
                    val value: Double? = doubleAdapter.fromJson(jsonReader)
                    // A JSON null is ignored and the current value is kept, as in every other
                    // branch.
                    if (value == null) {}
                    else { avgScore = value }
                }
                1 -> {
                    val value: Double? = doubleAdapter.fromJson(jsonReader)
                    if (value == null) {}
                    else { fullMark = value }
                }
                2 -> {
                    val value: Long? = longAdapter.fromJson(jsonReader)
                    if (value == null) {}
                    else { jamEndTime = value }
                }
                3 -> {
                    val value: Long? = longAdapter.fromJson(jsonReader)
                    if (value == null) { }
                    else { jamId = value }
                }
                4 -> {
                    val value: Long? = longAdapter.fromJson(jsonReader)
                    if (value == null) { }
                    else { provinceId = value }
                }
                5 -> {
                    val value: Int? = intAdapter.fromJson(jsonReader)
                    if (value == null) {}
                    else { reportStatus = value }
                }
                6 -> {
                    val value: Double? = doubleAdapter.fromJson(jsonReader)
                    if (value == null) {}
                    else { score = value }
                }
                7 -> {
                    val value: Float? = floatAdapter.fromJson(jsonReader)
                    if (value == null) {}
                    else { scoreRank = value }
                }
                8 -> {
                    val value: String? = stringAdapter.fromJson(jsonReader)
                    if (value == null) {}
                    else { subject = value }
                }
                9 -> {
                    val value: Long? = longAdapter.fromJson(jsonReader)
                    if (value == null) {}
                    else { totalUser  = value }
                }
                10 -> {
                    val value: Long? = longAdapter.fromJson(jsonReader)
                    if (value == null) {}
                    else { uniJamId   = value }
                }
                11 -> { // combineKey
                    val value: String? = stringAdapter.fromJson(jsonReader)
                    if (value == null) {

                    } else {
                        combineKey = value
                        // Clearing bit 11 marks parameter 11, combineKey, as supplied, so the
                        // constructor does not substitute its default.
                        result = result and 0x00000800.inv()
                    }
                }
                12 -> { // uniCombineJamKey
                    val value: String? = stringAdapter.fromJson(jsonReader)
                    if (value == null) {

                    } else {
                        uniCombineJamKey = value
                        // Bit 12 likewise matches parameter 12, uniCombineJamKey.
                        result = result and 0x00001000.inv()
                    }
                }
                -1 -> {
                    // The unknown name and its value, nested or not, are consumed so the loop
                    // stays aligned on the next name.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        // endObject requires every name to have been consumed, which the skip branch guarantees.
        jsonReader.endObject()
        // Example: JSON with combineKey but no uniCombineJamKey leaves result = ~0x800, which
        // differs from ~0x1800 in bit 0x1000, so the reflective path runs and uniCombineJamKey
        // gets its declared default.
        return if (allSetMask == result) {
            MkdsBriefReport(
                    avgScore,
                    fullMark,
                    jamEndTime,
                    jamId,
                    provinceId,
                    reportStatus,
                    score,
                    scoreRank,
                    subject,
                    totalUser,
                    uniJamId,
                    combineKey,
                    uniCombineJamKey,
            )
        } else {
            var localConstructor: Constructor<MkdsBriefReport>? = this.constructorRef
            if (localConstructor == null) {
                // The signature is the 13 property types followed by the Int defaults mask and
                // DefaultConstructorMarker, matching the Kotlin-generated defaults constructor;
                // any property type change must be mirrored here.
                localConstructor = MkdsBriefReport::class.java.getDeclaredConstructor(
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Float::class.javaPrimitiveType,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java
                )
                constructorRef = localConstructor
            }
            // result is passed as the mask, so each still-set bit makes the constructor use that
            // parameter's default; the marker argument is null.
            localConstructor!!.newInstance(
                    avgScore,
                    fullMark,
                    jamEndTime,
                    jamId,
                    provinceId,
                    reportStatus,
                    score,
                    scoreRank,
                    subject,
                    totalUser,
                    uniJamId,
                    combineKey,
                    uniCombineJamKey,
                    result,
                    null
            )
        }
    }

    override fun toJson(jsonWriter: JsonWriter, nullableValue: MkdsBriefReport?) {
        // A null report throws instead of writing JSON null; nullSafe() wraps the adapter to allow
        // it.
        val value: MkdsBriefReport = nullableValue ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every property, including the defaulted keys, is written in declaration order, so the
        // output always carries all 13 names.
        jsonWriter.beginObject()
        jsonWriter.name("avgScore")
        doubleAdapter.toJson(jsonWriter, value.avgScore)
        jsonWriter.name("fullMark")
        doubleAdapter.toJson(jsonWriter, value.fullMark)
        jsonWriter.name("jamEndTime")
        longAdapter.toJson(jsonWriter, value.jamEndTime)
        jsonWriter.name("jamId")
        longAdapter.toJson(jsonWriter, value.jamId)
        jsonWriter.name("provinceId")
        longAdapter.toJson(jsonWriter, value.provinceId)
        jsonWriter.name("reportStatus")
        intAdapter.toJson(jsonWriter, value.reportStatus)
        jsonWriter.name("score")
        doubleAdapter.toJson(jsonWriter, value.score)
        jsonWriter.name("scoreRank")
        floatAdapter.toJson(jsonWriter, value.scoreRank)
        jsonWriter.name("subject")
        stringAdapter.toJson(jsonWriter, value.subject)
        jsonWriter.name("totalUser")
        longAdapter.toJson(jsonWriter, value.totalUser)
        jsonWriter.name("uniJamId")
        longAdapter.toJson(jsonWriter, value.uniJamId)
        jsonWriter.name("combineKey")
        stringAdapter.toJson(jsonWriter, value.combineKey)
        jsonWriter.name("uniCombineJamKey")
        stringAdapter.toJson(jsonWriter, value.uniCombineJamKey)
        jsonWriter.endObject()
    }
}
