/*
 * Pages one lecture's tasks of a single type backwards by day, pairing each page request with the
 * task statistics and passing both to a DataConverter that builds the list rows. The paging key is
 * a timestamp: the initial sentinel -1997 becomes the current time, and each next key is one day
 * before the last date row already loaded. Statistics are cached in LiveData and reused for later
 * pages. They are refetched on a plain refresh but kept on a filter change, because
 * setFilterStatus raises the loading flag before it reloads. refreshTask refetches one task's
 * detail and replaces that row in place.
 */
package com.vallenix.android.module.jingpinban.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseObserver
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable as Observable3
import unnamed.PagingViewModel
import unnamed.ShareUrls
import unnamed.TaskFilterStatus
import unnamed.TaskController
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

open class JpbTaskListViewModel(
    private val lectureId: Long,
    private val taskType: Int,
    private var filterStatus: TaskFilterStatus,//筛选状态
    private val dataConverter: DataConverter,
) : PagingViewModel<JpbTaskListViewModel.TaskListItem, Long>(), TaskController {

    /**
     * Only setFilterStatus sets this, so that the reload it starts keeps the cached statistics;
     * the next initial load clears it.
     */
    private val loading = AtomicBoolean(false)
    private val statistics = MutableLiveData<TaskStatistics>()

    private var hasMore = true

    override fun loadPage(type: LoadType, key: Long, pageSize: Int, callback: PageLoadCallback<TaskListItem>) {
        val newKey = if (key == -1997L) System.currentTimeMillis() else key
        val currStat = statistics.value
        // A later page (key is not the sentinel) reuses the cached stats. An initial page reuses
        // them only when the loading flag was set, and getAndSet clears the flag at once. With no
        // cached stats they are always fetched.
        val loadStatistic = if (currStat != null && (key != -1997L || loading.getAndSet(false))) {
            // 加载下一页，或者是刷新新数据
            Observable3.just(currStat)
        } else {
            loading.set(false)
            loadStatistics()
        }

        Observable3.zip(
            loadStatistic,
            ShareUrls.getShareConfig().getSingleTypeDailyTasks(lectureId, taskType, newKey, pageSize, filterStatus.finishStatus, filterStatus.subject.id)
        ) { stat, tasksRsp ->
            statistics.value = stat
            // A page shorter than pageSize ends paging; e.g. with pageSize 20, a reply of 12
            // DayTask entries sets hasMore to false, which hasMoreData then returns.
            hasMore = tasksRsp.dataWhenSuccess.size >= pageSize
            dataConverter.buildItems(key == -1997L, stat, tasksRsp.dataWhenSuccess)
        }.subscribe(object :BaseObserver<List<TaskListItem>>(){
            override fun onData(items: List<TaskListItem>) {
                callback.onSuccess(items)  //加载完成
            }

            override fun onHttpError(errorCode: Int, error: Throwable?) {
                super.onHttpError(errorCode, error)
                callback.onError(error)
            }
        })
    }

    override fun createInitialKey(): Long {
        return -1997L
    }

    fun setFilterStatus(filterStatus: TaskFilterStatus) {
        this.filterStatus = filterStatus
        loading.set(true)
        loadInitial(true)
    }

    fun getFilterStatus() = filterStatus

    fun getStatistics(): LiveData<TaskStatistics> = statistics

    fun loadStatistics(): Observable3<TaskStatistics> {
        return ShareUrls.getShareConfig().getSingleTypeStat(lectureId, taskType).map { it.dataWhenSuccess }
    }

    override fun refreshTask(task: com.vallenix.android.module.jingpinban.common.Task) {
        Observable3.zip(
            loadStatistics(),
            ShareUrls.getShareConfig().getTaskDetail(lectureId, task.id)
        ) { stat, taskRsp ->
            statistics.value = stat
            taskRsp.dataWhenSuccess
        }.subscribe(object : BaseObserver<com.vallenix.android.module.jingpinban.common.Task>() {
            override fun onData(newTask: com.vallenix.android.module.jingpinban.common.Task) {
                currentList?.let { items ->
                    val idx = items.indexOfFirst {
                        it.task?.id == task.id
                    }
                    // A task no longer in the current list is skipped, but the fresh statistics
                    // were already published above.
                    if (idx >= 0) {
                        updateItem(idx, items[idx].copy(task = newTask))
                    }
                }
            }
        })
    }

    override fun computeNextKey(lastKey: Long, dataList: List<TaskListItem>?): Long {
        // 最后一个日期item的前一天
        val lastDateTime = dataList?.lastOrNull {
            // Rows of type 1997 are the date rows whose dayTime anchors the next key.
            it.type == 1997
        }?.dayTime ?: 0L
        // With no date row the base is 0, so the key becomes minus one day (-86,400,000 ms).
        return lastDateTime - TimeUnit.DAYS.toMillis(1)
    }

    override fun hasMoreData(
        dataList: List<TaskListItem>?,
        newerList: List<TaskListItem>?,
        pageSize: Int
    ): Boolean {
        return hasMore
    }

    class Factory(
        private val lectureId: Long,
        private val taskType: Int,
        private val filterStatus: TaskFilterStatus,
        private val dataConverter: JpbTaskListViewModel.DataConverter,
    ) : ViewModelProvider.Factory {
        override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: whatever class is requested, a JpbTaskListViewModel is
            // returned.
            return JpbTaskListViewModel(lectureId, taskType, filterStatus, dataConverter) as T
        }
    }

    data class TaskListItem(
        val type: Int, // 是否为日期item
        val dayTime: Long,
        val task: Task? = null
    )


    interface DataConverter {
        fun buildItems(firstPage: Boolean, taskStat: TaskStatistics, dayTasks: List<DayTask>): List<TaskListItem>
    }

    companion object
}
