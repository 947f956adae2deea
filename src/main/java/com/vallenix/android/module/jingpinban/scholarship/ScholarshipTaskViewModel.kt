/*
 * Pages through a lecture's scholarship tasks as typed list items. The first page (key -1) zips
 * the daily tasks with the scholarship detail and puts a 1997 header item and a 1998 reward-detail
 * item before the 1999 task items. Later pages fetch only daily tasks. Each successful load moves
 * cursorTime to one day before the first returned day, and computeNextKey hands that back as the
 * next key. The other public methods reload data and replace single rows through updateItem,
 * relying on the header at index 0 and the reward detail at index 1.
 */
package com.vallenix.android.module.jingpinban.scholarship

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.concurrent.TimeUnit
import unnamed.PagingViewModel
import unnamed.ScholarshipTaskItem
import unnamed.ShareUrls
import io.reactivex.Observable as kib

class ScholarshipTaskViewModel(val lectureId: Long) : PagingViewModel<ScholarshipTaskItem, Long>() {

    /**
     * Shared between the loadPage callbacks, which write it, and computeNextKey, which reads it.
     */
    private var cursorTime = System.currentTimeMillis()

    /**
     * -1 marks the first page; loadPage swaps it for the current time and also fetches the detail
     * header.
     */
    override fun createInitialKey() = -1L

    /**
     * Ignores currKey and the new list and returns whatever cursorTime the last successful load
     * left.
     */
    override fun computeNextKey(currKey: Long, newerList: List<ScholarshipTaskItem>?): Long =
        cursorTime

    override fun loadPage(loadType: LoadType, key: Long, pageSize: Int, pageLoadCallback: PageLoadCallback<ScholarshipTaskItem>) {
        val api = ShareUrls.getShareConfig()
        // The key is used as the start time except on the first page, where the current time is
        // used.
        val dailyTasks = api.getSingleTypeDailyTasks(lectureId, 17,
                if (key == -1L) System.currentTimeMillis() else key,
                pageSize, -1, -1L)
        if (key == -1L) {
            val scholarshipDetail = api.getScholarshipDetail(lectureId)
            // zip pairs the two responses, so nothing reaches onData until both have arrived, and
            // an error in either stream ends the combined one.
            kib.zip(dailyTasks, scholarshipDetail) { tasksRsp, detailRsp ->
                tasksRsp.dataWhenSuccess to detailRsp.dataWhenSuccess
            }.subscribe(object : BaseObserver<Pair<List<DayTask>, ScholarshipTaskDetail>>() {
                override fun onData(data: Pair<List<DayTask>, ScholarshipTaskDetail>) {
                    val items = mutableListOf<ScholarshipTaskItem>()

                    // 1997: scholarship amount header
                    val buddySchool = ScholarshipTaskItem.MyScholarship(data.second.currentAmount)
                    items += ScholarshipTaskItem(1997, buddySchool)

                    // 1998: reward tasks detail
                    val rewardTask = ScholarshipTaskItem.RewardTasksDetail(data.second, taskExpanded = false)
                    items += ScholarshipTaskItem(1998, rewardTask)

                    data.first.apply {
                        firstOrNull()?.let {
                            // Example: a first dayTime of 864000000 (ten days in ms) sets
                            // cursorTime to 777600000. An empty response leaves cursorTime, and so
                            // the next key, unchanged.
                            cursorTime = it.dayTime - TimeUnit.DAYS.toMillis(1)
                        }
                    }.forEach { dayTask ->
                        dayTask.tasks.forEach { task ->
                            // 1999: normal task
                            val taskItem = ScholarshipTaskItem(1999, task)
                            items += taskItem
                        }
                    }
                    // Only this first-page path adds the 1997 and 1998 items, which keeps them at
                    // indexes 0 and 1.
                    pageLoadCallback.onSuccess(items)
                }

                override fun onHttpError(code: Int, throwable: Throwable?) {
                    super.onHttpError(code, throwable)
                    // The error is forwarded after the base handling so the paging layer can end
                    // the load in an error state.
                    pageLoadCallback.onError(throwable)
                }
            })
        } else {
            // Later pages add only 1999 task items, appended after the existing rows.
            dailyTasks.subscribe(object : BaseRspObserver<List<DayTask>>() {
                override fun onRspData(data: List<DayTask>) {
                    val items = mutableListOf<ScholarshipTaskItem>()
                    data.apply {
                        firstOrNull()?.let {
                            cursorTime = it.dayTime - TimeUnit.DAYS.toMillis(1)
                        }
                    }.forEach { dayTask ->
                        dayTask.tasks.forEach { task ->
                            val taskItem = ScholarshipTaskItem(1999, task)
                            items += taskItem
                        }
                    }
                    pageLoadCallback.onSuccess(items)
                }

                override fun onHttpError(code: Int, throwable: Throwable?) {
                    super.onHttpError(code, throwable)
                    pageLoadCallback.onError(throwable)
                }
            })
        }
    }

