/*
 * Shows one lecture's home screen: a day-by-day task list paged through the activity-scoped
 * JpbHomeViewModel, under a title bar whose controls fade in as the list scrolls. The view model's
 * lecture and filter LiveData drive the title bar, the teacher header and the notice dot. Adapter
 * callbacks open other pages and record tracking events. Clicks that leave the screen queue
 * refresh work in pendingActions, which onResume runs and then clears. Hint popups chain:
 * dismissing one calls showPopHints again, which picks the next rank or column hint that has not
 * been shown yet.
 */
package com.vallenix.android.module.jingpinban.home.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.view.doOnLayout
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.log.exposure.ViewExposureManager
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.common.OwnTeacher
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentBinding
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentTitleBarBinding
import com.vallenix.android.module.jingpinban.databinding.JpbHomeRankEntryHintBinding
import com.vallenix.android.module.jingpinban.home.JpbHomeViewModel
import com.vallenix.android.module.jingpinban.home.calendar.StudyCalendarDialog
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry
import com.vallenix.android.module.jingpinban.home.data.Syllabus
import com.vallenix.android.module.jingpinban.home.home.filter.FilterItems
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.module.jingpinban.utils.RouterUtils
import com.vallenix.android.module.jingpinban.utils.observeOnce
import com.vallenix.android.module.notification_center.list.NoticeComment
import com.vallenix.android.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.min
import unnamed.ShareUrls
import unnamed.ShowTimeCache
import unnamed.DateTimeUtils
import unnamed.MaterialDownloadTask
import unnamed.PrimeLogEvents
import unnamed.HomeFilterDialog
import unnamed.hasMaterial
import unnamed.NoticeApi2
import unnamed.PagingHelper
import unnamed.PagingViewModel
import unnamed.HomeItem
import unnamed.TaskController
import unnamed.PrimeLectureCache
import unnamed.PreferenceStore
import unnamed.showRank
import unnamed.studyRoomUrl
import unnamed.ApiRequest
import unnamed.Router
import unnamed.SpinnerFooterFactory
import unnamed.AnalyticsTracker
import unnamed.TodayTaskAdapter
import unnamed.ValueConsumer
import unnamed.ContextUtils2
import unnamed.ViewUtils5
import androidx.core.graphics.ColorUtils
import unnamed.dp
import unnamed.updateAlpha
import unnamed.ImageLoader
import unnamed.getScreenWidth

/** The view model's current lecture, read as the property this file names it. */
private val JpbHomeViewModel.currentLecture: PrimeLecture?
    get() = getCurrentLecture()

/**
 * Serves as the adapter's task click listener, the teacher header's click listener and a
 * JpbTaskListContainer whose task controller is the view model itself.
 */
