package unnamed

import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.accessory.CircleBlankAccessory
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.BlanksManager
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.KeyboardUI
import com.vallenix.android.split.question.common.view.QuestionViews
import com.vallenix.android.ubb.UbbView

class BlanksViewBuilder(private val question: Solution, private val baseActivity: BaseActivity) {

    /**
     * Defaults are evaluated in order, so the default blanksManager uses whichever ubbView is in
     * effect, whether the default or one passed in.
     */
    fun bindBlanks(
        parent: ViewGroup,
        userAnswer: FillingCommutativeAnswer?,
        correctAnswer: FillingCommutativeAnswer?,
        ubbView: UbbView = QuestionViews.genDefaultUbbView(baseActivity).apply {
            setPadding(
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(20f)
            )
        },
        blanksManager: BlanksManager = BlanksManager(
            question,
            ubbView,
            parent,
            KeyboardUI(baseActivity)
        )
    ): BlanksManager {
        val parser = TextParser()
        val renderer = UbbRenderer2(
            ubbView, ElementRenderFactory()
        )
        // The cast throws if no accessory of type 117 is found or if it is not a
        // CircleBlankAccessory.
        ubbView.setUbb(
            parser.parse(
                question.content,
                RichTextParser(
                    CircleBlankElementFactory(
                        AccessoryUtils.findAccessory(
                            question.accessories,
                            117
                        ) as CircleBlankAccessory
                    )
                )
            ), renderer
        )
        ubbView.selectable = true
        ubbView.scrollView = parent

        // Deferred with post so blanks are collected after the new content has been laid out.
        ubbView.post {
            blanksManager.getBlanks(true)
            blanksManager.showAnswers(userAnswer, correctAnswer)
        }
        // Returned before the posted block runs, so the answers are not shown yet when the caller
        // receives it.
        return blanksManager
    }
}
