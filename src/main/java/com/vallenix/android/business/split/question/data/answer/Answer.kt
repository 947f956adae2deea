/*
 * Defines the abstract base for answers. Each answer carries an integer type code, reports whether
 * it is done or answered, and judges itself against a correct answer through equals. The companion
 * object holds the type and status codes and one shared polymorphic adapter factory keyed on the
 * JSON "type" field, which AnswerJsonAdapter obtains through getFactory.
 */
package com.vallenix.android.business.split.question.data.answer

import com.vallenix.android.business.split.question.data.answer.cet.HandWriteAnswer
import com.vallenix.android.business.split.question.data.answer.cet.PhraseWriteAnswer
import com.vallenix.android.business.split.question.data.answer.cet.SpellWriteAnswer
import com.vallenix.android.business.split.question.data.answer.kaoyan.MatchAnswer
import com.vallenix.android.business.split.question.data.answer.kaoyan.SingleChoiceAnswer
import com.vallenix.android.network.IJsonable
import com.vallenix.json.adapters.DefaultValueJsonAdapter
import com.squareup.moshi.JsonClass
import unnamed.PolymorphicAdapterFactory
import unnamed.toJsonString

/**
 * type defaults to UNKNOWN_TYPE (0) and is mutable because the JSON adapters set it after
 * construction from whatever the input holds.
 */
@JsonClass(generateAdapter = true)
abstract class Answer(
    var type: Int = UNKNOWN_TYPE,
) : Cloneable, IJsonable {

    /**
     * Object.clone copies fields shallowly, so a subclass's lists and nested objects stay shared
     * between the copy and the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone() = super.clone() as Answer

    /**
     * 标识 [Answer] 是不是已经作答完成
     */
    abstract fun isDone(): Boolean

    /**
     * 是否已作答，默认为 [isDone]
     */
    open fun isAnswered() = isDone()

    /**
     * Answer does not override equals, so unless a subclass does, only the same instance counts as
     * correct; a null correctAnswer is never correct.
     */
    open fun isCorrect(correctAnswer: Answer?): Boolean {
        return equals(correctAnswer)
    }

    /**
     * Exactly the negation of the equals check, so a null correctAnswer counts as wrong whether or
     * not this answer is done.
     */
    open fun isWrong(correctAnswer: Answer?): Boolean {
        return !equals(correctAnswer)
    }

    /**
     * Subclasses shown here override this with the same toJsonString call.
     */
    override fun writeJson(): String {
        return this.toJsonString()
    }

    /**
     * Mapped to type 0 in FACTORY and wrapped by its fallback adapter; it is never done, and so by
     * default never answered either.
     */
    @JsonClass(generateAdapter = true)
    class UnknownTypeAnswer : Answer(UNKNOWN_TYPE) {
        override fun isDone() = false

        override fun writeJson(): String {
            return this.toJsonString()
        }
    }

    companion object {
        const val STATUS_CORRECT = 1
        const val STATUS_PARTIAL = 0
        const val STATUS_WRONG = -1
        const val STATUS_NO_STANDARD_ANSWER = 5

        const val UNKNOWN_TYPE = 0

        /**
         * Codes 101 to 104 have no named constant here and appear in FACTORY as bare numbers.
         */
        const val CHOICE_TYPE = 201
        /** 填空题 */
        const val BLANK_FILLING_TYPE = 202
        /** 申论填空题 */
        const val BLANK_FILLING_TYPE_SHENLUN = 210
        const val WORDS_TYPE = 210
        const val SYMMETRY_LINE_CORRECT_TYPE = 211
        /** 排序选择 */
        const val SORT_CHOICE_TYPE = 211
        const val SYMMETRY_LINE_TYPE = 212
        const val ENUM_TYPE = 213
        const val FILLING_COMMUTATIVE_TYPE = 214
        const val FILLING_COMMUTATIVE_BACKEND_TYPE = 215
        const val PICK_ARGUMENT_TYPE = 216
        const val ANSWER_SET_TYPE = 217
        const val ANALYSIS_ARGUMENT_TYPE = ANSWER_SET_TYPE // 217
        const val MULTI_STAGE_OPTION_TYPE = 219
        const val KEY_WORD_INDEX_GROUP_TYPE = 221
        const val SMARTPEN_TYPE = 222
        /** 图片上传 */
        const val IMAGES_TYPE = 223
        const val EXAMINE_TYPE = 226

        const val RICH_TEXT_TYPE = 203
        const val WRITING_TYPE = 204

        const val MATCH_TYPE = 501

        const val STATUS_ANSWERABLE_SUBJECT = 5
        const val STATUS_NO_ANSWER_SUBJECT = 6
        const val STATUS_CORRECT_SUBJECT = 9
        const val STATUS_NO_ANSWER = 10
        const val STATUS_WRONG_SUBJECT = 7
        const val STATUS_PARTIAL_SUBJECT = 8
        /** 不可作答 */
        const val STATUS_CANNOT_ANSWER = 11

        /**
         * The "type" value selects the class to use; a new subclass or type code needs an entry
         * here for the factory to map it.
         */
        private val FACTORY = PolymorphicAdapterFactory(
            typeKey = "type",
            baseType = Answer::class.java,
            typeValueToType = mapOf(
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
                SMARTPEN_TYPE to SmartpenAnswer::class.java,
                MATCH_TYPE to MatchAnswer::class.java,
                0 to UnknownTypeAnswer::class.java,
                101 to SingleChoiceAnswer::class.java,
                102 to HandWriteAnswer::class.java,
                104 to PhraseWriteAnswer::class.java,
                103 to SpellWriteAnswer::class.java,
            ),
            fallbackJsonAdapter = DefaultValueJsonAdapter(UnknownTypeAnswer()),
        )

        /**
         * Exposes the single FACTORY so AnswerJsonAdapter can create its delegate from it.
         */
        fun getFactory() = FACTORY
    }
}
