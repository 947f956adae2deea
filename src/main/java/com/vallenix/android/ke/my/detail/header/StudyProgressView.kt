/*
 * Draws one progress ring with a percent label and a caption under it, coloured with a gradient
 * built from two hex colour strings.
 */
package com.vallenix.android.ke.my.detail.header

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vallenix.android.ke.databinding.KeLectureStudyProgressBinding

class StudyProgressView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    private val binding = KeLectureStudyProgressBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    fun setProgress(startColor: String, endColor: String, progress: Float, labelName: String) {
        // toInt truncates toward zero, so 0.666 shows 66% and 1.2 shows 120%.
        val percentVal = (100 * progress).toInt()
        binding.percent.text = "$percentVal%"
        binding.progressInfo.text = labelName
        binding.circleProgress.setProgress(progress)
        // At 1 or more the ring is full. Round ends are turned off, and the gradient runs start,
        // end, start at 0, 0.75 and 1, so the colour is the same where the ring's two ends meet.
        if (progress >= 1f) {
            binding.circleProgress.setRoundSide(false)
            binding.circleProgress.setColorsAndPositions(
                intArrayOf(
                    Color.parseColor(startColor),
                    Color.parseColor(endColor),
                    Color.parseColor(startColor)
                ), floatArrayOf(0f, 0.75f, 1f)
            )
        } else {
            // Below 1 a plain two-colour gradient is used, and setRoundSide is not called on this
            // path.
            binding.circleProgress.setColors(Color.parseColor(startColor), Color.parseColor(endColor))
        }
    }
}
