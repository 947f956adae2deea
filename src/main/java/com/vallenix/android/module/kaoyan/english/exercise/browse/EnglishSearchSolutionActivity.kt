/*
 * Shows read-only solutions for questions reached from a search, one question group per page of a
 * ViewPager. onCreate takes the question id list from saved state, or else builds it: from the
 * material's solutions when materialId is positive, otherwise from the single questionId.
 * initViewModels then hands that list to the view models and starts solutionViewModel.load(). When
 * loadState reports 1, initView builds the pager, quick ask, word picker, scratch pad and index
 * display, and then scrolls to the highlighted word. questionIds must be filled before
 * initViewModels, and initView reads questionSuites, so it may only run after a successful load.
 */
package com.vallenix.android.module.kaoyan.english.exercise.browse

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.scratch.Scratch
import com.vallenix.android.business.vip.MemberViewModel
import com.vallenix.android.module.kaoyan.english.exercise.R
import com.vallenix.android.module.kaoyan.english.exercise.base.ModuleDescViewModel
import com.vallenix.android.module.kaoyan.english.exercise.solution.BaseEnglishSolutionFragment
import com.vallenix.android.module.kaoyan.english.exercise.solution.EnglishSolutionActivity
import com.vallenix.android.module.kaoyan.english.exercise.solution.EnglishSolutionViewModel
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.gwy.question.practice.ReturnFragment
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuestionQuickAskHelper
import com.vallenix.android.split.question.common.view.QuestionIndexView
import com.vallenix.android.split.question.common.view.QuestionMenuHelper
import com.vallenix.android.split.question.common.view.UbbMarkProcessor
import com.vallenix.android.ubb.UbbView
import com.google.common.reflect.TypeToken
import java.util.Locale
import unnamed.AbilityUtils
import unnamed.ApiFactory4
import unnamed.CetQuestionMetaViewModel
import unnamed.DensityUtils
import unnamed.EnglishQuestionGrouper
import unnamed.ExerciseApi
import unnamed.CollectViewModel
import unnamed.KeyValueStore3
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.ExerciseLimitViewModel
import unnamed.NoteViewModel
import io.reactivex.Observable as Observable3
import unnamed.PageChangeListener
import unnamed.QuestionModeHelper
import unnamed.TitleHelper
import io.reactivex.schedulers.Schedulers
import unnamed.ServiceProvider
import unnamed.QuestionSuiteHost
import unnamed.QuestionSuiteView
import unnamed.Prefetchable
import unnamed.JsonUtil2
import unnamed.ToggleViewModel2
import unnamed.UbbNodeContainer
import unnamed.UbbSelectionHandler
import unnamed.UbbTagNode
import unnamed.ViewUtils5
import unnamed.WordPickerHelper

/**
 * The path pattern only accepts a course made of "kyyy" followed by digits, and binds it to
 * tiCourse.
 */
@Route(value = ["/{tiCourse:kyyy\\d+}/search/solution"], priority = 0)
class EnglishSearchSolutionActivity : BaseActivity(), QuestionSuiteHost, ReturnFragment.ReturnCallback {

    /**
     * Course key from the route, passed to every view model, the API base URL, quick ask and the
     * word picker.
     */
    @PathVariable
    private lateinit var tiCourse: String

    /**
     * When positive, the question list is every solution of this material; otherwise the list is
     * just questionId.
     */
    @RequestParam
    private var materialId: Long = 0L

    @RequestParam
    private var questionId: Long = 0L

    /**
     * Word to scroll to once the material is shown; an empty value turns scrolling off.
     */
    @RequestParam
    private var highLight: String = ""

    @BindView(R.id.question_bar_download)
    lateinit var barDownloadView: View

    @BindView(R.id.question_bar_progress)
    lateinit var progressView: View

    @BindView(R.id.question_bar_scratch)
    lateinit var barScratchView: View

    @BindView(R.id.question_bar_more)
    lateinit var moreView: View

    @BindView(R.id.question_bar_favorite)
    lateinit var favoriteView: ImageView

    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager

    /**
     * One list object serves the pager, the saved state and the keys given to the collect, note
     * and meta view models; it is refilled in place with clear and addAll rather than replaced.
     */
    private val questionIds: MutableList<Long> = ArrayList()

