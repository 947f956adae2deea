/*
 * Maps each numeric task type code to a header background, summary background, icons and a text
 * shadow color, and builds the shadowed summary text for that header. Callers look up an entry
 * with findByType and then call formatSummaryStat or formatTypeName on it. Both format methods
 * resolve the entry's shadow color from the app's resources on every call. They pad the text on
 * both sides with blank space as wide as the shadow radius, in white bold or translucent regular
 * styles.
 */
package com.vallenix.android.module.jidiban.task.list

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.module.jingpinban.R
import unnamed.DensityUtils
import androidx.core.content.res.ResourcesCompat as lpe

/**
 * type is the code that findByType matches against; the other five fields are resource ids, with
 * the color one resolved only when text is formatted.
 */
enum class OfflineTaskListUiConfig(
    val type: Int,
    @DrawableRes val topBgRes: Int,
    @DrawableRes val summaryBgRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val rightIconRes: Int,
    @ColorRes val summaryShadowColor: Int
) {
    /**
     * The codes are not in numeric order and each appears on exactly one entry, so findByType
     * returns at most one match no matter where an entry sits.
     */
    Exercise(
        5,
        R.drawable.jpb_offline_task_list_header_bg_exercise,
        R.drawable.jpb_offline_task_list_header_summary_bg_exercise,
        R.drawable.jpb_offline_task_list_summary_task_icon_exercise,
        R.drawable.jpb_offline_task_list_summary_right_icon_exercise,
        R.color.offline_task_list_summary_text_shadow_exercise
    ),
    Material(
        7,
        R.drawable.jpb_offline_task_list_header_bg_material,
        R.drawable.jpb_offline_task_list_header_summary_bg_material,
        R.drawable.jpb_offline_task_list_summary_task_icon_material,
        R.drawable.jpb_offline_task_list_summary_right_icon_material,
        R.color.offline_task_list_summary_text_shadow_material
    ),
    Report(
        11,
        R.drawable.jpb_offline_task_list_header_bg_report,
        R.drawable.jpb_offline_task_list_header_summary_bg_report,
        R.drawable.jpb_offline_task_list_summary_task_icon_report,
        R.drawable.jpb_offline_task_list_summary_right_icon_report,
        R.color.offline_task_list_summary_text_shadow_report
    ),
    Evaluation(
        10,
        R.drawable.jpb_offline_task_list_header_bg_evaluation,
        R.drawable.jpb_offline_task_list_header_summary_bg_evaluation,
        R.drawable.jpb_offline_task_list_summary_task_icon_evaluation,
        R.drawable.jpb_offline_task_list_summary_right_icon_evaluation,
        R.color.offline_task_list_summary_text_shadow_evaluation
    ),
    Jilei(
        102,
        R.drawable.jpb_offline_task_list_header_bg_jilei,
        R.drawable.jpb_offline_task_list_header_summary_bg_jilei,
        R.drawable.jpb_offline_task_list_summary_task_icon_jilei,
        R.drawable.jpb_offline_task_list_summary_right_icon_jilei,
        R.color.offline_task_list_summary_text_shadow_jilei
    ),
    MiniLecture(
        6,
        R.drawable.jpb_offline_task_list_header_bg_mini_lecture,
        R.drawable.jpb_offline_task_list_header_summary_bg_mini_lecture,
        R.drawable.jpb_offline_task_list_summary_task_icon_mini_lecture,
        R.drawable.jpb_offline_task_list_summary_right_icon_mini_lecture,
        R.color.offline_task_list_summary_text_shadow_mini_lecture
    ),
    KeypointRecite(
        19,
        R.drawable.jpb_offline_task_list_header_bg_keypoint_recite,
        R.drawable.jpb_offline_task_list_header_summary_bg_keypoint_recite,
        R.drawable.jpb_offline_task_list_summary_task_icon_keypoint_recite,
        R.drawable.jpb_offline_task_list_summary_right_icon_keypoint_recite,
        R.color.offline_task_list_summary_text_shadow_keypoint_recite
    ),
    TheoryPractice(
        104,
        R.drawable.jpb_offline_task_list_header_bg_theory_practice,
        R.drawable.jpb_offline_task_list_header_summary_bg_theory_practice,
        R.drawable.jpb_offline_task_list_summary_task_icon_theory_practice,
        R.drawable.jpb_offline_task_list_summary_right_icon_theory_practice,
        R.color.offline_task_list_summary_text_shadow_theory_practice
    ),
    AppendLecture(
        501,
        R.drawable.jpb_offline_task_list_header_bg_append_lecture,
        R.drawable.jpb_offline_task_list_header_summary_bg_append_lecture,
        R.drawable.jpb_offline_task_list_summary_task_icon_append_lecture,
        R.drawable.jpb_offline_task_list_summary_right_icon_append_lecture,
        R.color.offline_task_list_summary_text_shadow_append_lecture
    ),
    Custom(
        199,
        R.drawable.jpb_offline_task_list_header_bg_custom,
        R.drawable.jpb_offline_task_list_header_summary_bg_custom,
        R.drawable.jpb_offline_task_list_summary_task_icon_custom,
        R.drawable.jpb_offline_task_list_summary_right_icon_custom,
        R.color.offline_task_list_summary_text_shadow_custom
    ),
    MonthReport(
        25,
        R.drawable.jpb_offline_task_list_header_bg_append_lecture,
        R.drawable.jpb_offline_task_list_header_summary_bg_month_report,
        R.drawable.jpb_offline_task_list_summary_task_icon_month_report,
        R.drawable.jpb_offline_task_list_summary_right_icon_month_report,
        R.color.offline_task_list_summary_text_shadow_month_report
    ),
    QuestionCollect(
        105,
        R.drawable.jpb_offline_task_list_header_bg_question_collect,
        R.drawable.jpb_offline_task_list_header_summary_bg_question_collect,
        R.drawable.jpb_offline_task_list_summary_task_icon_question_collect,
        R.drawable.jpb_offline_task_list_summary_right_icon_question_collect,
        R.color.offline_task_list_summary_text_shadow_question_collect
    );

    companion object {
        /**
         * Used both as the shadow blur radius and as the width in pixels of the spaces added at
         * each end, so the padding grows along with the blur; computed once, when the companion is
         * first used.
         */
        private val shadowSize = DensityUtils.dp2px(5f).toFloat()
        /**
         * Vertical shadow offset; the horizontal offset is passed as 0, so the shadow falls
         * straight down.
         */
        private val shadowDy = DensityUtils.dp2px(2f).toFloat()

        /**
         * Does a linear scan over every entry and returns null for any unlisted code.
         */
        fun findByType(type: Int): OfflineTaskListUiConfig? {
            return values().find { it.type == type }
        }

        /**
         * Style for numbers and type names: opaque white and bold; like every SpanUtils setter, it
         * applies to the segment appended just before it.
         */
        private fun SpanUtils.whiteShadow(shadowColor: Int): SpanUtils =
            setForegroundColor(Color.WHITE).setBold()
                .setShadow(shadowSize, 0f, shadowDy, shadowColor)

        /**
         * Style for the surrounding labels: #CCFFFFFF is white with alpha 0xCC, and
         * Typeface.DEFAULT keeps them regular weight.
         */
        private fun SpanUtils.translucentShadow(shadowColor: Int): SpanUtils =
            setForegroundColor(Color.parseColor("#CCFFFFFF"))
                .setTypeface(Typeface.DEFAULT)
                .setShadow(shadowSize, 0f, shadowDy, shadowColor)
    }

    /**
     * Builds "共{total}个", then "已完成{finish}个" after a 15dp gap. Example: total 12 and finish 0
     * give only "共12个" between the end paddings, while finish 3 adds the gap and "已完成3个". Numbers
     * get whiteShadow and labels get translucentShadow.
     */
    fun formatSummaryStat(totalCount: Int, finishCount: Int): CharSequence {
        val context = i.getApp()
        // The theme is passed as null, so the plain resource value is used.
        val shadowColor = lpe.getColor(context.resources, summaryShadowColor, null)

        return SpanUtils().appendSpace(shadowSize.toInt())
            .append("共").translucentShadow(shadowColor)
            .append(totalCount.toString()).whiteShadow(shadowColor)
            .append("个").translucentShadow(shadowColor).apply {
                // A finishCount of zero or less leaves out the whole finished section, including
                // its gap.
                if (finishCount > 0) {
                    appendSpace(DensityUtils.dp2px(15f))
                    append("已完成").translucentShadow(shadowColor)
                    append(finishCount.toString()).whiteShadow(shadowColor)
                    append("个").translucentShadow(shadowColor)
                }
            }.appendSpace(shadowSize.toInt()).create()
    }

    /**
     * Shows the given name in the white bold style, with the same shadow-width padding on each
     * side.
     */
    fun formatTypeName(typeName: String): CharSequence {
        val context = i.getApp()
        val shadowColor = lpe.getColor(context.resources, summaryShadowColor, null)
        return SpanUtils().appendSpace(shadowSize.toInt())
            .append(typeName).whiteShadow(shadowColor)
            .appendSpace(shadowSize.toInt()).create()
    }
}
