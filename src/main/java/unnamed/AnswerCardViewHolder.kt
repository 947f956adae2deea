/*
 * Binds one answer-card cell, a QuestionAnswerItemView sized 36dp square, to a ReportCardItem and
 * an optional AnswerStat. Each bind call replaces the click listener. When the card has a
 * question, it also resets the label style and picks the option button's look from the stat's
 * status. It always sets the shadow, border and indicator visibility last.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.report.AnswerStat
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.exercise.report.QuestionAnswerItemView
import com.vallenix.android.question.common.view.OptionButton
import unnamed.ValueConsumer as Consumer3

class AnswerCardViewHolder(context: Context) :
    RecyclerView.ViewHolder(QuestionAnswerItemView(context)) {

    constructor(parent: ViewGroup) : this(context = parent.context)
    init {
        // Layout params are set once at construction, so every cell asks its parent for 36dp by
        // 36dp.
        itemView.layoutParams = RecyclerView.LayoutParams(36f.dp(), 36f.dp())
    }


    fun bind(
        cardItem: ReportCardItem,
        showMark: Boolean = false,
        showCollect: Boolean = false,
        stat: AnswerStat? = null,
        onItemClick: Consumer3<ReportCardItem>? = null
    ) {
        itemView.setOnClickListener {
            onItemClick?.accept(cardItem)
        }

        val cell = itemView as QuestionAnswerItemView

        // Without a question, the label and state from an earlier bind stay on a recycled cell,
        // and only the shadow, border and indicators below change.
        if (cardItem.questionItem != null) {
            val optionView = cell.optionView
            // The label is one-based, so questionIndex 0 shows as 1.
            val optionText = (cardItem.questionIndex + 1).toString()

            cell.findViewById<TextView>(R.id.single_option_text)?.apply {
                setTextSize(14f)
                setTypeface(Typeface.DEFAULT)
                setTextColor(resources.getColor(R.color.fb_black))
            }

            // A missing stat is shown like status 10
            when (stat?.status ?: 10) {
                -1 -> optionView.bindSolution(optionText, OptionButton.SolutionState.SOLUTION_STATE_INCORRECT)
                0 -> optionView.showCorrectProgress(optionText, 0.5f)
                1 -> optionView.bindSolution(optionText, OptionButton.SolutionState.SOLUTION_STATE_CORRECT)
                // The progress fraction has a floor of 0.1, so a scoreRate of 0.03, or a missing
                // one, still draws 0.1.
                5, 7, 8 -> optionView.showPercentProgress(optionText, (stat?.scoreRate ?: 0f).coerceAtLeast(0.1f))
                6, 10 -> optionView.bindSolution(optionText, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_SOLID)
                9 -> optionView.bindSolution(optionText, OptionButton.SolutionState.SOLUTION_STATE_CORRECT)
                else -> optionView.bindSolution(optionText, OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_SOLID)
            }
        }

        cell.optionView.setShadow(false)
        cell.setBorderColor(if (showCollect) cell.resources.getColor(R.color.question_answer_card_item_border) else Color.TRANSPARENT)
        cell.markView.visibility = if (showMark) View.VISIBLE else View.GONE
        cell.collectView.visibility = if (showCollect) View.VISIBLE else View.GONE
    }

}
