/*
 * Shows a listening-training material screen as tabbed pages in a ViewPager2, built by
 * ExercisePagerAdapter, with CetListenMaterialAssistVM holding the questions, answers, material
 * groups, timer and load state. onCreate must fill pageParams from the intent extras before it
 * creates the view model, because the view-model factory and most branches read those params. The
 * view model must also exist before click handlers, selectTab or the solution dialog run, since
 * all of them read it. Each page selection goes through selectTab, which picks the toolbar buttons
 * for the page type and switches visibility on ListenTrainingHost fragments. Answers come from the
 * answer-card fragment or from an auto-shown solution dialog, and both write into the same view
 * model.
 */
package com.vallenix.android.module.yingyu.listen.section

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
import com.vallenix.android.module.yingyu.listen.CetListenMaterialAssistVM
import com.vallenix.android.module.yingyu.listen.PageParams
import com.vallenix.android.module.yingyu.listen.R
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialAssistActivityBinding
import com.vallenix.android.module.yingyu.listen.utils.AnswerCardLogic
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.gwy.question.exercise.question.AnswerCardFragment
import com.vallenix.android.split.question.common.logic.RxExerciseTimer
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.math.max
import unnamed.AnalyticsEventBuilder
import unnamed.AudioPracticeTracker
import unnamed.ChoiceUtils
import unnamed.ClickLogger2
import unnamed.DensityUtils
import unnamed.ExerciseMaterialMenu
import unnamed.ExerciseHost3
import unnamed.ExercisePagerAdapter
import unnamed.ExerciseQuestionHost
import unnamed.FragmentUtils
import unnamed.IEnglishQuestionOwner
import unnamed.QuestionNavigator
import unnamed.ViewUtils3
import unnamed.ListenMaterialAssistFactory
import unnamed.ListenTrainingHost
import unnamed.MaterialSwitchGuide
import unnamed.MaterialsMenuPopup
import unnamed.QuestionSuiteProvider
import unnamed.Router
import unnamed.SubmitListener
import unnamed.UbbUtils
import unnamed.getCurrentItemView

/**
 * 听力训练-听材料 Activity
 */
