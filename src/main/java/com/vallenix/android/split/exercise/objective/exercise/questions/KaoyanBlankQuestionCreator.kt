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
import unnamed.DisplayUtils
import unnamed.MaterialViewRenderer
import unnamed.QuestionAnswerUpdater
import unnamed.QuestionHintController
import unnamed.QuestionTypeUtils
import unnamed.QuestionViewFactory2
import unnamed.NoteMarkFactory
import unnamed.UserAnswerRepository2
import unnamed.addChild
import unnamed.setMargins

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
    ): Pair<AttachableView2, MaterialViewRenderer> {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        // Only an empty, non-null list is replaced with a single blank Material; a null list is
        // left unchanged.
        if (question.materials?.isEmpty() == true) {
            question.setMaterials(listOf(Material()))
        }
        // The key is derived from the question id, the same way the panel derives it, so marks
        // stay tied to this question.
        val ubbMarkProcessor = ubbMarkProcessorFactory.createQuestionProcessor(question.id, QuestionDescPanel.markSourceKey(question.id))
        val panel = QuestionDescPanel(activity).apply {
            ubbView.setTextSize(DisplayUtils.spToPx(17f))
            ubbView.setTextColor(activity.resources.getColor(R.color.fb_black))
            ubbView.setLineSpacing(DisplayUtils.dpToPx(2f))
        }

        QuestionHintController.get(activity).attach(panel, question)

        panel.bindContent(
            QuestionTypeUtils.getTypeName(question.type),
            KaoyanQuestionUtils.getStemContent(question),
            ubbMarkProcessor,
            QuestionViews.wrapContainer(layout)
        )
        layout.addChild(panel)
        panel.setMargins(DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(15f), DisplayUtils.dpToPx(20f), 0)
        // The panel and this flow layout stack vertically; the flow layout is handed to the
        // controller for the options.
        val view = FbFlowLayout(layout.context)
        layout.addChild(view)
        view.setMargins(DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(20f), 0)
        val answerManager = KaoyanBlankFragment.BlankController()
        answerManager.setFlowLayout(view)

        // 101 is the option accessory type
        val optionAccessory = AccessoryUtils.findAccessory(question.accessories, 101) as? OptionAccessory
        (userAnswerState.getAnswer(question.id)?.answer as? BlankFillingAnswer)?.let {
            answerManager.fillAnswer(it)
        }

        // Options appear only when the accessory has a non-empty list, and each pick is saved
        // right away.
        if (optionAccessory != null && optionAccessory.options?.isNotEmpty() == true) {
            answerManager.showOptions(layout.context, listOf(*optionAccessory.options)) {
                saveAnswer(question, it)
            }
        }

        val questionView = SimpleQuestionView(layout,
            enableAnswerCallback = {
                answerManager.setEditable(it)
            }
        )

        // The material renderer shares this answerManager, so blanks in the material and the
        // options share one controller state.
        val materialCreator = KaoyanBlankMaterialViewCreator(answerManager, this)
        return Pair(questionView, materialCreator)
    }

    class KaoyanBlankMaterialViewCreator(
        private val answerManager: KaoyanBlankFragment.BlankController,
        private val creator: KaoyanBlankQuestionCreator
    ) : MaterialViewRenderer {
        override fun createQuestionView(material: Material, question: Question): View {
            return answerManager.createRenderer(question).createMaterialView(creator.activity, question, material)
        }
    }

    /**
     * A null answer is dropped rather than saved, so it never overwrites the stored answer.
     */
    private fun saveAnswer(question: Question, answer: BlankFillingAnswer?) {
        answer?.let {
            questionAnswerUpdater.updateAnswer(question, it)
        }
    }
}
