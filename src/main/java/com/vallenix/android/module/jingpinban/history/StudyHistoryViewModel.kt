/*
 * Loads a lecture's task history in offset-based pages and puts a time-bucket heading row in front
 * of the first task that falls in each bucket. loadPage fetches tasks starting at the key and
 * turns each one into a task row. It marks a TimeTitle done once its heading has been emitted, so
 * later pages do not repeat that heading. It then records the next offset and whether a full page
 * came back, and computeNextKey and hasMoreData just return those values. An INIT load resets this
 * state and rebuilds the buckets from the current time, while refreshTask refetches one task and
 * swaps it into its existing row.
 */
package com.vallenix.android.module.jingpinban.history

import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.PagingViewModel
import unnamed.ShareUrls
import unnamed.TaskController
import unnamed.TimeUtils3

class StudyHistoryViewModel(private val lectureId: Long) :
    PagingViewModel<StudyHistoryViewModel.StudyHistoryItem, Int>(), TaskController {

    companion object {
        /**
         * Limits run newest to oldest: today's start, one day earlier, seven days earlier, then a
         * catch-all from timestamp 0. Callers take the first match, so this order decides each
         * task's bucket.
         */
        fun buildTimeTitles(): List<TimeTitle> = listOf(
            TimeTitle("今日", TimeUtils3.getTodayStart()),
            TimeTitle(
                "昨日",
                TimeUtils3.getTodayStart() - TimeUnit.DAYS.toMillis(1)
            ),
            TimeTitle(
                "一周内",
                TimeUtils3.getTodayStart() - TimeUnit.DAYS.toMillis(7)
            ),
            TimeTitle("更早", TimeUtils3.toTimestamp(0))
        )
    }

    /**
     * Its done flags carry over between page loads and are cleared only by the rebuild on INIT.
     */
    private var timeTitles = buildTimeTitles()
    private var offset = 0
    private var hasMore = true

    override fun refreshTask(task: Task) {
        ShareUrls.getShareConfig().getTaskDetail(lectureId, task.id)
            .subscribe(object : BaseRspObserver<Task>() {
                override fun onRspData(data: Task) {
                    // If no list has loaded yet, the fetched task is dropped.
                    val currList = currentList ?: return
                    val idx =
                        currList.indexOfFirst { bean -> bean.task?.id == data.id }
                    if (idx >= 0) {
                        // copy keeps the row's type and title and replaces only the task.
                        val bean = currList[idx].copy(task = data)
                        updateItem(idx, bean)
                    }
                }
            })
    }

    override fun createInitialKey() = 0

    override fun loadPage(
        type: LoadType,
        key: Int,
        count: Int,
        callback: PagingViewModel.PageLoadCallback<StudyHistoryItem>
    ) {
        // Without this reset, done flags left over from earlier loads would hide headings after a
        // pull-to-refresh, and the day boundaries would stay stale.
        if (type == LoadType.INIT) {
            offset = 0
            hasMore = true
            timeTitles = buildTimeTitles()
        }

        ShareUrls.getShareConfig().getTaskHistory(lectureId, key, count)
            .subscribe(object : BaseRspObserver<List<Task>>() {
                override fun onRspData(data: List<Task>) {
                    val list = ArrayList<StudyHistoryItem>()
                    data.forEach { task ->
                        val timeTitle =
                            timeTitles.firstOrNull {
                                it.timeLimit <= TimeUtils3.toTimestamp(
                                    task.studiedTime
                                )
                            }
                        // 1997: time title row, 1998: task row
                        if (timeTitle != null && !timeTitle.done) {
                            list.add(
                                StudyHistoryItem(1997,
                                    timeTitle.showName, null)
                            )
                            timeTitle.done = true
                        }
                        list.add(
                            StudyHistoryItem(1998,
                                null, task)
                        )
                    }
                    // With count 10 and key 20, ten results give hasMore true and offset 30, and
                    // seven results give false and 27. The offset counts tasks only and never
                    // heading rows.
                    hasMore = data.size >= count
                    offset = key + data.size
                    callback.onSuccess(list)
                }

                override fun onHttpError(status: Int, e: Throwable?) {
                    super.onHttpError(status, e)
                    // Failures leave offset and hasMore unchanged and pass the error to the pager.
                    callback.onError(e)
                }
            })
    }

    /**
     * Ignores currKey and returns the offset stored by the last successful load.
     */
    override fun computeNextKey(currKey: Int, newerList: List<StudyHistoryItem>?): Int {
        return offset
    }

    override fun hasMoreData(
        dataList: List<StudyHistoryItem>?,
        newerList: List<StudyHistoryItem>?,
        size: Int
    ): Boolean {
        return hasMore
    }


    class Factory(private val lectureId: Long) : ViewModelProvider.Factory {

        /**
         * Always builds a StudyHistoryViewModel regardless of modelClass.
         */
        override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return StudyHistoryViewModel(lectureId) as T
        }
    }

    data class StudyHistoryItem(val type: Int, val timeTitle: String?, val task: Task?)

    data class TimeTitle(val showName: String, val timeLimit: Long) {
        /**
         * Declared in the class body, so it is left out of equals, hashCode and copy, and a copied
         * title starts not done.
         */
        var done: Boolean = false
    }
}
