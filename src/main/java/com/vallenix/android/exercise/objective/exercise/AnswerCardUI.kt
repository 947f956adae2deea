/*
 * Builds the answer card for one exercise. The card is a grid of question cells, with a submit
 * button and an optional answer-sheet capture entry. attach inflates the view, starts the render
 * path and wires the buttons. Rendering runs when the observer shared by the two favorite-state
 * loads reaches onFinish, on resume when the card is embedded, and after recognized answers are
 * written into userAnswerState. The grid cells read answer, mark, favorite and capture state
 * through lambdas, so a data-set refresh shows current values. uploadMarks uses two SpCache flags
 * per exercise to carry old marks over as favorites at most once.
 */
package com.vallenix.android.exercise.objective.exercise

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.question.common.R
import com.vallenix.android.question.common.answercard.AnswerCardAdapter2
import com.vallenix.android.question.common.answercard.AnswerCardLauncher
import com.vallenix.android.question.common.answercard.AnswerCardLauncher.AnswerCardCallback
import com.vallenix.android.question.common.answercard.AnswerCardLauncher.AnswerCardViewModel
import com.vallenix.android.question.common.answercard.AnswerCardLauncher.AnswerSheetResultHandler
import com.vallenix.android.question.common.answercard.AnswerCardLauncher.RecognitionResultDialog
import com.vallenix.android.question.common.answercard.AnswerCardUtils
import com.vallenix.android.question.common.databinding.QuestionAnswerCardFragmentBinding
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.ClickTrackingWrapper
import unnamed.ExerciseAnswerStates
import unnamed.ExerciseFactory3
import unnamed.DataService
import unnamed.ExerciseStateListener
import unnamed.FavoriteStateController
import unnamed.FavoriteStatePresenter
import unnamed.LifecycleListener
import unnamed.ManualTimeHelper
import unnamed.ResultLauncher
import unnamed.SpCache
import unnamed.UserAnswerState
import unnamed.clearItemDecorations

class AnswerCardUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val sheet: Sheet,
    private val exerciseFeatures: DataService,
    private val userAnswerState: UserAnswerState,
    private val collViewModel: FavoriteStateController,
    private val markViewModel: FavoriteStatePresenter,
    private val markState: ExerciseAnswerStates,
    private val questionList: List<Question>,
    private val submitter: ExerciseStateListener,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val resultLauncher: ResultLauncher,
    private val clickListenerInterceptor: ClickTrackingWrapper,
    private val manualInputAnswerTimeUI: ManualTimeHelper
){

    /**
     * Stays null when answer-card capture is disabled, because setupAnswerCard returns before
     * assigning it; the grid's capture predicate then falls back to false.
     */
    private var answerCard: AnswerCardLauncher? = null

    /**
     * 顺序理答题卡还提供交卷的按钮。
     */
    fun attach(
        container: ViewGroup,
        lifecycle: LifecycleOwner,
        posCallback: (Int) -> Unit,
        isEmbedded: Boolean = true,
        onSubmitCallback: (() -> Unit) = {}
    ): QuestionAnswerCardFragmentBinding {
        // With attachToRoot set to true, the inflated root joins the container right away, so the
        // caller does not add the returned binding's root again.
        val binding = QuestionAnswerCardFragmentBinding.inflate(
            LayoutInflater.from(container.context), container, true
        )
        renderAnswers(lifecycle, binding, posCallback, isEmbedded)
        // This runs after renderAnswers, but no cell reads answerCard yet: render posts its grid
        // build and the capture lambda reads the field each time it is called.
        setupAnswerCard(binding, posCallback)
        // A submitted exercise gets a disabled, recolored button and no click listener, so
        // onSubmitCallback never fires for it.
        if(exercise.isSubmitted) {
            // 已交卷不需要交卷按钮
            with(binding.answerCardSubmit){
                text = "已提交"
                isEnabled = false
                setBackgroundColor(Color.parseColor("#B1C4F6"))
            }
        } else {
            // onSubmitCallback always runs first. Then, if manual answer time is needed, the
            // confirm dialog is shown instead of submitting directly through submitter.onHide.
            binding.answerCardSubmit.setOnClickListener(clickListenerInterceptor.wrapListener{
                onSubmitCallback()
                if (manualInputAnswerTimeUI.needsManualTime(exercise)) {
                    manualInputAnswerTimeUI.showSubmitConfirmDialog()
                } else {
                    // 交卷
                    submitter.onHide()
                }
            })
        }
        return binding
    }

    private fun renderAnswers(
        lifecycleOwner: LifecycleOwner,
        binding: QuestionAnswerCardFragmentBinding,
        posCallback: (Int) -> Unit,
        embedded: Boolean
    ) {
        // The resume observer is added only for an embedded card with questions. Each resume
        // forces a refresh, which only notifies the adapter once one exists.
        if (embedded && !questionList.isEmpty()) {
            // 返回前台时刷新答题卡
            lifecycleOwner.lifecycle.addObserver(object : LifecycleListener {
                override fun onResume(owner: LifecycleOwner) {
                    render(binding, posCallback, forceRefresh = true)
                }
            })
        }

        // An embedded card is laid out here once, and again through onCardRender each time the
        // grid is rebuilt after the loads.
        if (embedded) {
            adjustLayout(binding)
        }
        // onData ignores the loaded id set. Cells ask markViewModel and collViewModel directly, so
        // this observer matters only for its onFinish.
        val loadMarkAnswerBack: BaseObserver<Set<Long>> =
            object : BaseObserver<Set<Long>>() {
                override fun onData(data: Set<Long>) {
                    // 什么也不做
                }

                // forceRefresh is false, so this always posts a full grid rebuild. The
                // onCardRender hook either re-applies the embedded layout or slides the card in
                // for the standalone form.
                override fun onFinish() {
                    render(
                        binding,
                        posCallback,
                        false
                    ) {
                        if (embedded) {
                            adjustLayout(binding)
                        } else {
                            AnswerCardUtils.slideIn(
                                binding.rootFrame,
                                binding.contentGroup,
                                binding.answerCardRecycler
                            )
                        }
                    }
                }
            }
        // Both loads subscribe the same observer, so its onFinish can run once per load,
        // rebuilding the grid each time.
        markViewModel.loadFavoritedIds(ExerciseFactory3.getQuestionIds(exercise))
            .subscribe(loadMarkAnswerBack)
        collViewModel.loadFavoriteStatus(ExerciseFactory3.getQuestionIds(exercise))
            .subscribe(loadMarkAnswerBack)
    }

    private fun setupAnswerCard(
        binding: QuestionAnswerCardFragmentBinding,
        posCallback: (Int) -> Unit
    ) {
        // With capture disabled, the capture group is hidden and no launcher is created.
        if (!exerciseFeatures.isAnswerCardCaptureEnabled()) {
            binding.captureGroup.visibility = View.GONE
            return
        }
        binding.captureGroup.visibility = View.VISIBLE
        val dataProvider: AnswerCardCallback = object : AnswerCardCallback {
            override fun getQuestions(): List<Question> = questionList

            // Only questions whose id appears in the recognized map are touched. An existing user
            // answer is reused; otherwise a new one is made with the question's position in
            // questionList as its index. For example, a recognized answer for the third question
            // with no prior answer gets index 2.
            override fun onAnswersRecognized(answers: Map<Long, Answer>) {
                questionList.forEachIndexed{ index, question ->
                    answers[question.id]?.let { answer ->
                        val userAnswer = userAnswerState.getUserAnswer(question.id) ?: UserAnswer().also {
                            it.questionId = question.id
                            it.setQuestionIndex(index.toLong())
                        }
                        userAnswer.setAnswer(answer)
                        userAnswerState.updateAnswer(
                            question.id,
                            userAnswer,
                            false
                        )
                    }
                }
                // Forcing the refresh makes an existing adapter re-read answered state rather than
                // rebuilding the grid.
                render(
                    binding = binding,
                    posCallback = posCallback,
                    forceRefresh = true
                )
            }
        }

        val ocrViewModel = AnswerCardViewModel
            .forOwner(baseActivity)
        // The handler combines the question source above, the activity-scoped recognition view
        // model and a result dialog. The launcher below drives it.
        val resultHandler = AnswerSheetResultHandler(
            dataProvider,
            ocrViewModel,
            RecognitionResultDialog(
                baseActivity,
                dialogManager
            ))
        answerCard = AnswerCardLauncher(baseActivity, resultHandler)

        binding.captureIcon.setOnClickListener {
            // answerCard was assigned just above, so this safe call only guards the field's
            // nullable type.
            answerCard?.launchOcrSheet(resultLauncher)
        }
    }

    /**
     * 同步标记数据，并迁移老版本的标记
     */
    fun uploadMarks() {
        // Session and course ids are set before any favorite is added, so the additions below run
        // with them in place.
        markViewModel.setSessionId(tiCourse)
        markViewModel.setCourseId(exercise.id)
        // The migration runs only when migrateOldMarks reports that it is needed. It turns every
        // question that markState calls correct into a favorite; other questions are left
        // unchanged.
        if (migrateOldMarks(exercise.id)) {
            for (questionId in ExerciseFactory3.getQuestionIds(exercise)) {
                if (markState.isQuestionCorrect(questionId)) {
                    markViewModel.addFavorite(questionId)
                }
            }
        }
    }

    /**
     * Switches the card to the embedded form: the content group fills its parent, the title is
     * hidden, and the recycler is pinned to the top.
     */
    private fun adjustLayout(binding: QuestionAnswerCardFragmentBinding) {
        binding.contentGroup.visibility = View.VISIBLE
        val answerCardRecycler = binding.answerCardRecycler
        val contentGroupLp = binding.contentGroup.layoutParams
        contentGroupLp.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.titleGroup.visibility = View.GONE
        val set = ConstraintSet()
        set.clone(binding.contentGroup)
        // 0 is ConstraintSet.PARENT_ID and -1 is ConstraintSet.MATCH_PARENT, so the recycler is
        // tied to the parent's top and fills both dimensions.
        set.connect(R.id.answer_card_recycler, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        set.constrainWidth(R.id.answer_card_recycler, -1)
        set.constrainHeight(R.id.answer_card_recycler, -1)
        set.applyTo(binding.contentGroup)
        // The top margin is cleared only when the recycler's params carry margins; other params
        // are left as they are.
        if (answerCardRecycler.layoutParams is ViewGroup.MarginLayoutParams) {
            val answerCardRecyclerLp = answerCardRecycler.layoutParams
                    as ViewGroup.MarginLayoutParams
            answerCardRecyclerLp.topMargin = 0
        }
    }

    /**
     * 迁移老版本的标记数据
     *
     * @return 是否需要迁移
     */
    fun migrateOldMarks(exerciseId: Long): Boolean {
        // 两个标志都已记录时不再迁移
        return if (SpCache.getValue(
                "business.common.pref",
                oldVersionMarkKey(exerciseId),
                false
            )
            &&
            SpCache.getValue(
                "business.common.pref",
                oldVersionMkdsMarkKey(exerciseId),
                false
            )
        ) {
            // Only when both flags are already true is migration skipped.
            false
        } else {
            // If either flag is missing, both are written as true and true is returned, so even a
            // half-set pair triggers one more migration. For exercise 42, the first call returns
            // true and later calls return false.
            SpCache.putValue(
                "business.common.pref",
                oldVersionMarkKey(
                    exerciseId
                ), true
            )
            SpCache.putValue(
                "business.common.pref",
                oldVersionMkdsMarkKey(
                    exerciseId
                ), true
            )
            true
        }
    }

    /**
     * 此函数用于刷新答题卡的显示
     *
     * @param binding 一个QuestionAnswerCardFragmentBinding对象，用于访问答题卡相关的UI元素
     * @param posCallback 一个函数，用于处理页面变更事件
     */
    private fun render(
        binding: QuestionAnswerCardFragmentBinding,
        posCallback: (Int) -> Unit,
        forceRefresh: Boolean = false,
        onCardRender: (() -> Unit) = {}
    ) {
        // 检查回收视图是否已经设置了适配器，以避免重复初始化
        val adapter = binding.answerCardRecycler.adapter

        // A forced refresh with an existing adapter only notifies it: the grid is not rebuilt and
        // onCardRender is not called.
        if (adapter != null && forceRefresh) {
            // 如果需要强制刷新且适配器已经存在，则只需通知数据变化
            adapter.notifyDataSetChanged()
        } else {
            // 当回收视图没有适配器或者不需要强制刷新时，需要重新布局整个卡片
            binding.answerCardRecycler.post {
                // 获取答题卡片的回收视图
                val viewGroup = binding.answerCardRecycler
                // 清除旧的分隔线，为重新布局做准备
                viewGroup.clearItemDecorations()
                // 设置网格布局，并传入创建卡片项的回调函数
                AnswerCardUtils.setupGrid(binding.answerCardRecycler
                ) { cardColumn ->
                    onCardRender()
                    // The five lambdas are the cell click, answered, marked, favorited and
                    // captured checks, each looked up by question id when it is called. The
                    // columns come from setupGrid, and the items are built from the sheet.
                    AnswerCardAdapter2(
                        AnswerCardAdapter2.buildItems(cardColumn, sheet),
                        { position ->
                            posCallback(position)
                        }, {
                            // A missing user answer or missing answer counts as unanswered.
                            userAnswerState.getUserAnswer(it)?.answer?.isAnswered() ?: false
                        }, {
                            markViewModel.isFavorited(it)
                        }, {
                            collViewModel.isFavorite(it)
                        }, {
                            answerCard?.containsQuestionId(it) ?: false
                        }
                    )
                }
            }
        }
    }

    fun  oldVersionMarkKey(exerciseId: Long): String {
        // The exercise id is appended to a fixed prefix; for example, exercise 42 gives
        // key_have_old_version_mark_data42.
        return "key_have_old_version_mark_data$exerciseId"
    }

    fun oldVersionMkdsMarkKey(exerciseId: Long): String {
        // This key is kept apart from oldVersionMarkKey, so migrateOldMarks tracks two separate
        // flags for each exercise.
        return "key_have_old_version_mkds_mark_data$exerciseId"
    }

    companion object
}
