/*
 * Builds and runs the answer-card panel for an English exercise: it inflates the card layout into
 * a container, fills a grid of question cells, and wires up the submit button and the OCR
 * answer-sheet capture. createView inflates the binding and calls renderAnswers. renderAnswers
 * loads favourite ids, and only after that load finishes does it post the grid setup that builds
 * items from the sheet and the question suites. Each cell's state (answered, collected, in
 * exercise, selected) is read through lambdas from the answer repository, the favourites view
 * model, ExerciseStore and the OCR helper. When the answer is shown, setupAnswerCard also creates
 * the OCR helper that writes recognized answers back into the repository.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Chapter
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.split.question.common.R
import com.vallenix.android.split.question.common.answercard.AnswerCardAdapter
import com.vallenix.android.split.question.common.answercard.AnswerCardHelper
import com.vallenix.android.split.question.common.answercard.AnswerCardItem2
import com.vallenix.android.split.question.common.answercard.OcrAnswerSheetHelper
import com.vallenix.android.split.question.common.answercard.StatusAnswerCardAdapter
import com.vallenix.android.split.question.common.databinding.SplitQuestionAnswerCardFragmentBinding
import unnamed.ClickTrackingWrapper
import unnamed.CollectionUtils
import unnamed.ExerciseQuestionIds
import unnamed.ExerciseReporter
import unnamed.ExerciseState
import unnamed.ExerciseStore
import unnamed.CollectViewModel
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.QuestionHelper
import unnamed.QuestionUtils
import unnamed.ResultLauncher
import unnamed.UserAnswerRepository2
import unnamed.YingyuPaperTracker
import unnamed.clearItemDecorations

class CetAnswerCardUI(
    private val exercise: Exercise,
    private val sheet: Sheet,
    private val exerciseFeatures: ExerciseState,
    private val userAnswerState: UserAnswerRepository2,
    private val collViewModel: CollectViewModel,
    private val questionList: List<Question>,
    private val questionSuite: List<QuestionSuite>,
    private val submitter: ExerciseReporter,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val resultLauncher: ResultLauncher,
    private val clickListenerInterceptor: ClickTrackingWrapper,
) {

    /**
     * Stays null unless setupAnswerCard runs with answers shown; isCardSelected then reports false
     * and onAnswerCardClick does nothing.
     */
    private var answerCard: OcrAnswerSheetHelper? = null

    /**
     * Only picks the page name reported on submit; the layout mode comes from the animate argument
     * of createView instead.
     */
    private var embedded: Boolean = false

    fun setEmbedded(value: Boolean) {
        this.embedded = value
    }

    private fun renderAnswers(
        lifecycle: LifecycleProvider,
        binding: SplitQuestionAnswerCardFragmentBinding,
        posCallback: (qid: Long) -> Unit,
        embedded: Boolean,
    ) {
        // The resume observer is added only for embedded cards with questions. Each onResume calls
        // render in notify-only mode, so the existing adapter re-reads answer and selection state
        // without rebuilding items.
        if (embedded && questionList.isNotEmpty()) {
            lifecycle.lifecycle.addObserver(object : LifecycleListener {
                override fun onResume(owner: LifecycleProvider) {
                    render(binding, posCallback, true, {})
                }
            })
        }
        // The layout is stretched before the data arrives and again in onCardRender once the grid
        // is built.
        if (embedded) {
            adjustLayout(binding)
        }
        // The grid is built in onFinish, not in onData, and the received set is ignored here;
        // isCollected later asks collViewModel.isFavorite for each cell.
        collViewModel.loadFavoriteIds(ExerciseQuestionIds.fromExercise(exercise))
            .subscribe(object : BaseObserver<Set<Long>>() {
                override fun onFinish() {
                    render(binding, posCallback, false, {
                        if (embedded) {
                            adjustLayout(binding)
                        } else {
                            AnswerCardHelper.showCard(
                                binding.rootFrame,
                                binding.contentGroup, binding.answerCardRecycler
                            )
                        }
                    })
                }

                override fun onData(data: Set<Long>) {}
            })
    }

    private fun setupAnswerCard(binding: SplitQuestionAnswerCardFragmentBinding) {
        val showAnswerCard = exerciseFeatures.isShowAnswer
        // With answers hidden the capture entry is hidden and answerCard is never created.
        if (!showAnswerCard) {
            binding.captureGroup.visibility = View.GONE
            return
        }
        binding.captureGroup.visibility = View.VISIBLE
        val setter = object : OcrAnswerSheetHelper.AnswerSheetTarget {
            // Only questions present in answerMap are written, and the others keep their stored
            // answer. If no UserAnswer exists yet, a new one is created with the id and the
            // question's position in questionList as its index. For example, the third question
            // gets index 2.
            override fun submitAnswers(answerMap: Map<Long, Answer>) {
                getQuestions().forEachIndexed { index, question ->
                    val answer = answerMap[question.id]
                    if (answer != null) {
                        var userAnswer = userAnswerState.getAnswer(question.id)
                        if (userAnswer == null) {
                            userAnswer = UserAnswer()
                            userAnswer.setQuestionId(question.id)
                            userAnswer.setQuestionIndex(index.toLong())
                        }
                        userAnswer.setAnswer(answer)
                        userAnswerState.saveAnswer(question.id, userAnswer, false)
                    }
                }
            }

            override fun getQuestions(): List<Question> {
                return questionList
            }
        }
        // The consumer ties together the answer target, the OCR view model and the result dialog;
        // the helper then uses that consumer.
        val viewModel = OcrAnswerSheetHelper.OcrViewModel.create(baseActivity)
        val resultDialog = OcrAnswerSheetHelper.OcrResultDialog(baseActivity, dialogManager)
        val ocrResultConsumer = OcrAnswerSheetHelper.OcrResultConsumer(setter, viewModel, resultDialog)
        answerCard = OcrAnswerSheetHelper(baseActivity, ocrResultConsumer)
        binding.captureIcon.setOnClickListener { onAnswerCardClick(it) }
    }

    /**
     * The binding is inflated and attached to the container. The animate argument is passed on as
     * renderAnswers' embedded flag.
     */
    fun createView(
        container: ViewGroup,
        lifecycle: LifecycleProvider,
        posCallback: (qid: Long) -> Unit,
        animate: Boolean = true,
    ): SplitQuestionAnswerCardFragmentBinding {
        val binding = SplitQuestionAnswerCardFragmentBinding.inflate(
            LayoutInflater.from(container.context), container, true
        )
        renderAnswers(lifecycle, binding, posCallback, animate)
        setupAnswerCard(binding)

        // A submitted exercise shows a disabled button with the "submitted" label. Otherwise
        // clicks go through clickListenerInterceptor before onSubmitClick.
        if (exercise.isSubmitted) {
            binding.answerCardSubmit.text = "已提交"
            binding.answerCardSubmit.isEnabled = false
            binding.answerCardSubmit.setBackgroundColor(Color.parseColor("#B1C4F6"))
        } else {
            binding.answerCardSubmit.setOnClickListener(
                clickListenerInterceptor.wrapListener { onSubmitClick(it) }
            )
        }
        return binding
    }

    /**
     * The cells are grouped by chapter unless the sheet has no chapters, or has exactly one with a
     * blank name. In that case a flat list follows sheet.questionIds.
     */
    private fun buildCardData(
        perLine: Int,
        sheet: Sheet,
    ): AnswerCardAdapter.ItemList {
        val itemList = mutableListOf<AnswerCardItem2<*>>()
        if (!(CollectionUtils.isEmpty(sheet.chapters)
                    || (sheet.chapters.size == 1 && CollectionUtils.isBlank(sheet.chapters[0].name)))
        ) {
            // The suites are flattened in order, so i is the index across all suites and is what
            // getQuestionNumber expects.
            val allQuestions = mutableListOf<EnglishQuestion>()
            for (suite in questionSuite) {
                allQuestions.addAll(suite.questions)
            }
            var index = 0
            var chapter: Chapter? = null
            for ((i, q) in allQuestions.withIndex()) {
                val chapterName: String = QuestionUtils.getChapterName(q)
                // A header is added whenever the chapter name changes from the previous
                // question's, and the column count restarts. For example, with perLine 5, chapter
                // A (7 questions) then B (3) gives header A, columns 0,1,2,3,4,0,1, header B,
                // columns 0,1,2. A name that reappears later gets a second header.
                if (chapter == null || chapterName != chapter.name) {
                    index = 0
                    chapter = Chapter().apply {
                        name = chapterName
                    }
                    itemList.add(AnswerCardItem2.ChapterItem(chapter, 0))
                }
                itemList.add(
                    AnswerCardItem2.QuestionItem2(
                        q.id,
                        index++ % perLine,
                        getQuestionNumber(i)
                    )
                )
            }
        } else {
            // The column is i % perLine. For example, with perLine 5, index 7 sits in column 2.
            for ((i, questionId) in sheet.questionIds.withIndex()) {
                itemList.add(
                    AnswerCardItem2.QuestionItem2(
                        questionId,
                        i % perLine,
                        getQuestionNumber(i)
                    )
                )
            }
        }
        return AnswerCardAdapter.ItemList(itemList)
    }

    /**
     * Finds the suite whose range [startIndexOfTotal, startIndexOfTotal + questionCount) holds the
     * index and labels that question through QuestionHelper. For example, with start 10 and count
     * 5, index 12 uses suite.questions[2]. An index no suite covers falls back to its 1-based
     * number, so 12 becomes "13".
     */
    private fun getQuestionNumber(questionIndex: Int): String {
        for (suite in questionSuite) {
            val startIndex = suite.startIndexOfTotal
            if (questionIndex in startIndex until startIndex + suite.questionCount) {
                val question = suite.questions[questionIndex - suite.startIndexOfTotal]
                return QuestionHelper.getQuestionLabel(question)
            }
        }
        return (questionIndex + 1).toString()
    }

    /**
     * Hides the title, makes the content group fill its parent, and pins the recycler to the top
     * at full width and height with no top margin.
     */
    private fun adjustLayout(binding: SplitQuestionAnswerCardFragmentBinding) {
        binding.contentGroup.visibility = View.VISIBLE
        val recyclerView = binding.answerCardRecycler
        val parentLayout: ConstraintLayout = binding.contentGroup
        val layoutParams = parentLayout.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.titleGroup.visibility = View.GONE
        val constraintSet = ConstraintSet()
        constraintSet.clone(parentLayout)

        constraintSet.connect(
            R.id.answer_card_recycler,
            ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.constrainWidth(R.id.answer_card_recycler, ViewGroup.LayoutParams.MATCH_PARENT)
        constraintSet.constrainHeight(R.id.answer_card_recycler, ViewGroup.LayoutParams.MATCH_PARENT)
        constraintSet.applyTo(parentLayout)
        val recyclerLayoutParams = recyclerView.layoutParams
        if (recyclerLayoutParams is ViewGroup.MarginLayoutParams) {
            recyclerLayoutParams.topMargin = 0
        }
    }

    private fun render(
        binding: SplitQuestionAnswerCardFragmentBinding,
        posCallback: (qid: Long) -> Unit,
        notifyOnly: Boolean = false,
        onCardRender: () -> Unit = { },
    ) {
        val adapter = binding.answerCardRecycler.adapter
        // Notify-only mode refreshes an existing adapter. With no adapter yet, it falls through to
        // a full setup.
        if (adapter != null && notifyOnly) {
            adapter.notifyDataSetChanged()
            return
        }
        // The setup is deferred through the recycler's post rather than run inline.
        binding.answerCardRecycler.post {
            setupRecycler(binding, onCardRender, posCallback)
        }
    }

    private fun setupRecycler(
        binding: SplitQuestionAnswerCardFragmentBinding,
        onCardRender: () -> Unit,
        posCallback: (qid: Long) -> Unit,
    ) {
        val recyclerView = binding.answerCardRecycler
        // Clearing first keeps repeated setups from stacking item decorations on the same
        // recycler.
        recyclerView.clearItemDecorations()
        // setupGrid passes the per-line count, which is converted to Int for building items and
        // columns.
        AnswerCardHelper.setupGrid(binding.answerCardRecycler) {
            createCardCallbacks(onCardRender, posCallback, it.toInt())
        }
    }

    private fun createCardCallbacks(
        onCardRender: () -> Unit,
        posCallback: (qid: Long) -> Unit,
        perLine: Int
    ): AnswerCardAdapter {
        // onCardRender runs before the items are built. It shows the card when not embedded, or
        // re-stretches the layout when embedded.
        onCardRender()
        val itemList = buildCardData(perLine, sheet)
        // The adapter gets the item list, a click handler and four per-question-id predicates, in
        // the order answered, in exercise, collected, selected.
        return StatusAnswerCardAdapter(
            itemList,
            { onItemClick(itemList, posCallback, it.toInt()) },
            { isQuestionAnswered(it) },
            { isInExercise(it) },
            { isCollected(it) },
            { isCardSelected(it) })
    }

    private fun onItemClick(
        itemList: AnswerCardAdapter.ItemList?,
        posCallback: (qid: Long) -> Unit,
        pos: Int
    ) {
        // Out-of-range positions and chapter headers are ignored. Only question cells report their
        // question id to posCallback.
        if (itemList != null && itemList.size() > pos) {
            val item = itemList[pos]
            if (item is AnswerCardItem2.QuestionItem2) {
                posCallback(item.data)
            }
        }
    }

    private fun isCollected(qid: Long): Boolean {
        return collViewModel.isFavorite(qid)
    }

    private fun isCardSelected(qid: Long): Boolean {
        return answerCard?.isSelected(qid) ?: false
    }

    private fun isQuestionAnswered(questionId: Long): Boolean {
        val answer = userAnswerState.getAnswer(questionId)
        // Returns false when there is no stored answer or the stored answer is not answered.
        return answer?.answer?.isAnswered() ?: false
    }

    private fun isInExercise(questionId: Long): Boolean {
        // Membership is looked up in ExerciseStore, keyed by this exercise's id.
        return ExerciseStore.contains(exercise.id, questionId)
    }

    private fun onSubmitClick(view: View) {
        // The submission is reported before tracking. The page name distinguishes the popup card
        // from the full card page.
        submitter.submit()
        val pageName = if (embedded) {
            "答题卡弹窗"
        } else {
            "答题卡页面"
        }
        // Review mode tracks a plain submit; otherwise the hand-in is tracked together with the
        // question suites.
        if (exerciseFeatures.isReviewMode) {
            YingyuPaperTracker.trackSubmit(pageName)
        } else {
            YingyuPaperTracker.trackHandIn(questionSuite, pageName)
        }
    }

    private fun onAnswerCardClick(view: View) {
        // The capture icon's listener exists only when answerCard was created, so this registers
        // the result launcher with that helper.
        answerCard?.registerOcrLauncher(resultLauncher)
    }
}
