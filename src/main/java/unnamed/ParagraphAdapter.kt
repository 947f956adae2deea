package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.MaterialParagraphItem
import com.vallenix.android.module.yingyu.english.exercise.R

/**
 * The long-read material's paragraphs (the material's lettered options), one row each: the letter,
 * the text (or its translation in translate mode) and the questions answered with that paragraph,
 * the first three in the row and the rest in a popup on tap.
 */
class ParagraphAdapter(
    private val recyclerView: RecyclerView,
    private val exerciseFeatures: ExerciseState,
    private val suiteFeature: QuestionSuiteFeature,
    private val paragraphState: AnswerStateManager
) : RecyclerView.Adapter<LongReadParagraphViewHolder>() {
    private val items: List<MaterialParagraphItem> =
        suiteFeature.questionSuite.material?.options?.filter { CollectionUtils.isNotEmpty(it.option) } ?: emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LongReadParagraphViewHolder {
        return LongReadParagraphViewHolder(parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LongReadParagraphViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding!!
        val material = suiteFeature.questionSuite.material
        binding.paragraphIndex.text = item.option
        LongReadParagraphHelper.renderUbb(
            binding.paragraphContent, recyclerView, item.content ?: "",
            exerciseFeatures.exercise.id, material, suiteFeature.showTranslate
        )
        val orders = paragraphState.findQuestionsByOption(material?.id ?: 0L, item.option ?: "")
        val container = binding.questionOrdersContainer
        container.removeAllViews()
        for (i in 0 until minOf(3, orders.size)) {
            val textView = TextView(container.context)
            textView.setTextColor(container.resources.getColor(R.color.cet_english_exercise_long_read_para_question_order))
            textView.textSize = 10f
            textView.text = orders[i]
            ViewUtils5.addChild(container, textView)
        }
        ViewUtils5.setVisible(container, orders.isNotEmpty())
        container.setOnClickListener(if (orders.size > 3) { view -> view.showOrderPopup(orders) } else null)
        LongReadParagraphHelper.bindLayout(holder)
    }

    /** The paragraph letter at the list position; null past the end. */
    fun paragraphIdAt(position: Int): String? = items.getOrNull(position)?.option

    /** The list position of the paragraph letter; 0 when no paragraph has it. */
    fun positionOf(option: String): Int = maxOf(0, items.indexOfFirst { it.option == option })
}
