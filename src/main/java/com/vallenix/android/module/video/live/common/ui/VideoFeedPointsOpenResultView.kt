/*
 * Shows the outcome of a points draw. showResult switches the icon size, icon image, count margin
 * and texts between a win layout and a no-win layout. attachToContainer centres the view in a
 * ConstraintLayout and can remove it again after a delay. The binding is only assigned in
 * initView, so showResult throws UninitializedPropertyAccessException if it runs before that.
 */
package com.vallenix.android.module.video.live.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.video.live.common.R
import com.vallenix.android.module.video.live.common.databinding.VideoFeedPointsOpenResultViewBinding
import unnamed.DensityUtils

class VideoFeedPointsOpenResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: VideoFeedPointsOpenResultViewBinding

    /**
     * Zero or negative points take the no-win branch. For example, points = 5 gives a 35dp icon
     * and the text 5 with the suffix, while points = 0 gives a 40.5dp icon, hides the detail line
     * and ignores reason.
     */
    fun showResult(points: Int, reason: CharSequence) {
        if (points > 0) {
            // 中奖UI
            binding.pointsIcon.layoutParams.width = DensityUtils.dpToPx(35f)
            binding.pointsIcon.layoutParams.height = DensityUtils.dpToPx(35f)
            binding.pointsIcon.setImageResource(R.drawable.video_feed_points_ic)
            (binding.pointsCount.layoutParams as ConstraintLayout.LayoutParams).topMargin = DensityUtils.dpToPx(10f)
            binding.pointsCount.text = String.format(
                "%d粉币", points
            )
            binding.pointsDetail.visibility = VISIBLE
            binding.pointsDetail.text = reason
        } else {
            // 没有中奖UI
            binding.pointsIcon.layoutParams.width = DensityUtils.dpToPx(40.5f)
            binding.pointsIcon.layoutParams.height = DensityUtils.dpToPx(40.5f)
            binding.pointsIcon.setImageResource(R.drawable.video_feed_points_sorry_ic)
            (binding.pointsCount.layoutParams as ConstraintLayout.LayoutParams).topMargin = DensityUtils.dpToPx(7.5f)
            binding.pointsCount.text = "很遗憾没中奖"
            binding.pointsDetail.visibility = GONE
        }
    }

    override fun initView(context: Context?, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // With attachToParent set to true, the inflated layout is added as a child of this view.
        binding = VideoFeedPointsOpenResultViewBinding.inflate(inflater, this, true)
    }

    /**
     * Pinning all four edges to the parent centres the view. A duration of zero or less leaves it
     * in place, while 3000 removes it about three seconds later. The posted removal is never
     * cancelled, and calling this again while the view still has a parent makes addView throw.
     */
    fun attachToContainer(rootContainer: ConstraintLayout, duration: Long) {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

        rootContainer.addView(this, layoutParams)
        if (duration > 0) {
            rootContainer.postDelayed({ rootContainer.removeView(this) }, duration)
        }
    }
}
