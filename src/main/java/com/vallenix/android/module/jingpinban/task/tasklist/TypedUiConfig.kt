/*
 * Maps integer task types to the colors and decoration drawable of a task-list card, and builds
 * the white, shadowed span text shown on that card. A caller resolves a constant with
 * fromTaskType, which falls back to Custom for unknown types. The caller reads the resource IDs
 * directly, or calls formatTypeName or formatSummaryStat for styled text. Both formatters resolve
 * the constant's summaryShadowColor on each call and style each text segment through the
 * companion's large or small shadow helpers. The helpers use shadow sizes from DensityUtils.dp
 * that are computed once, when the companion initializes.
 */
package com.vallenix.android.module.jingpinban.task.tasklist

import android.graphics.Color
import android.graphics.Typeface

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.vallenix.android.module.jingpinban.R

import unnamed.DensityUtils

/**
 * Each constant pairs a taskType integer with resource IDs: five color resources and one drawable,
 * as the annotations mark. Only summaryShadowColor is resolved inside this class; the other IDs
 * are handed to callers as raw resource IDs. The taskType values are all distinct, so fromTaskType
 * can match at most one constant; a new entry must not reuse an existing value.
 */
enum class TypedUiConfig(
    val taskType: Int,
    @ColorRes
    val bgGradientStart: Int,
    @ColorRes
    val bgGradientEnd: Int,
    @DrawableRes
    val bgRightDecorate: Int,
    @ColorRes
    val iconBgColor: Int,
    @ColorRes
    val iconBorderColor: Int,
    @ColorRes
    val summaryShadowColor: Int
) {

    /**
     * Declaration order does not follow taskType (RefineTraining with 13 comes after 17), so never
     * treat ordinal as the task type.
     */
    Exercise(
        taskType = 5,
        bgGradientStart = R.color.jpb_task_list_bg_start_exercise,
        bgGradientEnd = R.color.jpb_task_list_bg_end_exercise,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_yellow,
        iconBgColor = R.color.jpb_task_list_icon_bg_exercise,
        iconBorderColor = R.color.jpb_task_list_icon_border_exercise,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_exercise
    ),

    /**
     * The decorate drawables are shared across types: orange is used here, by InterviewJam and by
     * ShenlunZhuanxiang. Editing one drawable changes every card that uses it, while the color
     * resources are per type.
     */
    MiniLecture(
        taskType = 6,
        bgGradientStart = R.color.jpb_task_list_bg_start_mini_lecture,
        bgGradientEnd = R.color.jpb_task_list_bg_end_mini_lecture,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_orange,
        iconBgColor = R.color.jpb_task_list_icon_bg_mini_lecture,
        iconBorderColor = R.color.jpb_task_list_icon_border_mini_lecture,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_mini_lecture
    ),

    // 资料
    Material(
        taskType = 7,
        bgGradientStart = R.color.jpb_task_list_bg_start_material,
        bgGradientEnd = R.color.jpb_task_list_bg_end_material,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_red,
        iconBgColor = R.color.jpb_task_list_icon_bg_material,
        iconBorderColor = R.color.jpb_task_list_icon_border_material,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_material
    ),

    // 辅导课
    Fudaoke(
        taskType = 9,
        bgGradientStart = R.color.jpb_task_list_bg_start_fudaoke,
        bgGradientEnd = R.color.jpb_task_list_bg_end_fudaoke,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_blue,
        iconBgColor = R.color.jpb_task_list_icon_bg_fudaoke,
        iconBorderColor = R.color.jpb_task_list_icon_border_fudaoke,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_fudaoke
    ),

    /**
     * No constant has taskType 8 or 12, so fromTaskType renders those types with the Custom
     * styling.
     */
    Evaluation(
        taskType = 10,
        bgGradientStart = R.color.jpb_task_list_bg_start_evaluation,
        bgGradientEnd = R.color.jpb_task_list_bg_end_evaluation,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_purple_light,
        iconBgColor = R.color.jpb_task_list_icon_bg_evaluation,
        iconBorderColor = R.color.jpb_task_list_icon_border_evaluation,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_evaluation
    ),

    // 学习周报
    WeekReport(
        taskType = 11,
        bgGradientStart = R.color.jpb_task_list_bg_start_week_report,
        bgGradientEnd = R.color.jpb_task_list_bg_end_week_report,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_purple,
        iconBgColor = R.color.jpb_task_list_icon_bg_week_report,
        iconBorderColor = R.color.jpb_task_list_icon_border_week_report,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_report
    ),

    /**
     * Shares the orange decorate with MiniLecture, but uses its own interview_jam colors for
     * background, icon and shadow.
     */
    InterviewJam(
        taskType = 14,
        bgGradientStart = R.color.jpb_task_list_bg_start_interview_jam,
        bgGradientEnd = R.color.jpb_task_list_bg_end_interview_jam,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_orange,
        iconBgColor = R.color.jpb_task_list_icon_bg_interview_jam,
        iconBorderColor = R.color.jpb_task_list_icon_border_interview_jam,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_interview_jam
    ),

    // 面试-辅导课
    InterviewTutorship(
        taskType = 15,
        bgGradientStart = R.color.jpb_task_list_bg_start_interview_tutorship,
        bgGradientEnd = R.color.jpb_task_list_bg_end_interview_tutorship,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_blue,
        iconBgColor = R.color.jpb_task_list_icon_bg_interview_tutorship,
        iconBorderColor = R.color.jpb_task_list_icon_border_interview_tutorship,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_interview_tutorship
    ),

    // 面试-模拟面试
    InterviewMnms(
        taskType = 16,
        bgGradientStart = R.color.jpb_task_list_bg_start_mnms,
        bgGradientEnd = R.color.jpb_task_list_bg_end_mnms,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_blue,
        iconBgColor = R.color.jpb_task_list_icon_bg_mnms,
        iconBorderColor = R.color.jpb_task_list_icon_border_mnms,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_mnms
    ),

    // 面试-小班课
    InterviewSmallClass(
        taskType = 17,
        bgGradientStart = R.color.jpb_task_list_bg_start_interview_small_class,
        bgGradientEnd = R.color.jpb_task_list_bg_end_interview_small_class,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_pink,
        iconBgColor = R.color.jpb_task_list_icon_bg_interview_small_class,
        iconBorderColor = R.color.jpb_task_list_icon_border_interview_small_class,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_interview_small_class
    ),

    /**
     * Declared out of numeric order; this is harmless because lookup compares taskType values, not
     * positions.
     */
    RefineTraining(
        taskType = 13,
        bgGradientStart = R.color.jpb_task_list_bg_start_refine_training,
        bgGradientEnd = R.color.jpb_task_list_bg_end_refine_training,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_pink,
        iconBgColor = R.color.jpb_task_list_icon_bg_refine_training,
        iconBorderColor = R.color.jpb_task_list_icon_border_refine_training,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_refine_training
    ),

    // 文章写作训练
    ArticleTraining(
        taskType = 18,
        bgGradientStart = R.color.jpb_task_list_bg_start_article_training,
        bgGradientEnd = R.color.jpb_task_list_bg_end_article_training,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_yellow,
        iconBgColor = R.color.jpb_task_list_icon_bg_article_training,
        iconBorderColor = R.color.jpb_task_list_icon_border_article_training,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_article_training
    ),

    // 要点背记
    KeypointRecite(
        taskType = 19,
        bgGradientStart = R.color.jpb_task_list_bg_start_keypoint_recite,
        bgGradientEnd = R.color.jpb_task_list_bg_end_keypoint_recite,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_blue,
        iconBgColor = R.color.jpb_task_list_icon_bg_keypoint_recite,
        iconBorderColor = R.color.jpb_task_list_icon_border_keypoint_recite,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_keypoint_recite
    ),

    // 字词背记
    WordRecite(
        taskType = 20,
        bgGradientStart = R.color.jpb_task_list_bg_start_word_recite,
        bgGradientEnd = R.color.jpb_task_list_bg_end_word_recite,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_yellow,
        iconBgColor = R.color.jpb_task_list_icon_bg_word_recite,
        iconBorderColor = R.color.jpb_task_list_icon_border_word_recite,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_word_recite
    ),

    // 电子书
    Ebook(
        taskType = 21,
        bgGradientStart = R.color.jpb_task_list_bg_start_ebook,
        bgGradientEnd = R.color.jpb_task_list_bg_end_ebook,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_red,
        iconBgColor = R.color.jpb_task_list_icon_bg_ebook,
        iconBorderColor = R.color.jpb_task_list_icon_border_ebook,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_ebook
    ),

    // 晨读
    MorningRead(
        taskType = 22,
        bgGradientStart = R.color.jpb_task_list_bg_start_morning_read,
        bgGradientEnd = R.color.jpb_task_list_bg_end_morning_read,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_yellow,
        iconBgColor = R.color.jpb_task_list_icon_bg_morning_read,
        iconBorderColor = R.color.jpb_task_list_icon_border_morning_read,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_morning_read
    ),

    // 分析题训练
    AnalysisTraining(
        taskType = 23,
        bgGradientStart = R.color.jpb_task_list_bg_start_analysis_training,
        bgGradientEnd = R.color.jpb_task_list_bg_end_analysis_training,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_yellow,
        iconBgColor = R.color.jpb_task_list_icon_bg_analysis_training,
        iconBorderColor = R.color.jpb_task_list_icon_border_analysis_training,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_analysis_training
    ),

    // 题本训练
    QuestionTraining(
        taskType = 24,
        bgGradientStart = R.color.jpb_task_list_bg_start_question_training,
        bgGradientEnd = R.color.jpb_task_list_bg_end_question_training,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_red,
        iconBgColor = R.color.jpb_task_list_icon_bg_question_training,
        iconBorderColor = R.color.jpb_task_list_icon_border_question_training,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_question_training
    ),

    /**
     * From here on, taskType values jump past 100. fromTaskType scans every constant regardless of
     * range, so these values need no special handling.
     */
    Jilei(
        taskType = 102,
        bgGradientStart = R.color.jpb_task_list_bg_start_jilei,
        bgGradientEnd = R.color.jpb_task_list_bg_end_jilei,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_green,
        iconBgColor = R.color.jpb_task_list_icon_bg_jilei,
        iconBorderColor = R.color.jpb_task_list_icon_border_jilei,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_jilei
    ),

    // 预习
    Yuxi(
        taskType = 103,
        bgGradientStart = R.color.jpb_task_list_bg_start_yuxi,
        bgGradientEnd = R.color.jpb_task_list_bg_end_yuxi,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_red,
        iconBgColor = R.color.jpb_task_list_icon_bg_yuxi,
        iconBorderColor = R.color.jpb_task_list_icon_border_yuxi,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_yuxi
    ),

    /**
     * Uses the green decorate, as Jilei and QuestionCollect do.
     */
    TheoryPractice(
        taskType = 104,
        bgGradientStart = R.color.jpb_task_list_bg_start_theory_practice,
        bgGradientEnd = R.color.jpb_task_list_bg_end_theory_practice,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_green,
        iconBgColor = R.color.jpb_task_list_icon_bg_theory_practice,
        iconBorderColor = R.color.jpb_task_list_icon_border_theory_practice,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_theory_practice
    ),

    /**
     * This is the only constant using the yellow_light decorate, so that drawable can be restyled
     * without affecting other types.
     */
    Zenletia(
        taskType = 500,
        bgGradientStart = R.color.jpb_task_list_bg_start_zenletia,
        bgGradientEnd = R.color.jpb_task_list_bg_end_zenletia,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_yellow_light,
        iconBgColor = R.color.jpb_task_list_icon_bg_zenletia,
        iconBorderColor = R.color.jpb_task_list_icon_border_zenletia,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_zenletia
    ),

    // 福利课
    BenefitLecture(
        taskType = 501,
        bgGradientStart = R.color.jpb_task_list_bg_start_benefit_lecture,
        bgGradientEnd = R.color.jpb_task_list_bg_end_benefit_lecture,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_blue_light,
        iconBgColor = R.color.jpb_task_list_icon_bg_benefit_lecture,
        iconBorderColor = R.color.jpb_task_list_icon_border_benefit_lecture,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_benefit_lecture
    ),

    // 自定义任务
    Custom(
        taskType = 199,
        bgGradientStart = R.color.jpb_task_list_bg_start_custom,
        bgGradientEnd = R.color.jpb_task_list_bg_end_custom,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_red,
        iconBgColor = R.color.jpb_task_list_icon_bg_custom,
        iconBorderColor = R.color.jpb_task_list_icon_border_custom,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_custom
    ),

    // 申论-专项训练
    ShenlunZhuanxiang(
        taskType = 26,
        bgGradientStart = R.color.jpb_task_list_bg_start_shenlun_zhuanxiang,
        bgGradientEnd = R.color.jpb_task_list_bg_end_shenlun_zhuanxiang,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_orange,
        iconBgColor = R.color.jpb_task_list_icon_bg_shenlun_zhuanxiang,
        iconBorderColor = R.color.jpb_task_list_icon_border_shenlun_zhuanxiang,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_shenlun_zhuanxiang
    ),

    // 试题收藏
    QuestionCollect(
        taskType = 105,
        bgGradientStart = R.color.jpb_task_list_bg_start_question_collect,
        bgGradientEnd = R.color.jpb_task_list_bg_end_question_collect,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_green,
        iconBgColor = R.color.jpb_task_list_icon_bg_question_collect,
        iconBorderColor = R.color.jpb_task_list_icon_border_question_collect,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_question_collect
    ),

    // 月报
    MonthReport(
        taskType = 25,
        bgGradientStart = R.color.jpb_task_list_bg_start_month_report,
        bgGradientEnd = R.color.jpb_task_list_bg_end_month_report,
        bgRightDecorate = R.drawable.jpb_task_list_top_right_decorate_blue,
        iconBgColor = R.color.jpb_task_list_icon_bg_month_report,
        iconBorderColor = R.color.jpb_task_list_icon_border_month_report,
        summaryShadowColor = R.color.jpb_task_list_summary_shadow_month_report
    )

    /**
     * The semicolon closes the constant list; Kotlin requires it because member functions and a
     * companion follow.
     */
    ;

    /**
     * Builds a stat line such as "共8个" and, when finishCount is above zero, a 15-dp gap followed
     * by "已完成3个". Counts are styled large and bold, and the surrounding words small and
     * translucent. With totalCount 8 and finishCount 0, only "共8个" appears between the two padding
     * spaces. Negative finish counts are also hidden, and totalCount is shown as given, so 0
     * produces "共0个".
     */
    fun formatSummaryStat(totalCount: Int, finishCount: Int): CharSequence {

        // The color is resolved through the application's resources with a null theme, on every
        // call, so theme attributes do not affect it.
        val shadowColor = ResourcesCompat
            .getColor(
                Utils.getApp().resources,
                summaryShadowColor,
                null
            )

        // SpanUtils styles apply to the segment appended most recently. Each apply therefore has
        // to follow its own append. apply returns the same SpanUtils instance, so the chain keeps
        // building one builder. The leading space has the same width as the small shadow radius.
        val builder = SpanUtils()
            .appendSpace(SHADOW_SMALL.toInt())
            .append("共").apply { applySmallShadow(this, shadowColor) }
            .append(totalCount.toString()).apply { applyLargeShadow(this, shadowColor) }
            .append("个").apply { applySmallShadow(this, shadowColor) }

        // A finish count of 0 or less skips the whole "已完成" segment, including its 15-dp gap.
        if (finishCount > 0) {
            // The builder is mutated in place, so the segment added here becomes part of the value
            // returned below without any reassignment.
            builder
                .appendSpace(DensityUtils.dp(15f))
                .append("已完成").apply { applySmallShadow(this, shadowColor) }
                .append(finishCount.toString()).apply { applyLargeShadow(this, shadowColor) }
                .append("个").apply { applySmallShadow(this, shadowColor) }
        }
        // The trailing space mirrors the leading one; create() then finalizes the last segment's
        // styles and returns the spannable.
        return builder
            .appendSpace(SHADOW_SMALL.toInt())
            .create()
    }

    /**
     * Wraps typeName in spaces as wide as the large shadow radius and styles it white and bold
     * with the large shadow. An empty typeName yields just the two padding spaces.
     */
    fun formatTypeName(typeName: String): CharSequence {

        // This is the same lookup as in formatSummaryStat, repeated here because the formatters
        // share no cached color.
        val shadowColor = ResourcesCompat
            .getColor(
                Utils.getApp().resources,
                summaryShadowColor,
                null
            )

        // Only typeName is styled. apply is placed after append(typeName), so the padding spaces
        // around it carry no span styling.
        return SpanUtils()
            .appendSpace(SHADOW_LARGE.toInt())
            .append(typeName)
            .apply { applyLargeShadow(this, shadowColor) }
            .appendSpace(SHADOW_LARGE.toInt())
            .create()
    }

    /**
     * These sizes are computed once, when the companion initializes. That happens on the first
     * access and calls DensityUtils.dp. The shadow helpers are private, so every span style here
     * goes through formatSummaryStat or formatTypeName.
     */
    companion object {

        /**
         * Callers cannot tell an unknown type from a real Custom task, because both return Custom.
         * For example, 8 and 199 give the same constant.
         */
        fun fromTaskType(taskType: Int): TypedUiConfig {
            // values() builds a fresh array on each call, and find scans it linearly, returning
            // the first constant whose taskType matches.
            return values().find {
                it.taskType == taskType
            } ?: Custom
        }

        /**
         * The value is stored as a Float for setShadow, and the formatters turn it back into an
         * Int for appendSpace. Since it started as the Int from DensityUtils.dp, that round trip
         * is exact.
         */
        private val SHADOW_SMALL =
            DensityUtils.dp(2f).toFloat()

        /**
         * This is the downward vertical shadow offset for small text, half of SHADOW_SMALL.
         */
        private val DY_SMALL =
            DensityUtils.dp(1f).toFloat()

        /**
         * The blur radius for the large, bold segments is twice SHADOW_SMALL. It also sets the
         * padding width in formatTypeName.
         */
        private val SHADOW_LARGE =
            DensityUtils.dp(4f).toFloat()

        /**
         * As with the small pair, the offset is half the radius, so large and small shadows keep
         * the same proportions.
         */
        private val DY_LARGE =
            DensityUtils.dp(2f).toFloat()

        /**
         * Styles the segment appended last: solid white, bold, with a shadow of radius
         * SHADOW_LARGE, no horizontal offset and a downward offset of DY_LARGE. It returns the
         * same SpanUtils so calls can chain.
         */
        private fun applyLargeShadow(spanUtils: SpanUtils, shadowColor: Int): SpanUtils {
            return spanUtils.setForegroundColor(Color.WHITE)
                .setBold()
                .setShadow(SHADOW_LARGE, 0f, DY_LARGE, shadowColor)
        }

        /**
         * Styles the segment appended last as white with alpha 0x99, about 60 percent opacity. It
         * sets the default typeface and a smaller shadow, so labels read lighter than the bold
         * numbers next to them.
         */
        private fun applySmallShadow(spanUtils: SpanUtils, shadowColor: Int): SpanUtils {
            // Color.parseColor reads "#99FFFFFF" as ARGB, putting the 0x99 alpha first; reordering
            // the digits would change the opacity rather than the hue.
            return spanUtils.setForegroundColor(Color.parseColor("#99FFFFFF"))
                .setTypeface(Typeface.DEFAULT)
                .setShadow(SHADOW_SMALL, 0f, DY_SMALL, shadowColor)
        }

    }
}
