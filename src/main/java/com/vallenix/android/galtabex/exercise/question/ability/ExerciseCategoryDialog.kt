/*
 * Shows a dialog laid out at the bottom that lists key points as tappable rows, with a start
 * button and a countdown that presses that button when it ends. onCreate builds one row per entry
 * of the list set by updateKeyPoints, so that list must be filled before the first show. Rows, the
 * start button and the countdown all pass through the shared itemClickEnabled guard into
 * itemClickListener, so at most one selection reaches the caller per dialog.
 */
package com.vallenix.android.galtabex.exercise.question.ability

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.cet.common.logic.CountDownLogic
import com.vallenix.android.galtabex.data.KeyPoint
import com.vallenix.android.galtabex.databinding.KcAbilityExerciseCategoryDialogBinding
import com.vallenix.android.galtabex.databinding.KcAbilityExerciseCategoryItemBinding
import com.vallenix.android.yingyu.dialog.CetDialogLogic
import unnamed.AnalyticsEventBuilder
import unnamed.DensityUtils
import unnamed.ViewUtils5

class ExerciseCategoryDialog(context: Context, dialogManager: DialogManager) : BaseDialog(context, dialogManager, null) {

    /**
     * Attached in init, before onCreate reads its activity and lifecycleOwner.
     */
    private val cetDialogLogic = CetDialogLogic()
    private val keyPoints = mutableListOf<KeyPoint>()
    private val countDownLogic = CountDownLogic()
    // Only the first click is forwarded to the listener
    private var itemClickEnabled = true

    init {
        cetDialogLogic.attachTo(context)
    }

    /**
     * Receives the row index and its KeyPoint, or index 0 with a new default KeyPoint() from the
     * start button. A click still closes the guard even while this is the default no-op.
     */
    var itemClickListener: (Int, KeyPoint) -> Unit = { _, _ -> }

    /**
     * Replaces the dialog's own copy of the entries; since rows are built in onCreate, calls after
     * the dialog is created leave the displayed rows unchanged.
     */
    fun updateKeyPoints(keyPoints: List<KeyPoint>) {
        this.keyPoints.clear()
        this.keyPoints.addAll(keyPoints)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = KcAbilityExerciseCategoryDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        cetDialogLogic.layoutAtBottom(this, binding.root)
        cetDialogLogic.setConfigurationChangeListener {
            dismiss()
        }

        DensityUtils.dpToPx(40f).let { ViewUtils5.setLayoutSize(binding.closeBtn, it, it) }
        binding.closeBtn.setOnClickListener {
            dismiss()

            AnalyticsEventBuilder
                    .obtain()
                    .putString("action_name", "关闭")
                    .submitRaw("yingyu_minimodule_capacity_click_android")
        }

        binding.categoryPanel.removeAllViews()
        val inflater = LayoutInflater.from(cetDialogLogic.activity)
        val total = keyPoints.size
        keyPoints.forEachIndexed { index, data ->
            val itemBinding = KcAbilityExerciseCategoryItemBinding.inflate(inflater)
            // Rows are full width and 55dp high, with a 30dp top margin on the first and 18dp on
            // each later row.
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(55f))
            if (index == 0) {
                layoutParams.topMargin = DensityUtils.dpToPx(30f)
            } else {
                layoutParams.topMargin = DensityUtils.dpToPx(18f)
            }
            itemBinding.root.setOnClickListener {
                if (itemClickEnabled) {
                    itemClickListener(index, data)
                }

                AnalyticsEventBuilder
                        .obtain()
                        .putString("action_name", "任意能力创建练习")
                        .submitRaw("yingyu_minimodule_capacity_click_android")
                // The analytics event is sent on every tap, but only the first tap from any row or
                // the start button passes the guard.
                itemClickEnabled = false
            }
            bindItem(itemBinding, total, index, data)
            binding.categoryPanel.addView(itemBinding.root, layoutParams)
        }

        binding.startImmediately.setOnClickListener {
            if (itemClickEnabled) {
                itemClickListener(0, KeyPoint())
            }

            AnalyticsEventBuilder
                    .obtain()
                    .putString("action_name", "直接创建练习按钮")
                    .submitRaw("yingyu_minimodule_capacity_click_android")
            itemClickEnabled = false
        }

        countDownLogic.setCountDownConsumer {
            updateCountDown(binding, it)
        }
        countDownLogic.setEndRunner {
            onCountDownEnd(binding)
        }
        // Ticks go to updateCountDown and the end to onCountDownEnd; the count is started on the
        // activity's lifecycle owner.
        countDownLogic.start(cetDialogLogic.lifecycleOwner, 5 * 1000L)
    }

    private fun bindItem(itemBinding: KcAbilityExerciseCategoryItemBinding, total: Int, index: Int, data: KeyPoint) {
        itemBinding.titleView.text = data.name
    }

    private fun updateCountDown(binding: KcAbilityExerciseCategoryDialogBinding, it: Long) {
        // Shows 5 minus the value the countdown passes, e.g. 2 displays 3.
        binding.timeView.text = "${5 - it}"
    }

    // Starts the exercise directly once the countdown runs out
    private fun onCountDownEnd(binding: KcAbilityExerciseCategoryDialogBinding) {
        // isShowing keeps a dismissed dialog from starting an exercise; callOnClick goes through
        // the start button's guard, so nothing more is sent once a choice was made.
        if (isShowing) {
            binding.startImmediately.callOnClick()
        }
    }
}