    /**
     * Refreshes the scholarship amount by replacing row 0. The update is dropped when the list is
     * null or empty, and row 0 is assumed to be the 1997 header.
     */
    fun loadDetail() {
        ShareUrls.getShareConfig().getScholarshipDetail(lectureId)
            .subscribe(object : BaseRspObserver<ScholarshipTaskDetail>() {
                override fun onRspData(data: ScholarshipTaskDetail) {
                    if (currentList.isNullOrEmpty()) {
                        return
                    }
                    val myBuddySchool = ScholarshipTaskItem.MyScholarship(data.currentAmount)
                    updateItem(0, ScholarshipTaskItem(1997, myBuddySchool))
                }
            })
    }

    /**
     * Sets taskExpanded on the first RewardTasksDetail row found. The return inside the inline
     * forEachIndexed exits the whole function, so later rows are left alone.
     */
    fun updateRewardStatus(flag: Boolean) {
        currentList?.forEachIndexed { index, scholarshipTaskItem ->
            if (scholarshipTaskItem.data is ScholarshipTaskItem.RewardTasksDetail) {
                updateItem(
                    index,
                    scholarshipTaskItem.copy(
                        data = (scholarshipTaskItem.data as ScholarshipTaskItem.RewardTasksDetail).copy(
                            taskExpanded = flag
                        )
                    )
                )
                return
            }
        }
    }

    /**
     * Reloads the reward detail into row 1 while keeping the row's current expanded state.
     */
    fun refreshRewardTasks() {
        ShareUrls.getShareConfig().getScholarshipDetail(lectureId)
            .subscribe(object : BaseRspObserver<ScholarshipTaskDetail>() {
                override fun onRspData(data: ScholarshipTaskDetail) {
                    val list = currentList ?: return
                    // Checking the size and the 1998 type first keeps the cast below from failing
                    // on a list without the reward row.
                    if (list.size < 2 || list[1].type != 1998) {
                        return
                    }
                    val flag = (list[1].data as ScholarshipTaskItem.RewardTasksDetail).taskExpanded
                    updateItem(
                        1,
                        ScholarshipTaskItem(
                            1998,
                            ScholarshipTaskItem.RewardTasksDetail(data, flag)
                        )
                    )
                }
            })
    }

    /**
     * Fetches a fresh copy of the task and replaces the first row whose Task has the same id. If
     * no row matches, the list is left unchanged.
     */
    fun updateTask(task: Task) {
        ShareUrls.getShareConfig().getTaskDetail(lectureId, task.id)
            .subscribe(object : BaseRspObserver<Task>() {
                override fun onRspData(data: Task) {
                    currentList?.forEachIndexed { index, scholarshipTaskItem ->
                        val itemTask = scholarshipTaskItem.data
                        if (itemTask is Task && itemTask.id == data.id) {
                            updateItem(index, scholarshipTaskItem.copy(data = data))
                            return
                        }
                    }
                }
            })
    }

    /**
     * Needed because the ViewModel takes lectureId in its constructor. modelClass is ignored, so
     * the cast assumes this factory is only asked for ScholarshipTaskViewModel.
     */
    class Factory(private val lectureId: Long) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ScholarshipTaskViewModel(lectureId) as T
        }
    }
}