    private lateinit var memberViewModel: MemberViewModel
    private lateinit var mnmsLimitViewModel: ExerciseLimitViewModel
    private lateinit var reportViewModel: ToggleViewModel2
    private lateinit var noteViewModel: NoteViewModel
    private lateinit var sheetViewModel: CollectViewModel
    private lateinit var solutionViewModel: EnglishSolutionViewModel
    private lateinit var quickAskHelper: QuestionQuickAskHelper
    /**
     * Assigned only in initView, so selectIndex and refresh need a successful load first.
     */
    private lateinit var solutionAdapter: EnglishSolutionActivity.SolutionPagerAdapter
    private lateinit var scratch: Scratch

    override fun isFontScaleEnabled(): Boolean = true

    override fun isNightThemeEnabled(): Boolean = true

    override fun getLayoutId(): Int =
        R.layout.kaoyan_english_solution_browse_activity

    /**
     * Request code 2000 reloads the note for the question id the result returns, 2001 refreshes
     * the exercise limit and 2002 re-requests member state; other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (2000 == requestCode) {
            if (resultCode != RESULT_OK || data == null) {
                return
            }
            // A missing extra gives 0, which fails the positive check below, so no reload happens.
            val questionId = data.getIntExtra("key.question.id", 0).toLong()
            if (questionId > 0) {
                noteViewModel.loadKey(questionId)
            }
        } else if (2001 == requestCode) {
            mnmsLimitViewModel.refreshLimit(getCourse())
        } else if (2002 == requestCode) {
            memberViewModel.requestMemberState(getCourse())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TitleHelper.fitStatusBar(this, findViewById<ViewGroup>(R.id.container_root))

        barDownloadView.visibility = View.GONE
        progressView.visibility = View.GONE
        favoriteView.isEnabled = false

        // The id list is restored from the JSON string written in onSaveInstanceState; a null
        // parse result leaves the list empty.
        if (savedInstanceState != null) {
            val s = savedInstanceState.getString("quesiton.id.list")
            if (s != null) {
                questionIds.clear()
                questionIds.addAll(
                    JsonUtil2.fromJsonType<List<Long>>(s, object : TypeToken<List<Long>>() {
                    }.type) ?: emptyList()
                )
            }
        }
        // An empty list, whether on first launch or after a failed restore, triggers a fetch,
        // which calls initViewModels itself when data arrives.
        if (questionIds.isEmpty()) {
            loadQuestionIds()
        } else {
            initViewModels()
        }
    }

    /**
     * Storing the ids lets a recreated activity skip the network fetch and go straight to the view
     * models.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("quesiton.id.list", JsonUtil2.toJsonString(questionIds))
        super.onSaveInstanceState(outState)
    }

    override fun goBack() {
        finish()
    }

    /**
     * The grouper turns a flat question index into a pair: the pager page (first) and the position
     * inside that page's suite (second). If the page's fragment does not exist yet, the call is
     * posted again until it does; a non-null fragment of another type is left as is.
     */
    override fun selectIndex(index: Int) {
        val pair = EnglishQuestionGrouper.findSuiteByIndex(solutionViewModel.questionSuites, index)
        viewPager.currentItem = pair.first
        val fragment = solutionAdapter.getFragment(pair.first)
        if (fragment is BaseEnglishSolutionFragment) {
            fragment.selectIndex(pair.second)
        } else if (fragment == null) {
            viewPager.post { selectIndex(index) }
        }
    }

    override fun getCourse(): String {
        return tiCourse
    }

    override fun getQuestionIds(): List<Long> {
        return questionIds
    }

    override fun getQuestionSuiteView(): QuestionSuiteView {
        return solutionViewModel
    }

    override fun getPrefetchable(): Prefetchable {
        return solutionViewModel
    }

    /**
     * Returns the pager page, which is a suite position rather than a flat question index.
     */
    override fun getCurrentIndex(): Int
        {
            return viewPager.getCurrentItem()
        }


    /**
     * Refreshing jumps back to the first question.
     */
    override fun refresh() {
        selectIndex(0)
    }

