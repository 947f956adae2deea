/*
 * Abstract fragment that shows one tab of exercise history as a paged list, with a sticky date
 * header over it. Each subclass supplies a course type, which is combined with tiCourse to build
 * this tab's HistoryViewModel. The edit view model lives at activity scope, so filter, edit-mode
 * and selection changes reach every tab. A filter change resets the paging cursor and stores the
 * filter. The refresh step then runs at once if the tab is visible, or is deferred through
 * pendingRefresh until the next visibility change.
 */
package com.vallenix.android.yingyu.exercise.history.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.yingyu.R
import com.vallenix.android.yingyu.databinding.CetExerciseHistoryExerciseItemStickyHeaderBinding
import com.vallenix.android.yingyu.exercise.history.HistoryEditViewModel
import com.vallenix.android.yingyu.exercise.history.HistoryViewModel
import com.vallenix.android.yingyu.exercise.history.data.HistoryExercise
import `in`.srain.cube.views.ptr.PtrFrameLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.Acceptor
import unnamed.AnalyticsEventBuilder
import unnamed.CourseManager
import unnamed.LocalTimeUtils
import unnamed.ExerciseRouter
import unnamed.HistoryExerciseAdapter
import unnamed.PullRefreshHandler
import unnamed.RecyclerViewPositionTracker
import unnamed.observeWithLifecycle

/**
 * 历史做题中单一tab的基类
 */
abstract class BaseHistoryFragment : CetFragment() {

    private val pagingAdapter = HistoryPagingAdapter()
    /**
     * Lazy, so getCourseType and tiCourse are first read on use rather than while the base class
     * is being constructed.
     */
    private val historyViewModel: HistoryViewModel by lazy {
        HistoryViewModel(tiCourse, getCourseType())
    }
    val editViewModel: HistoryEditViewModel by lazy {
        // Scoped to fbActivity, so every tab gets the same instance.
        ViewModelProvider(fbActivity).get(HistoryEditViewModel::class.java)
    }
    private var adapter: HistoryExerciseAdapter? = null
    /**
     * Set when a filter change arrives while the tab is hidden, and cleared once the refresh step
     * has run.
     */
    private var pendingRefresh = false
    private val stickyHeaderHelper = RecyclerViewPositionTracker()

    private lateinit var refreshLayout: PtrFrameLayout

    /**
     * A deferred refresh is applied on any visibility change, whichever way visibility went.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (pendingRefresh) {
            pendingRefresh = false
            showRefreshLayout()
        }
    }

    /**
     * The refresh step: shows the refresh container and stops the pager's loading state.
     */
    private fun showRefreshLayout() {
        refreshLayout.visibility = View.VISIBLE
        pagingAdapter.stopLoading()
    }


    private fun observeFilterDataChange(vm: HistoryEditViewModel) {
        vm.filterLiveData.observeWithLifecycle(viewLifecycleOwner) {
            pendingRefresh = true
            // A cursor of 0 makes the next load start again from the beginning under the new
            // filter.
            historyViewModel.cursor = 0
            historyViewModel.filterData = it
            if (isVisibleToUser()) {
                pendingRefresh = false
                showRefreshLayout()
            }
        }
    }

