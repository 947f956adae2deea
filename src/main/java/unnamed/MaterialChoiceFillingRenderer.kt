/*
 * Renders a material choice-filling question by reusing the fragment's FillingViewHolder. A
 * vertical LinearLayout inside a NestedScrollView is added to the holder's container. The holder
 * binds the question and the user's stored answer into that layout. Every answer change is
 * forwarded to QuestionAnswerUpdater. The caller receives the holder's root view wrapped as a
 * SimpleQuestionView.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionUIComposer
import com.vallenix.android.split.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.split.question.common.fragment.MaterialChoiceFillingFragment
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

/**
 * 材料选填题渲染器
 * 使用 MaterialChoiceFillingFragment.FillingViewHolder 创建选填题的 UI 视图
 */
class MaterialChoiceFillingRenderer(
    private val userAnswerState: UserAnswerRepository2,
    private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: AnalyticsHolder
) : QuestionViewFactory2 {

    override fun createWithComposer(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        container: ViewGroup,
        questionUIComposer: QuestionUIComposer,
        answerConfirmCallback: () -> Unit
    ): AttachableView2 {
        // 创建 FillingViewHolder
        val viewHolder = MaterialChoiceFillingFragment.FillingViewHolder(baseActivity, container)
        
        // 创建滚动容器
        val contentLayout = LinearLayout(baseActivity).apply {
            orientation = LinearLayout.VERTICAL
        }
        // The content layout is the scroll view's only child, so long question content scrolls
        // within the holder's container.
        val scrollView = NestedScrollView(baseActivity).apply {
            addView(contentLayout)
        }
        viewHolder.container.addView(scrollView)
        
        // 获取用户答案并绑定视图
        val userAnswer = userAnswerState.getAnswer(question.id)?.answer
        // userAnswer is null when the repository has no entry for this question id, and bind
        // receives that null.
        viewHolder.bind(contentLayout, question, userAnswer) { answer ->
            // 答案变更回调：更新题目答案
            questionAnswerUpdater.updateAnswer(question, answer)
        }
        
        // The returned view wraps rootView, the view that contains the container the scroll view
        // was added to.
        return SimpleQuestionView(viewHolder.rootView)
    }

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        TODO("不需要")
    }
}
