/*
 * Defines the base type for question accessories, each carrying an integer type code, and the
 * companion table that links every code to a concrete subclass for JSON. FACTORY is a
 * PolymorphicAdapterFactory keyed on the JSON field "type", given a DefaultValueJsonAdapter built
 * around an UnknownTypeAccessory; AccessoryJsonAdapter builds its Moshi adapter from getFactory().
 * Subclasses such as CircleBlankAccessory assign their own code in an init block, so a new
 * subclass needs a constant, that init assignment and a map entry to be read by code. Text output
 * goes through writeJson, which hands the instance to JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory

import com.vallenix.android.business.split.question.data.accessory.cet.AnalyseSentenceAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.ChoiceTranslationAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.QuestionTypeAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.SourceAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.TagMetaAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.WordAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.WordFullAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.WritingTemplateAccessory
import com.vallenix.android.business.split.question.data.accessory.kaoyan.KeywordAccessory
import com.vallenix.android.business.split.question.data.accessory.kaoyan.MatchAccessory
import com.vallenix.android.business.split.question.data.accessory.kaoyan.ModuleAccessory
import com.vallenix.android.network.IJsonable
import com.vallenix.json.adapters.DefaultValueJsonAdapter
import com.squareup.moshi.JsonClass

import unnamed.JsonHelper
import unnamed.PolymorphicAdapterFactory

/**
 * Abstract, so only subclasses are instantiated; the writeJson below satisfies IJsonable for any
 * subclass that does not override it.
 */
@JsonClass(generateAdapter = true)
abstract class Accessory : IJsonable {

    /**
     * Discriminator code, 0 (UNKNOW_TYPE) until a subclass init block assigns one of the companion
     * constants; CircleBlankAccessoryJsonAdapter also overwrites it after construction when the
     * JSON carries a type.
     */
    open var type: Int = 0

    /**
     * Its init fixes type to UNKNOW_TYPE (0), a code with no entry in the FACTORY map; one
     * instance of it is passed to FACTORY's default adapter.
     */
    class UnknownTypeAccessory : Accessory() {
        init {
            type = UNKNOW_TYPE
        }

        override fun writeJson(): String {
            return JsonHelper.toJsonString(this)
        }
    }

    /**
     * Passes this runtime instance to JsonHelper.toJsonString; the body matches
     * UnknownTypeAccessory's override, and CircleBlankAccessory overrides it the same way.
     */
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

