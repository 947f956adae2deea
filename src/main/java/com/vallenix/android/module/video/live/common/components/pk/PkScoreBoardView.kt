/*
 * Shows a two-sided PK score bar with left and right score texts and a round progress hint. The
 * constructor inflates the binding into this layout and installs a VsBarDrawable, built from two
 * decoded bitmaps, as the bar background. Each call to setScoreTexts animates from the drawable's
 * current ratio to the new one. On every frame, updateVsBar feeds the same value to both the
 * drawable and the divider anchor's percent width, so the bar split and the anchor move together.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.module.video.live.common.R
import com.vallenix.android.module.video.live.common.databinding.VideoFeedPkScoreBoardBinding
import unnamed.VsBarDrawable

class PkScoreBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val binding = VideoFeedPkScoreBoardBinding.inflateInto(LayoutInflater.from(context), this)
    /**
     * Holds the running ratio animation so that the next score update can cancel it; it is null
     * until the first update.
     */
    private var animator: ValueAnimator? = null

    init {
        binding.scoreBar.background = VsBarDrawable(
            BitmapFactory.decodeResource(resources, R.drawable.video_pk_score_bar_blue_bg),
            BitmapFactory.decodeResource(resources, R.drawable.video_pk_score_bar_red_bg)
        )
    }

    fun setScoreTexts(scale: Float, leftText: CharSequence, rightText: CharSequence) {
        binding.leftScore.text = leftText
        binding.rightScore.text = rightText
        (binding.scoreBar.background as? VsBarDrawable)?.let {
            // Cancelling first stops two animators from writing conflicting ratios. The new one
            // starts from wherever the drawable currently stands, so an update arriving at 0.3
            // mid-animation glides from 0.3 to the new scale over 300 ms instead of jumping.
            animator?.cancel()
            ValueAnimator.ofFloat(it.currentRatio(), scale).apply {
                addUpdateListener { animation ->
                    updateVsBar(it, this@PkScoreBoardView, animation)
                }
                duration = 300
                start()
            }.also {
                animator = it
            }
        }
    }

    private fun updateVsBar(
        vsBarDrawable: VsBarDrawable,
        view: PkScoreBoardView,
        animation: ValueAnimator
    ) {
        vsBarDrawable.updateRatio(animation.animatedValue as Float)
        view.binding.dividerAnchor.layoutParams?.let {
            (it as? ConstraintLayout.LayoutParams)?.apply {
                // Reassigning layoutParams on the next line is what asks the ConstraintLayout for
                // a new layout with this percent; changing the field alone would not trigger one.
                matchConstraintPercentWidth = animation.animatedValue as Float
                view.binding.dividerAnchor.layoutParams = this
            }
        }
    }

    fun setProgress(current: Int, total: Int) {
        binding.pkProgressHint.showRound(current, total)
    }
}
