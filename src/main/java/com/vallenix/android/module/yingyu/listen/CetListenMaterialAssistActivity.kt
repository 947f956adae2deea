/*
 * Hosts a listening practice screen whose tabs (questions, listening text and training pages) come
 * from an ExercisePagerAdapter inside a ViewPager2, backed by a CetListenMaterialAssistVM built
 * from the injected page parameters. onCreate fixes the required order: Router injects pageParams,
 * the view model is created with the course, the timer is attached, load observers are registered,
 * and only then are the groups loaded and the pager wired. Page selection drives switchTab, which
 * toggles toolbar buttons and tells the leaving and entering fragments they are hidden or visible.
 * Navigation calls are forwarded to the current page fragment. The solution dialog and the
 * material switch guide both wait on view model LiveData before they appear.
 */
package com.vallenix.android.module.yingyu.listen

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.cet.common.exercise.common.CetExerciseActivity
import com.vallenix.android.business.cet.common.ke.util.CetMaterialViewUtils
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.business.question.scratch.Scratch
import com.vallenix.android.cet.exercise.listen.question.ListenTrainingQuestionGroupFragment
import com.vallenix.android.module.yingyu.english.exercise.viewanswer.ListenSolutionDialog
import com.vallenix.android.module.yingyu.english.exercise.viewanswer.ListenSolutionLogic
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialAssistActivityBinding
import com.vallenix.android.module.yingyu.listen.utils.AnswerCardLogic
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.gwy.question.exercise.question.AnswerCardFragment
import com.vallenix.android.split.question.common.ExerciseFeature
import com.vallenix.android.split.question.common.logic.RxExerciseTimer
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.ListenTrainingHost
import unnamed.AnalyticsEventBuilder
import unnamed.AudioPracticeTracker
import unnamed.ChoiceUtils
import unnamed.ClickLogger2
import unnamed.DensityUtils
import unnamed.ExerciseHost3
import unnamed.IEnglishQuestionOwner
import unnamed.ExerciseMaterialMenu
import unnamed.ExercisePagerAdapter
import unnamed.ExerciseQuestionHost
import unnamed.ExerciseSupport
import unnamed.FragmentUtils
import unnamed.ListenMaterialAssistFactory
import unnamed.MaterialSwitchGuide
import unnamed.MaterialsMenuPopup
import unnamed.QuestionNavigator
import unnamed.QuestionSuiteProvider
import unnamed.Router
import unnamed.SpCache
import unnamed.SubmitListener
import unnamed.UbbUtils
import unnamed.ViewUtils3
import unnamed.getCurrentItemView

/**
 * Serves as the exercise host, question navigator, submit listener and page-change listener for
 * the fragments it holds, answering their queries from pageParams and the view model.
 */
@Route("/{tiCourse}/listen/material/assist")
open class CetListenMaterialAssistActivity : CetExerciseActivity(), IEnglishQuestionOwner, ExerciseHost3, SubmitListener, QuestionNavigator, ListenTrainingQuestionGroupFragment.PageChangeListener {
    /**
     * Set once the load observer has handed questions to the dialog; it is checked only before
     * that observer is registered.
     */
    private var solutionDialogShown = false

    @ViewBinding
    lateinit var binding: CetListenMaterialAssistActivityBinding

    lateinit var viewModel: CetListenMaterialAssistVM

    /**
     * Holds defaults until Router.inject fills it from the intent extras in onCreate, so nothing
     * should read it before that call.
     */
    private var pageParams: PageParams = PageParams()
    /**
     * -1 means no tab has been recorded yet, so switchTab skips the invisible() call for a
     * previous tab on its first run.
     */
    private var currentTabIndex: Int = -1
    private val solutionLogic = ListenSolutionLogic()
    private val answerCardLogic = AnswerCardLogic()

    override fun isFontScaleEnabled(): Boolean {
        return true
    }

    override fun isNightThemeEnabled(): Boolean {
        return true
    }

    override fun getExerciseViewModel(): QuestionSuiteProvider {
        return viewModel
    }