    abstract fun getCourseType(): Int

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = pagingAdapter.inflateView(inflater, container, R.layout.cet_exercise_history_fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<RecyclerView>(R.id.list_view)
        // The `!!` throws if the layout has no pull_refresh_container.
        refreshLayout = view.findViewById<PtrFrameLayout>(R.id.pull_refresh_container)!!
        val headerView = CetExerciseHistoryExerciseItemStickyHeaderBinding.bind(view.findViewById<View>(R.id.stickyHeader)!!).apply {
            val pullRefreshHandler = PullRefreshHandler()
            // The sticky header goes fully transparent when a pull starts and back to opaque on
            // reset.
            pullRefreshHandler.beginAction = Acceptor {
                root.alpha = 0f
            }
            pullRefreshHandler.resetAction = Acceptor {
                root.alpha = 1f
            }
            refreshLayout.addPtrUIHandler(pullRefreshHandler)

        }
        stickyHeaderHelper.attach(listView, view.findViewById<View>(R.id.stickyHeader))

        stickyHeaderHelper.setRatioListener {
            // The tracker's ratio is passed straight through as the header shadow's alpha.
            headerView.shadowView.alpha = it
        }
        stickyHeaderHelper.setPositionListener {
            // If the adapter has no item at that position, an empty HistoryExercise supplies the
            // default localTimeCompact.
            val exercise = adapter?.getItem(it) ?: HistoryExercise()
            setHeaderDate(headerView, exercise.localTimeCompact)
        }
        observeFilterDataChange(editViewModel)
        // Copies the filter already held by the shared view model, so the first load uses it.
        historyViewModel.filterData = editViewModel.filter

        // The first callback receives an (exercise, placeId) pair from a row tap. The second
        // passes the adapter's loading flag to the view model.
        adapter = HistoryExerciseAdapter(editViewModel, {
            val (exercise, placeId) = it
            openExercise(exercise, placeId)
        }) {
            historyViewModel.setLoading(it)
        }
        pagingAdapter.bindAdapterAndLoad(this, historyViewModel, adapter)

        editViewModel.editModeLiveData.observe(viewLifecycleOwner, LiveDataObserverWrapper {
            adapter?.notifyDataSetChanged()
        })
        // Deletes the selected ids from the loaded items. Matches are gathered first and removed
        // afterwards, so the list is not changed while it is being filtered. With no paging data
        // yet, nothing happens.
        editViewModel.selectedIdsLiveData.observe(viewLifecycleOwner, LiveDataObserverWrapper { ids ->
            val items = historyViewModel.getPagingData().value?.items
            items?.also { list ->
                val arrayList = arrayListOf<HistoryExercise>()
                (ids as List<Long>?)?.forEach { targetId ->
                    val targetIds = list.filter { it.id == targetId }
                    arrayList.addAll(targetIds)
                }
                arrayList.forEach {
                    list.remove(it)
                }
                adapter?.notifyDataSetChanged()
            }
        })
    }

    open fun openExercise(exercise: Exercise, placeId: Int) {
        // 按试卷类型确定跳转类型
        val routeType = when {
            exercise.sheet?.type == 2 -> 13
            exercise.sheet?.type == 1 -> 14
            exercise.sheet?.type == 23 -> 18
            else -> 6
        }
        val courseId = CourseManager.getInstance().currentCourseId
        if (exercise.isSubmitted) {
            // Submitted exercises with sheet type 25 use their own report route, which takes
            // activity and ignores routeType.
            if (exercise.sheet != null && exercise.sheet.type == 25) {
                ExerciseRouter.openMiniJamReportByCourse(activity, courseId, exercise.id)
                AnalyticsEventBuilder.obtain().submitRaw("yy_exercise_history_complete")
            } else {
                ExerciseRouter.openExerciseReport(fbActivity, tiCourse, courseId, exercise.id, routeType, false)
                AnalyticsEventBuilder.obtain().submitRaw("yy_exercise_history_complete")
            }
        } else {
            ExerciseRouter.openExerciseQuestions(fbActivity, tiCourse, courseId, exercise.id, routeType)
            AnalyticsEventBuilder.obtain().submitRaw("yy_exercise_history_uncomplete")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down, so the tracker no longer holds the list view.
        stickyHeaderHelper.detach()
    }

    private fun setHeaderDate(binding: CetExerciseHistoryExerciseItemStickyHeaderBinding, time: Long) {
        val timeFmt = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val preday = LocalTimeUtils.getDayBeforeYesterday()
        val yesterday = LocalTimeUtils.getYesterday()
        val today = LocalTimeUtils.getToday()
        // A relative label appears only when time exactly equals one of the LocalTimeUtils values;
        // any other time is printed as yyyy.MM.dd in the default locale.
        val title = when (time) {
            today -> "今天"
            yesterday -> "昨天"
            preday -> "前天"
            else -> timeFmt.format(Date(time))
        }
        binding.titleView.text = title
    }
}
