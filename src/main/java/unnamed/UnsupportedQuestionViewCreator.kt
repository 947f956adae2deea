/*
 * Builds the view for a question that cannot be answered: a vertical container holding the
 * question description and a fixed gray notice that the answer can be checked after submitting.
 * The description panel gets hint binding from the activity's QuestionHintController. It renders
 * through a UbbMarkProcessor whose cache key comes from the question id. The returned pair wraps
 * the container in a SimpleQuestionView and passes the injected materialViewCreator through as is.
 * lifecycleOwner, group and answerConfirmCallback are not used.
 */
package unnamed

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.view.QuestionDescPanel
import com.vallenix.android.split.question.common.view.QuestionViews
import com.vallenix.android.split.question.common.view.UbbMarkProcessor
import androidx.lifecycle.LifecycleOwner as w09
import androidx.core.content.res.ResourcesCompat as lpe

class UnsupportedQuestionViewCreator(
    private val baseActivity: BaseActivity,
    private val materialViewCreator: AnalyticsHolder
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: w09,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val container = LinearLayout(baseActivity)
        container.orientation = LinearLayout.VERTICAL
        // Both children get 20dp side margins and this 15dp top margin, with no bottom margin.
        val itemSpace = DensityUtils.dpToPx(15f)
        val processor = UbbMarkProcessor(
            baseActivity, UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(question.id))
        )
        val descPanel = QuestionDescPanel(baseActivity)
        QuestionHintController.fromActivity(baseActivity).bindDescPanel(descPanel, question)
        descPanel.showQuestionLegacy(
            question, processor, QuestionViews.findScrollViewParent(container)
        )
        ViewUtils5.addChild(container, descPanel)
        ViewUtils5.setMargins(
            descPanel, DensityUtils.dpToPx(20f), itemSpace, DensityUtils.dpToPx(20f), 0
        )
        val text = TextView(baseActivity)
        text.text = "本题不支持作答，可在交卷后核对答案并查看解析"
        // The 13sp size is converted to pixels and then set with COMPLEX_UNIT_PX, so it is not
        // scaled a second time.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.spToPx(baseActivity, 13f).toFloat())
        text.setTextColor(lpe.getColor(baseActivity.getResources(), R.color.fb_gray, null))
        ViewUtils5.addChild(container, text)
        ViewUtils5.setMargins(
            text, DensityUtils.dpToPx(20f), itemSpace, DensityUtils.dpToPx(20f), 0
        )
        return Pair<AttachableView2, QuestionViewFactory4>(
            SimpleQuestionView(container), materialViewCreator
        )
    }
}
