/*
 * Feeds a ViewPager with one page per question ID, each showing that question's solution, plus one
 * extra half-width page at the end when extraViewProvider is set. bind must run first: it fills
 * the ID list, attaches the adapter and, whenever the selected page changes, pushes the current
 * question ID to the notice, favorite, quick-ask and timer helpers. Each question page is a frame
 * that observes its solution and rebuilds its content on every emission, adding a materials view
 * when materials exist. A material popup marks the pages it covers in invalidPositions, so
 * getItemPosition tells the pager to recreate them on the next refresh.
 */
package com.vallenix.android.exercise.objective.solution

import androidx.viewpager.widget.PagerAdapter as PageAdapter

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.common.ui.container.FbFrameLayout
import com.vallenix.android.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI
import com.vallenix.android.exercise.objective.exercise.questiongroup.QuestionGroupUtils
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.log.exposure.ViewExposureManager
import com.vallenix.android.question.common.view.MaterialPanel
import com.vallenix.android.question.common.view.MaterialViewUtils
import java.util.LinkedList
import java.util.WeakHashMap
import unnamed.DataService
import unnamed.ExerciseBarController
import androidx.arch.core.util.Function as Function3
import kotlin.ranges.IntRange as IntRange2
import unnamed.MaterialViewCreator as MaterialViewFactory
import unnamed.PageLifecycleObserver
import unnamed.PracticeEvents
import unnamed.Provider4
import unnamed.SolutionRepository
import unnamed.SolutionViewCreator
import unnamed.UserScopedIntStore
import unnamed.ViewPagerSyncHelper

