/*
 * Builds a match question view in code, as a vertical LinearLayout. The layout holds a description
 * panel and an optional hint line from the "questionDesc" accessory, and the match controller's
 * answer UI is rendered last with any saved answer. Answers coming back from the controller are
 * pushed to the answer updater. The returned pair holds a view whose selected state toggles the
 * controller's interactivity, and a factory that builds material views through that same
 * controller.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.fragment.MatchFragment
import com.vallenix.android.split.question.common.view.QuestionDescPanel
import com.vallenix.android.split.question.common.view.QuestionViews
import com.vallenix.android.ubb.UbbView
import unnamed.AccessoryUtils
import unnamed.AttachableView2
import unnamed.QuestionAnswerUpdater
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.NoteMarkFactory
import unnamed.QuestionHintController
import unnamed.QuestionViewFactory2
import unnamed.QuestionViewFactory4
import unnamed.UserAnswerRepository2
import unnamed.ViewUtils5
import unnamed.toSingletonList

class MatchQuestionCreator(
        private val userAnswerState: UserAnswerRepository2,
        private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val ubbMarkProcessorFactory: NoteMarkFactory,
        private val baseActivity: BaseActivity) : QuestionViewFactory2 {
    override fun createView(question: Question, lifecycleOwner: LifecycleOwner, group: ViewGroup?, answerConfirmCallback: () -> Unit): Pair<AttachableView2, QuestionViewFactory4> {

        val linearLayout = LinearLayout(baseActivity)
        linearLayout.orientation = LinearLayout.VERTICAL

        // Only an existing but empty materials list is replaced with a single blank Material; a
        // null list fails the == true test and is left as it is.
        if (question.materials?.isEmpty() == true) {
            question.setMaterials(Material().toSingletonList())
        }

        // Null answers from the controller are dropped, so they never reach updateAnswer.
        val answerManager = MatchFragment.MatchController(linearLayout, lifecycleOwner) { answer ->
            if (answer != null)
                questionAnswerUpdater.updateAnswer(question, answer)
        }

        // The processor is keyed by the question id and by that question's description key from
        // QuestionDescPanel.
        val contentProcessor = ubbMarkProcessorFactory.createQuestionProcessor(
                question.id,
            QuestionDescPanel.exerciseDescKey(question.id),
        )

        val questionDescPanel = QuestionDescPanel(baseActivity)

        QuestionHintController.fromActivity(baseActivity).bindDescPanel(questionDescPanel, question)

        // The given group takes priority; the scroll parent lookup from the layout runs only when
        // group is null.
        questionDescPanel.showQuestionLegacy(question, contentProcessor, group ?: QuestionViews.findScrollViewParent(linearLayout))
        ViewUtils5.addChild(linearLayout, questionDescPanel)
        // The panel gets 20dp side margins, 15dp on top and none at the bottom.
        ViewUtils5.setMargins(questionDescPanel, DensityUtils.dp(20f), DensityUtils.dp(15f), DensityUtils.dp(20f), 0)

        val questionDescAccessory: LabelContentAccessory? =
                AccessoryUtils.findAccessory(
                        question.accessoryList,
                        "questionDesc",
                )

        // The hint view is added only when the accessory exists and its content is not empty.
        if (questionDescAccessory != null && CollectionUtils.isNotEmpty(questionDescAccessory.content)) {
            val descView = UbbView(baseActivity)
            descView.setUbb(questionDescAccessory.content)
            descView.setTextSize(DensityUtils.sp(12f))
            descView.setTextColor(baseActivity.resources.getColor(R.color.fb_hint))

            ViewUtils5.addChild(linearLayout, descView)
            ViewUtils5.setMargins(descView, DensityUtils.dp(20f), DensityUtils.dp(8f), DensityUtils.dp(20f), 0)
        }

        // answer?.answer passes null to render when no answer is stored for this question.
        val answer = userAnswerState.getAnswer(question.id)
        // Render is called after the panel and the hint are added, so anything it appends to the
        // layout comes below them.
        answerManager.render(linearLayout, question, answer?.answer)

        return Pair(SimpleQuestionView(linearLayout) { selected ->
            answerManager.setInteractive(selected)
        }, object : QuestionViewFactory4 {
            // Material views come from the same controller as the match UI, so both work through
            // one controller.
            override fun createQuestionView(material: Material, question: Question): View =
                answerManager.createMaterialViewFactory().createMaterialView(baseActivity, question, material)
        })
    }
}
