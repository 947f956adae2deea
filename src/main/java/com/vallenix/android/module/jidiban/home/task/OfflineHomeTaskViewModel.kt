/*
 * Builds and keeps current the list behind an offline lecture home screen: a notice at the top, a
 * menu of entries, pager entries and today's tasks. refresh stores the lecture, starts the
 * unread-count and notice loads, then zips the menu and task responses into one list posted to
 * items. Later updates from refreshTask, loadExtraEntry and the notice callbacks change single
 * rows in place through the adapter given to setAdapter, rather than posting a new list. They need
 * that adapter, and refreshTask and loadExtraEntry also need a prior refresh, or they do nothing.
 */
package com.vallenix.android.module.jidiban.home.task

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.vallenix.android.module.jidiban.ask.data.OfflineAskSummary
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry
import com.vallenix.android.module.notification_center.list.Notice
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.NoticeApi2
import unnamed.OfflineAskApi
import unnamed.MenuItem2
import unnamed.ShareUrls
import unnamed.TaskController
import unnamed.TimeUtils3
import unnamed.pagerEntries
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import androidx.lifecycle.MutableLiveData as jwa
import io.reactivex.Observable as kib

/**
 * Implementing TaskController lets outside code ask for one task row to be reloaded through
 * refreshTask.
 */
class OfflineHomeTaskViewModel : BaseViewModel(), TaskController {
    /**
     * Written only with postValue from loadUnreadCount, and set to 0 when the request fails or
     * returns nothing.
     */
    private val unreadCountLive: jwa<Int> = jwa()
    /**
     * Set only when refresh finishes; the in-place row patches go to the adapter and are not
     * written back here.
     */
    private val itemsLive: jwa<List<Item>> = jwa()
    /**
     * Null until refresh runs, and every loader that reads it returns early or does nothing while
     * it is null.
     */
    private var primeLecture: PrimeLecture? = null

    val unreadCount: LiveData<Int>
        get() = unreadCountLive

    val items: LiveData<List<Item>>
        get() = itemsLive

    /**
     * Rows are patched only through this adapter; while it is null those patches are skipped.
     */
    private var adapter: Adapter? = null

    /**
     * The notice shown at the head of the list, or null while loading or when none was found.
     */
    private var notice: Notice? = null

    fun setAdapter(adapter: Adapter) {
        this.adapter = adapter
    }

    fun asyncLoadFirstNotice() {
        // Cleared first so the zip in refresh does not reuse the previous lecture's notice; when
        // noticeLocation is null the method returns here without touching the adapter row.
        notice = null
        val loc = primeLecture?.noticeLocation ?: return
        // first() throws on an empty list, so an empty pinned list falls into onErrorResumeNext
        // and the unpinned notices are tried instead.
        NoticeApi2.create().getTopNotices(loc.location, loc.locationId)
            .map { t -> t.getDataWhenSuccess().first() }
            .onErrorResumeNext { _: Throwable ->
                NoticeApi2.create().getUnpinnedNotices(loc.location, loc.locationId)
                    .map { t -> t.getDataWhenSuccess().first() }
            }
            .subscribe(object : BaseObserver<Notice>() {
                override fun onHttpError(type: Int, e: Throwable?) {
                    notice = null
                    refreshNoticeItem()
                }

                override fun onData(t: Notice) {
                    notice = t
                    refreshNoticeItem()
                }
            })
    }

    /**
     * The summary request cannot fail this source, because an error becomes an empty BaseRsp whose
     * null data counts as zero questions. The menu ids 1997 to 2001 identify menu entries and are
     * separate from the row types used in refresh. The timetable entry is always present and
     * always first.
     */
    fun loadEntry(primeLecture: PrimeLecture): kib<BaseRsp<List<MenuItem2>>> {
        return OfflineAskApi.getInstance().getSummary(primeLecture.id)
            .onErrorReturnItem(BaseRsp<OfflineAskSummary>())
            .map {
                val menus = mutableListOf<MenuItem2>()
                menus.add(
                    MenuItem2(
                        1997,
                        "课程日历",
                        R.drawable.jpb_offline_home_entry_timetable
                    )
                )
                // Example: a failed summary gives data null, so the count is 0 and the ask entry
                // is left out.
                if ((it.data?.totalAskQuestionCount ?: 0) > 0) {
                    menus.add(
                        MenuItem2(
                            1998,
                            "学科答疑",
                            R.drawable.jpb_offline_home_entry_ask
                        )
                    )
                }
                if (!TextUtils.isEmpty(primeLecture.groupUrl)) {
                    menus.add(
                        MenuItem2(
                            1999,
                            "班群",
                            R.drawable.jpb_offline_home_entry_group
                        )
                    )
                }
                if (primeLecture.schoolEntry?.feedbackConfig?.enable == true) {
                    menus.add(
                        MenuItem2(
                            2000,
                            "反馈",
                            R.drawable.jpb_offline_home_entry_feedback
                        )
                    )
                }
                if (primeLecture.schoolEntry?.leaveConfig?.enable == true) {
                    menus.add(
                        MenuItem2(
                            2001,
                            "请假",
                            R.drawable.jpb_offline_home_entry_vacation
                        )
                    )
                }
                // Reports code 1 whatever the summary call returned, since the menu always holds
                // at least the timetable entry.
                BaseRsp<List<MenuItem2>>().apply {
                    code = 1
                    data = menus
                }
            }
    }