class SolutionsAdapter(
    exerciseFeatures: DataService,
    solutionsState: SolutionRepository,
    solutionPageCreator: SolutionViewCreator,
    extraViewProvider: Function3<ViewGroup, View>?,
    noticeUI: ExerciseBarController,
    favoriteUI: FavoriteUI,
    quickAskUI: QuickAskUI,
    solutionMaterialViewCreator: MaterialViewFactory,
    popSolutionsGroupUI: PopSolutionsGroupUI,
    padSolutionPageCreator: Provider4<SolutionViewCreator>,
    learnTimeCollecter: LearnTimeCollecter,
    practiceEvents: PracticeEvents

) : PageAdapter() {
    private val exerciseFeatures: DataService = exerciseFeatures
    private val solutionsState: SolutionRepository = solutionsState
    private val solutionPageCreator: SolutionViewCreator = solutionPageCreator
    private val extraViewProvider: Function3<ViewGroup, View>? = extraViewProvider
    private val noticeUI: ExerciseBarController = noticeUI
    private val favoriteUI: FavoriteUI = favoriteUI
    private val quickAskUI: QuickAskUI = quickAskUI
    private val solutionMaterialViewCreator: MaterialViewFactory = solutionMaterialViewCreator
    private val popSolutionsGroupUI: PopSolutionsGroupUI = popSolutionsGroupUI
    private val padSolutionPageCreator: Provider4<SolutionViewCreator> = padSolutionPageCreator
    private val learnTimeCollecter: LearnTimeCollecter = learnTimeCollecter
    private val practiceEvents: PracticeEvents = practiceEvents

    /**
     * Page order: the index here is the pager position of each question page.
     */
    private val questionIds: MutableList<Long> = LinkedList()
    /**
     * Maps each question page root to the position it was created for; weak keys let destroyed
     * pages be dropped without explicit removal.
     */
    private val layoutPositions = WeakHashMap<FrameLayout, Int>()
    private var pager: ViewPager? = null
    /**
     * Positions to report as invalid during a refresh; empty means every page keeps its default
     * position.
     */
    private val invalidPositions: MutableSet<Int> = LinkedHashSet()

    /**
     * Must be called before the pager needs data, since getCount reads questionIds; calling it
     * twice appends the IDs again.
     */
    fun bind(viewPager: ViewPager, questionIds: List<Long>) {
        this.pager = viewPager
        this.questionIds.addAll(questionIds)
        viewPager.setAdapter(this)
        // Positions at or past the list size (the extra page) map to ID 0, e.g. with 3 questions
        // position 3 gives 0.
        ViewPagerSyncHelper { position, _ ->
            val questionId = if (position < questionIds.size) questionIds.get(position) else 0L
            noticeUI.setPositionId(questionId)
            favoriteUI.bindQuestionId(questionId)
            quickAskUI.setQuestionId(questionId)
            learnTimeCollecter.switchQuestion(questionId, UserScopedIntStore.getCount())
            ViewExposureManager.forView(viewPager).scheduleCheckSoon()
        }.attachViewPager(viewPager)
    }

    // Width of the trailing extra page
    private val extraPageWidth: Float
        /**
         * With the default width of 1, the trailing page takes half the pager width.
         */
        private get() = 1f / 2

    /**
     * Returns null when the solution has no materials, so the page is built without a materials
     * view.
     */
    fun createMaterialsView(context: Context, solution: Solution): View? {
        val materials = solutionsState.getMaterials(solution)
        if (materials.isEmpty()) {
            return null
        }

        return MaterialViewUtils.createMaterialsView(
            context, solution, exerciseFeatures.isMaterialTabEnabled(), materials
        ) { activity, question, material ->
            val view: View = solutionMaterialViewCreator.createView(material, question)

            // Only MaterialPanel views get the popup entry; other material views are returned
            // unchanged.
            if (exerciseFeatures.isMaterialPopupEnabled()) {
                if (view is MaterialPanel) {
                    view.setupPopupEntry { view ->
                        view.setVisibility(View.VISIBLE)
                        view.setOnClickListener(View.OnClickListener({ v -> showPopup(solution) }))
                        ViewExposureManager.forView(view).watch(view, practiceEvents.exposureEvent("单题浏览"))
                    }
                }
            }
            view
        }
    }

    /**
     * Builds groups around the tapped question's position and fills each slot from the solution's
     * current observed value, or null when the index is out of range.
     */
    private fun showPopup(solution: Solution) {
        // Gives -1 if the solution's ID is not in the list.
        val currentGroupIndex = questionIds.indexOf(solution.id)
        val groups =
            QuestionGroupUtils.buildQuestionGroups(questionIds.size, currentGroupIndex) { idx ->
                if (idx >= 0 && idx < questionIds.size) solutionsState.observeSolution(
                    questionIds.get(idx)
                ).value else null
            }

        if (groups.isEmpty()) {
            return
        }

        // The set is rebuilt from scratch, so pages marked by an earlier popup are not carried
        // over.
        invalidPositions.clear()
        val firstSolutionId = groups.firstOrNull()?.solutions?.firstOrNull()?.id
        val lastSolutionId = groups.lastOrNull()?.solutions?.lastOrNull()?.id
        // Marks every position from the first group's first solution to the last group's last
        // solution, e.g. IDs at positions 2 and 5 mark 2, 3, 4 and 5.
        if (firstSolutionId != null && lastSolutionId != null) {
            // Pages covered by the popup groups are rebuilt when the adapter refreshes
            for (index in IntRange2(
                questionIds.indexOf(firstSolutionId), questionIds.indexOf(lastSolutionId)
            )) {
                invalidPositions.add(index)
            }
        }
        // The callback runs when the popup finishes: it may refresh the pager and then jumps to
        // the chosen solution's page.
        popSolutionsGroupUI.showSolutionsPopup(
            groups,
            solution,
            padSolutionPageCreator.get()
        ) { reloadCurrent, target ->
            if (reloadCurrent) {
                // notifyDataSetChanged calls getItemPosition while invalidPositions is still
                // filled, so the marked pages are recreated; clearing first would keep them.
                notifyDataSetChanged()
            }
            // Cleared after the refresh so later refreshes keep the pages.
            invalidPositions.clear()
            val nextIdx = questionIds.indexOf(target.id)
            if (nextIdx >= 0) {
                pager?.setCurrentItem(nextIdx, false)
            }
        }
        practiceEvents.logEvent("fb_popup_material", "单题浏览")
    }

    /**
     * Pages with no recorded position, such as the extra page, fall through to the default result.
     */
    override fun getItemPosition(`object`: Any): Int {
        if (invalidPositions.isEmpty()) {
            return super.getItemPosition(`object`)
        }
        // -2 equals PagerAdapter.POSITION_NONE.
        val position: Int? = layoutPositions.get(`object`)
        // -2: the page is no longer valid and must be recreated
        return if (position != null && invalidPositions.contains(position))
            -2
        else
            super.getItemPosition(`object`)
    }

    /**
     * Positions past the question list belong to the extra page.
     */
    override fun getPageWidth(position: Int): Float {
        return if (position < questionIds.size) super.getPageWidth(position) else extraPageWidth
    }

    /**
     * The extra view is added as is and not recorded in layoutPositions, so it is never marked
     * invalid.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (extraViewProvider != null && position >= questionIds.size) {
            val view: View = extraViewProvider.apply(container)
            container.addView(view)
            return view
        } else {
            val root: FbFrameLayout = FbFrameLayout(container.context)
            val questionId = questionIds.get(position)
            // Ties the solution observation to this page, so updates stop according to the page's
            // lifecycle in the pager.
            val pageLifecycleObserver: PageLifecycleObserver =
                PageLifecycleObserver(root, container as ViewPager, position)
            solutionsState.observeSolution(questionId)
                .observe(pageLifecycleObserver) { solution ->
                    val view: View = solutionPageCreator.createSolutionView(
                        solution, pageLifecycleObserver, root, createMaterialsView(
                            container.context, solution
                        )
                    )
                    // Each new solution value replaces the page's whole content instead of
                    // stacking views.
                    root.removeAllViews()
                    root.addView(view)
                }

            container.addView(root)
            // Records the position for getItemPosition.
            layoutPositions.put(root, position)
            return root
        }
    }

    /**
     * Works for both page kinds because instantiateItem returns the added view itself.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Example: 10 questions with an extra view gives 11 pages.
     */
    override fun getCount(): Int {
        return questionIds.size + (if ((extraViewProvider != null)) 1 else 0)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Returning null means the pager keeps no adapter state to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
