/*
 * A RecyclerView adapter for pad mode that shows one list mixing question items and material
 * items, with the data source deciding which kind sits at each position. bindItem empties the
 * recycled FrameLayout and then inflates one of two layouts into it. A material item gets tabs and
 * a popup button that lists the grouped questions. A question item gets its index, an action bar
 * and its question view. setupRecyclerView must run before any binding, because both bind paths
 * use the stored RecyclerView. Navigation goes through positionState, and exposure tracking is
 * rechecked each time scrolling stops.
 */
package com.vallenix.android.exercise.objective.exercise.padmode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopQuestionsGroupUI
import com.vallenix.android.exercise.objective.exercise.questiongroup.QuestionGroupUtils
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer
import com.vallenix.android.gwy.question.databinding.ExercisePadMaterialContainerBinding
import com.vallenix.android.gwy.question.databinding.ExercisePadQuestionContainerBinding
import com.vallenix.android.log.exposure.ViewExposureManager
import com.vallenix.android.question.common.fragment.BaseWritingFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.DataService
import unnamed.MaterialPagerAdapter
import unnamed.MaterialViewProvider
import unnamed.PagePositionController
import unnamed.PracticeEvents
import unnamed.PresenterFactory3
import unnamed.QuestionCreators
import unnamed.SolutionDividerDecoration
import unnamed.SolutionGroupList
import unnamed.ChapterQuestionSuite2
import unnamed.ExerciseSettings
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.ViewHolderBindingAdapter
import unnamed.WritingQuestionBinder
import unnamed.clearItemDecorations

