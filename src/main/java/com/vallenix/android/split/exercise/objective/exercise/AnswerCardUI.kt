/*
 * Builds and drives an answer-card panel for one exercise: a grid of status cells per question, an
 * optional answer-sheet capture, and a submit button. inflate2 is the entry point. It calls
 * renderAnswers, which loads favorite ids and then builds the grid on a posted task, and
 * setupAnswerCard, which creates the capture helper that isCardMarked reads later. For each id the
 * adapter asks this class whether the question is answered, in this exercise, collected or marked.
 * Embedded panels with questions also refresh the grid on every resume.
 */
package com.vallenix.android.split.exercise.objective.exercise

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.split.question.common.R
import com.vallenix.android.split.question.common.answercard.AnswerCardHelper
import com.vallenix.android.split.question.common.answercard.OcrAnswerSheetHelper
import com.vallenix.android.split.question.common.answercard.StatusAnswerCardAdapter
import com.vallenix.android.split.question.common.databinding.SplitQuestionAnswerCardFragmentBinding

import unnamed.ClickTrackingWrapper
import unnamed.DataService
import unnamed.ExerciseQuestionIds
import unnamed.ExerciseReporter
import unnamed.ExerciseStore
import unnamed.CollectViewModel
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.QuestionCollectStore
import unnamed.ResultLauncher
import unnamed.UserAnswerRepository2
import unnamed.clearItemDecorations

