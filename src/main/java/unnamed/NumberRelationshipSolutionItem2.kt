/*
 * Renders a solution section that shows the user's blank answers above the correct ones, with a
 * 12dp divider. The section starts expanded, and its view holder is built lazily through
 * viewCreator. Both rows are drawn by the same FillingBlanksHelper, with the normalized correct
 * answer as the reference.
 */
package unnamed

import android.graphics.Paint
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.gwy.question.databinding.QuestionNumberRelationshipSolutionBinding
import com.vallenix.android.question.common.R

/**
 *
 * 数数关系排布
 * */
class NumberRelationshipSolutionItem2(
    private val solution: Solution,
    private val userAnswer: UserAnswer?,
    private val questionRender: FillingBlanksHelper,
    baseActivity: BaseActivity) : SectionItem(
    NumberRelationshipSolutionItem2::class.java.hashCode()) {

    private val baseActivity: BaseActivity = baseActivity

    init {
        setExpanded(true)
        // Inflation waits until the list asks for a view holder, so the binding is built per
        // holder rather than per item.
        viewCreator = Transformer { parent ->
            createViewHolder(parent)
        }
    }

    private fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = QuestionNumberRelationshipSolutionBinding.inflate(
            baseActivity.layoutInflater,
            parent,
            false)

        var answer = solution.correctAnswer
        // The correct answer is normalized. A FillingCommutativeAnswer is used as is, a
        // BlankFillingAnswer is converted, and any other type gives null.
        var questionOption = if (answer is FillingCommutativeAnswer) answer
        else if (answer is BlankFillingAnswer) FillingCommutativeAnswer.of(answer)
        else null

        // A missing user answer, or one of another type, is passed as null.
        val fillAnswer = userAnswer?.answer as? FillingCommutativeAnswer
        questionRender.bindBlanks(parent, fillAnswer, questionOption, binding.userAnswer)
        binding.correctAnswerSection.updateHeader("正确答案")
        // The correct answer is passed both as the content and as the reference it is compared
        // with.
        questionRender.bindBlanks(parent, questionOption, questionOption, binding.correctAnswer)
        binding.root.setSpaceRender(FbLinearLayout.DividerRender(
            Paint(Paint.ANTI_ALIAS_FLAG),
            ResourcesCompat.getColor(baseActivity.getResources(),
                R.color.question_solution_divider,
                null),
            DensityUtils.dp2px(12f)))
        return ViewHolderFactory2.create(binding.root)
    }
}