    fun refresh(lecture: PrimeLecture) {
        this.primeLecture = lecture
        // primeLecture must already be assigned, because both of these loads read its
        // noticeLocation; they run on their own and do not wait for the zip.
        loadUnreadCount()
        asyncLoadFirstNotice()
        val entrySource = loadEntry(lecture)
        val taskSource = loadTasks(lecture.id)
        // item types: 1997 notice, 1998 entries, 1999 pager entries, 2000 task group header,
        // 2001 task with episode, 2002 other task, 2003 empty task list
        val source = kib.zip(
            entrySource, taskSource
        ) { entryRsp: BaseRsp<List<MenuItem2>>, taskRsp: BaseRsp<List<Task>> ->
            val items = mutableListOf<Item>()
            // Reads whatever notice is set when both responses have arrived; the head item is
            // matched to the current notice again before the list is set, and a notice that loads
            // after that is patched in through refreshNoticeItem.
            this.notice?.let {
                items.add(Item(1997, it))
            }
            if (entryRsp.data?.isNotEmpty() == true) {
                items.add(Item(1998, entryRsp.data))
            }
            if (lecture.pagerEntries().isNotEmpty()) {
                items.add(
                    Item(
                        1999,
                        lecture.pagerEntries()
                    )
                )
            }
            // Holds the type-1 tasks in response order; they become the expandable rows under the
            // header.
            val fatalTasks = mutableListOf<Task>()
            if (taskRsp.data?.isNotEmpty() == true) {
                for (task in taskRsp.data!!) {
                    if (task.taskType == 1) {
                        fatalTasks.add(task)
                    }
                }
                // The header's data says whether any type-1 tasks exist, so it can be false even
                // when other tasks follow.
                items.add(Item(2000, fatalTasks.isNotEmpty()))
                // expand the last task whose episode play status is 2 or 3, else the first one
                var currentIndex = -1
                val it = fatalTasks.listIterator(fatalTasks.size)
                while (it.hasPrevious()) {
                    val pre = it.previous()
                    val episode = pre.getTaskInfo(Task.EpisodeTask::class.java)
                    val playStatus = episode?.episode?.playStatus ?: 0
                    if (playStatus == 2 || playStatus == 3) {
                        // After previous() the iterator sits before the returned task, so
                        // nextIndex() is that task's index. Example: statuses 0,2,0,3,0 are
                        // scanned from index 4, and index 3 matches with status 3, so currentIndex
                        // is 3.
                        currentIndex = it.nextIndex()
                        break
                    }
                }
                // No task has status 2 or 3; when fatalTasks is empty this 0 is never used.
                if (currentIndex < 0) {
                    currentIndex = 0
                }
                // Only the last wrapper gets true as its second flag, and only the one at
                // currentIndex starts expanded. Example: three tasks with currentIndex 1 give
                // (false,false), (false,true), (true,false).
                fatalTasks.forEachIndexed { index, task ->
                    items.add(
                        Item(
                            2001,
                            EpisodeTaskWrapper(task, index == fatalTasks.size - 1, index == currentIndex)
                        )
                    )
                }
                // Tasks of every other type come after all the wrappers, still in response order.
                taskRsp.data?.filter { task -> task.taskType != 1 }
                    ?.forEach { task: Task ->
                        items.add(Item(2002, task))
                    }
            } else {
                // A null or empty task list still gets a header, with false, followed by the
                // empty-list placeholder.
                items.add(
                    Item(2000, false)
                )
                items.add(
                    Item(2003, null)
                )
            }
            items
        }
        // Requests and the zip run on the io scheduler and the result is delivered on the main
        // thread, which allows itemsLive.value to be set directly. If the task request fails, zip
        // emits no list and items keeps its previous value.
        source.subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseObserver<List<Item>>() {
                override fun onData(t: List<Item>) {
                    // The notice may have changed since the list was built, so the head item
                    // follows the current notice.
                    val list = t.filter { it.type != 1997 }.toMutableList()
                    notice?.let { list.add(0, Item(1997, it)) }
                    itemsLive.value = list
                }
            })
    }

    /**
     * Reloads one task and swaps in its row; nothing changes when there is no lecture or adapter,
     * or no row holds that task id. Only the first matching row is replaced.
     */
    override fun refreshTask(task: Task) {
        primeLecture?.apply {
            ShareUrls.getShareConfig().getTaskDetail(this.id, task.id).subscribe(object : BaseRspObserver<Task>() {
                override fun onRspData(t: Task) {
                    val adapter = this@OfflineHomeTaskViewModel.adapter ?: return
                    var index = -1
                    // Type-1 tasks sit inside EpisodeTaskWrapper and other tasks sit directly in Item.data,
                    // so both forms are matched by id; other items never match.
                    for ((i, item) in adapter.itemData.withIndex()) {
                        val data = item.data
                        val isTaskItem1 = data is EpisodeTaskWrapper && data.task.id == t.id
                        val isTaskItem2 = data is Task && data.id == t.id
                        if (isTaskItem1 || isTaskItem2) {
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        val oldItem: Item = adapter.itemData[index]
                        // The new row keeps the old row's form and flags, so expansion survives
                        // the reload; the form follows the old row, not the new task's taskType.
                        val newItem =
                            if (oldItem.data is EpisodeTaskWrapper) Item(
                                2001,
                                EpisodeTaskWrapper(t, oldItem.data.isExpandable, oldItem.data.isExpanded)
                            )
                            else Item(2002, t)
                        adapter.replaceItem(index, newItem)
                    }
                }
            })
        }
    }

    /**
     * Stores the fetched extra entry on the lecture, then brings the pager row (type 1999) in line
     * with the lecture's pagerEntries by removing, replacing or inserting it.
     */
    fun loadExtraEntry() {
        primeLecture?.apply {
            ShareUrls.getShareConfig().getExtraEntry(this.id).subscribe(object : BaseRspObserver<ExtraEntry>() {
                override fun onRspData(t: ExtraEntry) {
                    val primeLecture = primeLecture ?: return
                    primeLecture.extraEntry = t
                    val adapter = adapter ?: return
                    val entryType = 1999
                    val items = adapter.itemData
                    val entryIndex = items.indexOfFirst { it.type == entryType }

                    val newEntries = primeLecture.pagerEntries()
                    // No entries and no existing row matches none of these branches, so nothing
                    // changes.
                    if (newEntries.isEmpty() && entryIndex >= 0) {
                        adapter.removeItem(entryIndex)
                    } else if (newEntries.isNotEmpty() && entryIndex >= 0) {
                        adapter.replaceItem(entryIndex, Item(entryType, newEntries))
                    } else if (newEntries.isNotEmpty()) {
                        // indexOfFirst gives -1 when there is no menu row, so the pager row goes
                        // at 0. Example: a notice at 0 and the menu at 1 give an insert at 2.
                        val insertIndex = items.indexOfFirst { it.type == 1998 } + 1
                        adapter.insertItem(insertIndex, Item(entryType, newEntries))
                    }
                }
            })
        }
    }

    /**
     * Only index 0 is checked: replace a notice already there, remove it when the notice is gone,
     * or insert the new notice at the top.
     */
    private fun refreshNoticeItem() {
        val adapter = adapter ?: return
        val isFirstItemNotice = adapter.itemData.firstOrNull()?.type == 1997
        if (isFirstItemNotice && notice != null) {
            adapter.replaceItem(0, Item(1997, notice))
        } else if (isFirstItemNotice) {
            adapter.removeItem(0)
        } else if (notice != null) {
            adapter.insertItem(0, Item(1997, notice))
        }
    }

    /**
     * Uses postValue because the callbacks are not moved to the main thread here; failure and
     * empty responses both show 0 unread.
     */
    private fun loadUnreadCount() {
        val loc = primeLecture?.noticeLocation ?: return

        NoticeApi2.create().getUnreadCount(loc.location, loc.locationId)
            .subscribe(object : BaseRspObserver<Int>() {
                override fun onHttpError(type: Int, e: Throwable?) {
                    super.onHttpError(type, e)
                    unreadCountLive.postValue(0)
                }

                override fun onRspEmpty(baseRsp: BaseRsp<Int>) {
                    super.onRspEmpty(baseRsp)
                    unreadCountLive.postValue(0)
                }

                override fun onRspData(t: Int) {
                    unreadCountLive.postValue(t)
                }
            })
    }

    /**
     * Asks for the tasks of the day starting at TimeUtils3.getTodayStart() and flattens the
     * response to its task list. code and msg are kept, and null data gives a null list, which
     * refresh treats as no tasks.
     */
    private fun loadTasks(lectureId: Long): kib<BaseRsp<List<Task>>> {
        val day = TimeUtils3.getTodayStart()
        return ShareUrls.getShareConfig().getDayTasks(lectureId, day).map { rsp ->
            BaseRsp<List<Task>>().apply {
                code = rsp.code
                msg = rsp.msg
                data = rsp.data?.tasks
            }
        }
    }

    /**
     * data depends on type: a Notice, the menu list, pager entries, a Boolean header flag, an
     * EpisodeTaskWrapper, a Task, or null for the empty placeholder.
     */
    class Item(val type: Int, val data: Any?) {
        companion object
    }

    /**
     * isExpanded is mutable so the expanded state can change after the item is built.
     */
    class EpisodeTaskWrapper(val task: Task, val isExpandable: Boolean, var isExpanded: Boolean)

    /**
     * The view model finds rows in itemData by type or task id and passes those indexes to the
     * mutators right away, so they must match the adapter's current order.
     */
    interface Adapter {
        fun replaceItem(index: Int, item: Item)
        fun insertItem(index: Int, item: Item)
        fun removeItem(index: Int)
        val itemData: List<Item>
    }
}