class PadQuestionsAdapter(
    private val exerciseFeatures: DataService,
    private val uniSolutionDataSource: SolutionGroupList,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val questionCreatorFactory: QuestionCreators,
    private val questionStateSyncer: QuestionStateSyncer,
    private val materialViewCreator: MaterialViewProvider,
    private val questionItemBarUICreator: PresenterFactory3,
    private val writingQuestionInputCreator: WritingQuestionBinder,
    private val positionState: PagePositionController,
    private val baseActivity: BaseActivity,
    private val popQuestionsGroupUI: PopQuestionsGroupUI,
    private val practiceEvents: PracticeEvents
) : ViewHolderBindingAdapter() {

    /**
     * Set only in setupRecyclerView; binding an item before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Inflates the material layout straight into the container. Tabs are built only when at least
     * one solution shares this material, and the pager adapter gets the first of those solutions.
     */
    private fun bindMaterials(position: Int, container: FrameLayout) {
        val materials = uniSolutionDataSource.getMaterialsAt(position)
        val solutions = uniSolutionDataSource.getSameMaterialSolutions(position)
        val layout = ExercisePadMaterialContainerBinding.inflate(
            LayoutInflater.from(baseActivity),
            container,
            true
        )

        if (solutions.isNotEmpty()) {
            val adapter = MaterialPagerAdapter(
                exerciseFeatures,
                materials,
                solutions.first(),
                materialViewCreator
            )
            adapter.bindTabs(layout)
        }
        // With no solutions sharing the material, the popup button is hidden and gets no click
        // handler or exposure watch.
        if (solutions.isEmpty()) {
            layout.popMaterial.visibility = View.GONE
        } else {
            layout.popMaterial.visibility = View.VISIBLE
            layout.popMaterial.setOnClickListener {
                // Reads the solution at the next position, position + 1, and looks up its related
                // groups by id.
                val solution = uniSolutionDataSource.getSolutionAt(position + 1)
                val groups = uniSolutionDataSource.getRelatedSolutionGroups(solution.id)
                // The callback gets a changed flag and a solutionId; the two are handled
                // independently, so one popup close can both refresh rows and move the position.
                popQuestionsGroupUI.showPopup(
                    groups,
                    questionCreatorFactory,
                    solution
                ) { changed, solutionId ->
                    if (changed) {
                        // The range covers the rows of the shown groups; for example, offset 4 and
                        // count 3 rebind items 4 to 6. A negative offset or a zero count skips the
                        // refresh.
                        val (offset, count) = QuestionGroupUtils.getGroupIndexRange(uniSolutionDataSource, groups)
                        if (offset >= 0 && count > 0) {
                            notifyItemRangeChanged(offset, count)
                        }
                    }
                    // A negative solutionId means no jump; otherwise the position moves to that
                    // solution's index, passing false where auto-next passes true.
                    if (solutionId >= 0) {
                        positionState.setCurrentPosition(
                            uniSolutionDataSource.indexOfSolutionId(solutionId),
                            false
                        )
                    }
                }
                practiceEvents.logEvent("fb_popup_material", "单题浏览")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // The exposure watch is added on every bind of a visible popup button and is keyed to
            // the stored RecyclerView.
            ViewExposureManager.forView(recyclerView)
                .watch(layout.popMaterial, practiceEvents.exposureEvent("多题浏览"))
        }
    }

    private fun bindQuestion(
        position: Int,
        lifecycleOwner: LifecycleProvider,
        container: FrameLayout
    ) {
        val solution = uniSolutionDataSource.getSolutionAt(position)
        val layout = ExercisePadQuestionContainerBinding.inflate(
            LayoutInflater.from(baseActivity),
            container,
            true
        )
        // Shows this solution's index inside the chapter suite against the suite's total question
        // count.
        layout.questionIndexState.updateIndex(
            chapterQuestionSuite.questionCount(),
            chapterQuestionSuite.getQuestionIndex(uniSolutionDataSource.getSolutionAt(position).id)
        )
        val questionActionPresenter = questionItemBarUICreator.create(lifecycleOwner)
        questionActionPresenter.bind(layout.questionActions, solution.id)
        // The creator is chosen per solution; only the first component of the created result, the
        // view, is used.
        val filterer = questionCreatorFactory.selectCreator(solution)
        // Moves on to the next item once the question is answered, if enabled
        val (createdView) = filterer.createUiWithState(
            solution,
            lifecycleOwner,
            recyclerView
        ) {
            // The answered callback advances to position + 1 with true, but only while the
            // auto-next setting is on when it fires.
            if (ExerciseSettings.isAutoNextQuestion()) {
                positionState.setCurrentPosition(position + 1, true)
            }
        }
        // For writing-type solutions the created view is wrapped by the writing binder. In either
        // branch only the view attached to the stem is bound to the state syncer, scoped to the
        // item's lifecycle.
        if (BaseWritingFragment.isWritingType(solution)) {
            val writingView = writingQuestionInputCreator.bindWritingQuestion(
                solution,
                chapterQuestionSuite.getQuestionIndex(uniSolutionDataSource.getSolutionAt(position).id),
                createdView,
                layout.stem,
                lifecycleOwner
            )
            writingView.attach(layout.stem, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            questionStateSyncer.bindQuestionView(writingView, lifecycleOwner.lifecycle)
        } else {
            createdView.attach(layout.stem, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            questionStateSyncer.bindQuestionView(createdView, lifecycleOwner.lifecycle)
        }
    }

    /**
     * Clearing decorations first keeps repeated setup from stacking dividers. Each call adds
     * another scroll listener, though.
     */
    override fun setupRecyclerView(view: RecyclerView) {
        super.setupRecyclerView(view)
        view.itemAnimator = null
        recyclerView = view
        view.clearItemDecorations()
        val decor = SolutionDividerDecoration(view.context)
        decor.attachTo(view)
        view.adapter = this
        view.addOnScrollListener(ExposureScrollListener())
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int,
        lifecycleOwner: LifecycleProvider
    ) {
        // Recycled holders still hold the last item's views, and both bind paths inflate with
        // attachToParent true, so the container is emptied first to avoid stacking layouts.
        val container = holder.itemView as FrameLayout
        container.removeAllViews()
        if (uniSolutionDataSource.isSolutionAt(position)) {
            bindQuestion(position, lifecycleOwner, container)
        } else {
            bindMaterials(position, container)
        }
    }

    override fun getItemCount() = uniSolutionDataSource.itemCount

    /**
     * Triggers an exposure check only when scrolling settles to idle, not on every scroll step.
     */
    private class ExposureScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                ViewExposureManager.forView(recyclerView).scheduleCheckSoon()
            }
        }
    }
}
