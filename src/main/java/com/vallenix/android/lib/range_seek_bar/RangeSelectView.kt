/*
 * Wraps an inflated RangeSeekBar with a row of tick labels and two flag texts that follow the
 * thumbs. setRangeManager rebuilds the tick TextViews from displayLabels and registers them with
 * binding.labels. It then installs a listener that moves flag1Text and flag2Text over the start
 * and end indices, using text from seekLabels. Last, it hands the range to the seek bar, which
 * fires that listener at once.
 */
package com.vallenix.android.lib.range_seek_bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.lib.range_seek_bar.databinding.RangeSelectViewBinding
import unnamed.SteppedIndexRange

class RangeSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding = RangeSelectViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Layout previews get six labels, 0% to 100% in steps of 20, with a range over indices
        // 0..5.
        if (isInEditMode) {
            val seekLabels = (0..100 step 20).map {
                "${it}%"
            }
            setRangeManager(SteppedIndexRange(
                seekLabels.size,
                minOffset = 1,
                maxOffset = seekLabels.size - 1,
                baseIndex = 0,
                index = seekLabels.size - 1
            ), seekLabels, seekLabels)
        }
    }

    private fun positionLabel(
        label: TextView,
        index: Int, step: Int,
        text: String
    ) {
        label.text = text
        // Center x of the index in parent pixels: index 2, step 115, seek bar left 0 and padding
        // 20 give 250.
        val widthCenter =
            index * step + binding.seekBar.left +
                    binding.seekBar.paddingLeft
        (label.layoutParams as MarginLayoutParams).apply {
            leftMargin = widthCenter - label.width / 2
            // Reassigning the params makes the label apply the new left margin.
            label.layoutParams = label.layoutParams
        }
    }

    fun setRangeManager(
        rangeManager: SteppedIndexRange,
        seekLabels: List<String>,
        displayLabels: List<String>
    ) {
        val indicator = binding.labels
        val viewParent = binding.root
        // Removes the labels left by a previous call, iterating a copy of the referenced ids.
        indicator.referencedIds.copyOf().forEach {
            viewParent.removeView(viewParent.findViewById(it))
        }
        displayLabels.forEachIndexed { _, label ->
            val labelView = TextView(context).apply {
                text = label
                id = View.generateViewId()
                setTextColor(0xFF8D9092.toInt())
                textSize = 11f
            }
            // Each tick label is twice as wide as the seek bar's left padding.
            viewParent.addView(labelView, binding.seekBar.paddingLeft * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
            labelView.gravity = Gravity.CENTER
            indicator.addView(labelView)
        }
        binding.seekBar.rangeCallback = object : RangeSeekBar.RangeChangeListener {
            override fun onRangeChanged(
                stepCount: Int,
                baseIndex: Int,
                index: Int,
                changedPoint: RangePoint,
                changedDirection: RangePoint
            ) {
                // Updates with direction NONE leave the flags where they are.
                if (changedDirection == RangePoint.NONE) {
                    return
                }
                // Posted so the seek bar width is read after layout: width 500, padding 20 on each
                // side and 5 steps give a step of 115.
                post {
                    val step =
                        (binding.seekBar.width - binding.seekBar.paddingLeft -
                                binding.seekBar.paddingRight) / (stepCount - 1)
                    positionLabel(
                        binding.flag1Text,
                        baseIndex,
                        step,
                        seekLabels[baseIndex]
                    )
                    positionLabel(
                        binding.flag2Text,
                        index,
                        step,
                        seekLabels[index]
                    )
                }
            }

        }
        // The seek bar reports the range at once, which places the flags with the new labels.
        binding.seekBar.setRangeManager(rangeManager)
    }
}
