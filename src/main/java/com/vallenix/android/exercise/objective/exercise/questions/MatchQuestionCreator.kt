/*
 * Builds the screen for a match question as a vertical layout: a description panel, then an
 * optional hint text, then the match UI from a MatchController bound to the user's saved answer.
 * Answer changes go from the controller to onAnswerChanged, which saves each non-null answer. The
 * same controller also backs the returned MatchMaterialViewCreator, so the match view and the
 * material panels share its state.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.LabelContentAccessory
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.fragment.MatchFragment
import com.vallenix.android.question.common.view.QuestionDescPanel
import com.vallenix.android.question.common.view.QuestionViewUtils
import com.vallenix.android.ubb.UbbView
import kotlin.Pair
import unnamed.QuestionAnswerSaver
import unnamed.UbbMarkProcessorFactory
import unnamed.QuestionUiBuilder
import unnamed.MaterialViewCreator
import unnamed.AttachableView as MaterialView
import unnamed.UserAnswerState
import unnamed.AccessoryUtils
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.OrientationUtils
import unnamed.AnalysisHintController
import androidx.lifecycle.LifecycleOwner

class MatchQuestionCreator(
    private val userAnswerState: UserAnswerState,
    private val questionAnswerUpdater: QuestionAnswerSaver,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
    private val baseActivity: BaseActivity
) : QuestionUiBuilder {
    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<MaterialView, MaterialViewCreator> {
        val root =
            LinearLayout(baseActivity)
        root.orientation = LinearLayout.VERTICAL


        val materialList = question.materials
        // An existing but empty material list gets one blank material
        if (materialList != null && materialList.isEmpty()) {
            question.setMaterials(listOf(Material()))
        }

        // Built before the panel so the save callback is ready, but bound to the question only at
        // the end, after the panel and hint are in root.
        val matchCallback = MatchFragment.MatchController(root, lifecycleOwner) {
            onAnswerChanged(question, it)
        }

        // The mark processor is keyed by the question id and by the exercise description key
        // derived from that id.
        val processor = ubbMarkProcessorFactory.create(question.id, QuestionDescPanel.exerciseDescKey(question.id))

        val panel =
            QuestionDescPanel(baseActivity).apply {
                AnalysisHintController.create(baseActivity).bind(this, question)
                // The panel is handed the scroll view found from root, which it can use while
                // showing the question.
                setQuestion(question, processor, QuestionViewUtils.findScrollView(root))
                OrientationUtils.addView(root, this)
                OrientationUtils.setMargins(
                    this,
                    DensityUtils.dp2px(20f),
                    DensityUtils.dp2px(15f), DensityUtils.dp2px(20f), 0
                )
            }

        // The hint appears only when a "questionDesc" label accessory exists and its content is
        // non-empty. It is appended below the panel in 12sp hint-colored text with an 8dp top
        // margin.
        AccessoryUtils.findAccessory<LabelContentAccessory>(
            question.accessoryList,
            "questionDesc"
        )?.takeIf { CollectionUtils.isNotEmpty(it.content) }?.run {
            UbbView(baseActivity).apply {
                setUbb(this@run.content)
                setTextSize(DensityUtils.sp2px(12f))
                setTextColor(baseActivity.resources.getColor(R.color.fb_hint))
                OrientationUtils.appendView(root, this)
                OrientationUtils.setMargins(
                    this,
                    DensityUtils.dp2px(20f), DensityUtils.dp2px(8f),
                    DensityUtils.dp2px(20f), 0
                )
            }
        }



        val answer = userAnswerState.getUserAnswer(question.id)

        // Binding comes last so the match UI is added after the panel and hint. It gets the stored
        // answer, or null when the user has none yet.
        matchCallback.bind(root, question, answer?.answer)

        // Enabling or disabling the returned view is passed straight to the controller.
        val simpleQuestionView = SimpleQuestionView(root) { enable ->
            matchCallback.setEnabled(enable)
        }

        val creator = MatchMaterialViewCreator(
            matchCallback, this
        )


        return Pair(simpleQuestionView, creator)
    }

    /**
     * A null answer from the controller is dropped, so an earlier saved answer is never
     * overwritten with nothing.
     */
    private fun onAnswerChanged(question: Question, answer: Answer?) {
        answer?.let {
            questionAnswerUpdater.saveAnswer(question, it)
        }
    }

    private fun getActivity() = baseActivity


    class MatchMaterialViewCreator(
        private val matchController: MatchFragment.MatchController, private val creator: MatchQuestionCreator
    ) : MaterialViewCreator {
        override fun createView(material: Material, question: Question): View {
            // Each call asks the shared controller for a fresh material callback, then builds that
            // material's panel on the creator's activity.
            val cb = matchController.createMaterialCallback()

            return cb.createMaterialPanel(creator.getActivity(), question, material)
        }
    }

}
