/*
 * Renders two filter buttons from a TaskFilterStatus and turns taps on them into new statuses. A
 * button's text is orange when its part of the filter is set and grey when it is unset. Each tap
 * builds a copy of the stored status with one field changed, renders that copy through
 * setFilterStatus, and only then passes it to the listener. Nothing is clickable until
 * setFilterStatus has been called once, because that call is what installs the click handlers.
 */
package com.vallenix.android.module.jingpinban.task.filter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbTaskFilterViewsBinding
import unnamed.ActivityUtils
import unnamed.TaskFilterStatus

class TaskFilterView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val activeColor = Color.parseColor("#FF9800")
    private val inactiveColor = Color.parseColor("#8D9092")
    private val binding: JpbTaskFilterViewsBinding = JpbTaskFilterViewsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Latest status passed to setFilterStatus; click handlers read it at tap time rather than at
     * install time.
     */
    private var status: TaskFilterStatus? = null

    init {
        // The buttonColor attribute defaults to white and fills both buttons; recycle releases the
        // TypedArray once the value has been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TaskFilterView, defStyleAttr, defStyleRes)
        val buttonColor = typedArray.getColor(R.styleable.TaskFilterView_buttonColor, Color.WHITE)
        binding.finishStatus.setSolidColor(buttonColor)
        binding.subjectFilter.setSolidColor(buttonColor)
        typedArray.recycle()
    }

    fun interface OnStatusChangeListener {
        fun onStatusChanged(taskFilterView: TaskFilterView, status: TaskFilterStatus)
    }

    /**
     * Every call replaces both click handlers, so each handler always works from the status of the
     * most recent call.
     */
    fun setFilterStatus(status: TaskFilterStatus, listener: OnStatusChangeListener) {
        this.status = status
        // 是否完成状态
        val finishStatusUnset = TaskFilterStatus.isFinishStatusUnset(status)
        val finishColor = if (finishStatusUnset) {
            inactiveColor
        } else {
            activeColor
        }
        // 点击后完成状态在 5 与 -1 之间切换
        binding.finishStatus.setText("未完成")
        binding.finishStatus.setTextColor(finishColor)
        binding.finishStatus.setOnClickListener {
            this.status?.let { st ->
                val newStatus = if (TaskFilterStatus.isFinishStatusUnset(st)) {
                    5
                } else {
                    -1
                }
                val newFs = st.copy(finishStatus = newStatus)
                // Re-rendering before notifying means the listener receives a view that already
                // shows newFs.
                setFilterStatus(newFs, listener)
                listener.onStatusChanged(this, newFs)
            }
        }

        // 科目筛选
        val subjectUnset = TaskFilterStatus.isSubjectUnset(status)
        val subjectColor = if (subjectUnset) {
            inactiveColor
        } else {
            activeColor
        }
        // A subject id of -1 shows the generic label instead of a subject name.
        val labelText = if (status.subject.id == -1L) "科目" else status.subject.name
        binding.subjectFilter.setText(labelText)
        binding.subjectFilter.setTextColor(subjectColor)
        binding.subjectFilter.setOnClickListener {
            // If the view's context does not resolve to an FbActivity, the tap is ignored and no
            // dialog opens.
            val activity = ActivityUtils.getActivity(it) as? FbActivity
            if (activity == null) {
                return@setOnClickListener
            }
            // The lectureId and subject read here come from the status captured by this call,
            // which matches this.status because every call reinstalls this handler.
            TaskSelectSubjectDialog.loadSelectionAndShow(activity, status.lectureId, status.subject) {
                this.status?.let { st ->
                    val newFs = st.copy(subject = it)
                    setFilterStatus(newFs, listener)
                    listener.onStatusChanged(this, newFs)
                }
            }
        }
    }
}
