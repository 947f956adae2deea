/*
 * Lets the user pick a start day and an end day with one shared date picker, using two toggle
 * buttons to choose which end is being edited. The start button's isSelected flag decides whether
 * a picker change goes to startTime or endTime. Each switch resets the picker's range so that the
 * start cannot pass the current end, and the end cannot come before the start or after now.
 * Confirm hands both values to the listener and closes.
 */
package com.vallenix.android.ti.keypointtree

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.ti.databinding.TiErrorTimeRangeSelectDialogBinding
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import unnamed.DimenUtils
import unnamed.PopupDialog

/**
 * If either selectedStartTime or selectedEndTime is zero, both are ignored and the dialog starts
 * from the current time.
 */
class TimeRangeSelectDialog(
    activity: FragmentActivity,
    dialogManager: DialogManager,
    val selectedStartTime: Long,
    val selectedEndTime: Long,
    val timeRangeSelectListener: TimeRangeSelectListener
) : PopupDialog(activity, dialogManager) {

    @ViewBinding
    private lateinit var binding: TiErrorTimeRangeSelectDialogBinding

    /**
     * These hold the current picks in epoch milliseconds. A value of 0 means unset and keeps
     * confirm disabled.
     */
    var startTime: Long = 0L
    var endTime: Long = 0L

    interface TimeRangeSelectListener {
        fun onTimeRangeSelected(startTime: Long, endTime: Long)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(true)
        binding.root.isClickable = true

        // Only year, month and day are overwritten below, so minDate keeps the current time of
        // day.
        val DATE_RANGE_START_YEAR = 2020
        val DATE_RANGE_START_MONTH = 0  // Calendar.JANUARY
        val DATE_RANGE_START_DAY = 1

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR,DATE_RANGE_START_YEAR)
        calendar.set(Calendar.MONTH,DATE_RANGE_START_MONTH)
        calendar.set(Calendar.DAY_OF_MONTH, DATE_RANGE_START_DAY)
        val minDate = calendar.timeInMillis

        binding.close.setOnClickListener { this.dismiss() }

        binding.datePicker.setOnDateSelectListener { timeStamp -> setSelectedTime(timeStamp) }

        // Start must be marked selected before the setSelectedTime calls below, or the first value
        // would be written to endTime.
        binding.startTimeView.isSelected = true
        binding.endTimeView.isSelected = false
        styleTimeButton(binding.startTimeView, true)

        if (selectedStartTime != 0L && selectedEndTime != 0L) {
            startTime = selectedStartTime
            endTime = selectedEndTime
            setSelectedTime(selectedStartTime)
            binding.datePicker.setRange(minDate, selectedEndTime)
            binding.datePicker.setupPickers()
            binding.datePicker.setShowDate(selectedStartTime)
            binding.endTimeView.text = formatDate(endTime)
        } else {
            binding.datePicker.setRange(minDate, System.currentTimeMillis())
            binding.datePicker.setupPickers()
            binding.datePicker.setShowDate(System.currentTimeMillis())

            val now = System.currentTimeMillis()
            startTime = now
            endTime = now
            setSelectedTime(now)
            binding.endTimeView.text = formatDate(endTime)
        }

        // Editing the start caps the picker at the current endTime, so the start cannot move past
        // the end.
        binding.startTimeView.setOnClickListener { _ ->
            binding.datePicker.setRange(minDate, endTime)
            binding.datePicker.setupPickers()
            binding.datePicker.setShowDate(startTime)

            binding.startTimeView.isSelected = true
            binding.endTimeView.isSelected = false
            styleTimeButton(binding.startTimeView, true)
            styleTimeButton(binding.endTimeView, false)
        }

        // Editing the end limits the picker to startTime through now. It then re-applies endTime,
        // which refreshes the end label and the confirm state with end selected.
        binding.endTimeView.setOnClickListener { _ ->
            binding.datePicker.setRange(startTime, System.currentTimeMillis())
            binding.datePicker.setupPickers()
            binding.datePicker.setShowDate(endTime)

            styleTimeButton(binding.endTimeView, true)
            styleTimeButton(binding.startTimeView, false)

            binding.startTimeView.isSelected = false
            binding.endTimeView.isSelected = true

            setSelectedTime(endTime)
        }

        binding.confirm.setOnClickListener { _ ->
            styleTimeButton(binding.startTimeView, false)
            styleTimeButton(binding.endTimeView, false)
            timeRangeSelectListener.onTimeRangeSelected(startTime, endTime)
            dismiss()
        }
    }

    /**
     * Uses the default locale and time zone: a four-digit year, then a two-digit month and day,
     * each followed by its unit character. A new formatter is built on every call.
     */
    fun formatDate(time: Long): String {
        val format = SimpleDateFormat("yyyy年MM月dd日")
        val asString: String = format.format(Date(time))
        return asString
    }

    /**
     * Passing true gives the active look: light blue fill, blue border and text, bold. Passing
     * false gives a white fill, gray border and text, normal weight. The border width is the same
     * in both.
     */
    fun styleTimeButton(button: ShadowButton, white: Boolean) {
        if (white) {
            button.setBgColor(Color.parseColor("#F0F5FF"))
            button.setBorderWidth(DimenUtils.dp2px(0.5f))
            button.setBorderColor(Color.parseColor("#3C7CFC"))
            button.setTextColor(Color.parseColor("#3C7CFC"))
            button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            button.setBgColor(Color.parseColor("#FFFFFF"))
            button.setBorderWidth(DimenUtils.dp2px(0.5f))
            button.setBorderColor(Color.parseColor("#DEE2EA"))
            button.setTextColor(Color.parseColor("#D7DCE7"))
            button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    // Stores the picked time into whichever of start/end is currently selected
    fun setSelectedTime(time: Long) {
        if (binding.startTimeView.isSelected) {
            startTime = time
            binding.startTimeView.text = formatDate(startTime)
        } else {
            endTime = time
            binding.endTimeView.text = formatDate(endTime)
        }

        // Confirm is enabled only when a start exists and is not after the end. For example, start
        // 1000 and end 500 disables it and greys the button.
        binding.confirm.isEnabled = startTime != 0L && startTime <= endTime
        binding.confirm.setBgColor(Color.parseColor(if (binding.confirm.isEnabled) "#3C7CFC" else "#C6CBD7"))
    }
}