class JpbHomeFragment : BaseFragment(),
    TodayTaskAdapter.TaskClickListener, HomeTeacherListView.TeacherClickListener, JpbTaskListContainer {

    // Must be set before initView runs, because every view access goes through it, directly or
    // through titleBar.
    @ViewBinding
    private lateinit var binding: JpbHomeFragmentBinding

    // Optional hook that receives each scroll's vertical delta before the title bar updates; when
    // it is null, nothing extra runs.
    var scrollListener: ((Int) -> Unit)? = null

    // Taken from the activity's ViewModelProvider, so it is the same instance that
    // getLectureIdFromView resolves from any view in this activity.
    private lateinit var homeViewModel: JpbHomeViewModel
    private lateinit var adapter: TodayTaskAdapter
    private lateinit var animHelper: HomeScrollAnimHelper
    // A material download listener stays in this list until its download reports either success or
    // failure.
    private val downloadCallbacks = mutableListOf<ValueConsumer<String>>()
    // Work queued by clicks that open another page; it runs on the next onResume, in the order it
    // was added.
    private val pendingActions = mutableListOf<Runnable>()

    companion object {
        // Resolves the lecture id through the activity-scoped view model. Returns 0 when the
        // view's context is not a FragmentActivity or when no lecture is loaded.
        fun getLectureIdFromView(view: View): Long {
            return (view.context as? FragmentActivity)
                ?.let { ViewModelProvider(it).get(JpbHomeViewModel::class.java) }
                ?.currentLecture
                ?.id
                ?: 0L
        }

        // Stores the current time under a key built from the lecture id, so each lecture has its
        // own record.
        private fun saveRankHintPopTimeFor(lectureId: Long) {
            PreferenceStore.putValue(
                "com.vallenix.android.module.jingpinban.pref",
                "rank_hint_pop_time_$lectureId",
                System.currentTimeMillis()
            )
        }

        // the rank hint is shown at most once a day per lecture
        private fun shouldShowRankHintFor(lectureId: Long): Boolean {
            // Defaults to 0 when nothing is stored, which never falls on the same day as now, so
            // the first check for a lecture returns true.
            val lastPopTime = PreferenceStore.getValue(
                "com.vallenix.android.module.jingpinban.pref",
                "rank_hint_pop_time_$lectureId",
                0L
            )
            return !DateTimeUtils.isSameDay(lastPopTime, System.currentTimeMillis())
        }
    }

    // initView must come before registerListener, because the observers call into homeViewModel
    // and adapter, and initView assigns both.
    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        initView()
        registerListener()
        titleBar.root[0]
    }

    fun initView() {
        ViewUtils5.fitStatusBar(binding.root)
        // When scrolling settles, exposure tracking rechecks which items are visible. On every
        // scroll delta, the external hook and the title-bar fading both run.
        binding.homeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ViewExposureManager.forView(binding.homeList).checkVisibility()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollListener?.invoke(dy)
                onListScrolled(recyclerView)
            }
        })
        // The helper calls back into onPullToRefresh when the user pulls the list down.
        animHelper = HomeScrollAnimHelper(binding, ::onPullToRefresh)
        homeViewModel = ViewModelProvider(requireActivity()).get(JpbHomeViewModel::class.java)
        adapter = TodayTaskAdapter(this)
        TodayTaskAdapter.attachTo(binding.homeList, adapter)
        // Loading starts three items before the end.
        PagingHelper.Builder<HomeItem, Long, RecyclerView.ViewHolder>()
            .setLifecycleOwner(viewLifecycleOwner)
            .setRecyclerView(binding.homeList)
            .setPagingAdapter(adapter)
            .setPagingViewModel(homeViewModel)
            .setFooterViewHolderCreator(SpinnerFooterFactory())
            .setLoadNextPageDistance(3)
            .build()

        titleBar.backToToday.setOnClickListener(::onBackToTodayClick)
        titleBar.filter.setOnClickListener(::onClickFilter)
        titleBar.timetable.setOnClickListener(::onClickTimeTable)
        titleBar.smallTeacher.setOnClickListener(::onFoldClick)
        titleBar.foldTeacher.setOnClickListener(::onUnfoldClick)
    }

    fun registerListener() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again when it is recreated.
        homeViewModel.lectureLiveData.observe(viewLifecycleOwner, ::renderLecture)
        homeViewModel.filterGroupsLiveData.observe(viewLifecycleOwner, ::onFilterStatChanged)
    }

    // Runs on each lecture emission. The small avatar takes one of three looks: the first
    // exclusive teacher's 24dp avatar with 5.5dp padding; otherwise, when the lecture has a group
    // message, the group icon with 2dp padding; otherwise the default avatar with 5.5dp padding.
    private fun renderLecture(lecture: PrimeLecture) {
        titleBar.titleBarTitle.text = lecture.studyTitle

        val teacher = lecture.exclusiveTeachers
            ?.teachers
            ?.firstOrNull()
            ?.teacher
        if (teacher != null) {
            titleBar.smallTeacher.apply {
                val padding = 5.5f.dp()
                setPadding(padding, padding, padding, padding)
            }
            ImageLoader.load(titleBar.smallTeacher, teacher.getAvatarUrl(24f.dp()))
        } else if (lecture.groupMessage != null) {
            titleBar.smallTeacher.apply {
                val padding = 2f.dp()
                setPadding(padding, padding, padding, padding)
            }
            titleBar.smallTeacher.setImageResource(R.drawable.jpb_home_fragment_teacher_group_icon)
        } else {
            titleBar.smallTeacher.apply {
                val padding = 5.5f.dp()
                setPadding(padding, padding, padding, padding)
            }
            titleBar.smallTeacher.setImageResource(R.drawable.jpb_home_fragment_teacher_avatar_default)
        }
        titleBar.backToHome.setOnClickListener(::onBackClick)

        binding.homeTeacher.setData(lecture, this)

        renderNotice(lecture)

        // Exposure of the in-list search and calendar entries is logged again on every lecture
        // render.
        PrimeLogEvents.primeHomeTracker.trackExposure(lecture.id, "jpbhome.search")
        PrimeLogEvents.primeHomeTracker.trackExposure(lecture.id, "jpbhome.calendar")
    }

    // Does nothing until a lecture is loaded. Otherwise it opens the task, then records the click
    // with the course name looked up from the lecture id and with the task's type name.
    override fun onTaskClick(view: View, task: Task) {
        val lecture = homeViewModel.currentLecture ?: return
        val lectureId = lecture.id
        val context = requireContext()
        openTaskWhenResumed(context, lectureId, task)

        AnalyticsTracker.trackById(60010044L, "course", PrimeLectureCache.getKeCourseNameByPrime(lectureId), "content", task.typeName)

        PrimeLogEvents.primeHomeTracker.trackClick(lectureId, "jpbhome.task")
    }

    // The URL opens even when no lecture is loaded; only the tracking and the queued entry refresh
    // need a lecture.
    override fun onCommonEntryClick(view: View, entry: ExtraEntry.CommonEntry) {
        Router.getInstance().openUrl(view.context, entry.jumpUrl)

        val lecture = homeViewModel.currentLecture ?: return
        PrimeLogEvents.primeHomeTaskEntranceTracker
            .putProperty("jump_url", entry.jumpUrl)
            .putProperty("tasktitle", entry.title)
            .trackClick(lecture.id, entry.title)

        // Runs at the next onResume, after the user returns from the opened page.
        pendingActions += Runnable {
            homeViewModel.refreshExtraEntry()
        }
    }

    override fun onStudyRoomClick(view: View) {
        val lecture = homeViewModel.currentLecture ?: return
        // The welcome flag is stored before the study room opens with the lecture id as a
        // parameter.
        PreferenceStore.putValue("com.vallenix.android.module.jingpinban.pref", "has_show_study_room_welcome", true)
        Router.getInstance()
            .open(
                view.context,
                ApiRequest.Builder()
                    .uri(lecture.studyRoomUrl())
                    .addParam("userLectureId", lecture.id)
                    .build()
            )

        pendingActions += Runnable {
            homeViewModel.refreshExtraEntry()
        }
    }

    // Opens the scholarship task page for this lecture id and queues an extra-entry refresh for
    // the next resume.
    override fun onScholarshipClick(view: View) {
        val lecture = homeViewModel.currentLecture ?: return
        val lectureId = lecture.id
        Router.getInstance().openUrl(view.context, "/jingpinban/scholarshipTask/$lectureId")

        pendingActions += Runnable {
            homeViewModel.refreshExtraEntry()
        }
    }

    override fun onSpecialColumnClick(
        view: View,
        specialColumn: ExtraEntry.SpecialColumn
    ) {
        val lecture = homeViewModel.currentLecture ?: return
        val lectureId = lecture.id
        val type = specialColumn.type
        // Saves the column's updatedTime as its latest shown time, keyed by lecture id and column
        // type, before the column page opens.
        val columnRecords = ShowTimeCache(lectureId)
        columnRecords.saveLatestShowTimeByKeys(specialColumn.updatedTime, listOf(type))
        val router = Router.getInstance()
        router.openUrl(requireContext(), "/jingpinban/column/home/$lectureId/$type")

        pendingActions += Runnable {
            homeViewModel.refreshExtraEntry()
        }
    }

    // Three cases: an episode without material shows a toast; a file already on disk opens
    // directly; otherwise a listener waits for the download to finish.
    override fun onTaskEpisodeClick(
        view: View,
        task: Task,
        episode: Episode
    ) {
        if (!episode.hasMaterial()) {
            ToastUtils.showShort("暂无讲义")
        } else {
            val downloader = MaterialDownloadTask(episode.kePrefix, episode)
            if (downloader.isFileReady) {
                downloader.openFile(context)
            } else {
                val consumer = object : ValueConsumer<String> {
                    override fun accept(event: String?) {
                        // Only success reloads the task. Both success and failure remove this
                        // listener, and any other event leaves it registered.
                        if ("action_download_material_succ" == event) {
                            homeViewModel.refreshTask(task)
                        }
                        if ("action_download_material_fail" == event || "action_download_material_succ" == event) {
                            downloadCallbacks.remove(this)
                        }
                    }
                }
                downloadCallbacks += consumer
                downloader.registerListener(consumer)
            }
        }
    }

    // Returns without a dialog when the view model has no filter groups. After showing the dialog,
    // it logs the click as the top variant when the tap came from the title bar's filter button,
    // and as the in-list variant otherwise.
    override fun onClickFilter(view: View) {
        val filterGroups = homeViewModel.getCurrentFilterGroups() ?: return
        HomeFilterDialog(requireContext(), dialogManager, filterGroups, object :
            HomeFilterDialog.FilterActionCallback {
            override fun onHasSelectionChanged(hasSelection: Boolean) {
                val lecture = homeViewModel.currentLecture
                if (lecture != null) {
                    PrimeLogEvents.primeLectureSearchTracker.trackClick(lecture.id, "jpbhome.search.reset")
                }
            }

            override fun onFilterConfirmed(groups: List<FilterItems.FilterGroup>, currentTask: Boolean) {
                // Only acts when currentTask is true. It shows a loading dialog and resets to the
                // current day (lecture id 0 when no lecture is loaded). On success it scrolls to
                // the top on a posted runnable, after pending layout.
                if (currentTask) {
                    dialogManager.show2(requireActivity(), "")
                    homeViewModel.resetToDay(homeViewModel.currentLecture?.id ?: 0L) { success ->
                        dialogManager.dismissCurrent()
                        if (success) {
                            binding.homeList.post { binding.homeList.scrollToPosition(0) }
                        }
                    }
                    // The confirm click is logged with filter properties only when at least one
                    // group has a selected item; the properties come from the groups captured when
                    // the dialog opened.
                    val hasSelected = groups.any { it.selectedItemIds.isNotEmpty() }
                    if (hasSelected) {
                        val lecture = homeViewModel.currentLecture
                        if (lecture != null) {
                            val filterLogger = PrimeLogEvents.primeLectureSearchTracker
                            val queryMap = FilterItems.buildStatisticsQueryMap(filterGroups)
                            for (entry in queryMap.entries) {
                                filterLogger.putProperty(entry.key, entry.value)
                            }
                            filterLogger.trackClick(lecture.id, "jpbhome.search.confirm")
                        }
                    }
                }
            }
        }
        ).show()
        val currentLecture = homeViewModel.currentLecture
        if (currentLecture != null) {
            PrimeLogEvents.primeLectureSearchTracker.trackExposure(currentLecture.id, "jpbhome.search.confirm")
            PrimeLogEvents.primeLectureSearchTracker.trackExposure(currentLecture.id, "jpbhome.search.reset")
            PrimeLogEvents.primeHomeTracker.trackClick(currentLecture.id, if (view === titleBar.filter) "jpbhome.search.top" else "jpbhome.search")
        }
    }

    // Any group with a selected item counts as filtered; an empty list yields false, which clears
    // both highlights.
    private fun onFilterStatChanged(list: List<FilterItems.FilterGroup>) {
        val hasFilter = list.any { it.selectedItemIds.isNotEmpty() }
        adapter.isHighlighted = hasFilter
        titleBar.filter.isSelected = hasFilter
    }

    private fun onListScrolled(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // A negative value means no item is visible, so nothing updates.
        if (firstVisiblePosition < 0) {
            return
        }
        val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition) ?: return
        val itemViewType = adapter.getItemViewType(firstVisiblePosition)

        // Falls back to a DayTask built from the current time when the position has no day, so the
        // header then shows today's date.
        val dayTask: DayTask = adapter.findDayTask(firstVisiblePosition) ?: DayTask(System.currentTimeMillis())
        titleBar.dayTime.text = SimpleDateFormat("MM月dd日").format(dayTask.dayTime)
        titleBar.dayTaskStatusFinished.text = dayTask.finishCount.toString()
        titleBar.dayTaskStatusTotal.text = dayTask.taskCount.toString()

        // View types 1998 and 1999 hide the top controls and any other type shows them fully. For
        // type 2000 the alpha ramps over 20dp once the item's top passes -20dp. Example: with the
        // top at -30dp, alpha is min(1, (-20dp + 30dp) / 20dp) = 0.5; at -40dp or below, alpha is
        // 1.
        val alpha = when (itemViewType) {
            1998, 1999 -> 0f
            2000 -> {
                val top = -20f.dp()
                val isScrolled = firstVisibleView.top < top
                if (isScrolled) {
                    min(1f, (top - firstVisibleView.top).toFloat() / 20f.dp())
                } else {
                    0f
                }
            }

            else -> 1.0f
        }
        // Must run before the alpha updates below, because it compares the new alpha with the
        // alpha still on screen to log exposure only when a switch happens.
        updateCalendarAndSearchTop(alpha)
        titleBar.filter.updateAlpha(alpha)
        titleBar.timetable.updateAlpha(alpha)
        titleBar.dayTime.updateAlpha(alpha)
        titleBar.dayTaskStatus.updateAlpha(alpha)
        // The title fades the opposite way: at alpha 0.5 both are half visible, and at alpha 1 the
        // title is hidden.
        titleBar.titleBarTitle.updateAlpha(1 - alpha)

        val backToday = titleBar.backToToday
        // Exposure is logged only when the button first becomes fully visible, which is why the
        // old alpha is read before updateAlpha.
        if (alpha == 1f && backToday.alpha != 1f) {
            val lecture = homeViewModel.currentLecture
            if (lecture != null) {
                PrimeLogEvents.primeHomeTracker.trackExposure(lecture.id, "jpbhome.backtoday")
            }
        }
        backToday.updateAlpha(alpha)

        // Among the first 11 positions (0 to 10), the view model's reverse-load check runs on
        // every scroll event.
        if (firstVisiblePosition <= 10) {
            homeViewModel.checkAndLoadReverse()
        }
    }

    // Shows the red dot while the unread count for the lecture's notice location is above 0.
    // onNoticeClick queues a rerun for the next resume.
    fun renderNotice(lecture: PrimeLecture) {
        val noticeLocation = lecture.noticeLocation
        val unreadCount = NoticeApi2.create().getUnreadCount(noticeLocation.location, noticeLocation.locationId)
        NoticeComment.observeCount(unreadCount) { count -> updateNoticeRedDot(count) }
        titleBar.notice.setOnClickListener(::onNoticeClick)
    }

    override fun onChatClick(view: View, ownTeacher: OwnTeacher) {
        val lecture = homeViewModel.currentLecture ?: return
        // Opens the default chat with the teacher's user id, then logs the click against the
        // lecture.
        RouterUtils.openDefaultChat(view.context, ownTeacher.teacher.userId)
        PrimeLogEvents.primeHomeTracker.trackClick(lecture.id, "jpbhome.im")
    }

    // Needs both a loaded lecture and its yard entry. The yard URL is built from the entry's
    // prefix, yard id and lecture id, then passed as the url parameter of the yard browser route.
    override fun onGardenClick(view: View) {
        val lecture = homeViewModel.currentLecture ?: return
        val gardenEntry = lecture.extraEntry?.userYardEntry ?: return
        val url = ShareUrls.yardUrl(
            gardenEntry.tikuPrefix,
            gardenEntry.yardId,
            lecture.id
        )
        Router.getInstance()
            .open(
                view.context,
                ApiRequest.Builder()
                    .uri("/jingpinban/yard/browser")
                    .addParam("url", url)
                    .build()
            )
    }

    // Opens the task rank page for the current lecture id; nothing opens before a lecture loads.
    override fun onRankClick(view: View) {
        val lecture = homeViewModel.currentLecture ?: return
        Router.getInstance()
            .open(
                view.context,
                ApiRequest.Builder()
                    .uri("/jingpinban/taskRank")
                    .addParam("userLectureId", lecture.id)
                    .build()
            )
    }

    // Needs the lecture's points activity entry. The course id falls back to 0 when the lecture
    // has no course.
    override fun onCoinClick(coinEntryView: View) {
        val lecture = homeViewModel.currentLecture ?: return
        val coinEntry = lecture.extraEntry?.userPointsActivityEntry ?: return
        Router.getInstance()
            .open(
                coinEntryView.context,
                ApiRequest.Builder()
                    .uri("/jingpinban/awardedtasks")
                    .addParam("userLectureId", lecture.id)
                    .addParam("bizId", coinEntry.bizId)
                    .addParam("bizType", coinEntry.bizType)
                    .addParam("pointsActivityId", coinEntry.pointsActivityId)
                    .addParam("courseId", lecture.lecture?.course?.id ?: 0)
                    .build()
            )

        pendingActions += Runnable {
            homeViewModel.refreshExtraEntry()
        }
    }

    override fun onGroupClick(view: View, groupMessage: PrimeLecture.GroupMessage) {
        val lecture = homeViewModel.currentLecture ?: return
        PrimeLogEvents.primeHomeTracker.trackClick(lecture.id, "jpbhome.group")
        // The group's new flag is cleared before the chat opens with chat type 1.
        groupMessage.setHasNew(false)
        RouterUtils.openChatOfType(view.context, groupMessage.imTargetId, 1)
    }

    override fun onClickTimeTable(view: View) {
        // The one-shot syllabus observer is registered before refreshOverall, so a value emitted
        // by that refresh reaches it and opens the calendar.
        homeViewModel.syllabusLiveData.observeOnce(viewLifecycleOwner, ::showStudyCalendar)
        homeViewModel.refreshOverall()
        val lecture = homeViewModel.currentLecture
        if (lecture != null) {
            val eventName = if (view === titleBar.timetable) {
                "jpbhome.calendar.top"
            } else {
                "jpbhome.calendar"
            }
            PrimeLogEvents.primeHomeTracker.trackClick(lecture.id, eventName)
        }
    }

    // With no syllabus, or a syllabus without phases, it opens the weekly task page with the
    // lecture's start and end days instead of the dialog.
    private fun showStudyCalendar(syllabus: Syllabus?) {
        val lecture = homeViewModel.currentLecture ?: return
        // without phases there is no calendar, fall back to the weekly task page
        if (syllabus == null || !!syllabus.phases.isNullOrEmpty()) {
            val router = Router.getInstance()
            val requireActivity = requireActivity()
            val builder = ApiRequest.Builder()
            val format: String =
                String.format(Locale.CHINESE, "/jingpinban/%d/task/week", lecture.id)
            router.open(
                requireActivity,
                builder
                    .uri(format)
                    .addParam("lectureStartTime", lecture.lecture.startDayTime)
                    .addParam("lectureEndTime", lecture.lecture.endDayTime)
                    .build()
            )
            return
        }
        // The teacher marked in charge, or null when none is, is handed to the calendar dialog.
        val ownTeacher = lecture.exclusiveTeachers
            ?.teachers
            ?.firstOrNull { it.isInCharge }

        val calendarDialog = StudyCalendarDialog.newInstance(
            syllabus,
            lecture.id,
            ownTeacher,
            System.currentTimeMillis()
        )
        // Picking a day dismisses the calendar, shows loading and loads that day. On success the
        // teacher list folds and the list jumps to position 0; the second callback closes the
        // loading dialog.
        calendarDialog.setTaskSelectListener { taskSet ->
            calendarDialog.dismiss()
            dialogManager.show2(requireActivity(), "")
            homeViewModel.loadDay(
                taskSet.dayTime,
                { success ->
                    if (success) {
                        animHelper.foldTeacherList()
                        binding.homeList.scrollToPosition(0)
                    }
                },
                { dialogManager.dismissCurrent() }
            )
        }
        calendarDialog.show(childFragmentManager, "Calendar Dialog")
    }

    private fun onBackToTodayClick(view: View) {
        // Filters are cleared first; the scroll is posted so it runs after the reloaded list's
        // current frame.
        homeViewModel.loadWithoutFilters()
        binding.homeList.post { scrollToTop() }
        val lecture = homeViewModel.currentLecture
        if (lecture != null) {
            PrimeLogEvents.primeHomeTracker.trackClick(lecture.id, "jpbhome.backtoday")
        }
    }

    // Passes true to the animation helper's scroll state and logs the fold exposure together with
    // the top click.
    private fun onFoldClick(view: View) {
        animHelper.updateScrollState(true)
        val lecture = homeViewModel.currentLecture
        if (lecture != null) {
            PrimeLogEvents.primeHomeTracker.trackExposure(lecture.id, "jpbhome.im.fold")
            PrimeLogEvents.primeHomeTracker.trackClick(lecture.id, "jpbhome.im.top")
        }
    }

    private fun scrollToTop() {
        // Resets the animation helper's scroll state to false before jumping to the first item.
        animHelper.updateScrollState(false)
        binding.homeList.scrollToPosition(0)
    }

    // Folds the teacher list through the helper and logs the top exposure together with the fold
    // click.
    private fun onUnfoldClick(view: View) {
        animHelper.foldTeacherList()
        val lecture = homeViewModel.currentLecture
        if (lecture != null) {
            PrimeLogEvents.primeHomeTracker.trackExposure(lecture.id, "jpbhome.im.top")
            PrimeLogEvents.primeHomeTracker.trackClick(lecture.id, "jpbhome.im.fold")
        }
    }

    // Ignored until a lecture is loaded. The refresh callback's flag picks the finish text: true
    // shows the latest-content message, and false the network error message.
    private fun onPullToRefresh() {
        val lecture = homeViewModel.currentLecture ?: return
        homeViewModel.refresh { showLoading -> animHelper.showFinishText(if (showLoading) "已显示最新内容" else "网络错误") }
    }

    private fun onBackClick(view: View) {
        // The activity is finished first; the click is logged afterward with the lecture that was
        // current.
        activity?.finish()
        val lecture = homeViewModel.currentLecture
        lecture?.run {
            PrimeLogEvents.primeHomeTracker.trackClick(id, "jpbhome.back")
        }
    }

    // Needs both a lecture and a notice location. It opens the notice list filtered by location
    // and location id, then queues a notice re-render for the return.
    fun onNoticeClick(view: View) {
        val lecture = homeViewModel.currentLecture
        if (lecture == null) {
            return
        }
        val location = lecture.noticeLocation
        if (location == null) {
            return
        }
        val router = Router.getInstance()
        val url = "/notices?location=" + location.location + "&locationId=" + location.locationId
        router.openUrl(view.context, url)
        PrimeLogEvents.primeHomeTracker.trackClick(lecture.id, "jpbhome.message")
        pendingActions += Runnable {
            renderNotice(lecture)
        }
    }

    // Any positive count shows the dot; 0 or a negative count removes it from layout.
    private fun updateNoticeRedDot(amount: Int) {
        titleBar.noticeRedDot.visibility = if (amount > 0) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Every queued action runs once, in insertion order, and then the list is emptied so
        // nothing repeats on the next resume.
        pendingActions.forEach(Runnable::run)
        pendingActions.clear()
    }

    // The view model itself serves as the task controller for the task list.
    override fun getTaskController(): TaskController = homeViewModel

    // Logs exposure only on a transition. Alpha 1 while the control is not yet fully visible logs
    // the top variant; alpha 0 while it is not yet hidden logs the in-list variant; partial alphas
    // log nothing. Search follows the filter's alpha and calendar follows the timetable's alpha.
    fun updateCalendarAndSearchTop(alpha: Float) {
        val currentLecture = homeViewModel.currentLecture ?: return
        val lectureId = currentLecture.id
        if (alpha == 1f && titleBar.filter.alpha != 1f) {
            PrimeLogEvents.primeHomeTracker.trackExposure(lectureId, "jpbhome.search.top")
        } else if (alpha == 0f && titleBar.filter.alpha != 0f) {
            PrimeLogEvents.primeHomeTracker.trackExposure(lectureId, "jpbhome.search")
        }
        if (alpha == 1f && titleBar.timetable.alpha != 1f) {
            PrimeLogEvents.primeHomeTracker.trackExposure(lectureId, "jpbhome.calendar.top")
        } else if (alpha == 0f && titleBar.timetable.alpha != 0f) {
            PrimeLogEvents.primeHomeTracker.trackExposure(lectureId, "jpbhome.calendar")
        }
    }

    // Shows any hint, not only rank ones, as a full-width popup 9dp below the icon. The arrow
    // moves to the icon's center x, and the text sticks to the side of the screen the icon sits
    // on. Example: screen 1080, icon at x 900 with width 60 gives center 930 > 540, so the text
    // aligns to END.
    private fun showRankHint(rankEntryIcon: View, message: String) {
        if (!ContextUtils2.isValid(rankEntryIcon)) {
            return
        }
        val popupWindow = PopupWindow()
        val hintBinding = JpbHomeRankEntryHintBinding.inflate(LayoutInflater.from(rankEntryIcon.context))
        hintBinding.root.setOnClickListener {
            popupWindow.dismiss()
        }
        hintBinding.text.text = message

        val loc = IntArray(2)
        rankEntryIcon.getLocationInWindow(loc)
        val screenWidth: Int = getScreenWidth(rankEntryIcon.context)
        val centerX = loc[0] + rankEntryIcon.width / 2
        hintBinding.arrowIcon.translationX = centerX.toFloat()

        val textView = hintBinding.text
        val params = textView.layoutParams as FrameLayout.LayoutParams
        params.gravity = if (centerX > screenWidth / 2) {
            Gravity.END
        } else {
            Gravity.START
        }
        textView.layoutParams = params

        // update image tint color
        hintBinding.text.doOnLayout { v ->
            val horizontalPercent =
                (hintBinding.arrowIcon.translationX - v.left) / (v.right - v.left)
            val tintColor = ColorUtils.blendARGB(
                Color.parseColor("#FF9800"),
                Color.parseColor("#FFAC03"),
                1 - horizontalPercent
            )
            hintBinding.arrowIcon.imageTintList = ColorStateList.valueOf(tintColor)
        }

        popupWindow.contentView = hintBinding.root
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Dismissing this popup asks showPopHints for the next pending hint, so hints appear one
        // after another.
        popupWindow.setOnDismissListener { showPopHints() }
        popupWindow.showAsDropDown(
            rankEntryIcon,
            0,
            9f.dp()
        )
    }

    // The rank hint comes first, at most once a day per lecture. Otherwise the first special
    // column whose hint is newer than its saved show time is shown. At most one popup opens per
    // call.
    fun showPopHints() {
        val lecture = homeViewModel.currentLecture ?: return
        val coreTask = lecture.popEntry?.coreTaskHint
        val coreTaskHint = coreTask?.hint
        // 显示排行榜弹窗
        if (lecture.showRank()
            && !coreTaskHint.isNullOrEmpty()
        ) {
            if (shouldShowRankHintFor(lecture.id)) {
                // The pop time is saved before showing, so the call made on dismissal skips the
                // rank hint and moves on to the columns.
                saveRankHintPopTimeFor(lecture.id) // 标记已弹出含排行榜的提示
                PrimeLogEvents.primeHomeTracker.trackExposure(lecture.id, "jpbhome.ranktips")
                showHintPopup("排行榜", coreTaskHint)
                return
            }
        }
        // 显示专栏弹窗
        val specialColumns = lecture.extraEntry?.specialColumnEntry?.specialColumns
        var toShow: ExtraEntry.SpecialColumn? = null
        val columnRecords = ShowTimeCache(lecture.id)
        if (specialColumns != null) {
            // Walks the columns in list order, skipping blank hints and hints whose update time is
            // not after the last saved show time.
            for (specialColumn in specialColumns) {
                val hintShownTime = columnRecords.getLatestShowTime(specialColumn.type)
                if (specialColumn.hint.isNullOrBlank()
                    || hintShownTime >= specialColumn.hintUpdatedTime
                ) {
                    continue
                }
                toShow = specialColumn
                break
            }
        }
        if (toShow != null) {
            // Saving the hint's update time makes the next call skip this column until its hint
            // changes.
            columnRecords.saveLatestShowTime(toShow.hintUpdatedTime, toShow.type)
            val columnName =
                ExtraEntry.SpecialColumnEntry.type2Name(toShow.type)
            showHintPopup(columnName, toShow.hint.orEmpty())
        }
    }

    // After 200ms it looks for the first visible ExtraEntryViewHolder and asks it for the icon
    // named columnName. It stops at that holder whether or not the icon exists, and shows nothing
    // when no such holder is on screen.
    fun showHintPopup(columnName: String, columnHint: String) {
        // anchor the hint on the matching icon of the extra entry row
        val view = binding.homeList
        view.postDelayed({
            // The list can be gone once the delay ends, so validity is checked again before any
            // popup is anchored.
            if (!ContextUtils2.isValid(binding.homeList)) {
                return@postDelayed
            }
            binding.homeList.run {
                for (index in 0 until childCount) {
                    val child = getChildAt(index)
                    val holder = getChildViewHolder(child)
                    if (holder !is TodayTaskAdapter.ExtraEntryViewHolder) {
                        continue
                    }
                    holder.findIconByName(columnName)?.let {
                        showRankHint(it, columnHint)
                    }
                    break
                }
            }
        }, 200)
    }

    // Shown at most once per install: the preference flag is set as soon as the 239 by 55dp popup
    // is placed under the notice icon.
    fun showOfflineNoticeTip() {
        val hasShow = PreferenceStore.getValue(
            "com.vallenix.android.module.jingpinban.pref", "has_show_jpb_offline_notice_tip", false
        )
        if (!hasShow) {
            // show notice pop
            val tipView = ImageView(context).apply {
                setImageResource(R.drawable.jpb_home_fragment_notice_pop_image)
                // Only the right padding changes, to 34dp; the other sides keep the view's own
                // padding.
                setPadding(paddingLeft, paddingTop, 34f.dp(), paddingBottom)
            }
            val popupWindow = PopupWindow(tipView).apply {
                width = 239f.dp()
                height = 55f.dp()
                isFocusable = true
                isOutsideTouchable = true
            }
            popupWindow.showAsDropDown(titleBar.notice, 0, -5f.dp())
            // update has showed pop
            PreferenceStore.putValue(
                "com.vallenix.android.module.jingpinban.pref",
                "has_show_jpb_offline_notice_tip",
                true
            )
        }
    }

    // Reads through binding on every access, so it is only usable after binding is set.
    val titleBar: JpbHomeFragmentTitleBarBinding
        get() = binding.titleBarBinding
}
