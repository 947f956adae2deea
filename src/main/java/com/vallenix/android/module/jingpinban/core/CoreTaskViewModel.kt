/*
 * Pages a lecture's unfinished core daily tasks into one flat list of day headers (type 1997),
 * task rows (type 1998) and, at most once per page, a trailing next-range entry (type 1999).
 * loadPage turns each response into rows and stores the key for the following request in
 * currentKey, which computeNextKey hands back to the paging base, while hasMore answers
 * hasMoreData. refreshTask refetches one task and replaceTask patches or removes its row,
 * sometimes with its header, and may then call loadInitial or loadNextRange. The loading LiveData
 * goes true when a detail or clear-range request starts and false when it answers; page loads
 * leave it alone.
 */
package com.vallenix.android.module.jingpinban.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.core.data.CoreTaskClearRangePop
import com.vallenix.android.module.jingpinban.core.data.CoreTaskGroup
import com.vallenix.android.module.jingpinban.core.data.CoreTaskItem
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.TimeUnit
import unnamed.CoreTaskPagingKey
import unnamed.ShareUrls
import unnamed.PagingViewModel
import androidx.lifecycle.ViewModel as c1j
import unnamed.isStatusTen
import androidx.lifecycle.MutableLiveData as jwa

/**
 * lectureId is sent with all three requests this model makes.
 */
class CoreTaskViewModel(private val lectureId: Long) : PagingViewModel<CoreTaskItem, CoreTaskPagingKey>() {
    /**
     * Key for the next page, written only by loadPage from the latest response; EMPTY is the value
     * loadPage treats as the first page.
     */
    private var currentKey: CoreTaskPagingKey = CoreTaskPagingKey.EMPTY
    /**
     * Set from each successful response and read alone by hasMoreData; an HTTP error in loadPage
     * leaves it unchanged.
     */
    private var hasMore = true
    private val loading = jwa<Boolean>()
    /**
     * Looks up the row by reference (===), so only the exact Task object stored in the list
     * matches; with no list or no match nothing changes.
     */
    private fun replaceTask(oldTask: Task, newTask: Task) {
        val currentList = this.currentList ?: return
        val index = currentList.indexOfFirst { it.task === oldTask }
        if (!(index in currentList.indices)) return
        val item = currentList[index]
        // When isStatusTen is false the row keeps its place and only its task is swapped;
        // otherwise the row is removed.
        if (!newTask.isStatusTen()) {
            val newItem = item.copy(task = newTask)
            updateItem(index, newItem)
        } else {
            if (index == 0) {
                // 第一个元素，直接删除
                removeItem(item, currentKey)
            } else if (index == currentList.size - 1) {
                // 最后一个元素，替换方法一：删除前一个标题和当前数据。 替换方法二：如果前一个不是标题直接删除当前数据
                val prevItem = currentList[index - 1]
                // Example: [header, task] with the task last removes both rows; [header, task,
                // task] removes only the last task.
                val removedPrev = if (prevItem.type == 1997) {
                    removeList(listOf(prevItem, item), currentKey)
                } else {
                    removeItem(item, currentKey)
                }
                // 结果为空时刷新列表
                if (removedPrev == null || removedPrev.isEmpty()) {
                    loadInitial(true)
                }
            } else {
                // 中间元素，前后都不是任务时连同前一个标题一起删除，否则直接删除当前数据
                val prevItem = currentList[index - 1]
                val nextItem = currentList[index + 1]
                // Both neighbours not being task rows, as in [header, task, header], means the
                // task was its day's only one, so its header is removed with it.
                if (prevItem.type != 1998 && nextItem.type != 1998) {
                    val removed = removeList(listOf(prevItem, item), currentKey)
                    // 结果只剩一个加载更多项时，直接加载下一个区间
                    if (removed != null && removed.size == 1 && removed.first().type == 1999) {
                        loadNextRange()
                    }
                } else {
                    removeItem(item, currentKey)
                }
            }
        }
    }

    /**
     * Passes the original task object to replaceTask, since replaceTask matches rows by reference.
     */
    fun refreshTask(task: Task) {
        loading.postValue(true)
        ShareUrls.getShareConfig().getTaskDetail(lectureId, task.id).subscribe(object : BaseRspObserver<Task>() {
            override fun onHttpError(errorCode: Int, cause: Throwable?) {
                // On an HTTP error only the loading flag is cleared; the list keeps the old task.
                super.onHttpError(errorCode, cause)
                loading.postValue(false)
            }

            override fun onRspData(data: Task) {
                loading.postValue(false)
                replaceTask(task, data)
            }
        })
    }

    /**
     * Requests the prompt for the range starting at task.startTime. resultCallback gets null on an
     * HTTP error, otherwise the data, and when needPop is true loadInitial(true) runs after the
     * callback returns.
     */
    fun fetchClearRangePop(
        task: Task, resultCallback: (data: CoreTaskClearRangePop?) -> Unit
    ) {
        loading.postValue(true)
        ShareUrls.getShareConfig().getCoreTaskClearRangePop(lectureId, task.startTime)
            .subscribe(object : BaseRspObserver<CoreTaskClearRangePop>() {
                override fun onHttpError(errorCode: Int, cause: Throwable?) {
                    loading.postValue(false)
                    resultCallback(null)
                }

                override fun onRspData(data: CoreTaskClearRangePop) {
                    loading.postValue(false)
                    resultCallback(data)
                    if (data.needPop) {
                        loadInitial(true)
                    }
                }
            })
    }

