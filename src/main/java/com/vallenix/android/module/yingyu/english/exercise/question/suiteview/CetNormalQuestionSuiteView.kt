/*
 * Shows a CET exercise suite as a drag-collapsible panel: the shared material sits above, and
 * below it a horizontal pager has one page per question. createView builds the panel and looks up
 * the material view, pager and translate button. bindSuite then wires the pager adapter, progress
 * updates, tab titles, the options list, the translate toggle and an answer observer, so it must
 * run after createView. A choice made on a page goes through onChoiceChanged to submitChoice,
 * which saves it on the exercise view model and restyles the material.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.suiteview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.cet.common.word.search.SearchWordGuideLogic
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.cet.question.view.CetAudioView
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.split.question.common.view.OptionPanel
import com.vallenix.android.split.question.common.view.QuestionCollapseView
import com.vallenix.android.ui.tablayout.TabLayout2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AccessoryUtils2
import unnamed.AnalyticsTracker
import unnamed.BaseQuestionSuiteFragment2
import unnamed.ClickLogger2
import unnamed.CollectionUtils
import unnamed.ExerciseState
import unnamed.AudioResultHelper
import androidx.lifecycle.MutableLiveData as LiveValue
import unnamed.MaterialViewHelper
import unnamed.NoteUbbHelper
import androidx.lifecycle.Observer as Observer3
import unnamed.OptionsDialogHelper
import unnamed.AnswerHolder
import unnamed.Provider4 as Provider3
import unnamed.QuestionHelper
import unnamed.QuestionSuiteProvider
import unnamed.QuestionTypeUtils
import unnamed.QuestionUtils
import unnamed.QuestionViewFactory5
import unnamed.ScratchContainer
import unnamed.ScratchTarget
import unnamed.SearchWordSourceFactory
import unnamed.ModulePageParams
import unnamed.SwappableAdapter
import unnamed.ViewHolderFactory2
import unnamed.ViewUtils5
import unnamed.YingyuPaperTracker
import unnamed.ChoiceUtils
import unnamed.ExerciseSession
import unnamed.toSingletonList

/**
 * exerciseFeatures decides whether the translate button and the material notes appear. When
 * cetSuiteAnswerState is non-null, each value emitted by its answers stream refreshes the material
 * and every page.
 */
