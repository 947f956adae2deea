/*
 * Converts between JSON objects and WordBooksSummary values with Moshi. Reading matches each key
 * against a fixed name table, decodes the value with one of four delegate adapters, and clears one
 * bit in a mask for every key found. The mask then decides whether the plain constructor or
 * Kotlin's default-argument constructor builds the result. Writing emits all sixteen keys in a
 * fixed order through the same delegates. The only state kept between calls is the reflective
 * constructor, which is looked up on first use.
 */
package com.vallenix.android.business.cet.common.word.data.book

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

/**
 * The delegate adapters are resolved once from the Moshi instance when the adapter is created,
 * then reused for every read and write.
 */
internal class WordBooksSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<WordBooksSummary>() {
    /**
     * A name's index here is both the case number selectName returns in fromJson and the mask bit
     * that case clears, so inserting or reordering a name shifts both together; for example
     * "wordbookId" is index 8, case 8, bit 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appCover", "eachDayWordCnt", "endDay", "icon", "subTitle", "title", "learnedWordNum",
        "wordNum", "wordbookId", "finished", "learning", "recommend", "curLearning",
        "defaultStatus", "needValidation", "validationVO"
    )

    /**
     * Shared by the five String fields: appCover, endDay, icon, subTitle and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appCover")
    /**
     * Integer.TYPE is primitive int; shared by eachDayWordCnt, learnedWordNum, wordNum, wordbookId
     * and defaultStatus.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "eachDayWordCnt")
    /**
     * Shared by finished, learning, recommend, curLearning and needValidation.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "finished")
    private val nullableValidationDataAdapter: JsonAdapter<ValidationData?> = moshi.adapter(ValidationData::class.java,
            emptySet(), "validationVO")

    @Volatile
    private var constructorRef: Constructor<WordBooksSummary>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"WordBooksSummary"})"

    /**
     * The locals start at 0, false or null only so they are assigned; for a missing key the mask
     * bit stays set and the class default replaces whatever value is passed.
     */
    override fun fromJson(reader: JsonReader): WordBooksSummary {
        reader.beginObject()
        var appCover: String? = null
        var eachDayWordCnt: Int = 0
        var endDay: String? = null
        var icon: String? = null
        var subTitle: String? = null
        var title: String? = null
        var learnedWordNum: Int = 0
        var wordNum: Int = 0
        var wordbookId: Int = 0
        var finished: Boolean = false
        var learning: Boolean = false
        var recommend: Boolean = false
        var curLearning: Boolean = false
        var defaultStatus: Int = 0
        var needValidation: Boolean = false
        var validationVO: ValidationData? = null

        // -1 sets all 32 bits. Bits 0 to 15 track the sixteen keys in options order, and the bits
        // from 16 up are never cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value consumed so the reader lines
                    // up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present: the field becomes null and
                    // its bit is cleared, so no class default replaces it. A key that appears
                    // twice keeps its later value.
                    appCover = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // If the adapter yields null, continue moves on with the local still 0 and bit
                    // 0x2 still set, so the class default for eachDayWordCnt applies; the other
                    // Int and Boolean cases work the same way.
                    eachDayWordCnt = intAdapter.fromJson(reader) ?: continue

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    endDay = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    icon = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    learnedWordNum = intAdapter.fromJson(reader) ?: continue

                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    wordNum = intAdapter.fromJson(reader) ?: continue

                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    wordbookId = intAdapter.fromJson(reader) ?: continue

                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    finished = booleanAdapter.fromJson(reader) ?: continue

                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    learning = booleanAdapter.fromJson(reader) ?: continue

                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    recommend = booleanAdapter.fromJson(reader) ?: continue

                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    curLearning = booleanAdapter.fromJson(reader) ?: continue

                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    defaultStatus = intAdapter.fromJson(reader) ?: continue

                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    needValidation = booleanAdapter.fromJson(reader) ?: continue

                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    validationVO = nullableValidationDataAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00008000.inv()
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // Equality holds only when bits 0 to 15 are all cleared, meaning all sixteen keys
        // appeared. For example, JSON without "endDay" leaves bit 0x4 set, mask0 ends as
        // 0xffff0004, and the reflective path runs with endDay defaulted.
        return if (mask0 == 0xffff0000.toInt()) {
            // All JSON fields were present, call the constructor directly
            WordBooksSummary(
                appCover = appCover,
                eachDayWordCnt = eachDayWordCnt,
                endDay = endDay,
                icon = icon,
                subTitle = subTitle,
                title = title,
                learnedWordNum = learnedWordNum,
                wordNum = wordNum,
                wordbookId = wordbookId,
                finished = finished,
                learning = learning,
                recommend = recommend,
                curLearning = curLearning,
                defaultStatus = defaultStatus,
                needValidation = needValidation,
                validationVO = validationVO
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WordBooksSummary> = this.constructorRef ?:
            WordBooksSummary::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.java, Int::class.java, Int::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java, Int::class.java, Boolean::class.java, ValidationData::class.java, Boolean::class.java, Int::class.java, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The constructor is cached so later reads with missing keys skip the reflective
                // lookup.
                this.constructorRef = it
            }
            // The arguments follow the declared parameter types: the sixteen values, then a
            // Boolean with no JSON key, then mask0, then null for the marker. That Boolean's bit
            // 16 is still set in mask0, so its declared default is used instead of the false
            // passed here.
            localConstructor.newInstance(
                appCover,
                eachDayWordCnt,
                endDay,
                icon,
                subTitle,
                title,
                learnedWordNum,
                wordNum,
                wordbookId,
                finished,
                learning,
                recommend,
                curLearning,
                defaultStatus,
                needValidation,
                validationVO,
                false,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: WordBooksSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order. With Moshi's default writer settings a null String or
        // ValidationData drops its whole name and value pair, so reading the output back can take
        // the defaults path.
        writer.beginObject()
        writer.name("appCover")
        nullableStringAdapter.toJson(writer, value_.appCover)
        writer.name("eachDayWordCnt")
        intAdapter.toJson(writer, value_.eachDayWordCnt)
        writer.name("endDay")
        nullableStringAdapter.toJson(writer, value_.endDay)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("learnedWordNum")
        intAdapter.toJson(writer, value_.learnedWordNum)
        writer.name("wordNum")
        intAdapter.toJson(writer, value_.wordNum)
        writer.name("wordbookId")
        intAdapter.toJson(writer, value_.wordbookId)
        writer.name("finished")
        booleanAdapter.toJson(writer, value_.finished)
        writer.name("learning")
        booleanAdapter.toJson(writer, value_.learning)
        writer.name("recommend")
        booleanAdapter.toJson(writer, value_.recommend)
        writer.name("curLearning")
        booleanAdapter.toJson(writer, value_.curLearning)
        writer.name("defaultStatus")
        intAdapter.toJson(writer, value_.defaultStatus)
        writer.name("needValidation")
        booleanAdapter.toJson(writer, value_.needValidation)
        writer.name("validationVO")
        nullableValidationDataAdapter.toJson(writer, value_.validationVO)
        writer.endObject()
    }
}
