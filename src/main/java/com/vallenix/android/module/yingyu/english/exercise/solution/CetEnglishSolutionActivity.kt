/*
 * Shows the answer-explanation screen for the exam-English exercises, built on the shared English
 * solution activity with its own answer card, page creator, suite view model and analytics.
 * onCreate fills exerciseParams from the intent extras and then adjusts the toolbar and layout
 * views. After that, init connects the answer, exercise and view-pager helpers to the same
 * question suites. Overrides of index selection, scratch, favorite broadcasts and the more-menu
 * send tracking events. updateIndexView swaps the index label for writing suites, and
 * onActivityResult passes note changes back in ability mode.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.exercise.studytime.StudyTimeStatisticsUtil
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.scratch.Scratch
import com.vallenix.android.cet.exercise.utils.CetNoteUtil
import com.vallenix.android.common.fragment.FbFragment
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.solution.EnglishSolutionActivity
import com.vallenix.android.module.kaoyan.english.exercise.solution.ISolutionPageCreator
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.split.question.common.view.QuestionIndexView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AnalyticsEventBuilder
import unnamed.AnswerViewModel
import unnamed.BroadcastRegistry
import unnamed.CetExerciseHelper
import unnamed.CollectionUtils
import unnamed.ConfigurationChangedView
import unnamed.ConfigurationViewModel
import unnamed.DensityUtils
import unnamed.ExerciseMoreMenu
import unnamed.CollectViewModel
import unnamed.ExerciseViewModel2
import unnamed.MemoryLogger
import unnamed.NavigatorProvider
import unnamed.QuestionHelper
import unnamed.QuestionUtils
import unnamed.Router
import unnamed.StringLongStore
import unnamed.ViewUtils5
import unnamed.ViewModelFactory
import unnamed.YingyuPaperTracker

open class CetEnglishSolutionActivity : EnglishSolutionActivity(), ConfigurationChangedView, NavigatorProvider {

    /**
     * Filled from intent extras in onCreate. The answer card, suite view model, exercise view
     * model, view-pager binding and result handling all branch on its isAbility flag.
     */
    val exerciseParams = CetExerciseParams()

    val configurationChangedViewModel: ConfigurationViewModel by lazy {
        ViewModelProvider(this).get(ConfigurationViewModel::class.java)
    }
    /**
     * Returns the lazily created instance, so every caller shares one view model bound to this
     * activity.
     */
    override fun getConfigurationViewModel(): ConfigurationViewModel {
        return configurationChangedViewModel
    }

    override fun getBroadcastRegistry(): BroadcastRegistry? {
        // Adds a listener for favorite changes on top of the parent's registry, so each favorite
        // toggle also logs a click event for the current suites.
        return super.getBroadcastRegistry().register("question.favorite.changed") { intent: Intent? ->
            YingyuPaperTracker.trackSolutionClickByType(solutionViewModel.questionSuites, "点击收藏icon")
        }
    }

    override fun initUbbView() {
        // Intentionally empty.
    }

    override fun showQuickAsk(questionId: Long) {}

    override fun createAnswerCardFragment(onlyError: Boolean): FbFragment {
        return CetSolutionAnswerCardFragment.newInstance(onlyError, exerciseParams.isAbility)
    }

    val answerCardParams = StringLongStore()
    /**
     * Returns the same answerCardParams instance on every access, so values that callers store
     * through it persist for the activity's lifetime.
     */
    override val navigator: StringLongStore
        get() = answerCardParams


    override fun onCreateSuiteViewModel(): CollectViewModel {
        return ViewModelFactory.createViewModel(
            this,
            exerciseParams.isAbility
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before the views are set up. Anything this class
        // reads from exerciseParams from here on sees the values from the extras.
        Router.getInstance().inject(intent?.extras, exerciseParams)
        setupSolutionViews()

        StudyTimeStatisticsUtil.bindActivityObserver(this, tiCourse, true, 1)
    }

    override fun onResume() {
        super.onResume()
        MemoryLogger.logMemoryUsage(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards each configuration change to the shared view model, so observers can react
        // without the activity being recreated.
        getConfigurationViewModel().setConfiguration(newConfig)
    }


    fun setupSolutionViews() {
        // shadow_layout is padded twice. This first pass sets left and right to 15dp; the second
        // pass keeps them and replaces top and bottom.
        findViewById<View>(R.id.shadow_layout)?.apply {
            setPadding(
                DensityUtils.dp2px(15f),
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(15f),
                0
            )
        }
        findViewById<View>(R.id.question_bar_scratch)?.apply {
            visibility = View.GONE
        }
        findViewById<View>(R.id.question_bar_favorite)?.apply {
            visibility = View.GONE
        }
        // The final result is left 15dp, top 15dp, right 15dp and bottom 3dp of padding, plus a
        // 55dp left margin and a 27dp right margin.
        findViewById<View>(R.id.shadow_layout)?.apply {
            ViewUtils5.setLeftMargin(this, DensityUtils.dp2px(55f))
            ViewUtils5.setRightMargin(this, DensityUtils.dp2px(27f))
            setPadding(
                paddingLeft,
                DensityUtils.dp2px(15f),
                paddingRight,
                DensityUtils.dp2px(3f)
            )
        }
        binding.run {
            solutionViewPager.setBackgroundColor(resources.getColor(R.color.cet_english_exercise_solution_content_bg))
            title.visibility = View.VISIBLE
            title.text = "解析页"
        }
    }

    override fun onCreatePageCreator(): ISolutionPageCreator? {
        return CetSolutionFragmentCreator()
    }

    override fun selectIndex(i: Int) {
        super.selectIndex(i)
        YingyuPaperTracker.trackSolutionClickByType(solutionViewModel.questionSuites, "点击题号切换")
    }

    override fun updateIndexView(
        questionIndexView: QuestionIndexView,
        exercise: Exercise?,
        exerciseIds: List<Long>?,
        questionIndex: Int
    ) {
        super.updateIndexView(questionIndexView, exercise, exerciseIds, questionIndex)
        // The label is replaced only when the exercise has a sheet, the screen is not in
        // error-only mode and the first suite is a writing suite. In every other case the parent's
        // label stays.
        if (exercise?.sheet == null) {
            return
        }
        if (onlyError) {
            return
        }
        if (!QuestionHelper.isFirstSuiteWriting(solutionViewModel?.questionSuites)) {
            return
        }
        // Finds the suite whose half-open range [startIndexOfTotal, startIndexOfTotal +
        // questionCount) contains the overall index. For example, with suites at 0 (5 questions)
        // and 5 (3 questions), index 6 falls in the second suite at in-suite position 1.
        val questionSuite: QuestionSuite? = solutionViewModel?.questionSuites?.firstOrNull { it.startIndexOfTotal <= questionIndex && questionIndex < it.startIndexOfTotal + it.questionCount }
        if (questionSuite != null) {
            val questionIndexInSuite = questionIndex - questionSuite.startIndexOfTotal
            val question: EnglishQuestion = questionSuite.questions[questionIndexInSuite]
            questionIndexView.setIndexText(QuestionHelper.getQuestionLabel(question))
        }
    }

    override fun openScratch(view: Scratch?) {
        super.openScratch(view)
        val suites = solutionViewModel.questionSuites
        // Uses the first question of the first suite to name the chapter, so that suite needs at
        // least one question.
        if (suites != null && CollectionUtils.isNotEmpty(suites)) {
            AnalyticsEventBuilder.obtain()
                .putString("paper_module_type", QuestionUtils.getChapterName(suites[0].questions[0]))
                .submitRaw("yingyu_practice_report_click")
        }
    }

    override fun init() {
        super.init()
        // Hands the answer view model a suite view model obtained through a new
        // onCreateSuiteViewModel call.
        ViewModelProvider(this).get(AnswerViewModel::class.java).setStateStore(onCreateSuiteViewModel())
        val suites = solutionViewModel.questionSuites

        if (suites != null && CollectionUtils.isNotEmpty(suites)) {
            AnalyticsEventBuilder.obtain()
                .putString("paper_module_type", QuestionUtils.getChapterName(suites[0].questions[0]))
                .submitRaw("yingyu_paperpractice_report")
        }

        // Sets up the activity-scoped exercise view model with the course, exercise id and ability
        // flag. The more-menu click handler below reads it.
        val exerciseViewModel = ViewModelProvider(this).get(ExerciseViewModel2::class.java)
        exerciseViewModel.setTiCourse(getCourse())
        exerciseViewModel.setExerciseId(exerciseId)
        exerciseViewModel.setAbilityFlag(if (exerciseParams.isAbility) ExerciseViewModel2.ABILITY else 0)

        findViewById<View>(R.id.question_bar_more)?.apply {
            setOnClickListener { v: View ->
                val moreMore = ExerciseMoreMenu.SolutionBarMoreMenu()
                moreMore.createSolutionMenu(this@CetEnglishSolutionActivity).showAsDropDown(this@apply, 0, DensityUtils.dp2px(6f))
                // Sets the id to -1 first, so it stays -1 when no current index has been observed
                // yet. Otherwise the id is looked up by position in questionIds.
                exerciseViewModel.setQuestionId(-1L)
                val currentSolutionState = solutionViewModel.observeCurrentIndex()
                if (null !== currentSolutionState) {
                    val position: Int? = currentSolutionState.value
                    if (null !== position) {
                        exerciseViewModel.setQuestionId(solutionViewModel.questionIds[position])
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        // Falls back to an empty list when the suites are null, so the binding always gets a list.
        CetExerciseHelper.bindViewPager(binding.solutionViewPager, binding.solutionBar, solutionViewModel.questionSuites ?: listOf(), exerciseParams)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only ability mode handles request code 2000 with non-null data. A missing question id
        // reads as 0 and a missing state reads as false. The parent handler runs in every case.
        if (exerciseParams.isAbility && 2000 == requestCode && data != null) {
            val questionId = (data?.getLongExtra("key.question.id", 0) ?: 0L)
            val isExistNote = (data?.getBooleanExtra("state", false) ?: false)
            CetNoteUtil.updateNote(tiCourse, questionId, isExistNote)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
