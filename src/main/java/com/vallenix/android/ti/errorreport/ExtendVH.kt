/*
 * Renders the practice section of an error report, where the user picks how many questions to
 * practise on a keypoint and then starts an exercise. The holder fills the section header,
 * inflates the card once, and binds the card each time its root is attached to a window. The
 * chosen count lives in a shared MutableLiveData: the count popup writes it and the create button
 * reads it. When the launched exercise returns, the report is handed back through refreshCallback.
 */
package com.vallenix.android.ti.errorreport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.vallenix.android.ti.R
import com.vallenix.android.ti.databinding.TiErrorReportExtendCardBinding
import com.vallenix.android.ti.databinding.TiErrorReportQuestionCountOptionsBinding
import com.vallenix.android.ti.databinding.TiSectionLayoutBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.ExerciseApi8
import unnamed.ResultLauncher
import unnamed.ApiRequest
import androidx.lifecycle.MutableLiveData as jwa

class ExtendVH(
        parent: ViewGroup,
        keypointReport: KeypointReport,
        val tiCourse: String,
        practiceQuestionCount: jwa<Int>,
        val refreshCallback: (KeypointReport) -> Unit,
        val resultLauncher: ResultLauncher
) : BindingViewHolder<TiSectionLayoutBinding>(parent, TiSectionLayoutBinding::class.java) {
    init {
        binding.let {
            it.name.text = "举一反三"
            it.icon.setImageResource(R.drawable.ti_error_report_extend_icon)
            it.desc.visibility = View.VISIBLE
            it.desc.text = "根据现有错题，推荐同考点下的其他题目进行强化训练。"
        }
        // The card is inflated and attached to contentContainer only once, in init; later binds
        // only refresh its text and listeners.
        val cardBinding = TiErrorReportExtendCardBinding.inflate(LayoutInflater.from(parent.context),
                binding.contentContainer, true)
        // Binding waits until attach, so each reattach reads the current LiveData value rather
        // than the value from construction time.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                bindCardOnAttach(this@ExtendVH, cardBinding, keypointReport, practiceQuestionCount)
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    private fun bindCard(binding: TiErrorReportExtendCardBinding, report: KeypointReport, practiceQuestionCount: jwa<Int>) {
        // An unset LiveData falls back to 15, and that value is captured as the default for the
        // create click.
        val count = practiceQuestionCount.value ?: 15
        binding.option.text = "$count"
        binding.practice.setOnClickListener { view ->
            onCreateExerciseClick(report, practiceQuestionCount, count, this, view)
        }
        // The popup receives the live value, so a count chosen earlier is the one highlighted.
        binding.option.setOnClickListener { view ->
            onCountClick(this, practiceQuestionCount.value ?: count, practiceQuestionCount, binding, view)
        }
    }

    // The selected view shows the current count; the other children offer counts in steps of 5.
    private fun setupOptions(startIndex: Int, view: View, group: ViewGroup, selectedCount: Int, onSelect: (Int) -> Unit) {
        var i = startIndex
        // Options count up from 5 and skip the selected view. With five children and startIndex 0,
        // the last child is the selected view and children 0 to 3 show 5, 10, 15 and 20.
        var value = 5
        val size = group.childCount
        while (i < size) {
            val childAt = group.getChildAt(i)
            if (childAt != view) {
                val textView = childAt as TextView
                textView.text = "${value}"
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                // Only the option equal to the current count is tinted yellow.
                textView.setTextColor(group.resources.getColor(if (value == selectedCount) R.color.fb_yellow else R.color.fb_dark))
                val optionValue = value
                textView.setOnClickListener { onOptionClick(onSelect, optionValue, it) }
                value += 5
            }
            ++i
        }
        val textView = view as TextView
        textView.text = "${selectedCount}"
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.spinner_arrow_gray, 0)
        textView.setTextColor(group.resources.getColor(R.color.fb_dark))
    }

    companion object {
        private fun bindCardOnAttach(vh: ExtendVH, binding: TiErrorReportExtendCardBinding, report: KeypointReport, practiceQuestionCount: jwa<Int>) {
            vh.bindCard(binding, report, practiceQuestionCount)
        }

        @SensorsDataInstrumented
        fun onCreateExerciseClick(keypointReport: KeypointReport, practiceQuestionCount: jwa<Int>, defaultCount: Int, vh: ExtendVH, view: View) {
            val keypointId = keypointReport.keypointId
            val number = practiceQuestionCount.value
            // The chosen count is used when set, and otherwise the default captured at bind time.
            val map = ExerciseApi8.ExerciseQueryParams.keypointParams(keypointId, 63, number ?: defaultCount)
            val path = "/%s/exercise/create".format(vh.tiCourse)
            val route = ApiRequest.Builder().setUrl(path).putParam("createParamsMap", map).build()
            // Whatever the activity result is, the report row is refreshed.
            vh.resultLauncher.launch(view.context, route) {
                onExerciseResult(vh, keypointReport, it)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        fun onCountClick(vh: ExtendVH, selectedCount: Int, practiceQuestionCount: jwa<Int>, cardBinding: TiErrorReportExtendCardBinding, view: View) {
            // The popup layout is inflated with no parent and measured before it is shown, so its
            // height can size the window and choose where it opens.
            val binding = TiErrorReportQuestionCountOptionsBinding.inflate(LayoutInflater.from(view.context), null, false)
            binding.root.measure(
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED))
            // The window is 135dp wide and focusable, so a tap outside it dismisses it.
            val window = PopupWindow(binding.root, DensityUtils.dpToPx(135f), binding.root.measuredHeight, true)
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            // A pick closes the popup, stores the count for the create button and updates the card
            // label right away.
            val callback = {it: Int ->
                window.dismiss()
                practiceQuestionCount.value = it
                cardBinding.option.text = "$it"
            }
            // When there is more room above the button than the popup is tall, the popup opens
            // upward. Its last child, the selected row, then sits over the button.
            if (location[1] > binding.root.measuredHeight) {
                window.showAsDropDown(view, 0, -binding.root.measuredHeight)
                val childAt = binding.root.getChildAt(binding.root.childCount - 1)
                vh.setupOptions(0, childAt, binding.root, selectedCount, callback)
            } else {
                // Otherwise the popup overlaps the button from its top, and its first child is the
                // selected row, so option numbering starts at index 1.
                window.showAsDropDown(view, 0, -view.height)
                val childAt = binding.root.getChildAt(0)
                vh.setupOptions(1, childAt, binding.root, selectedCount, callback)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun onExerciseResult(vh: ExtendVH, keypointReport: KeypointReport, it: ActivityResult) {
            vh.refreshCallback(keypointReport)
        }


        @SensorsDataInstrumented
        fun onOptionClick(callback: (Int) -> Unit, count: Int, view: View) {
            // The selection callback runs before the click is recorded for analytics.
            callback(count)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
