/*
 * Builds a report list item that shows a score panel. The view creator picks the panel's label,
 * value, total and progress ratio from the count type in the basic info. It then adds the
 * difficulty, the extra info lines and, when a rule text is given, an icon that opens the scoring
 * rules. The item starts expanded.
 */
package com.vallenix.android.gwy.question.exercise.report.items

import unnamed.Transformer
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.CountScoreType
import com.vallenix.android.business.question.view.report.ReportScorePanel
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.exercise.report.ScoreRender
import unnamed.ActivityUtils
import unnamed.ChineseNumberFormatter
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.ScoreRuleDialog
import unnamed.TypedItem
import unnamed.ViewHolderFactory2
import unnamed.appendBasicInfo
import unnamed.roundToInt

/**
 * The view type key is the hash of the score render class, not of this class. The lambda captures
 * basicInfo and scoreRule and builds a new panel each time it is invoked.
 */
class ScoreItem(basicInfo: BasicInfo, scoreRule: String?) : TypedItem(ScoreRender::class.java.hashCode()) {

    init {
        viewCreator = Transformer {
            val panel = ReportScorePanel(it.context)
            when (basicInfo.basicType) {
                CountScoreType.NO_REVIEW_TYPE -> {
                    // Unreviewed reports get an empty label, value and total and a zero ratio.
                    panel.setScore("", "", "", 0f)
                }
                CountScoreType.SCORE_TYPE -> {
                    // Score mode: the value is the score formatted with a precision argument of 2,
                    // the total is the rounded full mark, and the ratio is score over full mark.
                    // For example, 7.5 out of 10 gives the total "/10" and the ratio 0.75.
                    panel.setScore(
                        "得分",
                        ChineseNumberFormatter.formatDouble(basicInfo.score.toDouble(), 2),
                        "/${basicInfo.fullmark.roundToInt()}",
                        (basicInfo.score / basicInfo.fullmark).toFloat()
                    )
                }
                else -> {
                    // Any other type counts correct answers. Multiplying by 1f forces float
                    // division, so 3 correct out of 4 gives a ratio of 0.75 instead of the integer
                    // result 0.
                    panel.setScore(
                        "答对",
                        basicInfo.correctCount.toString() + "",
                        "/" + basicInfo.questionCount,
                        basicInfo.correctCount * 1f / basicInfo.questionCount
                    )
                }
            }
            panel.setDifficulty(basicInfo.difficulty)
            appendBasicInfo(basicInfo, panel::addAdditionInfo)

            addFaqIcon(scoreRule, panel)
            ViewHolderFactory2.create(panel)
        }

        setExpanded(true)
    }

    /**
     * Adds the icon only for a non-null, non-empty rule text; otherwise the panel is left
     * unchanged. The 46dp icon, with 15dp padding on each side, is pinned to the panel's top-end
     * corner.
     */
    fun addFaqIcon(faqText: String?, panel: ReportScorePanel) {
        faqText?.takeIf { !it.isNullOrEmpty() }?.let {
            val imageView = ImageView(panel.context)
            val layoutParams = ConstraintLayout.LayoutParams(DensityUtils.dp2px(46f), DensityUtils.dp2px(46f))
            with(imageView) {
                setImageResource(R.drawable.question_report_faq_icon)
                setPadding(DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), DensityUtils.dp2px(15f))
            }
            panel.addView(imageView, layoutParams.apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            })
            // A tap opens the rules dialog with the host activity's dialog manager. The cast
            // requires the view's context to resolve to an FbActivity.
            imageView.setOnClickListener {
                val context = it.context
                val activity = ActivityUtils.getActivity(it.context)
                ScoreRuleDialog(
                    context,
                    (activity as FbActivity).dialogManager3,
                    // Fall back to the default scoring rules
                    if (!CollectionUtils.isNotBlank(faqText)) "1. 单选题满分1分\n2.不定项选择题满分2分，选中正确选项、及未选中错误选项可得部分分数\n3. 填空题和批改题根据批改规则进行判分" else faqText
                ).show()
            }
        }
    }

    companion object
}
