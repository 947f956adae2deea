/*
 * A ConstraintLayout that inflates its own layout and shows a list of related words together with
 * one button. The button works in either a share mode or a draw mode. Every constructor inflates
 * the binding, so the view's contents exist before showRelatedWords or showDrawButton is called.
 * The caller's consumer receives 0 from a share click and 1 from a draw click. showDrawButton is
 * public, so the caller can also switch to draw mode directly.
 */
package com.vallenix.android.gwy.question.exercise.report.shenlun

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.QuestionReportShenlunFormalExerciseViewBinding
import com.vallenix.android.gwy.question.databinding.QuestionReportShenlunFormalRelatedWordItemBinding
import unnamed.BindingViewHolder
import unnamed.ValueConsumer as Consumer4

class ShenlunRelatedWordView : ConstraintLayout {
    /**
     * Assigned by inflateBinding in each of the three constructors, so it is set by the time
     * construction returns.
     */
    lateinit var binding: QuestionReportShenlunFormalExerciseViewBinding

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding(context)
    }

    /**
     * Passing true attaches the inflated views to this layout as children, rather than returning
     * them for the caller to add.
     */
    private fun inflateBinding(context: Context) {
        binding = QuestionReportShenlunFormalExerciseViewBinding.inflate(
            (LayoutInflater.from(context)),
            this,
            true
        )
    }

    /**
     * Installs a new adapter on every call. A drawCount of 0 selects share mode: clicks send 0,
     * the share icon and text are shown, and the button background is set to GONE. Any other
     * value, including a negative one, goes to draw mode.
     */
    fun showRelatedWords(
        drawCount: Int,
        relatedWords: List<String>,
        onClickShareListener: Consumer4<Int>,
    ) {
        binding.relatedWords.adapter = RelatedWordAdapter(relatedWords)
        if (drawCount == 0) {
            binding.shareBtn.setOnClickListener {
                onClickShareListener.accept(0)
            }
            binding.shareText.text = "分享抽好礼"
            binding.shareBtn.setImageResource(R.drawable.question_report_formal_exercise_share_icon)
            binding.shareBtnBg.visibility = GONE
        } else {
            showDrawButton(onClickShareListener)
        }
    }

    /**
     * Replaces any earlier click listener, so after this call clicks send only 1. The button
     * background becomes visible again.
     */
    fun showDrawButton(onClickShareListener: Consumer4<Int>) {
        binding.shareBtn.setOnClickListener {
            onClickShareListener.accept(1)
        }
        binding.shareText.text = "去抽奖"
        binding.shareBtn.setImageResource(R.drawable.question_report_formal_exercise_draw_icon)
        binding.shareBtnBg.visibility = VISIBLE
    }

    /**
     * Shows one row per string in the list it was given. Both getItemCount and onBindViewHolder
     * read that same list, so the list must not change in size without the adapter being replaced.
     */
    class RelatedWordAdapter(val relatedWords: List<String>) :
        RecyclerView.Adapter<BindingViewHolder<QuestionReportShenlunFormalRelatedWordItemBinding>>() {
        override fun onBindViewHolder(
            holder: BindingViewHolder<QuestionReportShenlunFormalRelatedWordItemBinding>,
            position: Int,
        ) {
            holder.binding.title.text = relatedWords[position]
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<QuestionReportShenlunFormalRelatedWordItemBinding> {
            return BindingViewHolder(
                parent,
                QuestionReportShenlunFormalRelatedWordItemBinding::class.java
            )
        }

        override fun getItemCount(): Int {
            return relatedWords.size
        }

    }

    companion object

}
