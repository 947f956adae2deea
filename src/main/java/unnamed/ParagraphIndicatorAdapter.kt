/*
 * Shows one indicator per material paragraph and highlights the one matching the current option in
 * the shared answer state. It also marks paragraphs that already have questions for the current
 * sheet. Tapping an indicator emits its option to the state manager and logs a tracking event.
 * setData replaces the list and redraws everything, and indexOfOption maps a label back to a
 * position.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.MaterialParagraphItem
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseParagraphIndicatorItemBinding

class ParagraphIndicatorAdapter(val paragraphState: AnswerStateManager) :
    RecyclerView.Adapter<BindingViewHolder<CetEnglishExerciseParagraphIndicatorItemBinding>>() {
    /**
     * Sheet used to look up questions per paragraph; it is set together with the items in setData.
     */
    var sheetId: Long = 0
    val items: MutableList<MaterialParagraphItem> = ArrayList()
    override fun onBindViewHolder(
        viewHolder: BindingViewHolder<CetEnglishExerciseParagraphIndicatorItemBinding>,
        i: Int
    ) {
        val item = items[i]
        var curOption =
            paragraphState.stringLive.value
        // Without a current option the first paragraph is focused
        if (CollectionUtils.isEmpty(curOption)) {
            curOption = items[0].option
        }
        val binding = viewHolder.binding
        binding.paragraphName.text = item.option
        val resources = viewHolder.itemView.context.resources
        // Focused colours come from resources, while every other indicator gets a transparent fill
        // and border.
        if (curOption == item.option) {
            binding.paragraphName.setFillColor(resources.getColor(R.color.cet_english_exercise_long_read_para_focus_index_bg))
            binding.paragraphName.setBorderColor(resources.getColor(R.color.cet_english_exercise_long_read_para_focus_index_border))
            binding.paragraphName.setTextColor(resources.getColor(R.color.cet_english_exercise_long_read_para_focus_index))
        } else {
            binding.paragraphName.setFillColor(Color.TRANSPARENT)
            binding.paragraphName.setBorderColor(Color.TRANSPARENT)
            binding.paragraphName.setTextColor(resources.getColor(R.color.cet_english_exercise_long_read_para_normal_index))
        }
        binding.paragraphName.setOnClickListener { v: View? ->
            paragraphState.emitOrder(item.option ?: "")
            logTipClick()
        }
        // A paragraph counts as answered when findQuestionsByOption returns a non-empty result for
        // this sheet and option.
        val answered =
            !CollectionUtils.isEmpty(
                paragraphState
                    .findQuestionsByOption(sheetId, item.option ?: "")
            )
        binding.paragraphSelected.visibility = if (answered) View.VISIBLE else View.GONE
    }

    private fun logTipClick() {
        YingyuPaperTracker.trackNewPipeiClick("点击顶部导航切换材料")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CetEnglishExerciseParagraphIndicatorItemBinding> {
        return BindingViewHolder(
            parent,
            CetEnglishExerciseParagraphIndicatorItemBinding::class.java
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(sheetId: Long, items: List<MaterialParagraphItem>) {
        this.sheetId = sheetId
        this.items.clear()
        // Keeps only items whose option passes CollectionUtils.isNotEmpty, so each indicator has a
        // label to show.
        this.items.addAll(items.filter { CollectionUtils.isNotEmpty(it.option) })
        notifyDataSetChanged()
    }

    /**
     * Returns the first position whose option equals order. An unknown order also yields 0, the
     * same as a match on the first item. For items A, B and C, "B" gives 1 and "D" gives 0.
     */
    fun indexOfOption(order: String): Int {
        for ((i, item) in items.withIndex()) {
            if (item.option == order) {
                return i
            }
        }
        return 0
    }
}