@Route("/{tiCourse}/listen/section/training/material")
class CetListenSectionMaterialActivity : CetExerciseActivity(), SubmitListener,
    IEnglishQuestionOwner, ExerciseHost3, QuestionNavigator, ListenTrainingQuestionGroupFragment.PageChangeListener {

    /**
     * Set to true once a successful load has passed the questions to the auto-shown dialog; it is
     * checked only before that dialog is built.
     */
    private var solutionDialogShown = false

    @ViewBinding
    lateinit var binding: CetListenMaterialAssistActivityBinding

    lateinit var viewModel: CetListenMaterialAssistVM

    private var pageParams: PageParams = PageParams()
    /**
     * Starts at -1, meaning no tab has been selected yet, so the first selectTab has no old
     * fragment to hide.
     */
    private var currentTab = -1
    private val solutionLogic = ListenSolutionLogic()
    private val answerCardLogic = AnswerCardLogic()

    override fun getExerciseViewModel(): QuestionSuiteProvider = viewModel

    override fun isFontScaleEnabled(): Boolean = true

    override fun isNightThemeEnabled(): Boolean = true

    override fun initStudyMode(savedInstanceState: Bundle?) {
        super.initStudyMode(savedInstanceState)
        // Set after super so this value replaces whatever the base class chose.
        this.studyMode = 1
    }

    // 取各题作答耗时之和与练习记录耗时中的较大值
    fun calculateElapsedTime(viewModel: ExerciseQuestionHost): Int {
        // Sums the per-answer times from the option cache; for example 40 seconds of answers
        // against a recorded 55 gives 55, and a null exercise counts as 0.
        val userElapsedTime = Exercise.calculateAnswerTotalTime(viewModel.getOptionCache().getAnswers().values)
        return max(userElapsedTime, viewModel.getExercise()?.elapsedTime ?: 0)
    }

    override fun initClickListeners(savedInstanceState: Bundle?) {
        binding.backBtn.setOnClickListener { onBackClick(this, it) }
        binding.scratchBtn.setOnClickListener { onScratchClick(it) }
        binding.answercardBtn.setOnClickListener { onAnswerCardClick(it) }
        binding.questionBarMore.setOnClickListener { onSolutionClick(it) }
        binding.lrcMenuLayout.setOnClickListener { onMaterialListClick(it) }
    }

    /**
     * The activity is finished first and the click is tracked afterwards.
     */
    private fun onBackClick(activity: CetListenSectionMaterialActivity, view: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    private fun onScratchClick(view: View) {
        // The scratch pad is tied to this exercise, and its key combines the exercise id with the
        // current material id, which is 0 before any material loads; when the pager has no current
        // item view, it anchors to the content root.
        val scratch = Scratch(exerciseId.toString())
        val materialId = viewModel.currentMaterialData.value?.id ?: 0L
        scratch.showForView(
            self,
            binding.viewPager.getCurrentItemView() ?: self.findViewById<View>(android.R.id.content),
            ExerciseMaterialMenu.exerciseNormalKey(
                this.exerciseId,
                materialId
            )
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    private fun onAnswerCardClick(view: View) {
        // The answer card is added over the whole content area with a bottom-up animation; the
        // tracking label still names it the submit button.
        FragmentUtils.showFragment(
            this.supportFragmentManager, AnswerCardFragment.newInstance(false),
            android.R.id.content,
            R.anim.pop_in_bottom_up,
            false
        )
        AudioPracticeTracker.trackListenPracticeClick("点击右上角交卷按钮")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    private fun onSolutionClick(view: View) {
        // With no current index yet this falls back to question 0, so getQuestionAt must have at
        // least one question.
        val currentIndex = viewModel.currentIndex.value ?: 0
        val questionId = viewModel.getQuestionAt(currentIndex).id
        ExerciseMaterialMenu().createMenu(
            self, this.tiCourse, this.exerciseId, questionId,
            this, this.viewModel, binding.viewPager.getCurrentItemView()
        ).showAsDropDown(this.binding.questionBarMore, 0, DensityUtils.dp2px(6f))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    private fun onMaterialListClick(view: View) {
        // The menu is highlighted while the popup is open, and the dismiss listener below turns it
        // back off; the popup gets the current material id, or 0, and whether audio is playing.
        updateMenuState(true)
        MaterialsMenuPopup().createMaterialsPopup(
            self,
            this.viewModel.materialGroups,
            this.viewModel.currentMaterialData.value?.id ?: 0L,
            this.viewModel.audioStatus?.playing ?: false,
            { switchMaterial(it) }
        ).also { popup ->
            popup.showAsDropDown(binding.tabLayout, 0, 0)
            popup.setOnDismissListener { updateMenuState(false) }
        }
        ClickLogger2.log("yy_click_listentext_list")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    private fun switchMaterial(material: ListenMaterial) {
        this.viewModel.selectMaterial(material)
        ClickLogger2.log("yy_click_listentext_list_switch")
    }

    /**
     * Returns the view model's questionIds2 list as the question order.
     */
    override fun getQuestionIds(): List<Long> = this.viewModel.questionIds2

    override fun getCurrentIndex(): Int = this.viewModel.currentIndex.value ?: 0

    val exerciseId: Long
        get() = this.pageParams.exerciseId

    override fun getTiCourse(): String = this.pageParams.tiCourse

    fun onRefresh() {}

    override fun onNextQuestion(index: Int) {
        // Only forwards when the current page is a ListenTrainingQuestionGroupFragment; on other
        // pages nothing happens.
        this.currentFragment?.onNextQuestion(index)
    }

    override fun onPrevQuestion(tabIndex: Int) {
        this.currentFragment?.onPrevQuestion(tabIndex)
    }

    override fun onPageChanged(position: Int, pageIndex: Int) {
        // Shows "pageIndex+1/position", with the first number larger; for example pageIndex 2 and
        // position 10 give "3/10", so position acts as the total here.
        this.binding.trainingProgressTxt.setText(
            SpanUtils()
                .append((pageIndex + 1).toString())
                .setFontSize(16, true)
                .setForegroundColor(-7958872)
                .append("/$position")
                .create()
        )
    }

    override fun setCurrentIndex(position: Int) {
        // The position is stored in totalCount; when it reaches the question count, say position 5
        // with 5 questions, the answer-card button's click handler runs and opens the answer card.
        viewModel.totalCount.value = position
        // 翻过最后一题时弹出答题卡
        if (position >= viewModel.getQuestionCount()) {
            binding.answercardBtn.performClick()
        }
    }

    private fun getPageTitle(adapter: ExercisePagerAdapter, index: Int): CharSequence {
        return adapter.getPageTitle(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CetMaterialViewUtils.setupMaterialTabs(this, binding.tabLayout)
        // Extras are injected into pageParams before any of the code below reads it.
        Router.getInstance().inject(intent.extras, this.pageParams)
        // A scan entry forces the solution button on and, further down, sets the view model's
        // exiting flag.
        if (pageParams.fromScan) {
            pageParams.showSolutionButton = true
        }
        val viewModel = ViewModelProvider(
            this,
            ListenMaterialAssistFactory(pageParams.tiCourse)
        )[CetListenMaterialAssistVM::class.java]
        this.viewModel = viewModel
        viewModel.compositeSource = this.pageParams.checkAnswerCompositeSource
        // The timer must be attached before the load-state observer below calls getTimer().
        viewModel.setTimer(RxExerciseTimer())
        // The timer resumes from the larger of the answer times and the recorded exercise time,
        // not from zero. It starts once, after the first successful load.
        var timerStarted = false
        viewModel.loadState.observe(this) { state ->
            if (timerStarted || !state.isSuccess()) return@observe
            timerStarted = true
            viewModel.getTimer().start(this.calculateElapsedTime(getExerciseViewModel()))
        }
        // Each new material redraws the menu counter in its unselected state.
        viewModel.currentMaterialData.observe(this) {
            this.updateMenuState(false)
        }
        if (pageParams.fromScan) {
            viewModel.exiting = true
        }
        // Loading starts only after both observers are in place, so the first load result reaches
        // them.
        viewModel.loadGroups(pageParams.exerciseId, pageParams.materialId)
        initClickListeners(savedInstanceState)

        // The adapter decides page types and titles from the same pageParams.
        val adapter = ExercisePagerAdapter(this, pageParams)
        binding.viewPager.adapter = adapter
        // Tab titles come from the adapter for each position.
        binding.tabLayout.setupWithViewPager2(binding.viewPager) { position ->
            getPageTitle(adapter, position)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every page change, by swipe or tab, goes through selectTab.
                this@CetListenSectionMaterialActivity.selectTab(position)
            }
        })
        // Keeps up to three pages on each side of the current page attached.
        binding.viewPager.offscreenPageLimit = 3
        // A jump without animation to a later tab reaches selectTab through the callback; for tab
        // 0 selectTab is called directly so the toolbar is set up, and the currentTab guard stops
        // fragments being made visible twice.
        if (pageParams.tabIndex > 0) {
            binding.viewPager.setCurrentItem(pageParams.tabIndex, false)
        } else {
            selectTab(0)
        }
        // 首个 tab 且有材料列表时，延迟展示材料切换引导
        viewModel.currentMaterialData.observe(this) { material ->
            if (material == null) return@observe
            // Runs on every non-null material while the first tab is current and groups exist; the
            // guide is posted 100 ms later, and the menu stays highlighted until the guide calls
            // back.
            if (viewModel.materialGroups.size > 0 &&
                this.currentTab == 0
            ) {
                ViewUtils3.postDelayedWithState(this, binding.lrcMenuLayout, 100L) {
                    this@CetListenSectionMaterialActivity.updateMenuState(true)
                    MaterialSwitchGuide.showMaterialSwitchGuide(this, binding.lrcMenuLayout) {
                        this@CetListenSectionMaterialActivity.updateMenuState(false)
                    }
                }
            }
        }
        // A positive exercise id marks entry from a practice paper; otherwise the page counts as
        // opened from the material icon.
        if (pageParams.exerciseId > 0) {
            AudioPracticeTracker.trackListenTextPage("刷题页面")
            AnalyticsEventBuilder.obtain()
                .putString("prev_page", "模块听力")
                .submitRaw("yingyu_show_listenpaper")
        } else {
            AudioPracticeTracker.trackListenTextPage("听力材料icon")
        }
        // Called last, when viewModel and pageParams are both ready.
        showSolutionDialogIfNeeded()
    }

    private fun selectTab(position: Int) {
        // Page type 0 shows the question tools, type 2 the progress text, and an unknown adapter
        // counts as type 0.
        val adapter = binding.viewPager.adapter as? ExercisePagerAdapter
        val itemType = adapter?.getPageType(position) ?: 0
        binding.trainingProgressTxt.visibility = if (itemType == 2) View.VISIBLE else View.GONE
        binding.answercardBtn.visibility = if (itemType == 0) View.VISIBLE else View.GONE
        binding.questionBarMore.visibility = if (itemType == 0) View.VISIBLE else View.GONE
        binding.scratchBtn.visibility = if (itemType == 0) View.VISIBLE else View.GONE
        // 材料列表入口只在未关联练习的材料页显示
        binding.lrcMenuLayout.visibility = if (itemType != 1 ||
            pageParams.exerciseId != 0L
        ) View.GONE else View.VISIBLE
        // Visibility moves from the old host fragment to the new one only on a real change, and
        // only when the adapter is the expected type; otherwise currentTab keeps its old value.
        if (currentTab != position) {
            val pagerAdapter = binding.viewPager.adapter as? ExercisePagerAdapter
            if (pagerAdapter != null) {
                if (currentTab >= 0) {
                    val oldFragment = pagerAdapter.getFragment(currentTab)
                    (oldFragment as? ListenTrainingHost)?.invisible()
                }
                val newFragment = pagerAdapter.getFragment(position)
                (newFragment as? ListenTrainingHost)?.visible()
                currentTab = position
            }
        }
        // Publishes currentTab, not position, so it stays on the previous tab when the adapter
        // cast fails.
        viewModel.progressData.value = currentTab
        if (pageParams.exerciseId > 0 && position == 1) {
            AudioPracticeTracker.trackListenPracticeClick("切换到原文tab")
        }
    }
    private fun updateMenuState(selected: Boolean) {
        // With no groups or no current material the icon and counter are left as they are.
        if (viewModel.materialGroups.size == 0) return
        val material = viewModel.currentMaterialData.value ?: return
        val selectedColor = if (selected) -12827057 else -7958872
        val iconRes = if (selected) R.drawable.cet_listen_material_ic_menu_selected else R.drawable.cet_listen_material_ic_menu

        binding.lrcMenuIcon.setImageResource(iconRes)
        // Groups whose materialVOS is null count toward neither the total nor the position.
        val totalCount = viewModel.materialGroups.sumOf { group -> group.materialVOS?.size ?: 0 }
        // The position grows for each non-matching item and holds still on the match; with groups
        // [[a,b],[c]] and c current, the counter reads "3/3". If nothing matches, only the icon
        // changes.
        var position = 1
        for (group in viewModel.materialGroups) {
            val materials = group.materialVOS ?: continue
            for (item in materials) {
                if (item.id == material.id) {
                    binding.lrcMenuTxt.setText(
                        SpanUtils()
                            .append(position.toString())
                            .setFontSize(16, true)
                            .setForegroundColor(selectedColor)
                            .append("/$totalCount")
                            .create()
                    )
                    continue
                }
                position++
            }
        }
    }
    fun bindSolutionDialog(dialog: ListenSolutionDialog) {
        // A tapped option is saved as a single-choice answer for that option's question id.
        dialog.setOnOptionClickListener { optionData, optionIndex ->
            viewModel.updateAnswer(
                optionData.qId,
                ChoiceAnswer(ChoiceUtils.toList(intArrayOf(optionIndex)))
            )
            AnalyticsEventBuilder.obtain().putString("action_name", "点击选择答案")
                .submitRaw("yingyu_paper_module_answerlayer_click")
        }

        // Collect handling is passed to solutionLogic along with the dialog, which is why the
        // context fields are filled in showSolutionDialogIfNeeded.
        dialog.setOnCollectClickListener { question, collectType ->
            solutionLogic.onClickCollectInternal(
                dialog,
                question,
                collectType
            )
            AnalyticsEventBuilder.obtain().putString("action_name", "点击收藏题目")
                .submitRaw("yingyu_paper_module_answerlayer_click")
        }

        dialog.setOnSolutionItemClickListener { question, _, ids ->
            solutionLogic.toSolution(question.shortSource, ids, question.id)
        }
        // Submitting runs the same submit check used by the answer card.
        dialog.onSubmitClickListener = {
            answerCardLogic.submitCheck(self, viewModel)
            AnalyticsEventBuilder.obtain().putString("action_name", "点击交卷按钮")
                .submitRaw("yingyu_paper_module_answerlayer_click")
        }
    }

    /**
     * 来自扫码或要求自动弹出时，题目加载完成后弹出批改解析弹层（只弹一次）。
     */
    fun showSolutionDialogIfNeeded() {
        val shouldAutoShowCheckAnswer = pageParams.fromScan || pageParams.autoShowCheckAnswerDialog
        // solutionLogic is given its course, lifecycle owner and context on every call, even when
        // no dialog is shown, because the dialog handlers use these fields.
        solutionLogic.tiCourse = tiCourse
        solutionLogic.lifecycleOwner = this.lifecycleOwner
        solutionLogic.context = self
        if (!solutionDialogShown && shouldAutoShowCheckAnswer) {
            // The dialog is built and wired up front but shown only after a successful load with
            // non-null questions, once solutionLogic.async has prepared the list; it ignores
            // touches outside it.
            val dialog = ListenSolutionDialog(self, dialogManager)
            dialog.optionsEnabled = true
            dialog.setCanceledOnTouchOutside(false)
            bindSolutionDialog(dialog)
            viewModel.loadState.observe(lifecycleOwner) { state ->
                if (!state.isSuccess()) return@observe
                val questions = viewModel.questions ?: return@observe
                val questionSuites = viewModel.questionSuites
                solutionLogic.async(questions, questionSuites) { list ->
                    dialog.updateQuestions(list)
                    dialog.show()
                }
                solutionDialogShown = true
            }
        }
    }
    /**
     * Null when the adapter is not an ExercisePagerAdapter or the current page is not a
     * question-group fragment.
     */
    val currentFragment: ListenTrainingQuestionGroupFragment?
        get() {
            val adapter = binding.viewPager.adapter as? ExercisePagerAdapter
            return adapter?.getFragment(binding.viewPager.currentItem)
                    as? ListenTrainingQuestionGroupFragment
        }

    override fun onBackPressed() {
        // An open Ubb popup is closed first, so back leaves the screen only when none is showing.
        if (UbbUtils.isShowing()) {
            UbbUtils.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ubb resources are released after the base class has finished its own teardown.
        UbbUtils.release()
    }
}
