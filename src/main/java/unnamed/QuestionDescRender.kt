package unnamed

import android.content.Context
import android.view.View
import android.widget.ScrollView
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.StepQuoteAccessory
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.split.question.common.view.QuestionDescPanel

/**
 * The description of one English question (QuestionViewFactory3.createDescRender), as the phone
 * page's DescriptionQuestionItem names it: the step quote (accessory 107) in a QuestionDescPanel,
 * headed by the type name unless setShowType(false); an empty panel without a quote. The answer is
 * the one the page holds for the question; the panel itself shows no answer.
 */
class QuestionDescRender(
    private val context: Context,
    private val question: Question,
    val answer: Answer?,
    private val parentScrollView: ScrollView?
) : BaseItemView() {
    private var textSize = 0
    private var showType = true

    /** Text size in px; 0 keeps the panel's own. */
    fun setTextSize(textSize: Int): QuestionDescRender {
        this.textSize = textSize
        return this
    }

    fun setShowType(showType: Boolean): QuestionDescRender {
        this.showType = showType
        return this
    }

    override fun createView(): View {
        val panel = QuestionDescPanel(context)
        if (textSize > 0) {
            panel.setTextSize(textSize)
        }
        val typeName = if (showType) QuestionTypeUtils.getTypeName(question.type) else null
        // 107: accessory type of the step quote
        val quote = AccessoryUtils.getAccessory(question.accessories, 107) as? StepQuoteAccessory
        panel.showDescLegacy(typeName, quote?.content, null, parentScrollView)
        return panel
    }
}