    fun onPlayComplete() {
    }

    /**
     * Forwards to the fragment on the current pager page; nothing happens if that page is not a
     * ListenTrainingQuestionGroupFragment.
     */
    override fun onNextQuestion(curIndex: Int) {
        getCurrentFragment()?.onNextQuestion(curIndex)
    }

    override fun onPrevQuestion(curIndex: Int) {
        getCurrentFragment()?.onPrevQuestion(curIndex)
    }

    /**
     * Returns null when the adapter is missing or of another type, or when the fragment at the
     * current item is not a question group fragment.
     */
    private fun getCurrentFragment(): ListenTrainingQuestionGroupFragment? {
        val adapter = binding.viewPager.adapter as? ExercisePagerAdapter ?: return null
        return adapter.getFragment(binding.viewPager.currentItem) as? ListenTrainingQuestionGroupFragment
    }

    fun getExerciseId(): Long {
        return pageParams.exerciseId
    }

    override fun getTiCourse(): String {
        return pageParams.tiCourse
    }

    /**
     * Falls back to 0 while the view model has not posted an index yet.
     */
    override fun getCurrentIndex(): Int {
        return viewModel.currentIndex.value ?: 0
    }

    fun getExerciseFeature(): ExerciseFeature {
        return ExerciseSupport.getExerciseFeature(this)
    }

    override fun getQuestionIds(): List<Long> {
        return viewModel.questionIds2
    }

    /**
     * A null exercise counts as 0, so the result is never below the summed answer time.
     */
    private fun computeElapsedTime(exerciseViewModel: ExerciseQuestionHost): Int {
        val calculateAnswerTotalTime = Exercise.calculateAnswerTotalTime(exerciseViewModel.getOptionCache().getAnswers().values)
        return Math.max(calculateAnswerTotalTime, exerciseViewModel.getExercise()?.getElapsedTime() ?: 0)
    }

