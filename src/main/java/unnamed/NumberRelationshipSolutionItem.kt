/*
 * Builds a solution section for a number-relationship question that starts expanded and shows the
 * user's filled answer above the correct answer. The view creator inflates the binding and turns
 * the question's correct answer into a FillingCommutativeAnswer. It then asks the
 * BlanksViewBuilder to fill the user-answer blanks and the correct-answer blanks, each checked
 * against that converted answer.
 */
package unnamed

import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionNumberRelationshipSolutionBinding
import com.vallenix.android.split.question.common.R

/**
 * Every instance passes the same class hash to SectionItem.
 */
class NumberRelationshipSolutionItem(private val question: Solution, private val userAnswer: UserAnswer?, private val numberRelationshipUbbViewCreator: BlanksViewBuilder, private val baseActivity: BaseActivity) : SectionItem(NumberRelationshipSolutionItem::class.java.hashCode()) {
    init {
        setExpanded(true)
        viewCreator = Transformer { parent ->
            val binding = SplitQuestionNumberRelationshipSolutionBinding.inflate(baseActivity.layoutInflater, parent, false)

            var rightAnswerForUserAnswer: FillingCommutativeAnswer? = null
            // A BlankFillingAnswer is converted through FillingCommutativeAnswer.of, and any other
            // answer type leaves the reference answer null.
            rightAnswerForUserAnswer = if (question.correctAnswer is FillingCommutativeAnswer) {
                question.correctAnswer as FillingCommutativeAnswer
            } else if (question.correctAnswer is BlankFillingAnswer) {
                FillingCommutativeAnswer.of(question.correctAnswer as BlankFillingAnswer)
            } else {
                null
            }

            // The user's answer is passed only if it is a FillingCommutativeAnswer, so a missing
            // user answer or any other type passes null.
            numberRelationshipUbbViewCreator.bindBlanks(parent, userAnswer?.answer as? FillingCommutativeAnswer, rightAnswerForUserAnswer, binding.userAnswer)

            binding.correctAnswerSection.setTitle("正确答案")
            // The correct answer is passed as both the shown answer and the reference answer.
            numberRelationshipUbbViewCreator.bindBlanks(parent, rightAnswerForUserAnswer, rightAnswerForUserAnswer, binding.correctAnswer)

            // Separates the child sections with anti-aliased 12dp dividers drawn in the solution
            // divider color.
            binding.root.setSpaceRender(FbLinearLayout.DividerRender(Paint(Paint.ANTI_ALIAS_FLAG), ResourcesCompat.getColor(baseActivity.resources, R.color.question_solution_divider, null), DensityUtils.dp2px(12f)))
            ViewHolderFactory2.create(binding.root)
        }
    }
}
