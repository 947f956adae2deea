/*
 * Pages a lecture's daily tasks, filtered by the user's choices, backwards in time from a start
 * key. fetchPage asks for days at a time and flattens each day into a header row and then its task
 * rows. The last day returned sets the next key one day earlier, and hasMore records whether a
 * full page came back. applyFilters stores the choices, resets that state and reloads. refreshTask
 * fetches one task again and replaces its row in place.
 */
package com.vallenix.android.module.jidiban.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.TimeUnit
import unnamed.FilterStatus as FilterItem
import unnamed.PagingViewModel
import unnamed.PrimeLectureApi
import unnamed.ShareUrls
import unnamed.TaskController

class FilterTaskViewModel(val lectureId: Long) : PagingViewModel<FilterTaskViewModel.FilterTaskItem, Long>(), TaskController {
    override fun loadPage(
        type: LoadType,
        key: Long,
        loadSize: Int,
        callback: PagingViewModel.PageLoadCallback<FilterTaskItem>
    ) {
        fetchPage(type, key, loadSize, callback)
    }

    override fun createInitialKey(): Long {
        // 初始页标记，请求时换成当前时间
        return 199712L
    }

    override fun computeNextKey(currentKey: Long, newerList: List<FilterTaskItem>?): Long {
        // The next key is one day before the last loaded day, so a lastDay.dayTime of 172,800,000
        // gives 86,400,000; with no lastDay it is 0.
        return lastDay?.dayTime?.minus(TimeUnit.DAYS.toMillis(1)) ?: 0
    }

    override fun hasMoreData(
        dataList: List<FilterTaskItem>?,
        newerList: List<FilterTaskItem>?,
        lastPageSize: Int
    ): Boolean {
        // The arguments are ignored; only the flag set in fetchPage's callbacks decides.
        return hasMore
    }

    var hasMore = true
    var lastDay: DayTask? = null
    var filterStatus: List<FilterItem>? = null

    override fun refreshTask(task: Task) {
        ShareUrls.getShareConfig().getTaskDetail(lectureId, task.id).subscribe(object : BaseRspObserver<Task>() {
            override fun onRspData(task: Task) {
                // Rows are matched by task id, and header rows have a null task, so they never
                // match. With no list or no match, nothing is updated.
                val index = currentList?.indexOfFirst { it.task?.id == task.id }
                if (index != null && index >= 0) {
                    // The replacement row uses 1998, the same type that fetchPage gives task rows.
                    updateItem(index, FilterTaskItem(1998, task = task))
                }
            }
        })
    }


    fun fetchPage(type: LoadType, offset: Long, size: Int, callback: PagingViewModel.PageLoadCallback<FilterTaskItem>) {

        // Only filters with at least one choice are sent, as key mapped to option ids joined by
        // commas, so ids 3 and 5 become "3,5". A null filterStatus sends an empty map.
        val filterMap = filterStatus
            ?.filter { it.selectedOptions.isNotEmpty() }
            ?.associate { entity ->
                entity.key to entity.selectedOptions.joinToString(",") { it.id.toString() }
            }
        PrimeLectureApi.createApi().queryDailyTasks(
            lectureId,
            if (offset == 199712L) System.currentTimeMillis() else offset,
            3,
            filterMap ?: emptyMap()
        ).subscribe(object : BaseRspObserver<List<DayTask>>() {
            override fun onRspData(t: List<DayTask>) {
                val result = mutableListOf<FilterTaskItem>()
                // A reply with fewer than the 3 days requested ends paging.
                hasMore = t.size >= 3
                // Kept so that computeNextKey can step back one day from it.
                lastDay = t.last()
                t.forEach {
                    // Each day adds a header row holding its dayTime and then one row per task, so
                    // days with 2 and 0 tasks give header, task, task, header.
                    result.add(FilterTaskItem(1997, dayTime = it.dayTime))

                    it.tasks.forEach { task ->
                        result.add(FilterTaskItem(1998, task = task))
                    }
                }
                callback.onSuccess(result)
            }

            override fun onHttpError(status: Int, e: Throwable?) {
                super.onHttpError(status, e)
                callback.onError(e)
            }

            override fun onRspEmpty(rsp: BaseRsp<List<DayTask>>) {
                super.onRspEmpty(rsp)
                // An empty reply ends paging, clears lastDay and still delivers an empty list so
                // the pending load finishes.
                hasMore = false
                lastDay = null
                callback.onSuccess(mutableListOf())
            }
        })
    }

    fun applyFilters(filterItems: List<FilterItem>) {
        filterStatus = filterItems
        // Resetting before loadInitial keeps paging state from the previous filter out of the new
        // load.
        hasMore = true
        lastDay = null
        loadInitial(true)
    }

    data class FilterTaskItem(val type: Int, val dayTime: Long? = null, val task: Task? = null) {
        companion object
    }

    class Factory(private val lectureId: Long) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored: this always builds a FilterTaskViewModel and casts it
            // unchecked.
            return FilterTaskViewModel(lectureId) as T
        }
    }

    companion object
}
