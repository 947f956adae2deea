/*
 * Renders one answer-sheet row: a number label plus a wrapping grid of round letter buttons, one
 * per option, with at most one selected. bind resets the selection to startIndex, rebuilds the
 * buttons only when the option count changes, reattaches click listeners and restyles every
 * button. Each click toggles the selection, restyles the buttons and reports the new index to the
 * consumer, or -1 when the selection is cleared.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.databinding.CetQuestionScanChoiceItemBinding
import com.vallenix.android.ui.shadow.ShadowButton
import androidx.core.util.Consumer as Consumer3

class ScanChoiceViewHolder(parent: ViewGroup) :
    BindingViewHolder<CetQuestionScanChoiceItemBinding>(
        parent,
        CetQuestionScanChoiceItemBinding::class.java
    ) {
    companion object

    /**
     * -1 means nothing is selected; any other value is a child index in answersContainer.
     */
    private var selectedIndex = -1

    /**
     * The order matters: buttons must exist before the listener and styling loops walk the
     * container's children, and selectedIndex must be reset before any click toggles it.
     */
    fun bind(index: Int, optionCount: Int, startIndex: Int, answerConsumer: Consumer3<Int>) {
        binding.indexText.text = index.toString()
        selectedIndex = startIndex
        buildChoiceButtons(optionCount)
        setAnswerListeners(answerConsumer)
        highlightSelected(startIndex)
    }

    private fun onChoiceClicked(index: Int, onIndexSelect: Consumer3<Int>, v: View) {
        // Clicking the selected option clears it. With 2 selected, a click on 2 gives -1 and a
        // click on 1 gives 1.
        selectedIndex = if (selectedIndex == index) -1 else index
        highlightSelected(selectedIndex)
        onIndexSelect.accept(selectedIndex)
    }

    private fun setAnswerListeners(onIndexSelect: Consumer3<Int>) {
        // Listeners are replaced on every bind so clicks reach the latest consumer. Each lambda
        // captures its own i, so each button reports its own position.
        for (i in 0 until binding.answersContainer.childCount) {
            val view = binding.answersContainer[i]
            view.setOnClickListener {
                onChoiceClicked(i, onIndexSelect, view)
            }
        }
    }

    private fun buildChoiceButtons(optionCount: Int) {
        // A recycled holder whose option count is unchanged keeps its buttons, for example 4
        // options followed by 4 more. A different count clears the container and lays the buttons
        // out again.
        if (binding.answersContainer.childCount == optionCount) {
            return
        }
        binding.answersContainer.removeAllViews()

        val shadowButtonSize = DimenUtils.dp(43)
        val interMargin = DimenUtils.dp(27)
        val verticalGap = DimenUtils.dp(15)
        val context = itemView.context

        // The usable row width is the screen width from display metrics minus 45dp on each side,
        // not the parent's measured width.
        val totalWidth = context.resources.displayMetrics.widthPixels -
            2 * DimenUtils.dp(45)

        var left = 0
        var top = DimenUtils.dp(15)
        // Places buttons left to right with a 27dp gap and wraps when the next one would overflow.
        // At 1px per dp on a 360px screen, totalWidth is 270 and the buttons sit at 0, 70, 140 and
        // 210. The fifth (280 + 43 > 270) starts a new row at top 15 + 43 + 15 = 73.
        for (index in 0 until optionCount) {
            val button = ShadowButton(context).apply {
                setCornerRadius(shadowButtonSize / 2)
                gravity = Gravity.CENTER
                textSize = 16f
                letterOf(index)
            }
            // 超出可用宽度时换到下一行
            if (left + shadowButtonSize > totalWidth) {
                top += shadowButtonSize + verticalGap
                left = 0
            }
            val params = FrameLayout.LayoutParams(shadowButtonSize, shadowButtonSize).apply {
                leftMargin = left
                topMargin = top
            }
            binding.answersContainer.addView(button, params)
            left += shadowButtonSize + interMargin
        }
    }

    /**
     * A selected button gets yingyu_orange with white_default text, and any other gets
     * cet_question_solution_index_bg with fb_black text. The letter label is also set here, on
     * every restyle.
     */
    private fun styleChoiceButton(button: ShadowButton, text: String, selected: Boolean) {
        button.setButtonColor(
            itemView.context.resources.getColor(
                if (selected) {
                    R.color.yingyu_orange
                } else {
                    R.color.cet_question_solution_index_bg
                }
            )
        )
        button.setTextColor(
            itemView.context.resources.getColor(
                if (selected) {
                    R.color.white_default
                } else {
                    R.color.fb_black
                }
            )
        )
        button.setText(text)
    }

    private fun highlightSelected(index: Int) {
        // Children that are not ShadowButton are skipped. An index of -1 matches no child, so
        // every button is drawn unselected.
        for (i in 0 until binding.answersContainer.childCount) {
            (binding.answersContainer[i] as? ShadowButton)?.let {
                styleChoiceButton(it, letterOf(i), i == index)
            }
        }
    }

    /**
     * Offsets from 'A': 0 gives "A", 1 gives "B", 3 gives "D".
     */
    private fun letterOf(index: Int) = ('A' + index).toString()
}
