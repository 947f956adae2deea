/*
 * Displays a round-progress hint by inflating its score-hint layout into itself at construction.
 * showRound writes the current round over the total into that layout's text.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.module.video.live.common.databinding.VideoPkScoreHintBinding

class PkProgressHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding: VideoPkScoreHintBinding =
        VideoPkScoreHintBinding.inflateInto(LayoutInflater.from(context), this)

    /**
     * round is clamped into 0..total, so round 4 of 3 shows 3/3. A total of zero shows 0/0.
     */
    fun showRound(round: Int, total: Int) {
        binding.hintText.setText("本轮" + round.coerceAtLeast(0).coerceAtMost(total) + "/" + total)
    }
}
