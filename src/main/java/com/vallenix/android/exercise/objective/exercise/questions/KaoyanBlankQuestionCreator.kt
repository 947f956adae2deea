/*
 * Builds the view for a blank-filling question: a vertical layout with a styled description panel
 * above a flow layout that holds the blanks. The blanks are drawn into the material panel, so the
 * returned material factory creates that panel and only then restores the saved answer and shows
 * the option choices. Picking an option saves the answer at once. The returned question view
 * switches whether the blanks accept input.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.OptionAccessory
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.fragment.KaoyanBlankFragment
import com.vallenix.android.question.common.utils.KaoyanQuestionUtils
import com.vallenix.android.question.common.view.QuestionDescPanel
import com.vallenix.android.question.common.view.QuestionViewUtils
import com.vallenix.android.ui.FbFlowLayout
import unnamed.AccessoryUtils
import unnamed.AnalysisHintController
import unnamed.AttachableView
import unnamed.DensityUtils
import unnamed.MaterialViewCreator as MaterialViewFactory2
import unnamed.QuestionAnswerSaver
import unnamed.QuestionTextUtils
import unnamed.QuestionUiBuilder
import unnamed.UbbMarkProcessorFactory
import unnamed.UserAnswerState
import unnamed.ViewUtils5

class KaoyanBlankQuestionCreator(
    private val userAnswerState: UserAnswerState,
    private val questionAnswerUpdater: QuestionAnswerSaver,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
    private val baseActivity: BaseActivity
) : QuestionUiBuilder{

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewFactory2> {
        val rootView = LinearLayout(this.baseActivity).apply {
            orientation = LinearLayout.VERTICAL
        }
        // An empty material list is replaced by one default Material, so at least one material
        // panel, which carries the blanks, can be created; a null list is left as it is.
        if(question.materials?.isEmpty() == true){
            question.materials = listOf(Material())
        }
        // The processor is keyed by both the question id and the question's description key.
        val processor = ubbMarkProcessorFactory.create(question.id, QuestionDescPanel.exerciseDescKey(question.id))

        val descPanel = QuestionDescPanel(this.baseActivity).apply {
            // The description text is styled at 17sp, in the black colour resource, with 2dp of
            // line spacing.
            ubbView.setTextSize(DensityUtils.sp2px(17f))

            ubbView.setTextColor(this@KaoyanBlankQuestionCreator.baseActivity.resources.getColor(R.color.fb_black))
            ubbView.setLineSpacing(DensityUtils.dp2px(2f))
        }

        AnalysisHintController.create(baseActivity).bind(descPanel, question)
        // The panel shows the question's type name and instruction; when no container is given,
        // the scroll view looked up from rootView is passed as the scroll host instead.
        descPanel.setContent(
            QuestionTextUtils.getTypeName(question.type),
            KaoyanQuestionUtils.getQuestionInstruction(question),
            processor,
            container ?: QuestionViewUtils.findScrollView(rootView),
        )
        ViewUtils5.addChild(rootView, descPanel)
        ViewUtils5.setMargins(descPanel, DensityUtils.dp2px(20f), DensityUtils.dp2px(15f), DensityUtils.dp2px(20f), 0)

        // The flow layout is handed to the renderer as its blank container and sits below the
        // description with 20dp margins on the left, top and right.
        val fillingContainer = FbFlowLayout(rootView.context)
        ViewUtils5.addChild(rootView, fillingContainer)
        ViewUtils5.setMargins(fillingContainer, DensityUtils.dp2px(20f), DensityUtils.dp2px(20f), DensityUtils.dp2px(20f), 0)

        val blankRenderer = KaoyanBlankFragment.BlankRenderer().apply {
            setBlankContainer(fillingContainer)
        }

        // 101 is the type of the option accessory
        val optionAccessory = AccessoryUtils.findByType(question.accessories, 101) as? OptionAccessory
        // A missing answer, or one that is not a BlankFillingAnswer, leaves the renderer without a
        // restored answer.
        // The blanks live in the material view, so the answer and options are bound once it is made.
        val bindAnswer = {
        val answer = userAnswerState.getUserAnswer(question.id)?.answer as? BlankFillingAnswer
        answer?.let {
            // Puts a saved BlankFillingAnswer back into the blanks; this runs again each time a
            // material view is created.
            blankRenderer.restoreAnswer(it)
        }
        if(optionAccessory != null && !optionAccessory.options.isNullOrEmpty()){
            // Options are shown only when the accessory exists and has at least one option; the
            // option array is spread into a list.
            blankRenderer.showOptions(
                rootView.context,
                listOf(*optionAccessory.options)
            ) {
                // A null selection is ignored, so nothing is saved for it.
                it?.also {
                    questionAnswerUpdater.saveAnswer(question, it)
                }
            }
        }
        }

        return Pair(SimpleQuestionView(rootView){
            // The interactive flag from the question view enables or disables the blanks.
            blankRenderer.setInteractive(it)
        }, object : MaterialViewFactory2 {
            override fun createView(
                material: Material,
                question: Question
            ): View {
                // The panel is created first and bindAnswer runs afterwards through also, so the
                // restored answer and the options reach blanks that already exist.
                return blankRenderer.createContentRenderer(question).createMaterialPanel(baseActivity, question, material).also { bindAnswer() }
            }
        })
    }

}
