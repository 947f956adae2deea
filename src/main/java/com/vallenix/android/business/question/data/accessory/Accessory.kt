/*
 * Defines the polymorphic base for question accessories, where an integer type property picks the
 * concrete class when JSON is read. The companion builds one PolymorphicAdapterFactory from a map
 * of type codes to subclasses, keyed on the JSON name type, with a fallback adapter holding an
 * UnknownTypeAccessory. The factory is exposed through factory, which AccessoryJsonAdapter and the
 * startup registration in QuestionBusinessInitializer both use. writeJson serializes any accessory
 * through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory

import com.vallenix.android.business.question.data.accessory.cet.ChoiceTranslationAccessory
import com.vallenix.android.business.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.business.question.data.accessory.cet.QuestionTypeAccessory
import com.vallenix.android.business.question.data.accessory.cet.SourceAccessory
import com.vallenix.android.business.question.data.accessory.cet.TagMetaAccessory
import com.vallenix.android.business.question.data.accessory.cet.WordAccessory
import com.vallenix.android.business.question.data.accessory.cet.WordFullAccessory
import com.vallenix.android.business.question.data.accessory.cet.WritingTemplateAccessory
import com.vallenix.android.business.question.data.accessory.kaoyan.KeywordAccessory
import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory
import com.vallenix.android.business.question.data.accessory.kaoyan.ModuleAccessory
import com.vallenix.android.network.IJsonable
import com.vallenix.json.adapters.DefaultValueJsonAdapter
import unnamed.PolymorphicAdapterFactory
import unnamed.JsonHelper
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the class named AccessoryJsonAdapter in this package
 * and constructs it with a Moshi instance, so that class name and its constructor must stay in
 * step with this type.
 */
@JsonClass(generateAdapter = true)
abstract class Accessory: IJsonable {
    /**
     * Holds one of the codes below. It is the property whose JSON name, type, is given to the
     * factory as the discriminator.
     */
    open var type: Int = 0

    /**
     * Passes the runtime object to JsonHelper, so subclasses inherit this unless they override it.
     */
    override fun writeJson(): String? {
        return JsonHelper.toJson(this)
    }

    companion object {
        const val ANALYSIS_ARGUMENT_TYPE = 111 //分析下文论点


        const val ANN_TYPE = 106 //注释
        const val CIRCLE_BLANK_TYPE = 117 //笔记，用户圈table
        const val LABELCONTENT_TYPE = 181 //关键词显示
        const val LAW_TYPE = 183 //法律知识
        const val MEDIA_TYPE = 184 //图片/视频
        const val ENGLISH_AUDIO_TYPE = 185 //英语听力音频
        const val LINK_UP_TYPE = 112 //连连看

        const val MULTI_STAGE_OPTION_TYPE = 113 // 多级选项

        const val MULTI_STEP_NEST_QUESTION = 114 //多阶梯嵌套答题

        const val OPTION_SUB_TYPE = 103 //选项子结构
        const val OPTION_TYPE = 101 //选项
        const val RICH_OPTION_TYPE = 102 //富文本选项，带图片时用
        const val PICK_ARGUMENT_TYPE = 110 //挑选论点
        const val STEP_CANDIDATE_TYPE = 104 // 填空题候选项
        const val STEP_QUOTE_TYPE = 107 // 阶梯题引言
        const val TRANSLATION_REASONING_SVG_TYPE = 108 //翻译推理svg
        const val SINGLE_SVG_TYPE = 109 //单个svg
        const val PLUGIN_TYPE = 115 //组件类
        const val QUESTION_TYPE = 186 // 问题
        const val TRANSLATION_TYPE = 151 //翻译
        const val TYPE_MATERIAL = 152 //原文
        const val TYPE_TAG_META = 601 //题目详情-题目元数据信息
        const val TYPE_WORD = 602 //题目详情-翻译 中翻英
        const val TYPE_WRITING_TEMPLATE = 606
        const val TYPE_SOURCE = 603 //题目详情-翻译 英翻中
        const val TYPE_LRC = 1003 // 词组听写解析lrc
        const val TYPE_WORD_FULL = 1004
        const val TYPE_CHOICE_TRANSLATE = 1001 //单选题目翻译(包括听选信息)
        /**
         * This code has no entry in the map below.
         */
        const val TYPE_STAGE_KEYPOINT = 2001 //阶梯关键点
        const val TYPE_QUESTION_MODULE = 1006 //考研阅读完型专用模块解析
        const val TYPE_KEYWORD = 1005 //考研阅读完型专用关键词
        const val TYPE_MATCH = 201 //信息匹配服务端数据
        const val UBB_LINK_UP_TYPE = 116 //ubb格式的连连看
        /**
         * Written by UnknownTypeAccessory and absent from the map below.
         */
        const val UNKNOW_TYPE = 0
        const val WRITING_INFO_TYPE = 182 //英语写作
        /**
         * Built once, when the companion is initialized. Keys must be distinct, because mapOf
         * keeps only the last value for a repeated key, but several codes may share a class: 112
         * and 116 both map to LinkUpAccessory. Adding a type means adding a constant, a subclass
         * and an entry here.
         */
        private val FACTORY: PolymorphicAdapterFactory = run {
            val map = mapOf(
                CIRCLE_BLANK_TYPE to CircleBlankAccessory::class.java,
                PLUGIN_TYPE to PluginAccessory::class.java,
                MULTI_STEP_NEST_QUESTION to MultiStepNestQuestionAccessory::class.java,
                LINK_UP_TYPE to LinkUpAccessory::class.java,
                UBB_LINK_UP_TYPE to LinkUpAccessory::class.java,  // 服务端对于 ubb 的连连看返回的 type 是 116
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
                ANN_TYPE to AnnAccessory::class.java,
                STEP_CANDIDATE_TYPE to CandidateAccessory::class.java,
                STEP_QUOTE_TYPE to StepQuoteAccessory::class.java,
                TRANSLATION_REASONING_SVG_TYPE to TranslationReasoningSVGAccessory::class.java,
                SINGLE_SVG_TYPE to SingleSVGAccessory::class.java,
                PICK_ARGUMENT_TYPE to PickArgumentAccessory::class.java,
                ANALYSIS_ARGUMENT_TYPE to AnalysisArgumentAccessory::class.java,
                TYPE_QUESTION_MODULE to ModuleAccessory::class.java,
                TYPE_KEYWORD to KeywordAccessory::class.java,
                TYPE_MATCH to MatchAccessory::class.java
            )
            // A single UnknownTypeAccessory instance is wrapped as the fallback value handed to
            // the factory.
            val unknownType = DefaultValueJsonAdapter(UnknownTypeAccessory())
            // The arguments, in order, are the JSON property name holding the code, the base class
            // requested in AccessoryJsonAdapter, the code-to-class map and the fallback adapter.
            PolymorphicAdapterFactory(
                "type",
                Accessory::class.java,
                map,
                unknownType
            )
        }

        /**
         * Read-only access to FACTORY, so every caller gets the same instance.
         */
        val factory: PolymorphicAdapterFactory
            get() = FACTORY
    }

    /**
     * The fallback value given to the factory. init sets type to UNKNOW_TYPE (0) after the base
     * initializer runs, and writeJson repeats the base implementation.
     */
    class UnknownTypeAccessory: Accessory() {
        init {
            this.type = UNKNOW_TYPE
        }
        override fun writeJson(): String? {
            return JsonHelper.toJson(this)
        }
    }
}
