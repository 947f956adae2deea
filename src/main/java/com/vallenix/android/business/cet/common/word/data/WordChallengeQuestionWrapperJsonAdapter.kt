/*
 * Converts WordChallengeQuestionWrapper to and from a JSON object with four keys, using child
 * adapters for the question set, the list and the two counts. While reading, fromJson records each
 * key it stores by clearing one bit in mask0. After the object ends, the mask decides between two
 * paths: the normal constructor when all four bits are cleared, or else the synthetic defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes the same four keys
 * in a fixed order.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor

class WordChallengeQuestionWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WordChallengeQuestionWrapper>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionSetVO", "panelEnums",
            "totalWordCount", "learnedWordCount")

    /**
     * This adapter is nullable, so a JSON null is stored as null and its bit is still cleared; an
     * explicit null therefore replaces the constructor default.
     */
    private val nullableWordChallengeQuestionSetAdapter:
            JsonAdapter<WordChallengeQuestionSet?> = moshi.adapter<WordChallengeQuestionSet?>(WordChallengeQuestionSet::class.java,
        emptySet(), "questionSetVO")

    private val nullableListOfWordAuxDataAdapter: JsonAdapter<List<WordAuxData>?> =
            moshi.adapter<List<WordAuxData>?>(qbi.newParameterizedType(List::class.java,
                    WordAuxData::class.java), emptySet(), "panelEnums")

    /**
     * This one adapter serves both counts. It returns null for a JSON null, which fromJson treats
     * as absent.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "totalWordCount")

    /**
     * This caches the reflective constructor after the first lookup. If two threads race, both
     * just look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<WordChallengeQuestionWrapper>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("WordChallengeQuestionWrapper").append(')') }

    override fun fromJson(reader: JsonReader): WordChallengeQuestionWrapper {
        // Bits 0 to 3 stand for the four keys in the order of options. A cleared bit means the
        // value was read, and a set bit tells the defaults constructor to use the declared
        // default.
        var mask0 = -1
        var questionSetVO: WordChallengeQuestionSet? = null
        var panelEnums: List<WordAuxData>? = null
        // The 0 here is only a placeholder: on the reflective path an argument whose bit is still
        // set is ignored in favour of the class default.
        var totalWordCount: Int? = 0
        var learnedWordCount: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    questionSetVO = nullableWordChallengeQuestionSetAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    panelEnums = nullableListOfWordAuxDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // A null value keeps the default.
                    totalWordCount = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    learnedWordCount = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means only the low four bits are cleared. Example: if only questionSetVO and
        // totalWordCount arrive, mask0 is -1 with bits 0x1 and 0x4 cleared, which is 0xfffffffa.
        // The reflective path then uses defaults for panelEnums and learnedWordCount.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return WordChallengeQuestionWrapper(
                    questionSetVO,
                    panelEnums,
                    totalWordCount!!,
                    learnedWordCount!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<WordChallengeQuestionWrapper> =
                this.constructorRef ?:
                        WordChallengeQuestionWrapper::class.java.getDeclaredConstructor(
                                WordChallengeQuestionSet::class.java,
                                List::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                isi.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The two extra trailing arguments are the bit mask and the marker parameter, passed as
        // null, which the synthetic constructor's signature requires.
        return localConstructor.newInstance(
                questionSetVO,
                panelEnums,
                totalWordCount,
                learnedWordCount,
                mask0,
                null
        )
    }

    /**
     * All four keys are always written. How a null questionSetVO or panelEnums appears depends on
     * the writer's null handling.
     */
    override fun toJson(writer: s88, value: WordChallengeQuestionWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionSetVO")
        nullableWordChallengeQuestionSetAdapter.toJson(writer, value.questionSetVO)
        writer.name("panelEnums")
        nullableListOfWordAuxDataAdapter.toJson(writer, value.panelEnums)
        writer.name("totalWordCount")
        intAdapter.toJson(writer, value.totalWordCount)
        writer.name("learnedWordCount")
        intAdapter.toJson(writer, value.learnedWordCount)
        writer.endObject()
    }
}
