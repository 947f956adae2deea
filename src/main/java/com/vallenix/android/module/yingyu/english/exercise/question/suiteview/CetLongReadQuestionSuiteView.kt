/*
 * Shows a long-reading question suite as a passage view and a question list, wired to the shared
 * answer, favorite and paragraph state. createView supplies an empty LinearLayout that bindSuite
 * later fills. On a pad the two views sit side by side, and on a phone they share a collapsible
 * split panel. A chosen option is saved through userAnswerState and then published on
 * cetSuiteAnswerState.answers, whose observer refreshes both views. createView must run before
 * bindSuite, because rootView is only assigned there.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.suiteview

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.cet.common.word.search.SearchWordGuideLogic
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExercisePadQuestionSuiteViewBinding
import com.vallenix.android.module.yingyu.english.exercise.question.CetAnswerCardDialog
import com.vallenix.android.module.yingyu.english.exercise.question.CetAnswerCardUI
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState
import com.vallenix.android.module.yingyu.english.exercise.question.CetFavoriteUI
import com.vallenix.android.module.yingyu.english.exercise.question.view.CetQuestionCollapseView
import com.vallenix.android.module.yingyu.english.exercise.question.view.LongReadMaterialView
import com.vallenix.android.module.yingyu.english.exercise.question.view.LongReadQuestionsView
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage
import unnamed.AnswerHolder
import unnamed.AnswerStateManager
import unnamed.AnswerUtils4
import unnamed.AudioResultHelper
import unnamed.BaseQuestionSuiteFragment2
import unnamed.ChapterQuestionNavigator
import unnamed.ChapterSuiteList
import unnamed.ChoiceUtils
import unnamed.ClickLogger2
import unnamed.CollectionUtils
import androidx.core.util.Consumer as Consumer3
import unnamed.ExerciseMoreMenu
import unnamed.ExerciseState
import unnamed.CollectViewModel
import unnamed.MarkController
import androidx.lifecycle.Observer as Observer3
import unnamed.QuestionCollectStore
import unnamed.QuestionStateRepository
import unnamed.QuestionSuiteFeature
import unnamed.SearchWordSourceFactory
import unnamed.UserAnswerRepository2
import unnamed.ViewUtils5
import unnamed.YingyuPaperTracker
import io.reactivex.disposables.Disposable as Disposable

class CetLongReadQuestionSuiteView(
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val chapterQuestionSuite: ChapterSuiteList,
    private val userAnswerState: UserAnswerRepository2,
    private val exerciseFeatures: ExerciseState,
    private val paragraphState: AnswerStateManager,
    private val optionExcludeStorage: OptionExcludeStorage,
    private val favoriteUI: CetFavoriteUI,
    private val markUI: MarkController,
    private val markState: QuestionCollectStore,
    private val collectViewModel: CollectViewModel,
    private val positionState: CetEnglishPositionState,
    private val answerCardUI: CetAnswerCardUI,
    private val questionSwitch: ChapterQuestionNavigator,
    private val suiteFeature: QuestionSuiteFeature,
    private val cetSuiteAnswerState: AnswerHolder,
    private val padMode: Boolean
) : BaseQuestionSuiteFragment2() {

    /**
     * Assigned in createView; reading it in bindSuite before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: LinearLayout

    /**
     * Kept so each bindSuite can remove the previous observer before adding a new one; otherwise
     * every rebind would add another refresh per answer change.
     */
    private var answerObserver: Observer3<Answer>? = null

    /**
     * Held for the same reason as answerObserver, but for paragraphState.boolLive, and only in
     * phone mode.
     */
    private var paragraphObserver: Observer3<Boolean?>? = null

    /**
     * Disposed, through a null-safe call, when the paragraph state expands the panel; nothing
     * happens while it is null.
     */
    private var delayTask: Disposable? = null

    /**
     * Paused, through a null-safe call, before the panel is expanded.
     */
    private var animator: Animator? = null

    private fun createQuestionsView(): LongReadQuestionsView {

        // Adapts the stores to QuestionStateRepository; isAnswered reports markState.isFavorite
        // for the id.
        val stateProvider = object : QuestionStateRepository {
            override fun isAnswered(questionId: Long): Boolean {
                return markState.isFavorite(questionId)
            }

            override fun observeQuestion(questionId: Long): LiveData<Boolean> {
                // Prefetch runs before the LiveData for this id is returned.
                collectViewModel.prefetchAround(questionId)
                return collectViewModel.getLiveData(questionId)
            }

            override fun hasOption(option: String): Boolean {
                // Uses 0L when the suite has no material; the result is true only when
                // paragraphState finds a non-empty list of questions for that material and option.
                val materialId = suiteFeature.questionSuite.material?.id ?: 0L
                return CollectionUtils.isNotEmpty(paragraphState.findQuestionsByOption(materialId, option))
            }
        }

        // Submit opens the answer card. Switching UI mode writes "newLongRead" = false into the
        // intent and recreates the activity, which then rebuilds from that extra.
        return LongReadQuestionsView(
            baseActivity, userAnswerState = userAnswerState, optionExcludeStorage = optionExcludeStorage, questionState = stateProvider, suiteFeature = suiteFeature,
            submitConsumer = { goAnswerSheet(it) },
            switchUIModeConsumer = {
                baseActivity.intent.putExtra("newLongRead", false)
                baseActivity.recreate()
            }
        )
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        rootView = LinearLayout(container.context)
        return rootView
    }

    override fun bindViews(view: View) {
    }

    /**
     * Always 0 here.
     */
    override fun getSuitePosition() = 0

    override fun bindSuite(questionSuite: QuestionSuite) {
        val rootView = this.rootView
        // Both views are created fresh on every bind; the layout methods clear rootView first, so
        // earlier views are dropped.
        val materialView = LongReadMaterialView(baseActivity, exerciseFeatures = exerciseFeatures, suiteFeature = suiteFeature, paragraphState = paragraphState)
        val questionsView: LongReadQuestionsView = createQuestionsView()
        if (padMode) {
            layoutPadMode(rootView, materialView, questionsView)
        } else {
            layoutPhoneMode(rootView, materialView, questionsView)
        }
        // Flips showTranslate, then refreshes the material adapter so the change shows, and
        // records the click.
        materialView.bindTransButton(exerciseFeatures.isShowSubmit) {
            suiteFeature.setShowTranslate(!suiteFeature.showTranslate)
            materialView.refreshAdapter()
            YingyuPaperTracker.trackPracticeClickByType(exerciseViewModel.suites, "点击译文icon")
            ClickLogger2.logClick("yy_click_read_translate")
        }
        // The first callback gets (anchor view, question) for the menu. The second gets (question,
        // selected options), saves them, and then refreshes the passage.
        questionsView.bindQuestions(
            questionSuite,
            { showMoreMenu(questionsView, it.first, it.second) },
            {
                submitChoiceAnswer(it.first.id, it.second)
                materialView.refreshAdapter()
            })
        // Detaches the observer from a previous bind before registering the new one.
        answerObserver?.let { cetSuiteAnswerState.answers.removeObserver(it) }
        answerObserver = Observer3<Answer> {
            questionsView.notifyDataChanged()
            materialView.refreshAdapter()
        }.also {
            // Tied to viewLifecycleOwner, so it stops receiving updates when the fragment view is
            // destroyed.
            cetSuiteAnswerState.answers.observe(viewLifecycleOwner, it)
        }
        // 搜索引导框
        if (isSelected()) {
            val pageInfo = SearchWordSourceFactory.createSearchWordSource(tiCourse)
            SearchWordGuideLogic.checkAndShowGuide(getContentView(), pageInfo)
        }
    }

    /**
     * 手机布局
     */
    private fun layoutPhoneMode(rootView: LinearLayout, materialView: View, questionsView: View) {
        val context = rootView.context
        // The passage goes in the top part and the questions in the draggable bottom part; each
        // drag end is tracked.
        val collapseView = CetQuestionCollapseView(context).apply {
            setUpView(materialView)
            setBottomView(questionsView)
            dragEndConsumer = Consumer3 { trackCollapse(it) }
        }
        // Both the default and the starting bottom height use the large audio height; the
        // collapsed floor comes from the panel dimen.
        val defaultHeight = AudioResultHelper.largeAudioHeight
        collapseView.setDefaultBottomHeight(defaultHeight)
        collapseView.setBottomHeight(defaultHeight)
        collapseView.setBottomMinHeight(context.resources.getDimension(R.dimen.kyyy_exercise_panel_collapsed_height).toInt())
        // Clears anything from an earlier bind before adding the new panel.
        rootView.removeAllViews()
        ViewUtils5.addView(rootView, collapseView)

        // 段落状态变化时，取消延时任务和动画并展开题目面板
        paragraphObserver?.let { paragraphState.boolLive.removeObserver(it) }
        paragraphObserver = Observer3<Boolean?> {
            // Expands only when the bottom panel is not at its minimum height and paragraphState
            // is enabled; a change arriving while the panel is fully collapsed is ignored.
            if (collapseView.getBottomHeight() != collapseView.getBottomMinHeight()
                && paragraphState.enabled
            ) {
                delayTask?.dispose()
                animator?.pause()
                collapseView.expand()
            }
        }.also {
            paragraphState.boolLive.observe(viewLifecycleOwner, it)
        }
    }

    /**
     * fromUser is not read; the same box-show event is logged for every drag end.
     */
    fun trackCollapse(fromUser: Boolean?) {
        YingyuPaperTracker.trackBoxShow("新做题页面", "新长篇阅读")
    }

    /**
     * pad布局
     */
    private fun layoutPadMode(rootView: LinearLayout, materialView: View, questionsView: View) {
        rootView.removeAllViews()
        // Inflated with attachToRoot true, so the binding root is already inside rootView; the
        // passage goes left and the questions right.
        val viewBinding =
            CetEnglishExercisePadQuestionSuiteViewBinding.inflate(
                LayoutInflater.from(rootView.context),
                rootView, true
            )
        viewBinding.leftLayout.addView(materialView)
        viewBinding.rightLayout.addView(questionsView)
    }

    private fun submitChoiceAnswer(
        questionId: Long,
        selectedOptions: IntArray?
    ) {
        // The IntArray of selected options is converted into a ChoiceAnswer.
        val answer = ChoiceAnswer(ChoiceUtils.toList(selectedOptions))
        val index = chapterQuestionSuite.getQuestionIndex(questionId)
        // Merges the new choice with any stored answer for this id, using the question's index in
        // the chapter suite.
        val userAnswer =
            AnswerUtils4.withAnswer(questionId, index, userAnswerState.getAnswer(questionId), answer)
        userAnswerState.saveAnswer(questionId, userAnswer, true)
        // Setting the LiveData value triggers answerObserver, which refreshes both views.
        // LiveData.setValue must run on the main thread.
        cetSuiteAnswerState.answers.value = answer
    }

    private fun showMoreMenu(
        questionsView: LongReadQuestionsView,
        anchorView: View,
        question: EnglishQuestion
    ) {
        // After a menu action such as favorite or mark, the question list is redrawn to show the
        // new state.
        ExerciseMoreMenu.LongReadMoreMenu().createLongReadMenu(
            baseActivity, question.id, favoriteUI, markUI, anchorView
        ) {
            questionsView.notifyDataChanged()
        }
    }

    /**
     * Index jumps are not handled by this view.
     */
    override fun jumpToIndex(index: Int) {
    }

    private fun goAnswerSheet(anchorView: View) {
        // The card is positioned from positionState; the index picked in it is handed to
        // questionSwitch to move to that question.
        CetAnswerCardDialog(baseActivity, dialogManager, answerCardUI)
            .showWithPosition(positionState) {
                questionSwitch.jumpToQuestion(it)
            }
    }

}
