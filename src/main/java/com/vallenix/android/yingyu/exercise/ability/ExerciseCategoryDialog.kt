/*
 * Builds a bottom-anchored dialog with one row per ability from setKeyPoints, plus a direct-start
 * button, a close button and a countdown that presses direct-start by itself. The rows are built
 * in onCreate, so setKeyPoints must run before the dialog is first shown. A row click or a
 * direct-start click calls onClickListener and then clears clickEnabled, so the listener fires at
 * most once, while analytics still log every click. The countdown runs for 5000 ms, updates
 * timeView on each tick and, if the dialog is still showing when it ends, clicks
 * startImmediatelyButton. A configuration change dismisses the dialog.
 */
package com.vallenix.android.yingyu.exercise.ability

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.cet.common.logic.CountDownLogic
import com.vallenix.android.yingyu.databinding.YingyuAbilityExerciseCategoryDialogBinding
import com.vallenix.android.yingyu.databinding.YingyuAbilityExerciseCategoryItemBinding
import com.vallenix.android.yingyu.dialog.CetDialogLogic
import com.vallenix.android.yingyu.exercise.ability.data.Keypoint
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AnalyticsEventBuilder
import unnamed.DensityUtils
import unnamed.DimenUtils

class ExerciseCategoryDialog(context: Context, dialogManager: DialogManager) : BaseDialog(context, dialogManager, null) {
    private val cetDialogLogic = CetDialogLogic()
    private val keyPoints: MutableList<Keypoint> = ArrayList()
    private val countDownLogic = CountDownLogic()
    /**
     * Starts true and is only ever set to false, after the first row or direct-start click, so
     * later clicks, including the one the countdown simulates, skip onClickListener.
     */
    private var clickEnabled = true
    /**
     * Defaults to a no-op, so showing the dialog without assigning a listener does nothing on
     * click.
     */
    var onClickListener: (index: Int, data: Keypoint) -> Unit = { _: Int, _: Keypoint -> }

    init {
        // Attached at construction, before onCreate reads cetDialogLogic.activity and
        // cetDialogLogic.lifecycleOwner.
        cetDialogLogic.attachTo(context)
    }

    /**
     * Only the keypoint's name is shown on the row.
     */
    private fun bindItem(binding: YingyuAbilityExerciseCategoryItemBinding, size: Int, index: Int, data: Keypoint) {
        binding.titleView.text = data.name
    }

    @SensorsDataInstrumented
    private fun onAbilityItemClick(index: Int, data: Keypoint, view: View) {
        if (clickEnabled) {
            // The listener runs before clickEnabled is cleared below, so the first click gets
            // through.
            onClickListener.invoke(index, data)
        }

        AnalyticsEventBuilder.obtain().putString("action_name", "任意能力创建练习")
                .submitRaw("yingyu_minimodule_capacity_click_android")

        clickEnabled = false
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDirectCreateClick(view: View) {
        if (clickEnabled) {
            // Passes index 0 and a newly built Keypoint rather than any entry from keyPoints.
            onClickListener.invoke(0, Keypoint())
        }
        AnalyticsEventBuilder.obtain().putString("action_name", "直接创建练习按钮")
                .submitRaw("yingyu_minimodule_capacity_click_android")
        clickEnabled = false
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        // Dismissing first means isShowing is false when the countdown ends, so no automatic start
        // follows a close.
        dismiss()
        AnalyticsEventBuilder.obtain().putString("action_name", "关闭")
                .submitRaw("yingyu_minimodule_capacity_click_android")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setKeyPoints(keyPoints: List<Keypoint>) {
        // Copies the elements into this dialog's own list, so later changes to the caller's list
        // are not reflected.
        this.keyPoints.clear()
        this.keyPoints.addAll(keyPoints)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = YingyuAbilityExerciseCategoryDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        cetDialogLogic.layoutAtBottom(this, binding.root)
        cetDialogLogic.setConfigurationChangeListener { dismiss() }

        val btnHeight = DensityUtils.dp2px(40.0f)
        DimenUtils.setHeight(binding.closeBtn, btnHeight)
        binding.closeBtn.setOnClickListener { view: View -> onCloseClick(view) }
        // Clears the panel so only rows built from the current keyPoints remain.
        binding.categoryPanel.removeAllViews()
        val inflater = LayoutInflater.from(cetDialogLogic.activity)
        val size = keyPoints.size
        keyPoints.forEachIndexed { index: Int, block: Keypoint ->
            val itemBinding = YingyuAbilityExerciseCategoryItemBinding.inflate(inflater)
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(55.0f))
            // The first row gets a 30dp top margin and every later row 18dp. For example, three
            // abilities give 30, 18 and 18.
            lp.topMargin = if (index == 0) DensityUtils.dp2px(30.0f) else DensityUtils.dp2px(18.0f)
            // index and block are captured per row, so each row reports its own position and
            // keypoint.
            itemBinding.root.setOnClickListener { view: View -> onAbilityItemClick(index, block, view) }
            bindItem(itemBinding, size, index, block)
            binding.categoryPanel.addView(itemBinding.root, lp)
        }
        binding.startImmediatelyButton.setOnClickListener { view: View -> onDirectCreateClick(view) }
        countDownLogic.setCountDownConsumer { updateCountDown(binding, it) }
        countDownLogic.setEndRunner { onAutoDismissTimeout(binding) }
        // Ties the countdown to the lifecycleOwner from cetDialogLogic, with a 5000 ms duration.
        countDownLogic.start(cetDialogLogic.lifecycleOwner, 5000L)
    }

    // When the countdown ends, start the exercise as if the button were pressed
    private fun onAutoDismissTimeout(binding: YingyuAbilityExerciseCategoryDialogBinding) {
        // Skips the automatic start if the dialog was already closed or dismissed by the listener.
        if (isShowing) {
            binding.startImmediatelyButton.callOnClick()
        }
    }

    private fun updateCountDown(binding: YingyuAbilityExerciseCategoryDialogBinding, lastTime: Long) {
        // Shows 5 minus the value the countdown passes in. For example, 2 displays "3".
        binding.timeView.text = "${(5 - lastTime)}"
    }
}
