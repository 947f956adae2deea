/*
 * Binds the top exercise bar of a CET English exercise screen to its pager, position state and
 * submit flow. bindPager must run first: it sets the lateinit viewPager, observes position
 * LiveData to show or hide the scratch, answer card, mark and more buttons, wires their clicks,
 * starts the timer and subscribes to submit results. Submit results go through handleSubmitStatus,
 * which shows a loading dialog, then either opens the report and finishes the activity or handles
 * HTTP 409, 412 and 423 separately. answerCardDialog stops the occupied dialog from stacking.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.scratch.Scratch
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishExerciseUtils
import com.vallenix.android.split.exercise.objective.solution.NoticeUI
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.net.HttpURLConnection
import retrofit2.HttpException
import unnamed.AbilityUtils
import unnamed.AnswerStateManager
import unnamed.Acceptor
import unnamed.ChapterQuestionNavigator
import unnamed.ChapterSuiteList
import unnamed.ClickLogger2
import unnamed.DensityUtils
import unnamed.ExerciseBarPagerBinder
import unnamed.ExerciseMoreMenu
import unnamed.ExerciseSession
import unnamed.ExerciseState
import unnamed.ExerciseViewModel2
import unnamed.ExerciseViewModelFactory2
import unnamed.ExercisePauseController
import unnamed.ExercisePdfOpener
import unnamed.ExerciseReportOpener
import unnamed.CollectViewModel
import unnamed.LifecycleListener
import unnamed.MarkController
import unnamed.ResourceStatus
import unnamed.ScratchController
import unnamed.YingyuPaperTracker
import unnamed.getCurrentItemView

class CetEnglishExerciseActionBarUI(
        val tiCourse: String,
        private val exercise: Exercise,
        private val chapterQuestionSuite: ChapterSuiteList,
        private val positionState: CetEnglishPositionState,
        private val timerUI: ExercisePauseController,
        private val scratchUI: ScratchController,
        private val downloadUI: ExercisePdfOpener,
        private val answerCardUI: CetAnswerCardUI,
        private val baseActivity: BaseActivity,
        private val noticeUI: NoticeUI,
        private val markUI: MarkController,
        private val bridgeExerciseViewModelFactory: ExerciseViewModelFactory2,
        private val cetOpenReport: ExerciseReportOpener,
        private val exerciseParams: CetExerciseParams,
        private val exerciseFeatures: ExerciseState,
        private val paragraphState: AnswerStateManager,
        private val questionSwitch: ChapterQuestionNavigator,
        private val collectViewModel: CollectViewModel
): ExerciseBarPagerBinder {
    /**
     * Holds the dialog opened by showOccupied; while non-null, a repeated 423 result opens nothing
     * new, and onDialogClosed resets it.
     */
    private var answerCardDialog: BaseDialog? = null
    /**
     * Assigned only in bindPager, so getQuestionIndex or onDialogClosed before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPager: ViewPager2
    /**
     * Built once per instance from the factory; this class reads its submitLiveData and
     * currentIndex.
     */
    private val session: ExerciseSession = bridgeExerciseViewModelFactory.createViewModel(baseActivity)
    /**
     * Close callback of the occupied dialog; when it ended in a submit or report, every pager page
     * is rebound so answered state shows.
     */
    private fun onDialogClosed(isSubmitOrReport: Boolean) {
        answerCardDialog = null
        if (isSubmitOrReport) {
            viewPager.adapter?.notifyDataSetChanged()
        }
    }
    private fun handleSubmitStatus(scratch: Scratch, responseResult: ResourceStatus<Any>) {
        // State 0 counts as in progress and shows the loading dialog with an empty message; any
        // other state dismisses it before the result is read.
        if (responseResult.state == 0) {
            baseActivity.dialogManager.show2(baseActivity, "")
        } else {
            baseActivity.dialogManager.dismissCurrent()
            if (responseResult.isSuccess()) {
                // The scratch is cleared only on success, before the report opens.
                scratch.clear()
                submitAnswers(tiCourse, exercise)
            } else {
                // only HTTP errors with an unhandled status code show the generic failure toast
                var opened = true
                if (responseResult.getExtra<Throwable>() is HttpException) {
                    val status = (responseResult.getExtra<Throwable>() as HttpException).code()
                    when (status) {
                        // 409 is treated as an already submitted paper, so the user is offered the
                        // report instead of an error.
                        HttpURLConnection.HTTP_CONFLICT -> {
                            showSubmitDialog()
                        }
                        HttpURLConnection.HTTP_PRECON_FAILED -> {
                            ToastUtils.showShort("请先在首页添加对应目标考试")
                        }
                        // 423 has no HttpURLConnection constant; the throwable goes to
                        // showOccupied, which lets the dialog use it.
                        423 -> {
                            showOccupied(responseResult.getExtra<Throwable>())
                        }
                        else -> opened = false
                    }
                }
                if (!opened) {
                    ToastUtils.showShort("提交失败，请检查网络")
                }
            }
        }
    }
    @SensorsDataInstrumented
    private fun onMoreClick(type: Int, question: ViewPager2, anchor: View, view: View) {
        // The question menu with a favourite toggle appears only for an ability course with an
        // ability sheet type on a suite page; any other case gets the plain solution menu.
        val moreMenu = if (AbilityUtils.isAbilityCourse(tiCourse) && AbilityUtils.isAbilitySheetType(type)
                && chapterQuestionSuite.isSuite(question.currentItem)) {
            ExerciseMoreMenu.QuestionBarMoreMenu().createQuestionMenu(
                    baseActivity,
                    exerciseFeatures,
                    collectViewModel,
                    getQuestionId()
            ) { isFavorite: Boolean ->
                onFavoriteChanged(isFavorite)
            }
        } else {
            ExerciseMoreMenu.SolutionBarMoreMenu().createSolutionMenu(baseActivity)
        }
        // Drops the menu 6 dp below the more button, converted to pixels for the screen density.
        moreMenu.showAsDropDown(anchor, 0, DensityUtils.dp2px(6f))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    private fun onFavoriteChanged(isFavorite: Boolean) {
        YingyuPaperTracker.trackPracticeClickByType(chapterQuestionSuite.suites, "点击收藏题")
    }
    private fun onMarkClick(isMarked: Boolean) {
        YingyuPaperTracker.trackPracticeClickByType(chapterQuestionSuite.suites, "点击标记icon")
        ClickLogger2.log("yy_click_read_biaoji")
    }
    @SensorsDataInstrumented
    private fun onAnswerCardClick(view: View) {
        // The dialog opens at the current position, and a picked entry is passed to questionSwitch
        // to jump there.
        val dialog = CetAnswerCardDialog(baseActivity, baseActivity.dialogManager, answerCardUI)
        dialog.showWithPosition(positionState) { position ->
            onQuestionSelected(position)
        }
        // Optional outside hook, called after the dialog is shown; null skips it.
        answerCardClickListener?.accept(view)
        // Review mode logs a different event label for the same icon.
        if (exerciseFeatures.isReviewMode) {
            YingyuPaperTracker.trackNewPipeiClick("右上角交卷icon")
        } else {
            YingyuPaperTracker.trackPracticeClickByType(chapterQuestionSuite.suites, "点击右上角交卷icon")
        }
        YingyuPaperTracker.trackAnswerSheetShow(chapterQuestionSuite.suites)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    private fun onQuestionSelected(questionId: Long) {
        questionSwitch.jumpToQuestion(questionId)
    }
    /**
     * Three cases pick the index. On the adapter's last page it uses the page of the last question
     * (10 questions gives getPageOfQuestion(9)). On a chapter page it counts questions up to that
     * page. Otherwise it maps session.currentIndex, with 0 when unset.
     */
    private fun getQuestionIndex(): Int {
        val adapter = viewPager.adapter
        return if (adapter != null && viewPager.currentItem == adapter.itemCount - 1) {
            chapterQuestionSuite.getPageOfQuestion(chapterQuestionSuite.questionCount() - 1)
        } else if (chapterQuestionSuite.isChapter(viewPager.currentItem)) {
            chapterQuestionSuite.countQuestionsUpTo(viewPager.currentItem)
        } else {
            chapterQuestionSuite.getChapterIndexOf(session.currentIndex.value ?: 0)
        }
    }
    /**
     * Feeds the favourite menu the id at the index worked out above.
     */
    private fun getQuestionId(): Long {
        return chapterQuestionSuite.getQuestionId(getQuestionIndex())
    }
    private fun observeSubmitStatus(scratch: Scratch) {
        // The observer follows the activity lifecycle, so results stop arriving once it is
        // destroyed.
        session.submitLiveData.observe(baseActivity) {
            handleSubmitStatus(scratch, it)
        }
    }
    /**
     * Broadcasts the success action, opens the report, then finishes the activity 300 ms later so
     * the report launch is not cut off by finish.
     */
    private fun submitAnswers(tiCourse: String, exercise: Exercise) {
        AppRuntime.instance.sendAction("question.submit.succ")
        openReport(tiCourse, exercise)
        AppRuntime.instance.postDelayed({ baseActivity.finish() }, 300)
    }
    private fun showOccupied(e: Throwable) {
        if (answerCardDialog != null) {
            return
        }
        // The dialog gets showSubmitDialog for the already submitted path and onDialogClosed,
        // which receives whether it closed after a submit or report.
        answerCardDialog = EnglishExerciseUtils.showOccupiedDialog(
                baseActivity,
                tiCourse,
                exercise.id,
                e,
                session,
                { showSubmitDialog() }
        ) { onDialogClosed(it) }
    }
    /**
     * Positive opens the report; dismissal finishes the activity, so the exercise is left either
     * way.
     */
    private fun showSubmitDialog() {
        val builder = AlertDialog2.AlertDialogBuilder(baseActivity)
        builder.setManager(baseActivity.dialogManager)
                .setMessage("试卷已提交，查看报告")
                .setListener(object : AlertDialog2.AlertListener {
                    override fun onPositive() {
                        openReport(tiCourse, exercise)
                    }

                    override fun onDismiss() {
                        baseActivity.finish()
                    }
                }).build().show()
    }
    override fun bindPager(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        this.viewPager = viewPager
        val type = exercise.sheet.type
        val moreBtn = exerciseBar.findViewById<View>(R.id.question_bar_more)!!
        // Scoped to the activity, so other parts of the same activity share these course, exercise
        // and ability values.
        val issueViewModel = ViewModelProvider(baseActivity).get(ExerciseViewModel2::class.java)
        issueViewModel.setTiCourse(tiCourse)
        issueViewModel.setExerciseId(exercise.id)
        // ABILITY marks an ability exercise; anything else sends 0.
        issueViewModel.setAbilityFlag(
                if (exerciseParams.isAbility) {
                    ExerciseViewModel2.ABILITY
                } else {
                    0
                })
        positionState.getSelectedPositionLive().observe(baseActivity) { position: Int? ->
            val solutionPosition = chapterQuestionSuite.count
            val isSolutionMode = position == solutionPosition
            val isMaterialMode = !isSolutionMode && chapterQuestionSuite.isChapter(position!!)
            if (isSolutionMode) {
                YingyuPaperTracker.trackAnswerPageShow(chapterQuestionSuite.suites)
            }
            // Scratch and mark show only on question pages. Answer card and more hide only on the
            // solution page.
            val allowChoiceSelection = !isSolutionMode && !isMaterialMode
            exerciseBar
                    .setItemVisible(R.id.question_bar_scratch, allowChoiceSelection)
                    .setItemVisible(R.id.question_bar_answercard, !isSolutionMode)
                    .setItemVisible(R.id.question_bar_mark, allowChoiceSelection)
                    .setItemVisible(R.id.question_bar_more, !isSolutionMode)
        }
        positionState.getQuestionIndexLive().observe(baseActivity) { position: Int ->
            if (!chapterQuestionSuite.isQuestionPage(position)) {
                scratchUI.hideBar(exerciseBar)
                issueViewModel.setQuestionId(-1)
            } else {
                // The scratch click captures this position, so the dialog keys off the page
                // current at bind time.
                scratchUI.bindBar(exerciseBar) {
                    showScratchDialog(position, viewPager, it)
                }
                issueViewModel.setQuestionId(chapterQuestionSuite.getQuestionId(position))
            }
        }
        moreBtn.setOnClickListener { view: View ->
            onMoreClick(type, viewPager, moreBtn, view)
        }
        downloadUI.bindDownloadButton(exerciseBar)
        val markView = exerciseBar.findViewById<View>(R.id.question_bar_mark)!!
        markUI.bind(markView) { onMarkClick(it) }
        noticeUI.bindExerciseBar(exerciseBar)
        exerciseBar.setItemClickListener(R.id.question_bar_answercard) {
            onAnswerCardClick(it)
        }
        timerUI.bindExerciseBar(exerciseBar)
        // The timer reads the current question index lazily through this lambda, so it always sees
        // the latest position.
        timerUI.startExercise(exerciseBar,
                { chapterQuestionSuite.getQuestionIndex(positionState.getQuestionIndexValue()) }
        ) {
            baseActivity.lifecycle.addObserver(object : LifecycleListener {})
        }
        // Submit results are observed with a scratch built from an empty string, which success
        // clears.
        observeSubmitStatus(Scratch(""))
    }
    private fun showScratchDialog(position: Int, viewPager: ViewPager2, scratch: Scratch) {
        val questionId = chapterQuestionSuite.getQuestionId(position)
        // Keys scratch by exercise and question: exercise 12, question 34 gives
        // "exercise_normal_12_34".
        val key = String.format("exercise_normal_%s_%s", exercise.id, questionId)
        val dialog = scratch.showForView(
                baseActivity,
                viewPager.getCurrentItemView(), key)
        // Paragraph interaction stays off while the scratch dialog is open and comes back on
        // dismiss. A null dialog leaves it unchanged.
        if (dialog != null) {
            paragraphState.enabled = false
            dialog.setOnDismissListener { paragraphState.enabled = true }
        }
        YingyuPaperTracker.trackPracticeClickByType(chapterQuestionSuite.suites, "点击草稿icon")
    }
    private fun openReport(tiCourse: String, exercise: Exercise) {
        cetOpenReport.open(baseActivity)
    }
    /**
     * Set by the owner to hear answer card clicks; left null, clicks only open the dialog and log.
     */
    var answerCardClickListener: Acceptor<View>? = null
}