    /**
     * loadState is observed before load() is called, so the result of this load reaches
     * onSolutionResult.
     */
    private fun initViewModels() {
        solutionViewModel = ViewModelProvider(
            this,
            EnglishBrowseSolutionViewModel.Factory(tiCourse, questionIds, highLight)
        )[EnglishBrowseSolutionViewModel::class.java]
        solutionViewModel.loadState.observe(this) { errorCode -> onSolutionResult(errorCode) }

        ViewModelProvider(this)[ModuleDescViewModel::class.java].loadModuleDescs(tiCourse)

        var vm = ViewModelProvider(this).get(CollectViewModel::class.java)
        vm.setSource(tiCourse)
        vm.keys = questionIds
        sheetViewModel = vm

        // The note view model is stored under the tiCourse key instead of the default key.
        val n = ViewModelProvider(this).get(tiCourse, NoteViewModel::class.java)
        n.setSource(tiCourse)
        n.keys = questionIds
        noteViewModel = n
        ViewModelProvider(this)[CetQuestionMetaViewModel::class.java].setIds(questionIds)

        mnmsLimitViewModel = ViewModelProvider(this)[ExerciseLimitViewModel::class.java]
        memberViewModel = ViewModelProvider(this)[MemberViewModel::class.java]
        reportViewModel = ViewModelProvider(this)[ToggleViewModel2::class.java]

        solutionViewModel.load()
    }

    /**
     * A null state is ignored. 1 means success: the UI is built and the loading dialog dismissed.
     * Any other code shows a toast and closes the activity.
     */
    private fun onSolutionResult(errorCode: Int?) {
        if (errorCode == null) {
            return
        }
        if (1 == errorCode) {
            initView()
            dialogManager.dismissCurrent()
        } else {
            ToastUtils.showShort("请求失败")
            finish()
        }
    }