class AnswerCardUI(
    private val exercise: Exercise,
    private val sheet: Sheet,
    private val exerciseFeatures: DataService,
    private val userAnswerState: UserAnswerRepository2,
    private val collViewModel: CollectViewModel,
    private val markState: QuestionCollectStore,
    private val questionList: List<Question>,
    private val submitter: ExerciseReporter,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val resultLauncher: ResultLauncher,

    private val clickListenerInterceptor: ClickTrackingWrapper
) {
    /**
     * Stays null when capture is disabled. isCardMarked then reports false, and onAnswerCardClick
     * does nothing.
     */
    private var answerCardPresenter: OcrAnswerSheetHelper? = null

    private fun renderAnswers(
        lifecycle: LifecycleProvider,
        binding: SplitQuestionAnswerCardFragmentBinding,
        posCallback: (Int) -> Unit,
        embedded: Boolean
    ) {
        // Each resume calls render with renderedAfterAnswerSaved true. That only refreshes an
        // existing adapter, so answers saved while the panel was away are shown again.
        if (embedded && questionList.isNotEmpty()) {
            lifecycle.lifecycle.addObserver(object : LifecycleListener {
                override fun onResume(owner: LifecycleProvider) {
                    render(binding, posCallback, true)
                }
            })
        }

        // Embedded content is made visible at once, before favorites load, and again when the
        // adapter is created.
        if (embedded) {
            showContent(binding)
        }
        // The grid is built in onFinish, and onData ignores the emitted set. Favorite state is
        // read later through isCollected.
        collViewModel.loadFavoriteIds(ExerciseQuestionIds.getQuestionIds(exercise)).subscribe(object : BaseObserver<Set<Long>>() {
            override fun onFinish() {
                render(binding, posCallback, false) {
                    if (embedded) {
                        showContent(binding)
                    } else {
                        // Non-embedded panels reveal the card through AnswerCardHelper instead of
                        // the full-size layout.
                        AnswerCardHelper.showCard(binding.rootFrame, binding.contentGroup, binding.answerCardRecycler)
                    }
                }
            }

            override fun onData(data: Set<Long>) {
            }
        })
    }

    private fun setupAnswerCard(binding: SplitQuestionAnswerCardFragmentBinding) {
        // With capture turned off, the controls are hidden and answerCardPresenter stays null.
        if (!exerciseFeatures.isAnswerCardCaptureEnabled()) {
            binding.captureGroup.visibility = View.GONE
            return
        }
        binding.captureGroup.visibility = View.VISIBLE
        val resultConsumer = OcrAnswerSheetHelper.OcrResultConsumer(
            object : OcrAnswerSheetHelper.AnswerSheetTarget {
                override fun submitAnswers(answerMap: MutableMap<Long, Answer?>) {
                    // i is the question's position in questionList and is used as the index only
                    // for newly created answers.
                    getQuestions().forEachIndexed { i, q ->
                        val questionId = q.id
                        val answer = answerMap[questionId]
                        // Questions missing from the map or mapped to null are left as they were.
                        // An existing answer keeps its stored index and only has its answer
                        // replaced.
                        if (answer != null) {
                            var ua = userAnswerState.getAnswer(questionId)
                            if (ua == null) {
                                ua = UserAnswer()
                                ua.questionId = questionId
                                ua.setQuestionIndex(i.toLong())
                            }
                            ua.setAnswer(answer)
                            userAnswerState.saveAnswer(questionId, ua, false)
                        }
                    }
                }

                override fun getQuestions(): List<Question> {
                    return questionList
                }
            },
            OcrAnswerSheetHelper.OcrViewModel.create(baseActivity),
            OcrAnswerSheetHelper.OcrResultDialog(baseActivity, dialogManager)
        )
        answerCardPresenter = OcrAnswerSheetHelper(baseActivity, resultConsumer)
        binding.captureIcon.setOnClickListener(this::onAnswerCardClick)
    }

    fun inflate2(
        container: ViewGroup,
        lifecycle: LifecycleProvider,
        posCallback: (Int) -> Unit,
        landscapeMode: Boolean = true
    ): SplitQuestionAnswerCardFragmentBinding {

        // Passing true attaches the inflated view to container immediately.
        return SplitQuestionAnswerCardFragmentBinding.inflate(LayoutInflater.from(container.context), container, true)
            .apply {
                // landscapeMode is passed as embedded, so the default selects the embedded layout.
                renderAnswers(lifecycle, this, posCallback, landscapeMode)
                setupAnswerCard(this)
                // A submitted exercise gets a disabled button with a fixed label and color. Only
                // unsubmitted exercises get a submit handler, wrapped by clickListenerInterceptor.
                if (exercise.isSubmitted) {
                    answerCardSubmit.text = "已提交"
                    answerCardSubmit.isEnabled = false
                    answerCardSubmit.setBackgroundColor(Color.parseColor("#B1C4F6"))
                } else {
                    answerCardSubmit.setOnClickListener(
                        clickListenerInterceptor.wrapListener { onSubmitClick(it) }
                    )
                }
            }
    }

    private fun showContent(binding: SplitQuestionAnswerCardFragmentBinding) {
        binding.contentGroup.visibility = View.VISIBLE
        val rvLp = binding.answerCardRecycler
        val contentLp = binding.contentGroup
        // The content group fills the parent height and the title is hidden. The constraint set
        // then pins the recycler to the parent top and sizes it to match the parent in both
        // directions.
        contentLp.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.titleGroup.visibility = View.GONE
        // The set is cloned from the current layout, so only the recycler's constraints change.
        // After it is applied, the recycler's top margin is zeroed so no gap stays where the title
        // was.
        ConstraintSet().apply {
            clone(contentLp)
            connect(R.id.answer_card_recycler, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constrainWidth(R.id.answer_card_recycler, ViewGroup.LayoutParams.MATCH_PARENT)
            constrainHeight(R.id.answer_card_recycler, ViewGroup.LayoutParams.MATCH_PARENT)
            applyTo(contentLp)
        }
        (rvLp.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
    }

    private fun render(
        binding: SplitQuestionAnswerCardFragmentBinding,
        posCallback: (Int) -> Unit,
        renderedAfterAnswerSaved: Boolean = false,
        onCardRender: () -> Unit = {}
    ) {
        // The quick path needs both a refresh request and an existing adapter. In every other case
        // the grid is rebuilt in a task posted to the recycler, after the current UI work.
        if (binding.answerCardRecycler.adapter != null && renderedAfterAnswerSaved) {
            binding.answerCardRecycler.adapter?.notifyDataSetChanged()
            return
        }
        binding.answerCardRecycler.post {
            setupRecycler(binding, onCardRender, posCallback)
        }
    }

    private fun setupRecycler(
        binding: SplitQuestionAnswerCardFragmentBinding,
        onCardRender: () -> Unit,
        posCallback: (Int) -> Unit
    ) {
        // Clearing first keeps decorations from earlier rebuilds from piling up.
        binding.answerCardRecycler.clearItemDecorations()
        // setupGrid supplies the line count that the adapter factory uses to lay out items.
        AnswerCardHelper.setupGrid(binding.answerCardRecycler) { lineCount ->
            createCardAdapter(onCardRender, posCallback, lineCount)
        }
    }

    private fun createCardAdapter(
        onCardRender: () -> Unit,
        posCallback: (Int) -> Unit,
        lineCount: Int
    ): com.vallenix.android.split.question.common.answercard.AnswerCardAdapter {
        // Runs as the adapter is created, so the content or card appears together with its grid.
        onCardRender.invoke()
        val cardItems = StatusAnswerCardAdapter.buildItems(lineCount, sheet)
        val adapter = StatusAnswerCardAdapter(
            cardItems,
            { index -> posCallback(index.toInt()) },
            { id -> isAnswered(id) },
            { id -> isSameExercise(id) },
            { id -> isCollected(id) },
            { id -> isCardMarked(id) }
        )
        return adapter
    }

    private fun isAnswered(id: Long): Boolean {
        // A missing user answer or a missing answer counts as unanswered.
        return userAnswerState.getAnswer(id)?.answer?.isAnswered() ?: false
    }

    private fun isSameExercise(id: Long): Boolean {
        // Checks whether the id belongs to this exercise in ExerciseStore.
        return ExerciseStore.contains(exercise.id, id)
    }

    private fun isCollected(id: Long): Boolean {
        return collViewModel.isFavorite(id)
    }

    private fun isCardMarked(id: Long): Boolean {
        return answerCardPresenter?.isSelected(id) ?: false
    }

    private fun onAnswerCardClick(view: View) {
        // Registers the launcher on each click. Without capture enabled this does nothing.
        answerCardPresenter?.registerOcrLauncher(resultLauncher)
    }

    private fun onSubmitClick(view: View) {
        submitter.submit()
    }

}
