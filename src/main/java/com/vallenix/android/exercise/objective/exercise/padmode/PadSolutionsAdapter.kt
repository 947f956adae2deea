/*
 * Displays a paged list for pad mode that mixes single-solution items with material items. Each
 * position is either a solution or a material, decided by uniSolutionDataSource.isSolutionAt. A
 * solution position gets the view from solutionPageCreator. A material position gets a container
 * with tabs from MaterialPagerAdapter and a popup button listing related solution groups. When the
 * popup closes, the affected rows are refreshed if needed and the current page moves to the
 * solution picked there. setupRecyclerView must run before any material item is bound, because
 * exposure tracking reads the recyclerView it stores.
 */
package com.vallenix.android.exercise.objective.exercise.padmode

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI
import com.vallenix.android.exercise.objective.exercise.questiongroup.QuestionGroupUtils
import com.vallenix.android.gwy.question.databinding.ExercisePadMaterialContainerBinding
import com.vallenix.android.log.exposure.ViewExposureManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.DataService
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.MaterialPagerAdapter
import unnamed.MaterialViewCreator as MaterialViewFactory
import unnamed.PagePositionController
import unnamed.PracticeEvents
import unnamed.SolutionDividerDecoration
import unnamed.SolutionGroupList
import unnamed.SolutionViewCreator
import unnamed.ViewHolderBindingAdapter
import unnamed.clearItemDecorations

/**
 * Serves as the label for the popup click event and as the exposure event name for the popup
 * button.
 */
private const val MATERIAL = "多题浏览"
class PadSolutionsAdapter(
    private val exerciseFeatures: DataService,
    private val uniSolutionDataSource: SolutionGroupList,
    private val materialViewCreator: MaterialViewFactory,
    private val baseActivity: BaseActivity,
    private val positionState: PagePositionController,
    private val solutionPageCreator: SolutionViewCreator,
    private val popSolutionsGroupUI: PopSolutionsGroupUI,
    private val practiceEvents: PracticeEvents
) : ViewHolderBindingAdapter() {
    /**
     * Assigned only in setupRecyclerView. Binding a material item before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    internal class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Exposure is rechecked only once scrolling settles, not on drag or fling state
            // changes.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                ViewExposureManager.forView(recyclerView).scheduleCheckSoon()
            }
        }
    }

    @SensorsDataInstrumented
    private fun onMaterialsClick(solutionGroup: List<Solution>, view: View) {
        // Related groups are looked up by the first solution's id, so solutionGroup must be
        // non-empty. The click listener is only set when it is.
        val relatedSolutionGroups = uniSolutionDataSource.getRelatedSolutionGroups(
            solutionGroup.first().id
        )
        popSolutionsGroupUI.showSolutionsPopup(
            relatedSolutionGroups,
            solutionGroup.first(), solutionPageCreator
        ) { materialActionDone: Boolean, finalSolutionToShow: Solution ->
            // 更新和刷新UI
            if (materialActionDone) {
                // This runs only when the popup reports a material action. The refresh is skipped
                // when the first value of the range is negative or the second is not positive.
                val rangeStartEnd = QuestionGroupUtils.getGroupIndexRange(
                    uniSolutionDataSource,
                    relatedSolutionGroups
                )
                if (rangeStartEnd.first >= 0 && rangeStartEnd.second > 0)
                    notifyItemRangeChanged(rangeStartEnd.first, rangeStartEnd.second)
            }
            // Runs whether or not a material action happened, moving to the adapter index of the
            // solution chosen in the popup.
            positionState.setCurrentPosition(
                uniSolutionDataSource.indexOfSolutionId(finalSolutionToShow.id),
                false
            )
        }
        // Logged right after the popup is shown, before its callback can run.
        practiceEvents.logEvent("fb_popup_material", MATERIAL)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }



    private fun bindMaterialsViewHolder(position: Int, layout: FrameLayout) {
        /** 加载材料页面 弹出跳转那一行 */
        val materials = uniSolutionDataSource.getMaterialsAt(
            position
        )
        val solutionGroup = uniSolutionDataSource.getSameMaterialSolutions(
            position
        )
        // Inflated with attachToParent set to true, so the container becomes the child of layout,
        // which bindItem has just emptied.
        val materialBinding = ExercisePadMaterialContainerBinding.inflate(
            LayoutInflater.from(
                baseActivity
            ), layout, true
        )
        if (solutionGroup.isNotEmpty()) {
            // Casts the first solution to Question, so a non-Question solution here throws
            // ClassCastException.
            MaterialPagerAdapter(
                exerciseFeatures,
                materials, solutionGroup.first() as Question, materialViewCreator
            ).bindTabs(materialBinding)
        }
        // 设置多题浏览的目录
        if (solutionGroup.isEmpty()) {
            // With no solutions sharing this material there is nothing to list, so the popup
            // button is hidden.
            materialBinding.popMaterial.visibility = View.GONE
        } else {
            materialBinding.popMaterial.visibility = View.VISIBLE
            materialBinding.popMaterial.setOnClickListener { view -> onMaterialsClick(solutionGroup, view) }
            ViewExposureManager.forView(recyclerView)
                .watch(materialBinding.popMaterial, practiceEvents.exposureEvent(MATERIAL))
        }
    }

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        super.setupRecyclerView(recyclerView)
        // With no item animator, the range refresh after the popup rebinds rows without change
        // animations.
        recyclerView.itemAnimator = null
        this.recyclerView = recyclerView
        // Existing decorations are removed before attaching the divider, so repeated setup does
        // not stack dividers.
        recyclerView.clearItemDecorations()
        val solutionDivider = SolutionDividerDecoration(recyclerView.context)
        solutionDivider.attachTo(recyclerView)
        recyclerView.adapter = this
        // A new ScrollListener is added on every call.
        recyclerView.addOnScrollListener(ScrollListener())
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int,
        lifecycleOwner: LifecycleProvider
    ) {
        // Item views must be FrameLayout, or this cast throws.
        val layout = holder.itemView as FrameLayout
        if (uniSolutionDataSource.isSolutionAt(position)) {
            val solutionViewCreatorResult = solutionPageCreator.createSolutionView(
                uniSolutionDataSource.getSolutionAt(position),
                lifecycleOwner,
                layout,
                null,
            )
            val questionView = solutionViewCreatorResult
            // A view can have only one parent, and addView on an attached view throws
            // IllegalStateException. So a view the creator returns already attached is left where
            // it is.
            if (questionView.parent == null) {
                layout.addView(questionView)
            }
        } else {
            // 加载材料页面
            layout.removeAllViews()
            bindMaterialsViewHolder(position, layout)
        }
    }

    override fun getItemCount(): Int {
        return uniSolutionDataSource.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // 1代表solution、2代表材料
        return if (uniSolutionDataSource.isSolutionAt(position)) {
            1
        } else {
            2
        }
    }
}
