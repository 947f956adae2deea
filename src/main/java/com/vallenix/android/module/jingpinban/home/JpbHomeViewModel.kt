/*
 * Drives a course home feed that pages through daily tasks, keyed by millisecond timestamps.
 * loadPage zips the lecture, the overall summary, the filter groups and up to three days of tasks.
 * It caches the first three in live data and flattens the days into HomeItem rows through
 * buildTaskItems. refresh, loadDay, loadPreviousDay, resetToDay and loadWithoutFilters replace the
 * list or prepend to it outside the normal paging flow. They share courseId, needInitLoad,
 * hasMore, canLoadReverse, preLoading and finishCallback. Until resetToDay sets courseId, every
 * request uses courseId 0.
 */
package com.vallenix.android.module.jingpinban.home

import androidx.lifecycle.LiveData
import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.common.MainEntry
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry
import com.vallenix.android.module.jingpinban.home.data.PopEntry
import com.vallenix.android.module.jingpinban.home.data.Syllabus
import com.vallenix.android.module.jingpinban.home.home.filter.FilterItems
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.DateTimeUtils
import unnamed.HomeItem
import unnamed.TaskController
import unnamed.JpbHomeApi
import unnamed.LoadState2
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.PagingViewModel
import io.reactivex.schedulers.Schedulers as RxSchedulers
import unnamed.ShareUrls
import unnamed.TimeUtils3
import unnamed.AppLiveData
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class JpbHomeViewModel : PagingViewModel<HomeItem, Long>(), TaskController {
    companion object

    private val lectureData = AppLiveData<PrimeLecture>()
    private val overallData = AppLiveData<Overall>()

    private val syllabusData = AppLiveData<Syllabus>()

    private val filterGroupsData = AppLiveData<List<FilterItems.FilterGroup>>()

    /**
     * Snapshot of the rows from the latest successful initial page load; appended pages are never
     * added, and loadWithoutFilters restores the list from it.
     */
    private val taskList = mutableListOf<HomeItem>()

    val lectureLiveData: LiveData<PrimeLecture>
        get() = lectureData

    val overallLiveData: LiveData<Overall>
        get() = overallData

    val syllabusLiveData: LiveData<Syllabus>
        get() = syllabusData

    val filterGroupsLiveData: LiveData<List<FilterItems.FilterGroup>>
        get() = filterGroupsData

    fun getCurrentFilterGroups(): List<FilterItems.FilterGroup>? = filterGroupsData.currentValue()

    fun getCurrentLecture(): PrimeLecture? = lectureData.currentValue()

    fun getCurrentOverall(): Overall? = overallData.currentValue()

    private var courseId: Long = 0

    /**
     * Set by resetToDay and cleared only after a successful loadPage; while true, loadPage
     * refetches instead of reusing cached values and builds the header rows.
     */
    private var needInitLoad = false
    /**
     * Result of the most recent forward fetch of tasks, returned as-is by hasMoreData.
     */
    private var hasMore = true
    /**
     * Optional hook applied to every freshly fetched lecture before the extra and pop entries are
     * attached to the result.
     */
    var lectureTransform: ((PrimeLecture) -> PrimeLecture)? = null

    /**
     * Returns the cached value unless a refresh is requested. A home-entries failure becomes an
     * empty response, so only an overall failure fails the zip. Null entries are dropped, and a
     * missing list becomes empty.
     */
    fun getOverall(toRefresh: Boolean): Observable3<Overall> {
        if (!toRefresh && getCurrentOverall() != null) {
            return Observable3.just(getCurrentOverall())
        }
        return Observable3.zip(
                JpbHomeApi.instance.getOverall(courseId),
                JpbHomeApi.instance.getHomeEntries(courseId).onErrorReturnItem(BaseRsp())
        ) { overallRsp: BaseRsp<Overall>, mainEntryRsp: BaseRsp<List<MainEntry?>> ->
            overallRsp.dataWhenSuccess!!.also {
                it.mainEntries = mainEntryRsp.data?.filterNotNull() ?: listOf()
            }
        }
    }

    /**
     * Requests three days forward from timestamp using the current filter selections; three is
     * also the count below which paging stops.
     */
    fun getTasks(timestamp: Long): Observable3<List<DayTask>> {
        return JpbHomeApi.instance.getDailyTasksForward(courseId, timestamp, 3, FilterItems.buildFilterQueryMap(getCurrentFilterGroups()))
                .map { it.dataWhenSuccess!!.filterNotNull() }
    }

    fun getTaskPre(timestamp: Long): Observable3<List<DayTask>> {
        return JpbHomeApi.instance.getDailyTasksBackward(courseId, timestamp, 3, FilterItems.buildFilterQueryMap(getCurrentFilterGroups()))
                .map { it.dataWhenSuccess!!.filterNotNull() }
    }

    /**
     * Errors become an empty list, so a failed filter request never fails the page load that zips
     * it.
     */
    fun getFilterGroups(toRefresh: Boolean): Observable3<List<FilterItems.FilterGroup>> {
        if (!toRefresh && getCurrentFilterGroups() != null) {
            return Observable3.just(getCurrentFilterGroups())
        }
        return JpbHomeApi.instance.getDailyTaskSelection(courseId)
                .map { FilterItems.toFilterGroups(it.data) }
                .onErrorReturnItem(listOf())
    }

    /**
     * Only the lecture detail request can fail the zip. Extra and pop failures are replaced by
     * empty responses, which leave those fields as the lecture already had them.
     */
    fun getLecture(toRefresh: Boolean): Observable3<PrimeLecture> {
        if (!toRefresh && getCurrentLecture() != null) {
            return Observable3.just(getCurrentLecture())
        }
        val api = JpbHomeApi.instance
        return Observable3.zip(
                api.getLectureDetail(courseId),
                api.getExtraEntry(courseId).onErrorReturnItem(BaseRsp()),
                api.getPopEntry(courseId).onErrorReturnItem(BaseRsp())
        ) { lectureRsp: BaseRsp<PrimeLecture>, extraRsp: BaseRsp<ExtraEntry>, popRsp: BaseRsp<PopEntry?>? ->
            lectureRsp.dataWhenSuccess.let { data -> lectureTransform?.invoke(data) ?: data }.also {
                extraRsp.data?.let { extra -> it.extraEntry = extra }
                popRsp?.data?.let { pop -> it.popEntry = pop }
            }
        }
    }

    override fun loadPage(loadType: LoadType, pageKey: Long, size: Int, pageLoadCallback: PagingViewModel.PageLoadCallback<HomeItem>) {
        // Captures needInitLoad at the start, so the zip and the observer act on the value this
        // request began with, even if the field changes before the response arrives.
        val initLoad = AtomicBoolean(needInitLoad)
        Observable3.zip(
                getLecture(initLoad.get()),
                getOverall(initLoad.get()),
                getFilterGroups(initLoad.get()),
                getTasks(if (pageKey == 1997L) System.currentTimeMillis() else pageKey)
        ) { lectureRsp: PrimeLecture,
            overallRsp: Overall,
            filterGroupsRsp: List<FilterItems.FilterGroup>,
            tasksRsp: List<DayTask> ->
            if (getCurrentLecture() != lectureRsp) {
                lectureData.update(lectureRsp)
            }
            if (getCurrentOverall() != overallRsp) {
                overallData.update(overallRsp)
            }
            if (getCurrentFilterGroups() != filterGroupsRsp) {
                filterGroupsData.update(filterGroupsRsp)
            }
            // Fewer than three days back means the end of the feed is reached.
            hasMore = tasksRsp.size >= 3
            buildTaskItems(lectureRsp, tasksRsp, initLoad.get())
        }.subscribeOn(RxSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<HomeItem>>() {
                    override fun onData(t: List<HomeItem>) {
                        if (initLoad.get()) {
                            taskList.clear()
                            taskList.addAll(t)
                        }
                        pageLoadCallback.onSuccess(t)
                        // The callback from resetToDay is one-shot; clearing it stops later page
                        // loads from invoking it again.
                        finishCallback?.invoke(true)
                        finishCallback = null
                        // Cleared only on success, so after a failure the next load again
                        // refetches everything and rebuilds the headers.
                        needInitLoad = false
                    }

                    override fun onHttpError(code: Int, e: Throwable?) {
                        super.onHttpError(code, e)
                        pageLoadCallback.onError(e)
                        finishCallback?.invoke(false)
                        finishCallback = null
                    }
                })
    }

    override fun createInitialKey(): Long = 1997L

    /**
     * Starts from the day row nearest the end and subtracts one day: with a last dayTime of D the
     * key is D − 86,400,000. With no day rows the key is −86,400,000.
     */
    override fun computeNextKey(currKey: Long, newerList: List<HomeItem>?): Long {
        var time = 0L
        newerList?.lastOrNull { it.dayTask() != null }?.let { time = it.dayTask()?.dayTime ?: 0L }
        time -= TimeUnit.DAYS.toMillis(1)
        return time
    }

    /**
     * Ignores its arguments and relies on the flag set by the last forward fetch.
     */
    override fun hasMoreData(dataList: List<HomeItem>?, newerList: List<HomeItem>?, pageSize: Int): Boolean {
        return hasMore
    }

    /**
     * Flattens days into rows: types 2000 and 2001 carry a DayTask, type 2002 carries one Task and
     * no DayTask. With initLoad, two lecture rows (1998, 1999) lead, followed by a 2000 row for
     * today. Example: initLoad with two days, neither today, holding two tasks and one task, gives
     * 1998, 1999, 2000 (empty today), 2001, 2002, 2002, 2001, 2002.
     */
    private fun buildTaskItems(lecture: PrimeLecture, tasks: List<DayTask>, initLoad: Boolean): MutableList<HomeItem> {
        val res = mutableListOf<HomeItem>()
        val current = System.currentTimeMillis()
        if (initLoad) {
            res.add(HomeItem(1998, lecture))
            res.add(HomeItem(1999, lecture))
            if (tasks.isEmpty()) {
                // With no days, an empty DayTask stamped now still gives today a row.
                res.add(HomeItem(2000, lecture, DayTask(current)))
            } else {
                // 判断数据第一天是否是今天
                val firstDay = tasks.first()
                // When the first day is not today, an empty today row is inserted and the first
                // day gets an ordinary day row instead.
                if (!DateTimeUtils.isSameDay(current, firstDay.dayTime)) {
                    res.add(HomeItem(2000, lecture, DayTask(current)))
                    res.add(HomeItem(2001, lecture, firstDay))
                } else {
                    res.add(HomeItem(2000, lecture, firstDay))
                }
                for (task in firstDay.tasks) { // 第一天的任务
                    res.add(HomeItem(2002, lecture, null, task))
                }

                // 处理之后每天的任务
                for (day in 1 until tasks.size) {
                    val dayTask = tasks[day]
                    res.add(HomeItem(2001, lecture, dayTask))
                    for (task in dayTask.tasks) {
                        res.add(HomeItem(2002, lecture, null, task))
                    }
                }
            }
        } else {
            tasks.forEach { day ->
                res.add(HomeItem(2001, lecture, day))
                day.tasks.forEach { task ->
                    res.add(HomeItem(2002, lecture, null, task))
                }
            }
        }

        return res
    }

    /**
     * Set by resetToDay and invoked by the first page result, success or failure.
     */
    private var finishCallback: ((success: Boolean) -> Unit)? = null

    /**
     * Reloads from the start of today using the cached lecture, which must already be loaded; the
     * !! throws otherwise. It disables upward loading and replaces the whole list with header
     * rows.
     */
    fun refresh(finishCallback: (success: Boolean) -> Unit) {
        val zeroDayTime = TimeUtils3.getTodayStart()
        // Re-posts the same filter list so observers redraw it.
        getCurrentFilterGroups()?.let(filterGroupsData::update)
        canLoadReverse = false
        getTasks(zeroDayTime)
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<DayTask>>() {
                    override fun onData(t: List<DayTask>) {
                        val buildTaskItems = buildTaskItems(getCurrentLecture()!!, t, true)
                        val state = LoadState2.Loaded(LoadType.INIT, true, t.size >= 3)
                        val key = computeNextKey(zeroDayTime, buildTaskItems)
                        setData(buildTaskItems, key, state)
                        finishCallback(true)
                    }

                    override fun onHttpError(code: Int, e: Throwable?) {
                        super.onHttpError(code, e)
                        finishCallback(false)
                    }
                })
    }

    // 没有选中的筛选项时，用缓存的任务列表恢复数据
    fun loadWithoutFilters() {
        // Restores the cached initial rows without a network call. This only happens when no
        // filter group has a selected item; otherwise the method returns before setData.
        val key = computeNextKey(System.currentTimeMillis(), taskList)
        getCurrentFilterGroups()?.let { filters ->
            if (filters.any { it.selectedItemIds.isNotEmpty() }) return
        }
        val state = LoadState2.Loaded(LoadType.INIT, true, true)
        setData(taskList, key, state)
    }

    /**
     * Switches course and resets the paging flags. It clears the filter selections in place, then
     * calls loadInitial, which runs loadPage with needInitLoad true so every cached value is
     * refetched.
     */
    fun resetToDay(courseId: Long, finishCallback: (success: Boolean) -> Unit) {
        this.courseId = courseId
        this.needInitLoad = true
        this.hasMore = true
        this.finishCallback = finishCallback
        // Clearing preLoading here lets a backward load start again on the new course, even if one
        // from the old course is still in flight.
        this.preLoading = false
        canLoadReverse = false
        // 重置筛选
        getCurrentFilterGroups()?.let { filters ->
            filters.forEach { it.selectedItemIds.clear() }
            filterGroupsData.update(filters)
        }
        // 重置数据
        loadInitial()
    }

    /**
     * Refetches one task and replaces the first row whose task id matches; nothing changes if the
     * list is null or no row matches.
     */
    override fun refreshTask(task: Task) {
        JpbHomeApi.instance.getTaskDetail(courseId, task.id)
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<Task>() {
                    override fun onRspData(data: Task) {
                        val list = currentList ?: return
                        val index = list.indexOfFirst { it.task()?.id == data.id }
                        if (index in list.indices) {
                            updateItem(index, list[index].copy(task = data))
                        }
                    }
                })
    }


    // 刷新额外入口信息
    fun refreshExtraEntry() {
        // A failure is mapped to a response with code 1, so onData still runs and the lecture rows
        // are re-posted.
        JpbHomeApi.instance.getExtraEntry(courseId)
                .onErrorReturnItem(BaseRsp<ExtraEntry>().also { it.code = 1 })
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseRsp<ExtraEntry>>() {
                    override fun onData(rsp: BaseRsp<ExtraEntry>) {
                        val lecture = getCurrentLecture() ?: return
                        // The extra entry is assigned into the cached lecture object itself; the
                        // 1998 and 1999 rows are then copied so the list sees changed items.
                        rsp.data?.let{lecture.extraEntry=it}
                        val list = currentList ?: return
                        list.forEachIndexed { index, item ->
                            when (item.type) {
                                1998, 1999 -> updateItem(index, item.copy(lecture = lecture))
                            }
                        }
                    }
                })
    }

    /**
     * Bypasses the cache and posts the refetched overall unconditionally.
     */
    fun refreshOverall() {
        getOverall(true)
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseObserver<Overall>() {
                    override fun onData(overall: Overall) {
                        overallData.update(overall)
                    }
                })
    }

    /**
     * Fetched from the share config at most once per cached value; later calls do nothing while a
     * syllabus is held.
     */
    fun loadSyllabus() {
        if (syllabusData.currentValue() == null) {
            ShareUrls.getShareConfig().getSyllabus(courseId)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(object : BaseRspObserver<Syllabus>() {
                        override fun onRspData(data: Syllabus) {
                            syllabusData.update(data)
                        }
                    })
        }
    }

    /**
     * preLoading blocks overlapping backward loads; canLoadReverse says whether the list may still
     * grow upward.
     */
    private var preLoading = false
    private var canLoadReverse = false
    /**
     * Starts from the first day row's dayTime and passes an empty callback; it stops once the list
     * begins with the 1998 header.
     */
    fun checkAndLoadReverse() {
        if (!canLoadReverse) return
        val currentList = currentList ?: return
        if (currentList.isEmpty()) return
        // 列表已从头部开始时不再向前加载
        if (currentList.first().type == 1998) return
        val taskItem = currentList.firstOrNull { it.dayTask() != null }
        taskItem?.dayTask()?.let {
            loadPreviousDay(it.dayTime) { }
        }
    }

    // 加载 lastDay 之前的任务，插入到列表头部
    fun loadPreviousDay(lastDay: Long, finishCallback: ((success: Boolean) -> Unit)) {
        // 有加载中可能，或者已经到今天了，就不再加载
        if (preLoading || TimeUtils3.getDayStart(lastDay) >= TimeUtils3.getTodayStart()) return
        preLoading = true

        // The backward request starts one day after lastDay: with lastDay D it sends D +
        // 86,400,000.
        getTaskPre(lastDay + TimeUnit.DAYS.toMillis(1))
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<DayTask>>() {
                    override fun onData(tasks: List<DayTask>) {
                        // False only when three days came back and the first is not today.
                        // Example: three past days give false, so the rows have no headers and
                        // upward loading stays on. Two days, or a first day of today, give true,
                        // so headers are built and upward loading stops.
                        val needTag = !(tasks.size >= 3 && !DateTimeUtils.isSameDay(tasks.first().dayTime, System.currentTimeMillis()))
                        val tsk = buildTaskItems(getCurrentLecture()!!, tasks, needTag)
                        // The key comes from the current list's last day row plus one day, so the
                        // tail key is unaffected by the prepended rows.
                        val key = currentList?.last { it.dayTask() != null }?.dayTask()?.dayTime ?: 0L
                        insertList(0, tsk, key + TimeUnit.DAYS.toMillis(1))
                        finishCallback(true)
                        canLoadReverse = !needTag
                        preLoading = false
                    }

                    override fun onHttpError(code: Int, e: Throwable?) {
                        super.onHttpError(code, e)
                        finishCallback(false)
                        preLoading = false
                    }
                })
    }

    /**
     * Jumps to a day after clearing the filter selections. If the first returned day is not today,
     * header rows are omitted, and a backward load fills the gap toward today and reports through
     * preLoaded. dayLoaded fires once the list is set, before that backward load finishes.
     */
    fun loadDay(day: Long, dayLoaded: ((success: Boolean) -> Unit), preLoaded: ((success: Boolean) -> Unit)) {
        getCurrentFilterGroups()?.let { filters ->
            filters.forEach { it.selectedItemIds.clear() }
            filterGroupsData.update(filters)
        }
        getTasks(day)
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<DayTask>>() {
                    override fun onData(tasks: List<DayTask>) {
                        hasMore = tasks.size >= 3
                        val taskTime = tasks.firstOrNull()?.dayTime ?: day
                        val needTag = !DateTimeUtils.isSameDay(taskTime, System.currentTimeMillis())
                        val tsk = buildTaskItems(getCurrentLecture()!!, tasks, !needTag)
                        canLoadReverse = needTag
                        // The key here is the last day's own dayTime, without the one-day step
                        // that computeNextKey subtracts.
                        setData(tsk, tasks.lastOrNull()?.dayTime ?: day, LoadState2.Loaded(LoadType.INIT, true, hasMore))
                        if (needTag) {
                            loadPreviousDay(taskTime, preLoaded)
                        } else {
                            preLoaded(true)
                        }
                        dayLoaded(true)
                    }

                    override fun onHttpError(code: Int, e: Throwable?) {
                        super.onHttpError(code, e)
                        dayLoaded(false)
                    }
                })
    }
}
