/*
 * Defines the abstract base for question answers, the integer codes for answer statuses and answer
 * types, and the Moshi polymorphic adapter factory that picks a concrete Answer subclass from an
 * object's "type" field. The factory is built once in the companion object and exposed through
 * factory, which AnswerJsonAdapter uses to read and write any Answer. Each subclass must supply
 * isDone. The answered, correct and wrong checks fall back on isDone and on equality with a
 * reference answer. Type codes with no registered subclass are read as UnknownTypeAnswer.
 */
package com.vallenix.android.business.question.data.answer

import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer
import com.vallenix.android.network.IJsonable
import com.vallenix.json.adapters.DefaultValueJsonAdapter
import okio.BufferedSink
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper
import unnamed.JsonUtil2
import com.squareup.moshi.JsonWriter
import unnamed.PolymorphicAdapterFactory

@JsonClass(generateAdapter = true)
abstract class Answer(var type: Int = UNKNOWN_TYPE) : Cloneable, IJsonable {
    companion object {
        const val STATUS_CORRECT = 1
        const val STATUS_PARTIAL = 0
        const val STATUS_WRONG = -1
        const val STATUS_CORRECT_SUBJECT = 9
        const val STATUS_PARTIAL_SUBJECT = 8
        const val STATUS_WRONG_SUBJECT = 7
        const val STATUS_NO_ANSWER_SUBJECT = 6
        const val STATUS_ANSWERABLE_SUBJECT = 5

        const val STATUS_NO_STANDARD_ANSWER = 5

        const val STATUS_CANNOT_ANSWER = 11

        const val STATUS_NO_ANSWER = 10

        /**
         * Type codes are the keys of the polymorphic map below, so the int read from "type"
         * selects the subclass; UNKNOWN_TYPE is the default in the base constructor.
         */
        const val UNKNOWN_TYPE = 0
        const val CHOICE_TYPE = 201
        const val BLANK_FILLING_TYPE = 202
        const val RICH_TEXT_TYPE = 203
        const val  WRITING_TYPE = 204
        const val EXAMINE_TYPE = 226
        const val FORMATTED_WRITING_TYPE = 227

        const val IMAGES_TYPE = 223

        // 群词设空
        const val KEY_WORD_INDEX_GROUP_TYPE = 221

        const val MULTI_STAGE_OPTION_TYPE = 219

        const val PICK_ARGUMENT_TYPE = 216
        const val ANALYSIS_ARGUMENT_TYPE = 217
        const val ANSWER_SET_TYPE = 217
        const val FILLING_COMMUTATIVE_TYPE = 214  // 填空（交换功能）
        const val FILLING_COMMUTATIVE_BACKEND_TYPE = 215  // 填空（交换功能，给后端用的）
        const val ENUM_TYPE = 213 // 枚举题型
        const val SYMMETRY_LINE_TYPE = 212 // 对称线
        const val SYMMETRY_LINE_CORRECT_TYPE = 211 // 对称线修改正确答案
        const val SORT_CHOICE_TYPE = 211

        const val WORDS_TYPE = 210
        const val BLANK_FILLING_TYPE_SHENLUN = 210 // 填空申论版

        const val SMARTPEN_TYPE = 222 // 智能笔题型
        // 匹配题
        const val MATCH_TYPE = 501

        /**
         * Built once as a companion val. The first argument names the JSON field that carries the
         * type code, the map pairs codes with subclasses, and the last adapter covers codes that
         * have no entry.
         */
        private val FACTORY =
            PolymorphicAdapterFactory(
                "type", Answer::class.java, mapOf(
                    EXAMINE_TYPE to ExamineAnswer::class.java,

                    IMAGES_TYPE to ImagesAnswer::class.java,

                    KEY_WORD_INDEX_GROUP_TYPE to GroupAnswer::class.java,

                    MULTI_STAGE_OPTION_TYPE to StageAnswer::class.java,
                    PICK_ARGUMENT_TYPE to ArgumentAnswer::class.java,
                    ANALYSIS_ARGUMENT_TYPE to ArgumentAnswer::class.java,

                    ANSWER_SET_TYPE to AnswerSet::class.java,

                    FILLING_COMMUTATIVE_TYPE to FillingCommutativeAnswer::class.java,
                    FILLING_COMMUTATIVE_BACKEND_TYPE to FillingCommutativeAnswer::class.java,
                    ENUM_TYPE to EnumAnswer::class.java,
                    SYMMETRY_LINE_TYPE to SymmetryLineAnswer::class.java,
                    SYMMETRY_LINE_CORRECT_TYPE to SymmetryLineAnswer::class.java,
                    CHOICE_TYPE to ChoiceAnswer::class.java,
                    RICH_TEXT_TYPE to RichTextAnswer::class.java,
                    BLANK_FILLING_TYPE to BlankFillingAnswer::class.java,
                    BLANK_FILLING_TYPE_SHENLUN to BlankFillingShenlunAnswer::class.java,
                    WRITING_TYPE to WritingAnswer::class.java,
                    FORMATTED_WRITING_TYPE to FormattedWritingAnswer::class.java,

                    SMARTPEN_TYPE to SmartpenAnswer::class.java,

                    MATCH_TYPE to MatchAnswer::class.java
                ),
                // Unknown types fall back to UnknownTypeAnswer and are written as raw JSON
                DefaultValueJsonAdapter(UnknownTypeAnswer()) { writer: JsonWriter, value: UnknownTypeAnswer? ->
                    if (value == null) {
                        // A null fallback is still written as JSON null, so the enclosing object
                        // stays well-formed.
                        writer.nullValue()
                    } else {
                        // valueSink puts the string from JsonUtil2 into the stream as a raw JSON
                        // value rather than as a quoted string.
                        val sink: BufferedSink = writer.valueSink()
                        sink.writeUtf8(JsonUtil2.toJson(value))
                        // Closing the sink ends the raw value in Moshi; the writer accepts no
                        // further names or values until it is closed.
                        sink.close()
                    }
                }
            )

        val factory: PolymorphicAdapterFactory
            get() = FACTORY
    }

    /**
     * Object.clone copies fields shallowly, so a clone shares mutable members such as lists with
     * the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Answer {
        return super.clone() as Answer
    }

    /**
     * Each subclass decides when its answer is complete, and the base class gives no default.
     */
    abstract fun isDone(): Boolean

    /**
     * Defaults to isDone; ExamineAnswer overrides it so that partial input counts as answered.
     */
    open fun isAnswered(): Boolean {
        return isDone()
    }

    /**
     * Compares with equals, so the result depends on each subclass's equals; a null correctAnswer
     * always gives false.
     */
    open fun isCorrect(correctAnswer: Answer?): Boolean {
        return this == correctAnswer
    }

    /**
     * Negates the same equality, so a null correctAnswer counts as wrong, and these defaults never
     * report an answer as both correct and wrong.
     */
    open fun isWrong(correctAnswer: Answer?): Boolean {
        return this != correctAnswer
    }

    /**
     * 序列化
     */
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

    /**
     * 不认识的答案类型
     */
    @JsonClass(generateAdapter = true)
    class UnknownTypeAnswer : Answer(UNKNOWN_TYPE) {
        /**
         * An unrecognised answer is never done, so the inherited isAnswered also returns false.
         */
        override fun isDone(): Boolean {
            return false
        }

        override fun writeJson(): String {
            return JsonHelper.toJsonString(this)
        }
    }
}