    /**
     * Shows a loading dialog, then builds a one-shot id source. The API result is mapped to the
     * ids of the solutions in their returned order; without a material it is a one-element list
     * holding questionId.
     */
    private fun loadQuestionIds() {
        dialogManager.show2(this, "")
        var solutionIdsObservable: Observable3<List<Long>>? = null
        if (materialId > 0) {
            solutionIdsObservable = ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi::class.java)
                .getSolutions(materialId).map { solutions ->
                    val list = ArrayList<Long>()
                    for (solution in solutions) {
                        list.add(solution.id)
                    }
                    list
                }
        } else {
            val ids = ArrayList<Long>()
            ids.add(questionId)
            solutionIdsObservable = Observable3.just(ids)
        }
        // The request runs on the IO scheduler and onData runs on the main thread, where the list
        // is replaced and the view models are created.
        solutionIdsObservable.subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<Long>>(this) {
                override fun onData(data: List<Long>) {
                    dialogManager.dismissCurrent()
                    questionIds.clear()
                    questionIds.addAll(data)
                    initViewModels()
                }
            })
    }

    private fun initView() {
        moreView.setOnClickListener {
            val menu = QuestionMenuHelper.SolutionMenu().createSolutionMenu(this)

            menu.showAsDropDown(moreView, 0, DensityUtils.dp2px(6f))
        }
        // The favorite icon's selected state follows whether the course is supported.
        ViewUtils5.setSelectedState(favoriteView, AbilityUtils.isTiCourseSupported(tiCourse))

        val fragmentManager = supportFragmentManager

        val suites = solutionViewModel.questionSuites

        // The adapter pages over the suites computed by the solution view model, one page per
        // suite.
        solutionAdapter = EnglishSolutionActivity.SolutionPagerAdapter(fragmentManager, tiCourse, suites, "", false, false)
        viewPager.adapter = solutionAdapter
        viewPager.addOnPageChangeListener(PageChangeListener(viewPager, -1))

        initQuickAsk()

        // Each UbbView in the content gets its selection listener from createUbbDelegate.
        WordPickerHelper.bindWordPickerToContent(this, tiCourse, 1, androidx.arch.core.util.Function<UbbView, UbbView.SelectionListener> { viewContainer ->
            createUbbDelegate(viewContainer)
        })

        // Scratch data is kept in memory only. Each question has its own pad, keyed by "browse_",
        // the class name and the question id.
        scratch = Scratch(KeyValueStore3.IN_MEMORY)
        barScratchView.setOnClickListener {
            val pageIndex = getCurrentIndex()
            // The page index is bounds-checked against questionIds before it is used to build the
            // scratch key.
            if (pageIndex >= 0 && pageIndex < questionIds.size) {
                scratch.showForPager(
                    this, viewPager, "browse_" + EnglishSearchSolutionActivity::class.java.name + "_" + questionIds[pageIndex]
                )
            }
        }

        // Drop earlier observers so re-initialisation doesn't register the page listener twice
        solutionViewModel.pageIndexLiveData.removeObservers(this)
        // Null pages are skipped; any other page refreshes the index bar.
        solutionViewModel.pageIndexLiveData.observe(this) { page ->
            page ?: return@observe
            updateQuestionIndex(questionIds, page)
        }

        // indexOf returns -1 when questionId is not in the list, for example in a material list
        // that lacks it, so the start falls back to 0.
        val index = Math.max(questionIds.indexOf(questionId), 0)
        selectIndex(index)
        updateQuestionIndex(questionIds, index)

        // The scroll runs once, 1000 ms after setup; if the scroll view, the UBB view or its
        // rendered document is missing then, nothing happens.
        viewPager.postDelayed({ scrollToHighlight() }, 1000)
    }

    private fun initQuickAsk() {
        quickAskHelper = QuestionQuickAskHelper(this, tiCourse)
        quickAskHelper.bind(questionIds, viewPager)
    }

    /**
     * page indexes questionIds directly. The mode comes from the solution, the user's answer (null
     * when there is none) and the view model's extra data for that question, and the bar shows the
     * page out of the list size.
     */
    private fun updateQuestionIndex(
            questionIds: MutableList<Long>,
            page: Int
        ) {
            val questionIndexView =
                findViewById(R.id.question_index) as QuestionIndexView?
            if (questionIndexView != null) {
                val questionId = questionIds[page]
                val question = solutionViewModel.getSolution(questionId)
                val userAnswer = solutionViewModel.getUserAnswer(questionId)
                val mode = QuestionModeHelper.getMode(
                    question,
                    if (userAnswer != null) userAnswer.answer else null,
                    solutionViewModel.getExtra(question.id)
                )
                questionIndexView.showIndex("", questionIds.size, page, mode)
            }
        }

    /**
     * A mark processor delegate gets a new selection handler built on its mark source. An existing
     * selection handler is reused. Any other delegate gets no listener.
     */
    private fun createUbbDelegate(v: UbbView): UbbView.SelectionListener? {
        val d = v.delegate
        if (d is UbbMarkProcessor) {
            return UbbSelectionHandler(this, tiCourse, d.markSource)
        } else if (d is UbbSelectionHandler) {
            return v.delegate
        }
        return null
    }

    /**
     * Paragraphs are scanned in order and the first matching tag node wins. The early return for
     * an empty highLight protects substring(0, 1) below.
     */
    private fun scrollToHighlight() {
        if (highLight.isEmpty()) {
            return
        }
        val scrollView =
            findViewById(R.id.material_scroll_view) as NestedScrollView? ?: return
        val v = findViewById(R.id.material_ubb) as UbbView?
        if (v == null) {
            return
        }
        val render = v.documentRender
        var targetNode: UbbTagNode? = null
        val paragraphs = render?.elements ?: return
        // highLight with its first character upper-cased, e.g. "apple"
        // becomes "Apple", so a match at the start of a sentence is also found.
        val capitalizedHighLight = highLight.substring(0, 1).uppercase(Locale.ROOT) + highLight.substring(1)
        for (paragraph in paragraphs) {
            targetNode = findHighlightNode(paragraph, highLight, capitalizedHighLight)
            if (targetNode != null) {
                break
            }
        }
        if (targetNode != null) {
            // The target ends up 100 dp below the top of the scroll view, clamped at 0, and the
            // scroll is animated over 600 ms. For example, a node at 250 dp scrolls to 150 dp.
            scrollView.smoothScrollTo(
                0,
                Math.max(targetNode.bounds.top - DensityUtils.dp2px(100.0f), 0),
                600
            )
        }
    }

    /**
     * Depth-first search that checks a child container's descendants before the child itself. Only
     * tag nodes whose text exactly equals highLight or its capitalized form match, and null
     * children end that branch with null.
     */
    private fun findHighlightNode(
        render: UbbNodeContainer,
        highLight: String,
        capitalizedHighLight: String
    ): UbbTagNode? {
        for (element in render.children ?: return null) {
            if (element is UbbNodeContainer) {
                val n = findHighlightNode(element, highLight, capitalizedHighLight)
                if (n != null) {
                    return n
                }
            }
            if (element !is UbbTagNode) {
                continue
            }
            val text = element.text
            if (!(text == highLight || text == capitalizedHighLight)) {
                continue
            }
            return element
        }
        return null
    }

    companion object
}
