/*
 * Shows a lecture's home task list with a scroll-linked header, a bubble for the in-charge
 * teacher's latest chat message, material downloads and menu entries that open other screens.
 * Lecture data arrives from the activity-scoped home ViewModel; each emission rebinds the header
 * and asks the task ViewModel to refresh, and each resulting item list rebuilds the adapter.
 * Actions that leave the screen store a Runnable that onResume runs once on return. A
 * ScrollOffsetObserver turns scroll deltas and adapter inserts into header translation and
 * title-bar opacity.
 */
package com.vallenix.android.module.jidiban.home.task

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.jidiban.home.OfflineJpbHomeViewModel
import com.vallenix.android.module.jidiban.task.item.OfflineEpisodeTaskActionView
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineHomeTasksFragmentBinding
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry
import com.vallenix.android.module.jingpinban.home.data.PopEntry
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.module.jingpinban.utils.RouterUtils
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import unnamed.ColorUtils3 as ColorHelper
import unnamed.ValueConsumer as Consumer3
import unnamed.ContextUtils2
import unnamed.DimensionUtils
import unnamed.hasMaterial
import unnamed.H5Urls
import unnamed.ImageLoader
import unnamed.ImMessageListener
import unnamed.ImModuleManager
import unnamed.MaterialDownloadTask
import unnamed.MenuItem2
import unnamed.OfflineStudyCalendarDialog
import unnamed.UserNoticeHelper
import unnamed.OfflineHomeTaskAdapter
import unnamed.Router
import unnamed.ShareUrls
import unnamed.StatusBarUtils
import unnamed.TaskController
import unnamed.ApiRequest

/**
 * Implements the adapter's click callbacks and the IM listener itself, so the adapter and the
 * message manager call straight back into this fragment.
 */