    /**
     * An open UBB popup consumes the first back press; only the next press closes the screen.
     */
    override fun onBackPressed() {
        if (UbbUtils.isShowing()) {
            UbbUtils.dismiss()
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CetMaterialViewUtils.setupMaterialTabs(this, binding.tabLayout)
        // Injection must come before the view model is built, because the factory takes tiCourse
        // from these parameters.
        Router.getInstance().inject(intent.extras, pageParams)
        if (pageParams.fromScan) {
            pageParams.showSolutionButton = true
        }

        // The factory receives the course, so the view model is created for this course.
        viewModel = ViewModelProvider(
            this,
            ListenMaterialAssistFactory(pageParams.tiCourse)
        )[CetListenMaterialAssistVM::class.java]

        // The timer is attached here, before the load observer below reads viewModel.timer.
        val timer = RxExerciseTimer()
        viewModel.setTimer(timer)

        viewModel.compositeSource = pageParams.checkAnswerCompositeSource

        // 设置已用时间
        val elapsedTimer = viewModel.timer
        // The larger of the summed per-answer times and the stored elapsed time is used, so
        // resuming never shows less time. For example, answers summing to 120 against a stored 90
        // give 120. The timer starts once, after the first successful load.
        var elapsedTimerStarted = false
        viewModel.loadState.observe(this) { req ->
            if (elapsedTimerStarted || !req.isSuccess()) return@observe
            elapsedTimerStarted = true
            elapsedTimer.start(computeElapsedTime(getExerciseViewModel()))
        }

        // 监听素材切换，重置图标状态
        viewModel.currentMaterialData.observe(this) {
            updateIndicator(false)
        }

        if (pageParams.fromScan) {
            viewModel.exiting = true
        }

        // 读取保存的当前素材ID
        val lastMaterialId = (SpCache.getValue(
            "module.listen.pref",
            "module.listen.current.material.id",
            0L
        ) as Number).toLong()
        viewModel.currentMaterialId = lastMaterialId
        // currentMaterialId is assigned first, so it is in place when loadGroups runs.
        viewModel.loadGroups(pageParams.exerciseId, pageParams.materialId)
        initClickListeners(savedInstanceState)

        // 初始化 ViewPager
        val pagerAdapter = ExercisePagerAdapter(this, pageParams)
        // The adapter receives pageParams, so the page set depends on the same entry parameters.
        binding.viewPager.adapter = pagerAdapter

        // 初始化 TabLayout
        binding.tabLayout.setupWithViewPager2(binding.viewPager) { getTabTitle(pagerAdapter, it) }

        // 设置页面切换监听
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Every settled page change, including the programmatic jump below, goes through
            // switchTab.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
        // Keeps up to three pages on each side alive, so the adapter can still return fragments
        // for tabs that are not shown.
        binding.viewPager.offscreenPageLimit = 3

        // 设置初始 tab
        if (pageParams.tabIndex > 0) {
            binding.viewPager.setCurrentItem(pageParams.tabIndex, false)
        } else {
            switchTab(0)
        }

        // 素材加载完成时展示素材列表按钮引导
        viewModel.currentMaterialData.observe(this) { material ->
            if (material == null) return@observe
            // The guide appears only when material groups exist and the first tab is current; the
            // indicator stays selected while the guide is shown and resets in its dismiss
            // callback.
            if (viewModel.materialGroups.size > 0 && currentTabIndex == 0) {
                // 延迟100ms
                ViewUtils3.postDelayedWithState(
                    this,
                    binding.lrcMenuLayout,
                    100L
                ) {
                    updateIndicator(true)
                    MaterialSwitchGuide.showMaterialSwitchGuide(this, binding.lrcMenuLayout) {
                        updateIndicator(false)
                    }
                }
            }
        }

        // 埋点
        if (pageParams.exerciseId > 0) {
            // Entries with a positive exercise id are tracked as coming from a practice paper; the
            // others as coming from the listening material icon.
            AudioPracticeTracker.trackListenTextPage("刷题页面")
            AnalyticsEventBuilder.obtain()
                .putString("prev_page", "模块听力")
                .submitRaw("yingyu_show_listenpaper")
        } else {
            AudioPracticeTracker.trackListenTextPage("听力材料icon")
        }

        // 按入口参数自动弹出解析弹窗
        showListenSolutionDialogIfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases UBB resources after the base class has torn down.
        UbbUtils.release()
    }

    override fun initStudyMode(savedInstance: Bundle?) {
        super.initStudyMode(savedInstance)
        // Overrides whatever the base class set, so this screen always runs with study mode 1.
        studyMode = 1
    }

    override fun initClickListeners(savedInstanceState: Bundle?) {
        binding.backBtn.setOnClickListener { onBackClick(it) }
        binding.scratchBtn.setOnClickListener { onScratchClick(it) }
        binding.answercardBtn.setOnClickListener { onAnswerCardClick(it) }
        binding.questionBarMore.setOnClickListener { onMenuClick(it) }
        binding.lrcMenuLayout.setOnClickListener { onMaterialListClick(it) }
    }

    private fun getTabTitle(adapter: ExercisePagerAdapter, position: Int): CharSequence {
        return adapter.getPageTitle(position)
    }

    /**
     * Page type 0 shows the answer card, more and scratch buttons; type 2 shows the progress text;
     * type 1 shows the material list button only when exerciseId is 0. For example, a type 1 page
     * with exerciseId 0 hides everything except that button. An unknown adapter is treated as type
     * 0.
     */
    fun switchTab(position: Int) {
        val pageType = (binding.viewPager.adapter as? ExercisePagerAdapter)?.getPageType(position) ?: 0
        // 切换按钮显隐
        binding.trainingProgressTxt.visibility = if (pageType == 2) View.VISIBLE else View.GONE
        binding.answercardBtn.visibility = if (pageType == 0) View.VISIBLE else View.GONE
        binding.questionBarMore.visibility = if (pageType == 0) View.VISIBLE else View.GONE
        binding.scratchBtn.visibility = if (pageType == 0) View.VISIBLE else View.GONE
        // 听力原文 tab 显示材料列表按钮（无 exerciseId 时）
        binding.lrcMenuLayout.visibility = if (pageType == 1 && pageParams.exerciseId == 0L) View.VISIBLE else View.GONE
        // 通知上个 tab 不可见、当前 tab 可见
        if (currentTabIndex != position) {
            val adapter = binding.viewPager.adapter as? ExercisePagerAdapter
            if (adapter != null) {
                // 通知上个 tab 不可见
                if (currentTabIndex >= 0) {
                    (adapter.getFragment(currentTabIndex) as? ListenTrainingHost)?.invisible()
                }
                // 通知当前 tab 可见
                (adapter.getFragment(position) as? ListenTrainingHost)?.visible()
                currentTabIndex = position
            }
        }
        // Publishes the recorded tab index, not the raw position, to progressData.
        viewModel.progressData.value = currentTabIndex
        // 听力原文tab埋点
        if (pageParams.exerciseId > 0 && position == 1) {
            AudioPracticeTracker.trackListenPracticeClick("切换到原文tab")
        }
    }

    /**
     * 刷新素材列表按钮指示器（文字 + 图标）
     * @param selected true=点击态，false=常态
     */
    private fun updateIndicator(selected: Boolean) {
        if (viewModel.materialGroups.size == 0) return
        val material = viewModel.currentMaterialData.value ?: return

        // 文本颜色
        val textColor = if (selected) 0xFF3C464F.toInt() else 0xFF868EA8.toInt()
        val iconRes = if (selected) R.drawable.cet_listen_material_ic_menu_selected else R.drawable.cet_listen_material_ic_menu

        binding.lrcMenuIcon.setImageResource(iconRes)
        val totalCount = viewModel.materialGroups.sumOf { it.materialVOS?.size ?: 0 }
        var currentIndex = 1
        for (group in viewModel.materialGroups) {
            val materials = group.materialVOS ?: continue
            for (m in materials) {
                if (m.id == material.id) {
                    binding.lrcMenuTxt.text = SpanUtils()
                        .append((currentIndex).toString()).setFontSize(16, true).setForegroundColor(textColor)
                        .append("/$totalCount").create()
                    // The matched material does not advance the counter; the text has already been
                    // written.
                    continue
                }
                currentIndex++
            }
        }
    }

    /**
     * index is zero-based: index 2 of 10 shows "3/10".
     */
    override fun onPageChanged(total: Int, index: Int) {
        binding.trainingProgressTxt.text = SpanUtils()
            .append((index + 1).toString()).setFontSize(16, true).setForegroundColor(0xFF868EA8.toInt())
            .append("/$total").create()
    }

    /**
     * When the index reaches questionCount, for example 10 of 10, the answer card opens through a
     * simulated click, which also fires that button's tracking.
     */
    override fun setCurrentIndex(index: Int) {
        viewModel.totalCount.value = index
        if (index >= viewModel.questionCount) {
            binding.answercardBtn.performClick()
        }
    }

    @SensorsDataInstrumented
    private fun onBackClick(v: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onScratchClick(v: View?) {
        // The scratch pad is keyed by exercise id and anchored to the current page view, or to the
        // content root if there is none; its key also holds the current material id, or 0 when
        // none is set.
        val scratch = Scratch(getExerciseId().toString())
        scratch.showForView(
            self,
            binding.viewPager.getCurrentItemView() ?: self.findViewById<View>(android.R.id.content),
            ExerciseMaterialMenu.exerciseNormalKey(getExerciseId(), viewModel.currentMaterialData?.value?.id ?: 0L)
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onAnswerCardClick(v: View?) {
        // The answer card is added over the whole content area with a bottom-up animation.
        FragmentUtils.showFragment(
            supportFragmentManager, AnswerCardFragment.newInstance(false),
            android.R.id.content, R.anim.pop_in_bottom_up, false
        )
        // 埋点
        AudioPracticeTracker.trackListenPracticeClick("点击右上角交卷按钮")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onMenuClick(v: View?) {
        // The menu targets the question at the current index (0 if unset) and drops 6dp below the
        // more button.
        ExerciseMaterialMenu().createMenu(
            self, tiCourse, getExerciseId(), viewModel.getQuestionAt(viewModel.currentIndex.value ?: 0).id, this,
            viewModel, binding.viewPager.getCurrentItemView()
        ).showAsDropDown(binding.questionBarMore, 0, DensityUtils.dp(6f))

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onMaterialListClick(v: View) {
        // The indicator stays selected while the popup is open and returns to normal when the
        // popup is dismissed.
        updateIndicator(true)
        val material = viewModel.currentMaterialData.value
        val popup = MaterialsMenuPopup()
        val window = popup.createMaterialsPopup(
            self, viewModel.materialGroups, material?.id ?: 0L,
            viewModel.audioStatus?.playing ?: false
        ) { selectedMaterial ->
            viewModel.selectMaterial(selectedMaterial)
            ClickLogger2.log("yy_click_listentext_list_switch")
        }
        window.showAsDropDown(binding.tabLayout, 0, 0)
        window.setOnDismissListener { updateIndicator(false) }
        ClickLogger2.log("yy_click_listentext_list")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun setupSolutionDialog(dialog: ListenSolutionDialog) {
        // The tapped option index becomes a single-choice ChoiceAnswer and is stored for the
        // option's question id.
        dialog.setOnOptionClickListener { option, optionIndex ->
            val answer = ChoiceAnswer(ChoiceUtils.toChoices(intArrayOf(optionIndex)))
            viewModel.updateAnswer(option.qId, answer)
            AnalyticsEventBuilder.obtain()
                .putString("action_name", "点击选择答案")
                .submitRaw("yingyu_paper_module_answerlayer_click")
        }
        dialog.setOnCollectClickListener { question, index ->
            solutionLogic.onClickCollectInternal(dialog, question, index)
            AnalyticsEventBuilder.obtain()
                .putString("action_name", "点击收藏题目")
                .submitRaw("yingyu_paper_module_answerlayer_click")
        }
        // Opens the solution for the tapped question, passing the id list supplied by the dialog.
        dialog.setOnSolutionItemClickListener { question, _, ids ->
            solutionLogic.toSolution(question.shortSource, ids, question.id)
        }
        // Submission goes through the answer card logic's check against this view model.
        dialog.onSubmitClickListener = {
            answerCardLogic.submitCheck(self, viewModel)
            AnalyticsEventBuilder.obtain()
                .putString("action_name", "点击交卷按钮")
                .submitRaw("yingyu_paper_module_answerlayer_click")
        }
    }

    /**
     * 来自扫题或需要自动展示对答案弹窗时，数据加载完成后弹出解析弹窗。
     */
    private fun showListenSolutionDialogIfNeeded() {
        // solutionLogic gets its course, lifecycle owner and context on every call, before the
        // early return, so it is configured even when no dialog is shown.
        val shouldShow = pageParams.fromScan || pageParams.autoShowCheckAnswerDialog
        solutionLogic.tiCourse = tiCourse
        solutionLogic.lifecycleOwner = lifecycleOwner
        solutionLogic.context = self

        if (solutionDialogShown || !shouldShow) return

        // The dialog is built up front with options enabled and cannot be closed by tapping
        // outside; it stays hidden until the data arrives.
        val dialog = ListenSolutionDialog(self, dialogManager)
        dialog.optionsEnabled = true
        dialog.setCanceledOnTouchOutside(false)
        setupSolutionDialog(dialog)

        // The dialog waits for a successful load with non-null questions; solutionLogic prepares
        // them asynchronously, and the callback fills and shows the dialog.
        viewModel.loadState.observe(lifecycleOwner) { req ->
            if (!req.isSuccess()) return@observe
            val questions = viewModel.questions ?: return@observe
            val optionDataMap = viewModel.questionSuites
            solutionLogic.async(questions, optionDataMap) { qs ->
                dialog.updateQuestions(qs)
                dialog.show()
            }
            // Set as soon as the async preparation starts, not when the dialog actually appears.
            solutionDialogShown = true
        }
    }

    companion object
}
