/*
 * Pages a lecture's tasks grouped by day, flattening each DayTask into a date row (type 1997)
 * followed by its task rows (type 1998). loadPage stores hasMore and cursorTime from each
 * response, and computeNextKey and hasMoreData just return those fields, so paging state reflects
 * the last successful load. refreshTask re-fetches a single task and hands it to updateTaskInList.
 * That method either replaces the row or removes it, together with any date row left without
 * tasks.
 */
package com.vallenix.android.module.jingpinban.core.single

import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.core.data.CoreTaskItem
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.TimeUnit
import unnamed.DayTaskApi
import unnamed.PagingViewModel
import unnamed.PagingViewModel.PageLoadCallback
import unnamed.ShareUrls
import unnamed.isStatusTen

class TasksViewModel(private val lectureId: Long, private val taskLoader: DayTaskApi) :
    PagingViewModel<CoreTaskItem, Long>() {

    /**
     * Next page key, rewritten by every successful loadPage and also passed along to each remove
     * call.
     */
    private var cursorTime = 0L
    private var hasMore = true

    /**
     * 刷新某一个task的状态到列表中
     */
    fun refreshTask(task: Task) {
        // Only the success path is handled here; errors fall to the default BaseRspObserver
        // handling and leave the list unchanged.
        ShareUrls.getShareConfig().getTaskDetail(lectureId, task.id).subscribe(object : BaseRspObserver<Task>() {
            override fun onRspData(data: Task) {
                updateTaskInList(task, data)
            }
        })
    }

    fun updateTaskInList(oldTask: Task, newTask: Task) {
        val list = currentList ?: return
        // Matches by reference, so a task object from a list that has since been reloaded is not
        // found and nothing changes.
        val index = list.indexOfFirst { it.task === oldTask }
        if (index in list.indices) {
            val item = list[index]
            if (!newTask.isStatusTen()) {
                updateItem(index, item.copy(task = newTask))
            } else if (index == 0) {
                // 对于这些已完成的项：
                // 1.如果是列表第一条，移除掉该条
                removeItem(item, cursorTime)
            } else if (index == list.size - 1) {
                // 2.如果移除了一条后，前一条为日期行，则同时移除日期行和当前task
                val removed = if (list[index - 1].type == 1997) {
                    removeList(listOf(list[index - 1], item), cursorTime)
                } else {
                    removeItem(item, cursorTime)
                }
                if (removed.isNullOrEmpty()) {
                    loadInitialDefault()
                }
            } else if (list[index - 1].type != 1998 &&
                list[index + 1].type != 1998) {
                // 前面是分割行，后面也是分割行或者结束行，则同时移除前面分割行和当前task
                removeList(listOf(list[index - 1], item), cursorTime)
            } else {
                // 3.否则，移除掉该条
                removeItem(item, cursorTime)
            }
        }
    }

    override fun computeNextKey(currKey: Long, newerList: List<CoreTaskItem>?): Long {
        return cursorTime
    }

    override fun hasMoreData(
        dataList: List<CoreTaskItem>?,
        newerList: List<CoreTaskItem>?,
        pageSize: Int
    ): Boolean {
        return hasMore
    }

    override fun loadPage(
        loadType: LoadType,
        pageKey: Long,
        pageSize: Int,
        pageLoadCallback: PageLoadCallback<CoreTaskItem>
    ) {
        taskLoader.fetchDayTasks(pageKey, pageSize).subscribe(object : BaseRspObserver<List<DayTask>>() {
            override fun onRspData(data: List<DayTask>) {
                // Counts days, not rows: with pageSize 20, a page of 20 days means more may
                // follow, while 19 days ends paging.
                hasMore = data.size >= pageSize
                // Taken from the first day of the page, minus 86,400,000 ms. Example: dayTime
                // 172,800,000 gives cursor 86,400,000; an empty page gives -86,400,000.
                cursorTime = (data.firstOrNull()?.dayTime ?: 0L) - TimeUnit.DAYS.toMillis(1)
                val list = mutableListOf<CoreTaskItem>()
                for (dayTask in data) {
                    // 日期行
                    list.add(CoreTaskItem(type = 1997, dayTime = dayTask.dayTime))
                    dayTask.tasks.forEach { task ->
                        // 任务行
                        list.add(CoreTaskItem(type = 1998, task = task))
                    }
                }
                pageLoadCallback.onSuccess(list)
            }

            // Lets the base observer handle the error first, then reports the failure to the
            // pager.
            override fun onHttpError(respNo: Int, error: Throwable?) {
                super.onHttpError(respNo, error)
                pageLoadCallback.onError(error)
            }
        })
    }

    override fun createInitialKey(): Long = System.currentTimeMillis()
}
