/*
 * Pages a column's tasks from ColumnTaskApi, using the running count of real tasks as the next
 * key. A placeholder Task with a reserved taskType is inserted where newly published tasks end.
 * loadPage sets hasMore and loadedCount, which hasMoreData and computeNextKey return to
 * PagingViewModel. refreshTask swaps one item in place after fetching its detail.
 */
package com.vallenix.android.module.jingpinban.column.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ColumnTaskApi
import unnamed.PagingViewModel
import unnamed.ShareUrls
import unnamed.TaskController

class ColumnTasksViewModel(
    val lectureId: Long,
    val columnType: Int,
    val tagType: Int,
    val subjectId: Long,
    val updateTime: Long,
) : PagingViewModel<Task, Int>(), TaskController {
    override fun refreshTask(task: Task) {
        ShareUrls.getShareConfig().getTaskDetail(lectureId, task.id).subscribe(object : BaseRspObserver<Task>() {
            override fun onRspData(t: Task) {
                // When the task is no longer in the current list, the fetched detail is dropped.
                currentList?.withIndex()?.find { it.value.id == t.id }?.let {
                    updateItem(it.index, t)
                }
            }
        })
    }
    /**
     * Offset of real tasks loaded so far, with placeholders excluded. It becomes the key of the
     * next request.
     */
    var loadedCount = 0

    private var hasMore = false

    override fun hasMoreData(dataList: List<Task>?, newerList: List<Task>?, pageSize: Int): Boolean {
        return hasMore
    }

    override fun computeNextKey(curKey: Int, newerList: List<Task>?): Int {
        return loadedCount
    }

    override fun createInitialKey(): Int {
        return 0
    }

    override fun loadPage(loadType: LoadType, key: Int, pageSize: Int, callback: PageLoadCallback<Task>) {
        ColumnTaskApi.getApi7().fetchTasks(lectureId, columnType, tagType, subjectId, key, pageSize).subscribe(object : BaseRspObserver<List<Task>>() {
            override fun onRspData(data: List<Task>) {
                // A full page means more may follow. With pageSize 10, 10 results set hasMore to
                // true and 7 set it to false.
                hasMore = data.size >= pageSize
                // For example, a current list of 10 tasks plus a placeholder, followed by a page
                // of 10, gives a loadedCount of 20.
                loadedCount = data.size + (currentList?.count { it.taskType != createPlaceholder().taskType } ?: 0)
                val list = data.toMutableList()
                // Insert a placeholder between tasks published since updateTime and older ones
                if (updateTime >= 0) {
                    // index is the first task older than updateTime, or -1 when the whole page is
                    // newer.
                    var index = -1
                    for (i in 0 until list.size) {
                        if (list[i].publishTime < updateTime) {
                            index = i
                            break
                        }
                    }
                    // When the whole page is old, the boundary lies between pages. The placeholder
                    // goes first only if the previous page ended with a new task.
                    if (index == 0) {
                        currentList?.lastOrNull()?.let {
                            if (it.publishTime >= updateTime) {
                                list.add(0, createPlaceholder())
                            }
                        }
                    } else {
                        if (index > 0) {
                            list.add(index, createPlaceholder())
                        } else if (!hasMore) {
                            list.add(createPlaceholder())
                        }
                    }
                }
                callback.onSuccess(list)
            }

            override fun onHttpError(errorCode: Int, e: Throwable?) {
                super.onHttpError(errorCode, e)
                callback.onError(e)
            }
        })
    }

    class ViewModelFactory(
        private val lectureId: Long,
        private val columnType: Int,
        private val tagType: Int,
        private val subjectId: Long,
        private val updateTime: Long,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: a ColumnTasksViewModel is built whatever modelClass asks for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ColumnTasksViewModel(lectureId, columnType, tagType, subjectId, updateTime) as T
        }
    }

    companion object {
        /**
         * Each call returns a new Task. Code recognises it only by its taskType, as the count in
         * loadPage does.
         */
        fun createPlaceholder(): Task {
            return Task().also {
                it.taskType = -1997
            }
        }
    }
}
