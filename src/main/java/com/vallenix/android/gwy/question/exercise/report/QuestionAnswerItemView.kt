/*
 * Builds one answer-card cell: a shadowed constraint layout holding a full-size option button, an
 * "unsure" badge pinned to the top-right corner and a collect badge centred along the bottom. Both
 * badges start as GONE, and callers show them by changing markView or collectView visibility.
 */
package com.vallenix.android.gwy.question.exercise.report

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.view.OptionButton
import com.vallenix.android.ui.shadow.ShadowConstraintLayout

import unnamed.DensityUtils

class QuestionAnswerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShadowConstraintLayout(context, attrs) {

    val optionView: OptionButton.SingleOptionButton
    val markView: ImageView
    val collectView: ImageView

    init {
        // Every instance takes the same fixed id, R.id.bg.
        id = R.id.bg

        val padding = DensityUtils.dpToPx(2f)
        setPadding(padding, padding, padding, padding)

        setShadowYOffset(DensityUtils.dpToPx(1f))
        setShadowRadius(DensityUtils.dpToPx(17.5f))
        // Clipping is turned off so the shadow and the negative-margin badges can draw outside the
        // cell's bounds.
        clipToPadding = false
        clipChildren = false

        optionView = OptionButton.SingleOptionButton(context)
        optionView.id = R.id.option
        // The option button is added first, so the badges added after it draw on top of it.
        addView(optionView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

        markView = ImageView(context)
        markView.id = R.id.answer_card_item_unsure
        markView.setImageResource(R.drawable.question_unsure_selected)
        markView.scaleType = ImageView.ScaleType.FIT_XY
        markView.visibility = View.GONE
        addView(
            markView,
            ConstraintLayout.LayoutParams(DensityUtils.dpToPx(32f), DensityUtils.dpToPx(32f))
                .apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    // The -15dp margins push the 32dp badge about half past the top-right corner.
                    topMargin = DensityUtils.dpToPx(-15f)
                    rightMargin = DensityUtils.dpToPx(-15f)
                }
        )

        collectView = ImageView(context)
        collectView.id = R.id.answer_card_item_collect
        collectView.setImageResource(R.drawable.question_collect_selected)
        collectView.scaleType = ImageView.ScaleType.FIT_XY
        collectView.visibility = View.GONE
        addView(
            collectView,
            ConstraintLayout.LayoutParams(DensityUtils.dpToPx(30f), DensityUtils.dpToPx(30f))
                .apply {
                    // Constraining both the left and right edges to the parent centres the badge
                    // horizontally, and the -15dp bottom margin lets half of the 30dp icon hang
                    // below the cell.
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomMargin = DensityUtils.dpToPx(-15f)
                }
        )
    }
}
