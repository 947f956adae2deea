/*
 * A horizontal row that shows a one-based position as "index/total", with text color and icon
 * taken from a QuestionIndexView.Mode; updateIndex is its only way to change state.
 */
package com.vallenix.android.question.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.vallenix.android.question.common.databinding.ExerciseQuestionIndexStateViewBinding

class QuestionIndexStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }
    /**
     * The init block above runs first, so orientation is already horizontal when the layout is
     * inflated and attached into this view.
     */
    private val binding = ExerciseQuestionIndexStateViewBinding.inflate(LayoutInflater.from(context), this)
    fun updateIndex(total: Int, index: Int, mode: QuestionIndexView.Mode = QuestionIndexView.Mode.QUESTION) {
        if (total > 0) {
            binding.totalView.text = String.format("/%s", total)
            // index is zero-based: index 0 with total 12 shows "1" next to "/12".
            binding.indexView.text = (index + 1).toString()
            binding.indexView.visibility = VISIBLE
            binding.indexView.setTextColor(resources.getColor(mode.colorRes))
            binding.totalView.visibility = VISIBLE
            binding.iconView.setImageResource(mode.iconResId)
            // A mode whose iconResId is zero or negative hides the icon, although setImageResource
            // is still called with that value.
            binding.iconView.visibility = if (mode.iconResId > 0) VISIBLE else GONE
        } else {
            // A total of zero or less hides all three views, leaving the row empty.
            binding.iconView.visibility = GONE
            binding.totalView.visibility = GONE
            binding.indexView.visibility = GONE
        }
    }
}
