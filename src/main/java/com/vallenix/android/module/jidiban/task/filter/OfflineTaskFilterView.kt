/*
 * Renders two filter chips, a finish-status toggle and a subject picker, from a TaskFilterStatus
 * and reports each change to a callback supplied by the caller. setFilterStatus must run first. It
 * stores the status, restyles both chips and installs their click listeners. Each click builds a
 * modified copy of the stored status, redraws through setFilterStatus again and only then hands
 * the copy to the callback. The subject chip fetches the choices and opens
 * OfflineTaskSelectSubjectDialog, and the picked subject comes back along the same path.
 */
package com.vallenix.android.module.jidiban.task.filter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineTaskFilterStatusViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.ActivityUtils
import unnamed.DensityUtils
import com.blankj.utilcode.util.ResourceUtils
import unnamed.TaskFilterStatus

class OfflineTaskFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the last status given to setFilterStatus and stays null until then. The click handlers
     * build their copies from this field, so they start from the latest stored state.
     */
    private var filterStatus: TaskFilterStatus? = null

    private val lightBlueColor = Color.parseColor("#E6EEFF")
    private val lightGrayColor = Color.parseColor("#F5F7FA")
    private val blueColor = Color.parseColor("#3C7CFC")
    private val slateBlueColor = Color.parseColor("#6E7CA9")

    /**
     * This is declared before the init block, so it is already inflated when init runs. The
     * two-argument inflate with this as parent attaches the inflated layout to this LinearLayout.
     */
    private val binding = JpbOfflineTaskFilterStatusViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Reads the buttonColor attribute, defaulting to white, and recycles the typed array once
        // both chips are filled. The fill lasts only until the first setFilterStatus call, which
        // overwrites the fill colors of both chips.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TaskFilterView, defStyleAttr, defStyleRes)
        val buttonColor = a.getColor(R.styleable.TaskFilterView_buttonColor, Color.WHITE)

        binding.finishStatus.setFillColor(buttonColor)
        binding.subjectFilter.setFillColor(buttonColor)

        a.recycle()
    }

    fun setFilterStatus(status: TaskFilterStatus, changeCallback: (TaskFilterStatus) -> Unit) {
        filterStatus = status
        // Each chip is styled on its own. When its part of the filter is set it shows blue text on
        // light blue, and when unset it shows slate text on light gray.
        val subjectTextColor = if (TaskFilterStatus.isSubjectUnset(status)) slateBlueColor else blueColor
        val subjectBackgroundColor = if (TaskFilterStatus.isSubjectUnset(status)) lightGrayColor else lightBlueColor
        val unfinishedTextColor = if (TaskFilterStatus.isFinishStatusUnset(status)) slateBlueColor else blueColor
        val unfinishedBackgroundColor =
            if (TaskFilterStatus.isFinishStatusUnset(status)) lightGrayColor else lightBlueColor

        binding.finishStatus.text = "未完成"
        binding.finishStatus.setTextColor(unfinishedTextColor)
        binding.finishStatus.setFillColor(unfinishedBackgroundColor)
        // Listeners are reinstalled on every call, so they always hold the callback from the most
        // recent call.
        binding.finishStatus.setOnClickListener { onUnfinishedClick(changeCallback, it) }

        // A subject id of -1 means no subject has been chosen
        binding.subjectFilter.text = if (status.subject.id == -1L) "科目" else status.subject.name
        // The arrow icon follows the same subject-id test as the label. Bounds are set by hand
        // because setCompoundDrawables, unlike its WithIntrinsicBounds variant, uses the bounds
        // already on the drawable.
        val icon = ResourceUtils.getDrawable(
            if (status.subject.id == -1L) R.drawable.jpb_offline_task_filter_arrow_normal_with_margin
            else R.drawable.jpb_offline_task_filter_arrow_select_with_margin
        )
        icon!!.setBounds(0, 0, DensityUtils.dp2px(8.5f), DensityUtils.dp2px(6f))
        binding.subjectFilter.setCompoundDrawables(null, null, icon, null)
        binding.subjectFilter.setTextColor(subjectTextColor)

        binding.subjectFilter.setFillColor(subjectBackgroundColor)
        binding.subjectFilter.setOnClickListener { onSubjectClick(status, changeCallback, it) }
    }

    private fun onUnfinishedClick(changeCallback: (TaskFilterStatus) -> Unit, v: View) {
        // If setFilterStatus has never run, the click is only tracked. Any status counted as unset
        // becomes a copy with finishStatus 5, and any other becomes -1. The chip is redrawn before
        // the callback runs, so it already shows the new state when the caller reacts.
        filterStatus?.let {
            // Toggles between the unfinished filter (5) and no finish filter (-1)
            val newStatus = it.copy(
                finishStatus = if (TaskFilterStatus.isFinishStatusUnset(it)) 5 else -1
            )
            setFilterStatus(newStatus, changeCallback)
            changeCallback(newStatus)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onSubjectClick(status: TaskFilterStatus, changeCallback: (TaskFilterStatus) -> Unit, v: View) {
        // Without an FbActivity host no dialog is shown, and the click is only tracked. Each path
        // tracks the click exactly once.
        val activity = ActivityUtils.getActivity(v)
        if (activity !is FbActivity) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // lectureId and the preselected subject come from the status captured when this listener
        // was set. The picked subject, however, is applied to filterStatus as it stands at pick
        // time, so a finish-status change stored in between is kept.
        OfflineTaskSelectSubjectDialog.loadSelectionAndShow(activity, status.lectureId, status.subject) { subject ->
            filterStatus?.let {
                val newStatus = it.copy(subject = subject)
                setFilterStatus(newStatus, changeCallback)
                changeCallback(newStatus)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