    /**
     * Builds a CoreTaskViewModel for lectureId whatever modelClass is asked for; the unchecked
     * cast holds only when the caller requests this class.
     */
    class CoreTaskViewModelFactory(private val lectureId: Long) : ViewModelProvider.Factory {
        override fun <T : c1j> create(modelClass: Class<T>): T {
            return CoreTaskViewModel(lectureId) as T
        }
    }

    override fun loadPage(
        loadType: LoadType,
        start: CoreTaskPagingKey,
        pageSize: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<CoreTaskItem>
    ) {
        // Identity comparison, so only the EMPTY instance itself counts as the first page.
        val isFirstPage = start === CoreTaskPagingKey.EMPTY
        ShareUrls.getShareConfig().getUnfinishedCoreDailyTasks(lectureId, start.dayTime, pageSize, start.rangeType)
            .subscribe(object : BaseApiObserver<BaseRsp<CoreTaskGroup>>() {
                override fun onHttpError(errorCode: Int, e: Throwable?) {
                    super.onHttpError(errorCode, e)
                    // An HTTP error delivers an empty page without touching hasMore or currentKey.
                    pageLoadCallback.onSuccess(arrayListOf())
                }

                override fun onApiData(rsp: BaseRsp<CoreTaskGroup>) {
                    // 无数据或第一页为空时，返回空列表并停止加载
                    val data = rsp.data
                    // A null body, or a first page with no days, ends paging. A later page with no
                    // days falls through: hasMore becomes false, and the page is empty or holds
                    // just the type 1999 entry.
                    if (data == null || (isFirstPage && data.dailyTasks.isNullOrEmpty())) {
                        pageLoadCallback.onSuccess(arrayListOf());hasMore=false;return
                    }
                    val firstTaskItem = data.dailyTasks?.firstOrNull()
                    val currentDayTime = firstTaskItem?.dayTime ?: start.dayTime
                    // Based on the page's first day, not its last; e.g. a first day at 172,800,000
                    // ms gives a next dayTime of 86,400,000 ms.
                    val nextDayTime = currentDayTime - TimeUnit.DAYS.toMillis(1)
                    // Counts days, not tasks: with pageSize 10, ten days keep hasMore true and
                    // nine days set it false.
                    hasMore = (data.dailyTasks?.size?:0) >= pageSize
                    // A full page stays in the current range. A short page switches to
                    // nextRangeType when hasNextRange is true, else keeps rangeType.
                    currentKey = CoreTaskPagingKey(nextDayTime, if (hasMore) data.rangeType else if (data.hasNextRange) data.nextRangeType else data.rangeType)
                    val dailyTasks = arrayListOf<CoreTaskItem>()
                    // Each day adds one header row and then one row per task, all tagged with this
                    // response's range.
                    data.dailyTasks?.forEach {
                        // 日期标题
                        dailyTasks.add(
                            CoreTaskItem(
                                1997,
                                dayTime = it.dayTime,
                                rangeType = data.rangeType,
                                rangeName = data.rangeTypeName,
                            )
                        )
                        for (task in it.tasks) {
                            // 任务项
                            dailyTasks.add(
                                CoreTaskItem(
                                    1998,
                                    dayTime = it.dayTime,
                                    task = task,
                                    rangeType = data.rangeType,
                                    rangeName = data.rangeTypeName
                                )
                            )
                        }
                    }
                    // Added only when the page is short and a next range exists, matching the case
                    // where currentKey already holds nextRangeType.
                    if (!hasMore && data.hasNextRange) {
                        // 加载下一个区间
                        dailyTasks.add(
                            CoreTaskItem(
                                1999,
                                rangeType = data.rangeType,
                                rangeName = data.rangeTypeName,
                                nextRangeType = data.nextRangeType,
                                nextRangeName = data.nextRangeTypeName
                            )
                        )
                    }
                    pageLoadCallback.onSuccess(dailyTasks)
                }

            })
    }

    /**
     * Acts only when the last row is the type 1999 entry: it sets hasMore back to true, because
     * hasMoreData reports that flag alone, removes the entry and calls loadNext, which pages with
     * the currentKey set by the response that added the entry.
     */
    fun loadNextRange() {
        val data = this.currentList
        val lastItem = data?.lastOrNull()
        if (lastItem != null && lastItem.type == 1999) {
            hasMore = true
            removeItem(lastItem, currentKey)
            loadNext()
        }
    }

    /**
     * Ignores its arguments and returns the flag loadPage set.
     */
    override fun hasMoreData(
        dataList: List<CoreTaskItem>?,
        newerList: List<CoreTaskItem>?,
        pageSize: Int
    ): Boolean {
        return hasMore
    }

    override fun createInitialKey(): CoreTaskPagingKey = CoreTaskPagingKey.EMPTY

    fun loadingState(): LiveData<Boolean> = loading

    /**
     * Ignores currKey and newerList and returns the key loadPage stored.
     */
    override fun computeNextKey(currKey: CoreTaskPagingKey, newerList: List<CoreTaskItem>?): CoreTaskPagingKey  = currentKey
}