    /**
     * Codes sit in separate numeric groups (101–117, 151–152, 181–186, 201, 601–606, 1001–1007,
     * 2001); each must stay distinct because mapOf in FACTORY keeps only the last entry for a
     * repeated key.
     */
    companion object {
        /**
         * using [Accessory.UnknownTypeAccessory]
         */
        const val UNKNOW_TYPE = 0
        const val OPTION_TYPE = 101
        const val RICH_OPTION_TYPE = 102
        const val OPTION_SUB_TYPE = 103
        const val STEP_CANDIDATE_TYPE = 104

        /**
         * 引用步骤
         */
        const val STEP_QUOTE_TYPE = 107


        const val TRANSLATION_REASONING_SVG_TYPE = 108
        const val SINGLE_SVG_TYPE = 109
        const val PICK_ARGUMENT_TYPE = 110
        const val ANALYSIS_ARGUMENT_TYPE = 111
        const val LINK_UP_TYPE = 112

        /**
         * 多步骤，带依赖关系的选项
         */
        const val MULTI_STAGE_OPTION_TYPE = 113

        /**
         * 嵌套小题
         */
        const val MULTI_STEP_NEST_QUESTION = 114

        /**
         * 插件标记
         */
        const val PLUGIN_TYPE = 115

        /**
         * ubb 连线题的连线规则的标记
         */
        const val UBB_LINK_UP_TYPE = 116
        /**
         * Assigned by CircleBlankAccessory's init and mapped to that class in FACTORY.
         */
        const val CIRCLE_BLANK_TYPE = 117

        const val TRANSLATION_TYPE = 151

        /**
         * 素材
         */
        const val TYPE_MATERIAL = 152

        /**
         * 写作信息
         */
        const val WRITING_INFO_TYPE = 182

        const val LABELCONTENT_TYPE = 181

        const val ANN_TYPE = 106

        /**
         * 法条
         */
        const val LAW_TYPE = 183

        /**
         * 视频
         */
        const val MEDIA_TYPE = 184

        /**
         * 英语正音
         */
        const val ENGLISH_AUDIO_TYPE = 185

        /**
         * CET 写作题类型
         */
        const val QUESTION_TYPE = 186

        /**
         * 标签关联信息（真题标签对应的文字描述）
         */
        const val TYPE_TAG_META = 601

        /**
         * English Word
         */
        const val TYPE_WORD = 602

        /**
         * English Source
         */
        const val TYPE_SOURCE = 603

        /**
         * 写作模版
         */
        const val TYPE_WRITING_TEMPLATE = 606

        /**
         * 选择题选项翻译
         */
        const val TYPE_CHOICE_TRANSLATE = 1001

        /**
         * lrc 歌词描述
         */
        const val TYPE_LRC = 1003

        /**
         * 单词全量
         */
        const val TYPE_WORD_FULL = 1004

        /**
         * 关键词
         */
        const val TYPE_KEYWORD = 1005
        /**
         * 模块
         */
        const val TYPE_QUESTION_MODULE = 1006

        /**
         * 翻译题句子分析
         */
        const val TYPE_ANALYSE_SENTENCE = 1007

        /**
         * 配对题
         */
        const val TYPE_MATCH = 201

        /**
         * 具备重要考点
         */
        const val TYPE_STAGE_KEYPOINT = 2001

        /**
         * LINK_UP_TYPE (112) and UBB_LINK_UP_TYPE (116) both resolve to LinkUpAccessory, while
         * UNKNOW_TYPE and TYPE_STAGE_KEYPOINT (2001) have no entry. The UnknownTypeAccessory in
         * the last argument is created once, when the companion object initialises.
         */
        private val FACTORY = PolymorphicAdapterFactory(
            "type",
            Accessory::class.java,
            mapOf(
                CIRCLE_BLANK_TYPE to CircleBlankAccessory::class.java,
                PLUGIN_TYPE to PluginAccessory::class.java,
                MULTI_STEP_NEST_QUESTION to MultiStepNestQuestionAccessory::class.java,
                LINK_UP_TYPE to LinkUpAccessory::class.java,
                UBB_LINK_UP_TYPE to LinkUpAccessory::class.java,
                MULTI_STAGE_OPTION_TYPE to MultiStageOptionAccessory::class.java,
                OPTION_TYPE to OptionAccessory::class.java,
                RICH_OPTION_TYPE to RichOptionAccessory::class.java,
                LABELCONTENT_TYPE to LabelContentAccessory::class.java,
                TRANSLATION_TYPE to TranslationAccessory::class.java,
                TYPE_MATERIAL to MaterialAccessory::class.java,
                LAW_TYPE to LawAccessory::class.java,
                MEDIA_TYPE to MediaAccessory::class.java,
                ENGLISH_AUDIO_TYPE to AudioAccessory::class.java,
                OPTION_SUB_TYPE to OptionSubAccessory::class.java,
                QUESTION_TYPE to QuestionTypeAccessory::class.java,
                TYPE_TAG_META to TagMetaAccessory::class.java,
                TYPE_WORD to WordAccessory::class.java,
                TYPE_SOURCE to SourceAccessory::class.java,
                TYPE_WRITING_TEMPLATE to WritingTemplateAccessory::class.java,
                WRITING_INFO_TYPE to WritingAccessory::class.java,
                TYPE_CHOICE_TRANSLATE to ChoiceTranslationAccessory::class.java,
                TYPE_LRC to LrcAccessory::class.java,
                TYPE_WORD_FULL to WordFullAccessory::class.java,
                TYPE_ANALYSE_SENTENCE to AnalyseSentenceAccessory::class.java,
                ANN_TYPE to AnnAccessory::class.java,
                STEP_CANDIDATE_TYPE to CandidateAccessory::class.java,
                STEP_QUOTE_TYPE to StepQuoteAccessory::class.java,
                TRANSLATION_REASONING_SVG_TYPE to TranslationReasoningSVGAccessory::class.java,
                SINGLE_SVG_TYPE to SingleSVGAccessory::class.java,
                PICK_ARGUMENT_TYPE to PickArgumentAccessory::class.java,
                ANALYSIS_ARGUMENT_TYPE to AnalysisArgumentAccessory::class.java,
                TYPE_QUESTION_MODULE to ModuleAccessory::class.java,
                TYPE_KEYWORD to KeywordAccessory::class.java,
                TYPE_MATCH to MatchAccessory::class.java,
            ),
            DefaultValueJsonAdapter(UnknownTypeAccessory())
        )

        /**
         * Returns the same FACTORY instance on every call; AccessoryJsonAdapter calls it to build
         * its delegate.
         */
        fun getFactory() = FACTORY
    }
}
