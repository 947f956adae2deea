/*
 * Inflates the seat-selection popup layout into this LinearLayout and switches it between a
 * before-opening state and an open state, based on the current clock. updateSeatConfig picks the
 * state and wires the visible button to the SeatActionListener. setArrowGravity moves the arrow
 * along the popup edge. Both rely on the binding that every constructor creates first.
 */
package com.vallenix.android.ke.my.detail.offline

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.ke.databinding.MyLectureDetailOfflineSelectSeatPopupViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.DateUtils

class OfflineSelectSeatPopupView : LinearLayout {
    /**
     * onEnter is fired by selectSeat once seating is open; onRemind is fired by close before
     * opening.
     */
    interface SeatActionListener {
        fun onEnter()

        fun onRemind()
    }

    lateinit var binding: MyLectureDetailOfflineSelectSeatPopupViewBinding

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateBinding(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        inflateBinding(context)
    }

    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    fun inflateBinding(context: Context) {
        binding =
            MyLectureDetailOfflineSelectSeatPopupViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    fun updateSeatConfig(seatConfig: OfflineConfig.SeatConfig, listener: SeatActionListener?) {
        val currentTime = System.currentTimeMillis()
        // Only openTime is compared: with openTime 1000 and now 1000 the popup is already open and
        // shows closeTime under the deadline title.
        if (currentTime >= seatConfig.openTime) {
            binding.seatTitle.text = "截止时间"
            binding.seatTime.text = DateUtils.formatDashDateTime(seatConfig.closeTime)
            binding.close.visibility = View.GONE
            binding.selectSeat.visibility = View.VISIBLE
            // With a null listener the click is still reported to the tracking helper.
            binding.selectSeat.setOnClickListener { view ->
                listener?.onEnter()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            // Before opening, the opening time is shown and the remind button takes the place of
            // the select button.
            binding.seatTitle.text = "开放时间"
            binding.seatTime.text = DateUtils.formatDashDateTime(seatConfig.openTime)
            binding.close.visibility = View.VISIBLE
            binding.close.setOnClickListener { view ->
                listener?.onRemind()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.selectSeat.visibility = View.GONE
        }
    }

    fun setArrowGravity(gravity: Int, arrowX: Int) {
        val lp = binding.arrow.layoutParams as ConstraintLayout.LayoutParams
        // 0 is the parent id and -1 clears a constraint. LEFT anchors the arrow to the parent
        // start with arrowX as its left margin. RIGHT anchors it to the parent end with arrowX as
        // its right margin. Any other gravity anchors both sides, centering it with no margins.
        when (gravity) {
            Gravity.LEFT -> {
                lp.startToStart = 0
                lp.endToEnd = -1
                lp.leftMargin = arrowX
                lp.rightMargin = 0
            }

            Gravity.RIGHT -> {
                lp.startToStart = -1
                lp.endToEnd = 0
                lp.leftMargin = 0
                lp.rightMargin = arrowX
            }

            else -> {
                lp.startToStart = 0
                lp.endToEnd = 0
                lp.leftMargin = 0
                lp.rightMargin = 0
            }
        }
        // Reassigning the params makes the view apply the changed constraints and margins.
        binding.arrow.layoutParams = lp
    }

    fun getArrowView(): View = binding.arrow

    fun getRoot(): View {
        return binding.root
    }
}
