/*
 * Builds the view for a number-relationship fill-in question: a UBB view with 20 dp padding whose
 * blanks are bound from the question's solution, and whose edits are written back to the stored
 * user answer. When a container is given, a callback keeps a FillingCommutativeAnswer in step with
 * the blank inputs. A BlanksManager ties that callback to the UBB view and keyboard. Each solution
 * emission rebinds the blanks and installs the tap listener, and the keyboard is closed whenever
 * the lifecycle owner pauses.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.question.common.view.QuestionViewUtils
import unnamed.AnswerFactory
import unnamed.AttachableView
import unnamed.ChapterQuestionSuite2
import unnamed.DensityUtils
import unnamed.FillingBlanksHelper
import unnamed.LifecycleListener
import unnamed.MaterialViewCreator as MaterialViewFactory
import unnamed.MaterialViewProvider
import unnamed.NumberBlankInput
import unnamed.QuestionUiBuilder
import unnamed.SolutionRepository
import unnamed.UserAnswerState

/**
 * keyboardUI is shared by every BlanksManager this creator builds, and it is the keyboard that
 * gets closed on pause.
 */
class NumberRelationshipQuestionCreator(
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val userAnswerState: UserAnswerState,
    private val solutionsState: SolutionRepository,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: MaterialViewProvider,
    private val keyboardUI: KeyboardUI
) : QuestionUiBuilder {

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewFactory> {
        val ubbView = QuestionViewUtils.createUbbView(baseActivity)
        ubbView.setPadding(
            DensityUtils.dp(20f),
            DensityUtils.dp(20f),
            DensityUtils.dp(20f),
            DensityUtils.dp(20f)
        )
        // With no container, nothing is bound, observed or saved, but the caller still gets the
        // padded view.
        container?.let {
            // Passed to BlanksManager. It receives the edited input and the ordered list of all
            // inputs, and reads the stored answer afresh on each call, so successive edits build
            // on what was last saved.
            val onValueChanged: (NumberBlankInput, List<NumberBlankInput>) -> Unit = { n, l ->
                val savedAnswer = userAnswerState.getUserAnswer(question.id)
                val savedFillingCommutativeAnswer =
                    savedAnswer?.answer as? FillingCommutativeAnswer ?: FillingCommutativeAnswer()
                val index = l.indexOf(n)
                // Update only the changed blank when the stored answer matches the blank count,
                // otherwise rebuild every blank from the current inputs.
                var saved = false
                if (index >= 0 && savedFillingCommutativeAnswer.blanks?.size == l.size) {
                    savedFillingCommutativeAnswer.blanks[index] = n.getValue()
                    saved = true
                }
                if (!saved) {
                    // Example: three inputs and a stored answer with two blanks, or none, fail the
                    // size check, so all three values are copied from the inputs in order.
                    savedFillingCommutativeAnswer.blanks = Array(l.size){
                        l[it].getValue()
                    }
                }
                val answer1 = AnswerFactory.createUserAnswer(
                    question.id,
                    chapterQuestionSuite.getQuestionIndex(question.id),
                    userAnswerState.getUserAnswer(question.id),
                    savedFillingCommutativeAnswer
                )
                userAnswerState.updateAnswer(question.id, answer1, false)
            }

            val manager =
                BlanksManager(question, ubbView, container, keyboardUI, onValueChanged)

            // Runs on every solution emission while the owner is active and rebinds the blanks
            // against the currently stored answer.
            solutionsState.observeSolution(question.id).observe(lifecycleOwner) {
                FillingBlanksHelper(it, baseActivity).bindBlanks( container,
                    userAnswerState.getUserAnswer(question.id)?.answer as? FillingCommutativeAnswer,
                    null,
                    ubbView,
                    manager
                )
                // The click listener is set in a runnable posted to the view's queue, so it runs
                // after the current binding pass, and every element tap is routed to the manager.
                ubbView.post {
                    ubbView.setElementClickListener { clickedElement, hitResult, x1 ->
                        manager.onRenderTap(clickedElement, hitResult, x1)
                    }
                }

            }

            // Closing on pause keeps the custom keyboard from staying open once the screen leaves
            // the foreground.
            lifecycleOwner.lifecycle.addObserver(object : LifecycleListener{
                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    keyboardUI.close()
                }
            })
        }

        return SimpleQuestionView(ubbView) to materialViewCreator
    }
}