class OfflineHomeTaskFragment : BaseFragment(), JpbTaskListContainer,
    OfflineHomeTaskAdapter.HomeClickAction, ImMessageListener {

    companion object {
        /**
         * The id stored here is read back in onViewCreated, and bindLecture later replaces it with
         * the bound lecture's id.
         */
        fun newInstance(lectureId: Long): OfflineHomeTaskFragment {
            return OfflineHomeTaskFragment().apply {
                arguments = Bundle().apply {
                    putLong("lectureId", lectureId)
                }
            }
        }
    }

    @ViewBinding
    private lateinit var binding: JpbOfflineHomeTasksFragmentBinding
    private var lectureId = 0L
    private lateinit var homeVM: OfflineJpbHomeViewModel
    private lateinit var taskVM: OfflineHomeTaskViewModel

    /**
     * Holds only the most recent deferred action; a second navigation before resuming replaces the
     * first.
     */
    private var pendingAction: Runnable? = null
    /**
     * Keeps download listeners strongly referenced while their downloads run; entries come and go
     * through createDownloadListener.
     */
    private val downloadQueue by lazy { LinkedList<Consumer3<String>>() }

    private val scrollObserver = ScrollOffsetObserver()

    /**
     * A single instance, so removeCallbacks can cancel exactly the hide that showTeacherMessage
     * posted.
     */
    private val hideTalkPopTask = Runnable { hideTalkPopWhenOnline() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            lectureId = getLong("lectureId")
        }
        StatusBarUtils.applyWindowInsets(binding.titleBar)
        binding.actionBar.back.setOnClickListener { onBackClick(it) }
        // Both ViewModels come from the activity's provider, so they outlive this fragment's view
        // and are not recreated when it is.
        homeVM = ViewModelProvider(requireActivity()).get(OfflineJpbHomeViewModel::class.java)
        taskVM = ViewModelProvider(requireActivity()).get(OfflineHomeTaskViewModel::class.java)
        // Each lecture emission rebinds the header and refreshes tasks, which in turn produces the
        // items emission handled below.
        homeVM.getLectureLiveData().observe(viewLifecycleOwner) { lecture ->
            bindLecture(lecture)
            taskVM.refresh(lecture)
        }
        // Every new item list rebuilds the adapter, re-requests the pop entry and marks the home
        // screen as loaded.
        taskVM.items.observe(viewLifecycleOwner) { itemData ->
            setupTaskList(itemData)
            loadPopEntry()
            homeVM.setLoadStatus(OfflineJpbHomeViewModel.LoadStatus.LOADED)
        }
        taskVM.unreadCount.observe(viewLifecycleOwner) { unreadNum ->
            binding.actionBar.noticeRedDot.isVisible = unreadNum > 0
        }
        setupScrollAndRefresh()
    }

    private fun setupScrollAndRefresh() {
        binding.mainList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Raw vertical deltas go to the observer, which accumulates them into the header
                // offset.
                scrollObserver.applyScrollDelta(dy)
            }
        })
        binding.pullDownRefreshLayout.addRefreshListener(object : PullDownRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The reloaded lecture returns through the lecture LiveData, which refreshes
                // tasks; the spinner stops in setupTaskList once items arrive.
                homeVM.loadHomeData(lectureId, false)
            }
        })
    }

    private fun setupTaskList(list: List<OfflineHomeTaskViewModel.Item>) {
        // Stops the pull-down spinner whether the refresh came from a pull or from any other
        // reload.
        binding.pullDownRefreshLayout.stopRefreshing()
        // Zero change duration makes item updates redraw in place instead of cross-fading.
        binding.mainList.itemAnimator?.changeDuration = 0L
        binding.mainList.layoutManager = LinearLayoutManager(activity)
        val adapter = OfflineHomeTaskAdapter(list.toMutableList(), this)
        OfflineHomeTaskAdapter.applyDecoration(binding.mainList)
        taskVM.setAdapter(adapter)
        binding.mainList.adapter = adapter
        // Registering on each new adapter lets the initial insert of a fresh list reset the header
        // and scroll to the top.
        adapter.registerAdapterDataObserver(scrollObserver)
    }

    private fun bindLecture(lecture: PrimeLecture) {
        lectureId = lecture.id
        binding.studyTitle.text = lecture.studyTitle
        binding.actionBar.notice.setOnClickListener {
            openNoticeList(lecture)
        }
        val chargeTeacher =
            lecture.exclusiveTeachers?.teachers?.firstOrNull { it.isInCharge }
        // Without an in-charge teacher the avatar and bubble stay hidden and no IM listener is
        // registered.
        if (chargeTeacher == null) {
            binding.chargeTeacherViews.isVisible = false
            return
        }
        binding.chargeTeacherViews.isVisible = true
        val teacherId = chargeTeacher.teacher.userId
        ImageLoader.load(
            binding.chargeTeacher,
            chargeTeacher.teacher.getAvatarUrl(DimensionUtils.dp2px(44f))
        )
        val teacherClick = View.OnClickListener {
            onTeacherAvatarClick(teacherId, it)
        }
        binding.talkPop.talkText.setOnClickListener(teacherClick)
        binding.chargeTeacher.setOnClickListener(teacherClick)
        binding.talkPop.arrowClose.setOnClickListener {
            onTalkPopClick(it)
        }
        showTeacherMessage(chargeTeacher.latestMsg)
        // Runs on every lecture emission that has an in-charge teacher, registering this fragment
        // as both the listener and its identity.
        ImModuleManager.getMessageManager().addIdentifiedEventListener(this, this)
    }

    private fun showTeacherMessage(msg: CharSequence?) {
        // A null or blank message hides the bubble at once without touching the timer.
        if (msg.isNullOrBlank()) {
            binding.talkPop.root.isVisible = false
            return
        }
        binding.talkPop.talkText.text = msg
        // Cancelling before posting restarts the two-minute countdown, so a newer message always
        // stays up for the full period.
        binding.talkPop.root.removeCallbacks(hideTalkPopTask)
        binding.talkPop.root.postDelayed(hideTalkPopTask, TimeUnit.MINUTES.toMillis(2))
        binding.talkPop.root.isVisible = true
    }

    private fun hideTalkPopWhenOnline() {
        // The delayed hide can fire after the fragment has lost its context, so it stops here in
        // that case.
        if (!ContextUtils2.isValid(context)) {
            return
        }
        hideTalkPop()
    }

    private fun hideTalkPop() {
        // Avoids replaying the hide animation on a bubble that is already gone.
        if (!binding.talkPop.root.isVisible) {
            return
        }
        val hideAnimation = AnimationUtils.loadAnimation(
            context, R.anim.jpb_offline_home_task_teacher_talk_hide
        )
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Visibility changes only after the animation ends so the fade is actually seen.
                binding.talkPop.root.isVisible = false
            }
        })
        // Posting defers the animation until the view's pending layout pass has run.
        binding.talkPop.root.post {
            binding.talkPop.root.startAnimation(hideAnimation)
        }
    }

    private fun onTeacherAvatarClick(id: Int, view: View) {
        RouterUtils.openDefaultChat(context, id)
        binding.talkPop.talkText.removeCallbacks(hideTalkPopTask)
        hideTalkPop()
    }

    private fun onTalkPopClick(view: View) {
        binding.talkPop.talkText.removeCallbacks(hideTalkPopTask)
        hideTalkPop()
    }

    override fun onMessageSent(message: FbIMMessage) {
        val teacher = getInChargeTeacher()
        // The sender is a string, so the teacher's numeric userId is converted before comparing; a
        // match updates the bubble and restarts its timer.
        if (teacher != null && message.sender == teacher.userId.toString()) {
            showTeacherMessage(message.summary)
        }
    }

    private fun getInChargeTeacher(): Teacher? {
        // Reads the current LiveData value on each call, so the check follows whichever lecture
        // was bound last.
        return (homeVM.getLectureLiveData().value as PrimeLecture?)
            ?.exclusiveTeachers?.teachers?.firstOrNull { it.isInCharge }?.teacher
    }

    override fun onBannerClick(item: ExtraEntry.CommonEntry) {
        Router.getInstance().openUrlFromFragment(this, item.jumpUrl)
        // Reloads the extra entry when the user comes back from the banner's page.
        pendingAction = Runnable {
            refreshTaskStatus()
        }
    }

    override fun onTaskClick(task: Task) {
        openTaskWhenResumed(requireContext(), lectureId, task)
    }

    override fun onEpisodeClick(episode: Episode, task: Task) {
        // Episodes without material only show a toast; nothing is downloaded or opened.
        if (!episode.hasMaterial()) {
            ToastUtils.showShort("暂无讲义")
            return
        }
        val downloadTask =
            MaterialDownloadTask(episode.kePrefix, episode)
        // A ready file opens directly; otherwise only a listener is attached, which refreshes the
        // task on success.
        if (downloadTask.isFileReady) {
            downloadTask.openFile(context)
        } else {
            downloadTask.registerListener(createDownloadListener(task))
        }
    }

    override fun onEpisodeDownloadClick(episode: Episode, task: Task) {
        val actionView = OfflineEpisodeTaskActionView
        actionView.downloadKeynote(requireContext(), episode, createDownloadListener(task))
    }

    override fun onEpisodeNoteClick(episode: Episode, task: Task) {
        val actionView = OfflineEpisodeTaskActionView
        actionView.downloadTeacherNote(requireContext(), episode, createDownloadListener(task))
    }

    // The listener keeps itself in the queue while its download is running
    private fun createDownloadListener(task: Task): Consumer3<String> = object : Consumer3<String> {
        // For example, an add event enqueues the listener, a later success refreshes the task and
        // dequeues it, and a failure just dequeues it; other event strings are ignored.
        override fun accept(t: String?) {
            if (t == "action_download_material_add") {
                downloadQueue.add(this)
            }
            if (t == "action_download_material_succ") {
                taskVM.refreshTask(task)
            }
            if (t == "action_download_material_fail"
                || t == "action_download_material_succ"
            ) {
                downloadQueue.remove(this)
            }
        }
    }

    override fun onEntryClick(entry: MenuItem2) {
        // Each branch reads the latest lecture and silently does nothing when it, or its school
        // entry, is missing; unknown types fall through without action.
        when (entry.type) {
            2000 -> {
                val exclusiveClass =
                    (homeVM.getLectureLiveData().value as PrimeLecture?)?.schoolEntry
                        ?: return
                Router.getInstance().openRequest(
                    fbActivity,
                    H5Urls.userFeedbackPage(exclusiveClass.offlineClassId)
                )
            }
            2001 -> {
                val exclusiveClass =
                    (homeVM.getLectureLiveData().value as PrimeLecture?)?.schoolEntry
                        ?: return
                Router.getInstance().openRequest(
                    fbActivity,
                    H5Urls.userLeavePage(exclusiveClass.offlineClassId)
                )
            }
            1997 -> {
                val lecture = homeVM.getLectureLiveData().value as PrimeLecture? ?: return
                OfflineStudyCalendarDialog.loadAndShow(fbActivity, lecture)
            }
            1998 -> {
                // Needs only the stored lectureId, so it works even before a lecture value exists.
                Router.getInstance()
                    .openUrlFromFragment(this, "/offline/jingpinban/askList/$lectureId")
            }
            1999 -> {
                val lecture = homeVM.getLectureLiveData().value as PrimeLecture? ?: return
                Router.getInstance().openUrl(fbActivity, lecture.groupUrl)
            }
        }
    }

    override fun onTodayHeaderClick() {
        // Opens the filtered task search scoped to the current lectureId.
        Router.getInstance()
            .openUrlFromFragment(
                this,
                "/offline/jingpinban/search/filterTask?lectureId=$lectureId"
            )
    }

    override fun onNoticeClick() {
        val lecture = homeVM.getLectureLiveData().value as PrimeLecture? ?: return
        openNoticeList(lecture)
    }

    override fun getTaskController(): TaskController {
        // The task ViewModel doubles as the controller the task list container exposes.
        return taskVM
    }

    private fun openNoticeList(lecture: PrimeLecture) {
        Router.getInstance().openFromFragment(this, ApiRequest.Builder()
            .setUrl("/notices")
            .putParam("location", lecture.noticeLocation.location)
            .putParam("locationId", lecture.noticeLocation.locationId)
            .build())
        // On return from the notice list, tasks reload, which also rebuilds the list.
        pendingAction = Runnable {
            reloadTasks()
        }
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    private fun refreshTaskStatus() {
        taskVM.loadExtraEntry()
    }

    private fun reloadTasks() {
        // Without a loaded lecture there is nothing to refresh, so the call is dropped.
        val lecture = homeVM.getLectureLiveData().value ?: return
        taskVM.refresh(lecture)
    }

    private fun loadPopEntry() {
        // Runs after every item emission, so each reload requests the pop entry again and hands
        // its notice to UserNoticeHelper.
        ShareUrls.getShareConfig().getPopEntry(lectureId).subscribe(object : BaseRspObserver<PopEntry>() {
            override fun onRspData(t: PopEntry) {
                UserNoticeHelper.showUserNotice(fbActivity, lectureId, t.userNoticeEntry, null)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs the deferred action, then clears it so a later resume does not repeat it.
        pendingAction?.run()
        pendingAction = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.talkPop.talkText.removeCallbacks(hideTalkPopTask)
    }

    /**
     * Tracks how far the list has scrolled as a value that is never positive, and maps it onto the
     * header background offset and title-bar opacity.
     */
    private inner class ScrollOffsetObserver : RecyclerView.AdapterDataObserver() {
        var scrollOffset = 0f; private set

        fun applyScrollDelta(dy: Int) {
            // Starting at 0, dy 30 gives -30 and a further dy -50 gives min(0, 20) = 0, so
            // scrolling back past the top clamps at zero.
            scrollOffset = min(0f, scrollOffset - dy)
            updateHeaderViews()
        }

        fun updateHeaderViews() {
            binding.topBg.translationY = scrollOffset
            // Opacity grows linearly over the first 50dp, so an offset of -25dp gives alpha 0.5
            // and anything beyond 50dp stays fully opaque white.
            val alpha = min(1f, abs(scrollOffset) / DimensionUtils.dp2px(50f))
            val color = ColorHelper.applyAlpha(Color.WHITE, alpha)
            binding.titleBar.setBackgroundColor(color)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // An insert at the start means a fresh list, so the header resets immediately without
            // waiting for the scroll.
            if (positionStart == 0) {
                scrollOffset = 0f
                updateHeaderViews()
            }
            // Any insert also scrolls to the top; posting waits until the list has laid out the
            // new items.
            binding.mainList.post {
                scrollListToTop()
            }
        }

        private fun scrollListToTop() {
            binding.mainList.scrollToPosition(0)
            scrollOffset = 0f
            updateHeaderViews()
        }
    }
}
