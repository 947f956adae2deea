/*
 * Renders each SpacialWordStatistics update onto the guide activity's views. It fills the word
 * counts, sets the progress bar, and picks the start button's label and enabled state. It then
 * re-attaches the button's click listener and hides the skilled row when the skilled count is
 * zero. Null updates are ignored. The card is then relaid out, and a one-time notice dialog
 * appears while a stored boolean flag is still false.
 */
package com.zenletia.galtabex.lesson.practice.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.R
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.lesson.practice.model.SpacialWordStatistics
import com.zenletia.galtabex.lesson.practice.ui.view.AfterClassTargetProgressBar

/**
 * Views are looked up with findViewById on every change, so they must exist in the activity's
 * content by the time data arrives.
 */
class SpacialWordStatisticsObserver(
    private val activity: AfterClassPracticeSpacialWordGuideActivity) : Observer<SpacialWordStatistics> {

    override fun onChanged(t: SpacialWordStatistics?) {
        t?.let {
            activity.findViewById<TextView>(R.id.word_num_skilled).apply {
                text = it.skilled.toString()
            }
            activity.findViewById<TextView>(R.id.word_num_all_skilled).apply {
                text = it.grandTotalGrasp.toString()
            }
            activity.findViewById<TextView>(R.id.word_num_unskilled).apply {
                text = it.unskilled.toString()
            }
            // When practiceDone is 1, the bar is forced to full with (1, 1) and marked completed,
            // ignoring todayDone and todayTotal.
            if (t.practiceDone == 1) {
                activity.findViewById<AfterClassTargetProgressBar>(R.id.progress).apply {
                    this.updateProgress(1, 1)
                    this.showCompleted()
                }
                // A practiceAgain of 1 keeps the button usable, with its label chosen by
                // todayDone; any other value disables it.
                when (t.practiceAgain) {
                    1 -> {
                        if (t.todayDone == 0) {
                            activity.findViewById<TextView>(R.id.btn_start).apply { text = "再加练30词" }
                        } else {
                            activity.findViewById<TextView>(R.id.btn_start).apply { text = "继续训练" }
                        }
                    }
                    else -> {
                        activity.findViewById<TextView>(R.id.btn_start).apply {
                            text = "今日已达上限，明日再练"
                            this.isEnabled = false
                        }
                    }
                }
            } else {
                // Otherwise the bar shows today's counts, e.g. todayDone 10 of todayTotal 30.
                activity.findViewById<AfterClassTargetProgressBar>(R.id.progress).apply {
                    this.updateProgress(t.todayDone, t.todayTotal)
                }
                if (t.todayDone == 0) {
                    activity.findViewById<TextView>(R.id.btn_start).apply { text = "开始今天的训练" }
                } else {
                    activity.findViewById<TextView>(R.id.btn_start).apply { text = "继续训练" }
                }
            }
            // The listener is rebuilt on each change so it holds the latest statistics object.
            activity.findViewById<TextView>(R.id.btn_start)
                .apply { ViewUtils.onClick(this, SpacialWordStartClickListener(it, this@SpacialWordStatisticsObserver)) }

            //隐藏已掌握的部分
            activity.findViewById<TextView>(R.id.name_word_num_skilled).apply { ViewUtils.setVisible(this, it.skilled != 0) }
            // A skilled count of 0 hides the label, the number and the divider together.
            activity.findViewById<TextView>(R.id.word_num_skilled).apply { ViewUtils.setVisible(this, it.skilled != 0) }
            activity.findViewById<View>(R.id.diver1).apply { ViewUtils.setVisible(this, it.skilled != 0) }

            // Re-measures the card after rows are hidden or shown.
            activity.findViewById<ConstraintLayout>(R.id.card).requestLayout()
            // The flag is stored before showing, so later changes skip the dialog.
            if (!AccountUtils.getBoolean("after_class_spacial_word_guid_flag", false)) {
                AccountUtils.putBoolean("after_class_spacial_word_guid_flag", true)
                AfterClassTextWarningDialog.Builder(activity)
                    .setMessage("原500个核心词汇训练，已升级为2000词训练。\n\n当核心500核心词训练完成之后，会自动进入到下一阶段")
                    .setButtonText("我知道啦")
                    .build().show()
            }
        }
    }
}
