/*
 * Builds an answer-card cell in code: a 40dp option button centred inside a shadowed, rounded
 * ConstraintLayout. Two hidden icons are pinned so that they overhang the top-right corner and the
 * bottom edge.
 */
package com.vallenix.android.question.common.answercard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.vallenix.android.question.common.R
import com.vallenix.android.question.common.view.OptionButton
import com.vallenix.android.ui.shadow.ShadowConstraintLayout
import unnamed.DensityUtils

/**
 * Answer card item: an option button with an unsure mark at the top right
 * and a collect mark below it.
 */
class SolutionAnswerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ShadowConstraintLayout(context, attrs) {

    /**
     * Exposed so callers can set the option state and toggle the icons, which start out GONE.
     */
    val optionView: OptionButton.SingleOptionButton
    val markView: ImageView
    val collectView: ImageView

    init {
        val p = DensityUtils.dp(2f)
        setPadding(p, p, p, p)
        setShadowRadius(DensityUtils.dp(1.5f))
        setCornerRadius(DensityUtils.dp(21.75f))
        // Both flags must stay off so that the icons, pushed past the bounds by negative margins,
        // are drawn instead of clipped.
        clipToPadding = false
        clipChildren = false

        optionView =
            OptionButton.SingleOptionButton(context).also {
                // Constraining all four sides to the parent centres the button within the padding.
                val lp = LayoutParams(DensityUtils.dp(40f), DensityUtils.dp(40f))
                lp.leftToLeft = LayoutParams.PARENT_ID
                lp.topToTop = LayoutParams.PARENT_ID
                lp.rightToRight = LayoutParams.PARENT_ID
                lp.bottomToBottom = LayoutParams.PARENT_ID
                addView(it, lp)
            }

        markView = ImageView(context).also {
            it.setImageResource(R.drawable.question_unsure_selected)
            it.scaleType = ImageView.ScaleType.FIT_XY
            it.visibility = View.GONE
            val lp = LayoutParams(DensityUtils.dp(32f), DensityUtils.dp(32f))
            lp.topToTop = LayoutParams.PARENT_ID
            lp.rightToRight = LayoutParams.PARENT_ID
            // Negative margins move the 32dp mark 13dp up and 14dp right past the padded edges,
            // leaving 19dp of its height and 18dp of its width inside.
            lp.topMargin = DensityUtils.dp(-13f)
            lp.rightMargin = DensityUtils.dp(-14f)
            addView(it, lp)
        }

        collectView = ImageView(context).also {
            it.setImageResource(R.drawable.question_collect_selected)
            it.scaleType = ImageView.ScaleType.FIT_XY
            it.visibility = View.GONE
            val lp = LayoutParams(DensityUtils.dp(30f), DensityUtils.dp(30f))
            lp.leftToLeft = LayoutParams.PARENT_ID
            lp.rightToRight = LayoutParams.PARENT_ID
            lp.bottomToBottom = LayoutParams.PARENT_ID
            // A -15dp margin on the 30dp icon centres it on the bottom padded edge, with half
            // inside and half below.
            lp.bottomMargin = DensityUtils.dp(-15f)
            addView(it, lp)
        }
    }
}
