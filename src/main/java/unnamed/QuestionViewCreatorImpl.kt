/*
 * Builds a view for a question that cannot be answered. A vertical container holds the rendered
 * question description, followed by a gray hint that answers and analysis can be checked after
 * submitting. The description panel gets a UBB markup processor created from the question id and
 * an exercise description key, and an analysis hint controller bound to it. Both children get 20dp
 * left and right margins and a 15dp top margin. The container is wrapped in a SimpleQuestionView
 * and returned together with the material view creator passed in at construction.
 */
package unnamed

import unnamed.MaterialViewCreator as MaterialViewFactory2
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.view.QuestionDescPanel
import com.vallenix.android.question.common.view.QuestionViewUtils
import com.vallenix.android.question.common.view.UbbMarkProcessor
import kotlin.Pair
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

/**
 * @className: QuestionViewCreatorImpl
 * @description: 构建题目view
 */
class QuestionViewCreatorImpl(
    private val baseActivity: BaseActivity,
    private val materialViewCreator: MaterialViewProvider,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
) : QuestionUiBuilder {

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        parent: ViewGroup?,
        answerConfirmCallback: Function0<Unit>
    ): Pair<AttachableView, MaterialViewFactory2> {
        val container = LinearLayout(baseActivity).apply {
            orientation = LinearLayout.VERTICAL
        }
        // Converted once and used as the top margin of both children.
        val spacing = DensityUtils.dpToPx(15f)

        // Question Description Panel
        val ubbMarkProcessor: UbbMarkProcessor =
            ubbMarkProcessorFactory.create(question.id, QuestionDescPanel.exerciseDescKey(question.id))
        val desc = QuestionDescPanel(baseActivity)
        AnalysisHintController.create(baseActivity).bind(desc, question)
        // The processor is created before this call so the panel can render the question's markup
        // with it.
        desc.setQuestion(question, ubbMarkProcessor, QuestionViewUtils.findScrollView(container))
        ViewUtils5.addView(container, desc)
        // Margins are left 20dp, top 15dp, right 20dp and bottom 0, set after the panel is added
        // to the container.
        ViewUtils5.setMargins(desc,
            DensityUtils.dpToPx(20f),
            spacing,
            DensityUtils.dpToPx(20f),
            0
        )

        // Hint TextView
        val hintText = TextView(baseActivity).apply {
            text = "本题不支持作答，可在交卷后核对答案并查看解析"
            // The size unit is pixels because spToPx has already converted 13sp, so the value is
            // not scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.spToPx(baseActivity, 13f).toFloat())
            setTextColor(ResourcesCompat.getColor(baseActivity.resources, R.color.fb_gray, null))
        }
        ViewUtils5.addView(container, hintText)
        ViewUtils5.setMargins(hintText,
            DensityUtils.dpToPx(20f),
            spacing,
            DensityUtils.dpToPx(20f),
            0
        )

        // The first element wraps the built container; the second is the same creator instance
        // received in the constructor.
        return Pair(SimpleQuestionView(container), materialViewCreator)
    }

}
