/*
 * Builds a fill-in-the-blank question from a description panel, showing the type name and tip,
 * followed by a flow layout for the options. One BlankController is shared by the question view,
 * which toggles its editability, and by KaoyanBlankMaterialViewCreator, which uses it to draw the
 * material view that holds the blanks. Filling in the saved answer and showing the options are put
 * off into a lambda that runs only after a material view is built. Option picks flow back through
 * saveAnswer to QuestionAnswerUpdater.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.fragment.KaoyanBlankFragment
import com.vallenix.android.split.question.common.utils.KaoyanQuestionUtils
import com.vallenix.android.split.question.common.view.QuestionDescPanel
import com.vallenix.android.split.question.common.view.QuestionViews
import com.vallenix.android.ui.FbFlowLayout
import unnamed.AccessoryUtils
import unnamed.AttachableView2
import unnamed.DensityUtils
import unnamed.QuestionViewFactory4
import unnamed.QuestionAnswerUpdater
import unnamed.QuestionHintController
import unnamed.QuestionTypeUtils
import unnamed.QuestionViewFactory2
import unnamed.NoteMarkFactory
import unnamed.UserAnswerRepository2
import unnamed.ViewUtils5

class KaoyanBlankQuestionCreator(
    private val userAnswerState: UserAnswerRepository2,
    private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val ubbMarkProcessorFactory: NoteMarkFactory,
    private val activity: BaseActivity
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        // An empty material list becomes a single default Material. A null list fails the
        // comparison with true and stays null.
        if (question.materials?.isEmpty() == true) {
            question.setMaterials(listOf(Material()))
        }
        // The mark processor is keyed by the question id and its exercise description key, and the
        // panel uses it to render the description.
        val ubbMarkProcessor = ubbMarkProcessorFactory.createQuestionProcessor(question.id, QuestionDescPanel.exerciseDescKey(question.id))
        val panel = QuestionDescPanel(activity).apply {
            ubbView.setTextSize(DensityUtils.sp2px(17f))
            ubbView.setTextColor(activity.resources.getColor(R.color.fb_black))
            ubbView.setLineSpacing(DensityUtils.dp2px(2f))
        }

        QuestionHintController.fromActivity(activity).bindDescPanel(panel, question)

        // With no group given, the panel falls back to the scroll view parent found from the new
        // layout.
        panel.showDescLegacy(
            QuestionTypeUtils.getTypeName(question.type),
            KaoyanQuestionUtils.getQuestionTip(question),
            ubbMarkProcessor,
            group ?: QuestionViews.findScrollViewParent(layout)
        )
        ViewUtils5.addChild(layout, panel)
        ViewUtils5.setMargins(panel, DensityUtils.dp2px(20f), DensityUtils.dp2px(15f), DensityUtils.dp2px(20f), 0)
        val view = FbFlowLayout(layout.context)
        ViewUtils5.addChild(layout, view)
        ViewUtils5.setMargins(view, DensityUtils.dp2px(20f), DensityUtils.dp2px(20f), DensityUtils.dp2px(20f), 0)
        // The enable callback, the option picks and the material creator all use this controller,
        // so they act on the same blanks.
        val answerManager = KaoyanBlankFragment.BlankController()
        answerManager.setFlowLayout(view)

        // 101 is the option accessory type
        val optionAccessory = AccessoryUtils.findAccessory(question.accessories, 101) as? OptionAccessory
        // The blanks live in the material view, so the answer and options are bound once it is made.
        val bindAnswer = {
        (userAnswerState.getAnswer(question.id)?.answer as? BlankFillingAnswer)?.let {
            // Only a stored BlankFillingAnswer is filled in. Any other answer type, or no answer,
            // skips the fill.
            answerManager.fillAnswer(it)
        }

        if (optionAccessory != null && optionAccessory.options?.isNotEmpty() == true) {
            // Options show only when the accessory exists and has a non-empty list. The array is
            // spread into a List, and each pick goes to saveAnswer.
            answerManager.showOptions(layout.context, listOf(*optionAccessory.options)) {
                saveAnswer(question, it)
            }
        }
        }

        val questionView = SimpleQuestionView(layout,
            enableAnswerCallback = {
                answerManager.setEditable(it)
            }
        )

        val materialCreator = KaoyanBlankMaterialViewCreator(answerManager, this, bindAnswer)
        return Pair(questionView, materialCreator)
    }

    class KaoyanBlankMaterialViewCreator(
        private val answerManager: KaoyanBlankFragment.BlankController,
        private val creator: KaoyanBlankQuestionCreator,
        private val bindAnswer: () -> Unit
    ) : QuestionViewFactory4 {
        override fun createQuestionView(material: Material, question: Question): View {
            // Each material gets a fresh renderer from the controller. bindAnswer runs through
            // also once the view exists, so the answer and options are bound before the view is
            // returned, and they are bound again for every material view made.
            return answerManager.createRenderer(question).createMaterialView(creator.activity, question, material).also { bindAnswer() }
        }
    }

    private fun saveAnswer(question: Question, answer: BlankFillingAnswer?) {
        // A null answer from the controller is dropped, not saved.
        answer?.let {
            questionAnswerUpdater.updateAnswer(question, it)
        }
    }
}