class CetNormalQuestionSuiteView(
    private val exerciseFeatures: ExerciseState,
    private val cetSuiteAnswerState: AnswerHolder?) : BaseQuestionSuiteFragment2() {

    /**
     * Starts false and is flipped only by the translate button. It is kept on the instance, so a
     * later bindSuite on the same view reuses the last state.
     */
    private var translated = false

    private lateinit var rootView: LinearLayout
    private lateinit var questionCollapseView: QuestionCollapseView //上下滑动 折叠板
    private lateinit var materialView: EnglishMaterialView //材料部分 material
    private lateinit var viewPager: ViewPager2 //题目答题区
    private lateinit var viewTrans: ImageView  //翻译 按钮

    /**
     * Replaced on every updateMaterial call that has material content. It stays null until such a
     * material is bound, and onHide then has nothing to pause.
     */
    private var audioView: CetAudioView? = null
    /**
     * Both the observer and the page callback are held so that a repeated bindSuite can remove the
     * previous one before it registers a new one.
     */
    private var answerObserver: Observer3<Answer>? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val context = container.context
        rootView = LinearLayout(container.context)
        // Scratch targets combine the panel's own targets, the material's targets and those of the
        // current page's question view. That view is found by tag, so page 2 is looked up as
        // "InnerIndex_2". If no view carries that tag, only the first two sets are returned.
        questionCollapseView = object : QuestionCollapseView(context) {
            override fun getScratchTargets(): MutableList<ScratchTarget> {
                val targets = super.getScratchTargets()
                targets.addAll(materialView.scratchTargets)
                val questionView = findViewWithTag<View>(innerIndexLabel(viewPager.currentItem)) as? ScratchContainer
                if (questionView != null) {
                    targets.addAll(questionView.scratchTargets)
                }
                return targets
            }
        }

        questionCollapseView.apply {
            // 首次拖动结束后才开始统计后续的拖动
            setDragEndConsumer { _ ->
                questionCollapseView.setDragEndConsumer { _ ->
                    trackQuestionPage()
                }
            }
            setBottomMinHeight(context.resources.getDimension(R.dimen.kyyy_exercise_panel_collapsed_height).toInt())
            setUpView(ViewUtils5.inflate(this@CetNormalQuestionSuiteView.rootView, R.layout.cet_english_exercise_question_top_view, false))
            setBottomView(ViewUtils5.inflate(this@CetNormalQuestionSuiteView.rootView, R.layout.cet_english_exercise_question_bottom_view2, false))
        }

        // The lookup runs on the whole panel after both halves are set, so each id may sit in
        // either half. The !! throws if the inflated layouts lack any of these ids.
        materialView = questionCollapseView.findViewById<EnglishMaterialView>(R.id.question_material_view)!!
        viewPager = questionCollapseView.findViewById<ViewPager2>(R.id.question_viewpager)!!
        viewTrans = questionCollapseView.findViewById<ImageView>(R.id.view_trans)!!
        ViewUtils5.addView(rootView, questionCollapseView)
        return rootView
    }

    /**
     * Returns 0 before createView has initialised the pager.
     */
    override fun getSuitePosition(): Int {
        return if (::viewPager.isInitialized) viewPager.currentItem else 0
    }

    override fun onHide() {
        super.onHide()
        // Stops audio when the suite is hidden. This does nothing if no material with content has
        // been bound.
        audioView?.pausePlayback()
    }

    override fun bindViews(view: View) {
    }

    override fun bindSuite(suite: QuestionSuite) {
        // The first question stands for the whole suite in the options, translation-count and
        // redraw checks below. The line throws if the suite has no questions.
        val data = suite.questions[0]

        questionCollapseView.defaultBottomHeight = AudioResultHelper.largeAudioHeight
        updateMaterial(suite, translated)

        // The choice lambda routes page choices to onChoiceChanged. The editable provider calls
        // getIsEditable each time it is asked, so pages built later see the current edit state.
        val stringListKeyViewPagerAdapter = QuestionPagerAdapter(suite, exerciseViewModel, { choice -> onChoiceChanged(suite, choice) }, {getIsEditable()})
        viewPager.adapter = stringListKeyViewPagerAdapter
        // Without this step, a second bindSuite would leave the old callback registered, and every
        // page change would fire twice.
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            private var lastPosition: Int = -1
            private var lastSelectTime: Long = 0
            // A repeat of the same position is dropped when it comes within 700 ms of the last
            // recorded selection. A different position always goes through and becomes the new
            // lastPosition.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //一次滑动多次onPageSelected回调
                val now = System.currentTimeMillis()
                if (lastPosition == position) {
                    if (now - lastSelectTime < 700L) {
                        return
                    }
                }
                lastSelectTime = now
                lastPosition = position
                // Progress is the index across all suites. For example, a suite starting at 10
                // with page 2 selected reports 12. It is only written while this suite is
                // selected.
                if (isSelected()) {
                    exerciseViewModel.progress.setValue(suite.startIndexOfTotal + position)
                }
                AnalyticsTracker.trackById(10017020L)
                // Whether to redraw is decided from the first question, but only the newly
                // selected page is rebound.
                if (QuestionUtils.isRedrawRequired(data)) {
                    stringListKeyViewPagerAdapter.notifyItemChanged(position)
                }
            }
        }
        pageChangeCallback = pageCallback
        viewPager.registerOnPageChangeCallback(pageCallback)
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1
        val tabLayout = getContentView().findViewById<TabLayout2>(R.id.questions_tab)!!
        tabLayout.setupWithViewPager2(viewPager) { index -> getPageTitle(suite, index) }

        // The options dialog receives this live value. The translate toggle updates it, so a
        // dialog that is already open follows the change.
        val translate = LiveValue<Boolean>()
        translate.value = translated

        // 全部选项
        val optionList = getContentView().findViewById<View>(R.id.options_list)!!
        // The options button is shown only when the first question has options. Otherwise its
        // visibility stays as set in the layout.
        if (QuestionUtils.getOptions(data).isNotEmpty()) {
            optionList.visibility = View.VISIBLE
            optionList.setOnClickListener { v ->
                OptionsDialogHelper.show(
                    getContentView().findViewById<ViewGroup>(R.id.dialog_container),
                    suite,
                    translate,
                    { index ->
                        jumpToIndex(index)
                        ClickLogger2.logClick("yy_click_read_changpian_text_click")
                        YingyuPaperTracker.trackPracticeClickByType(suite.toSingletonList(), "点击查看全部选项的按钮")
                    })
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            ClickLogger2.logShow("yy_click_read_changpian_text")
        }

        // In a single-suite exercise with options, the options button becomes INVISIBLE and keeps
        // its space, and ui_mode_switch appears in its place. Tapping the switch puts
        // newLongRead=true into the activity intent and recreates the activity with that extra. If
        // the context is not a BaseActivity, only the click is tracked.
        if (exerciseViewModel.suites.size == 1 && QuestionUtils.getOptions(data).isNotEmpty()) {
            optionList.visibility = View.INVISIBLE
            val uiModeSwitch = getContentView().findViewById<View>(R.id.ui_mode_switch)
            if (uiModeSwitch != null) {
                uiModeSwitch.visibility = View.VISIBLE
                uiModeSwitch.setOnClickListener { view ->
                    val activity = getContentView().context as? BaseActivity
                    if (activity != null) {
                        activity.intent.putExtra("newLongRead", true)
                        activity.recreate()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }

        // The panel is collapsed once all binding is done.
        questionCollapseView.collapse()

        // The button is hidden when submit is not shown or when the first question's translation
        // count is 0 or less.
        viewTrans.visibility = if (!exerciseFeatures.isShowSubmit || QuestionUtils.getTransCount(data) <= 0) View.GONE else View.VISIBLE
        // The order matters. The adapter keeps its own copy of the flag, so setTranslated must
        // come before notifyDataSetChanged, or the pages would rebind with the old value. The
        // toast appears when hasTranslationOrLrc is false, but the flag still flips.
        viewTrans.setOnClickListener { v ->
            translated = !translated
            translate.value = translated
            viewTrans.isSelected = translated
            updateMaterial(suite, translated)

            stringListKeyViewPagerAdapter.setTranslated(translated)
            stringListKeyViewPagerAdapter.notifyDataSetChanged()
            if (!AccessoryUtils2.hasTranslationOrLrc(data)) {
                ToastUtils.showShort("\u6682\u65e0\u7ffb\u8bd1")
            }
            // 点击译文icon;
            YingyuPaperTracker.trackPracticeClickByType(exerciseViewModel.suites, "点击译文icon")
            ClickLogger2.logClick("yy_click_read_translate")
            // 点击全文翻译icon
            YingyuPaperTracker.trackPracticeClickByType(suite.toSingletonList(), "点击全文翻译icon")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // The search-word guide is checked only for the selected suite.
        if (isSelected()) {
            val source = SearchWordSourceFactory.createSearchWordSource(tiCourse)
            SearchWordGuideLogic.checkAndShowGuide(getContentView(), source)
        }

        // The old observer is removed first so that rebinding does not stack one observer per
        // bind. The new observer is tied to viewLifecycleOwner.
        if (cetSuiteAnswerState != null) {
            if (answerObserver != null) {
                cetSuiteAnswerState.answers.removeObserver(answerObserver!!)
            }
            answerObserver = Observer3 { onAnswerChanged(suite, stringListKeyViewPagerAdapter, it) }
            cetSuiteAnswerState.answers.observe(viewLifecycleOwner, answerObserver!!)
        }
    }

    override fun setEditableRecursive(root: View?, editable: Boolean) {
        super.setEditableRecursive(root, editable)
        // After the base pass, if the root is the pager, every page is rebound so that question
        // views are rebuilt under the new editable state.
        if (root == viewPager) {
            viewPager.adapter?.notifyDataSetChanged()
        }
    }

    override fun jumpToIndex(index: Int) {
        if (::viewPager.isInitialized) {
            // Jumps without a smooth scroll. The call is ignored before createView.
            viewPager.setCurrentItem(index, false)
        }
    }

    private fun onAnswerChanged(suite: QuestionSuite, stringListKeyViewPagerAdapter: QuestionPagerAdapter, answer: Answer) {
        // Any answer change rebuilds the material and rebinds every page, so both show the latest
        // saved answers.
        updateMaterial(suite, translated)
        stringListKeyViewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Each page is a vertical RecyclerView. On every bind, its SwappableAdapter gets a new
     * delegate built by QuestionViewFactory5 for that page's question.
     */
    private inner class QuestionPagerAdapter(suite: QuestionSuite, private val viewModel: QuestionSuiteProvider,
                                             private val choiceChangedListener: OptionPanel.ChoiceChangeListener,
                                             private val editable: Provider3<Boolean>)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val questions: MutableList<EnglishQuestion> = suite.questions
        /**
         * This is separate from the outer flag and changes only through setTranslated.
         */
        private var translated = false

        override fun getItemCount(): Int {
            // A null or empty list gives 0 pages.
            return if (CollectionUtils.isEmpty(questions)) 0 else questions!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val rv = RecyclerView(parent!!.context)
            rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(parent.context, RecyclerView.VERTICAL, false)
            // With no item animator, the full refreshes that follow every choice do not animate.
            rv.itemAnimator = null
            rv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            rv.adapter = SwappableAdapter()
            NoteUbbHelper.observeUbbViews(rv)
            return ViewHolderFactory2.create(rv)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val q = questions!![position]
            val rv = viewHolder!!.itemView as? RecyclerView
            val adapterCpt = rv?.adapter as? SwappableAdapter
            // Translated UBB text is requested only in translated mode; otherwise null is passed.
            val mUBBKey = if (translated) QuestionUtils.getUbbText(q, true) else null
            adapterCpt?.setDelegate(
                QuestionViewFactory5.buildQuestionViews(
                    activity, viewModel as? ExerciseSession, q,
                    { e -> isQuestionEditable(q, e) },
                    mUBBKey,
                    translated,
                    editable,
                    OptionPanel.ChoiceChangeListener { choice ->
                        adapterCpt.notifyDataSetChanged()
                        choiceChangedListener.onChoicesChanged(choice)
                    }
                )
            )
            adapterCpt?.notifyDataSetChanged()
        }

        private fun isQuestionEditable(q: EnglishQuestion, e: Question?): Boolean {
            return QuestionUtils.isEditable(q)
        }

        fun setTranslated(isTransLated: Boolean) {
            translated = isTransLated
        }
    }

    private fun onChoiceChanged(suite: QuestionSuite, choice: IntArray) {
        val exerciseViewModel = exerciseViewModel
        val data = suite.questions
        // The question is taken from the pager's current page, so a choice is expected to come
        // from the visible page.
        val question = data[viewPager.currentItem]
        // 保存答案进行提交
        submitChoice(exerciseViewModel, question, choice)
        // Restyles the whole material from the answers in optionCache, with both style flags
        // false.
        materialView.applyStylesToAll(suite, false, false) { questionId -> getMaterialAnswer(questionId) }
    }

    private fun submitChoice(viewModel: QuestionSuiteProvider, q: EnglishQuestion, choice: IntArray) {
        val answer = ChoiceAnswer(ChoiceUtils.toList(choice))
        viewModel.saveAnswer(q.id, answer)

        // Auto-advance happens only for non-empty choices on single-answer or judge questions, 100
        // ms after the choice is posted on the content view. Clearing a choice, or answering any
        // other type, stays on the page.
        if (!CollectionUtils.isEmpty(choice) && (QuestionTypeUtils.isSingleAnswer(q.type) || QuestionTypeUtils.isJudge(q.type))) {
            val scratchOwnerView = getContentView()
            scratchOwnerView.postDelayed({
                updateQuestionIndex(q)
            }, 100)
        }
    }

    private fun getMaterialAnswer(questionId: Long): Answer? {
        return exerciseViewModel.optionCache.getAnswer(questionId)
    }

    private fun getPageTitle(suite: QuestionSuite, position: Int): CharSequence {
        // For example, a paperQuestionIndex of 31 gives "31" followed by a fixed suffix. The !!
        // throws if the suite's question list is null.
        return suite.questions!![position].paperQuestionIndex.toString() + "\u9898"
    }

    private fun updateMaterial(suite: QuestionSuite, translated: Boolean) {
        // With no material or blank content, the method returns early. In that case the audio
        // view, the translate button's selected state and the notes are left untouched.
        if (suite.material == null || CollectionUtils.isBlank(suite.material.content)) {
            return
        }
        // The audio view is rebuilt from the first question on every call, replacing the
        // previously held reference.
        audioView = MaterialViewHelper.createAudioView(materialView, suite.questions[0])
        MaterialViewHelper.bindMaterial(materialView, suite, suite.questions[0], translated, { questionId: Long -> this.getPanelAnswer(questionId) },
            { questionIndex: Int -> this.scrollToQuestion(suite, questionIndex) })

        viewTrans.isSelected = translated
        val moduleName = QuestionUtils.getChapterName(suite.questions[0])
        val exerciseViewModel = exerciseViewModel
        val suites = exerciseViewModel?.suites
        var statParams: ModulePageParams? = null
        if (exerciseViewModel != null && suites != null) {
            // One of two labels is chosen by suite count: one label for a single suite, the other
            // for several suites.
            val topicName = if (suites.size == 1) "模块真题" else "历年真题"
            statParams = ModulePageParams(moduleName, topicName)
        }
        // Notes are applied and their detail shown only when isShowScore is set.
        if (exerciseFeatures.isShowScore) {
            NoteUbbHelper.applyExerciseNote(activity, materialView.materialUbbView, exerciseViewModel.exercise, suite.material, true, statParams)
            NoteUbbHelper.triggerShowDetail(activity, materialView.materialUbbView)
        }

    }

    private fun scrollToQuestion(suite: QuestionSuite, questionIndex: Int) {
        // A linear search by display index. The first match jumps to its page and collapses the
        // panel; no match does nothing.
        for (j in 0 until suite.questionCount) {
            val item = suite.questions[j]
            if (QuestionHelper.getDisplayIndex(item) == questionIndex) {
                jumpToIndex(j)
                questionCollapseView.collapse()
                break
            }
        }
    }

    private fun trackQuestionPage() {
        // The page is tracked by the first question's chapter name. Nothing is tracked while no
        // suite with questions is bound.
        val suite = questionSuite
        if (suite != null && suite.questions != null) {
            val module = QuestionUtils.getChapterName(suite.questions!![0])
            YingyuPaperTracker.trackBoxShow("做题页面", module)
        }
    }

    private fun getPanelAnswer(questionId: Long): Answer? {
        return exerciseViewModel.optionCache.getAnswer(questionId)
    }

    companion object {
        private fun innerIndexLabel(index: Int): String {
            // Index 0 gives "InnerIndex_0". getScratchTargets uses this format to find the current
            // page's view by tag.
            return "InnerIndex_$index"
        }
    }
}
