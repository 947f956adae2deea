/*
 * Pages a teacher's tasks for a lecture from ShareUrls and lets single tasks be refreshed in
 * place. The paging base calls createInitialKey, then loadPage, which runs loadTasks. Each
 * successful response stores offset and hasMore, and hasMoreData and computeNextKey then just
 * return those values. So their answers reflect the most recent completed load.
 */
package com.vallenix.android.module.jingpinban.teacher

import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.PagingViewModel
import unnamed.ShareUrls
import unnamed.TaskController
import unnamed.TeacherPagingAdapter

class MasterTeacherTaskViewModel(
    private val lectureId: Long,
    private val teacherId: Int
) : PagingViewModel<Task, Int>(), TaskController {

    /**
     * Start of the next page: the request start plus the real items returned, with placeholders
     * not counted.
     */
    private var offset = 0
    private var hasMore = true
    class Factory(
        private val lectureId: Long,
        private val teacherId: Int
    ) : ViewModelProvider.Factory {
        override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
            return MasterTeacherTaskViewModel(lectureId, teacherId) as T
        }
    }

    override fun hasMoreData(dataList: List<Task>?, newerList: List<Task>?, pageSize: Int): Boolean {
        return hasMore
    }

    override fun computeNextKey(key: Int, dataList: List<Task>?): Int {
        return getNextKey(key, dataList)
    }

    override fun loadPage(loadType: LoadType, key: Int, pageSize: Int, pageLoadCallback: PagingViewModel.PageLoadCallback<Task>) {
        loadTasks(loadType, key, pageSize, pageLoadCallback)
    }

    override fun createInitialKey(): Int {
        return 0;
    }

    /**
     * Refetches one task and swaps it into the current list by matching id; indexOfFirst yields -1
     * when no item matches.
     */
    override fun refreshTask(task: Task) {
        ShareUrls.getShareConfig().getTaskDetail(lectureId, task.id)
            .subscribe(object : BaseRspObserver<Task>() {
                override fun onRspData(data: Task) {
                    val list = currentList ?: return
                    val index = list.indexOfFirst {
                        it.id == data.id;
                    }
                    updateItem(index, data)
                }

            });
    }


    fun loadTasks(loadType: LoadType, start: Int, pageSize: Int, pageLoadCallback: PagingViewModel.PageLoadCallback<Task>) {
        ShareUrls.getShareConfig().getMasterTeacherTasks(lectureId, teacherId, start, pageSize).subscribe(object :
            BaseRspObserver<MutableList<Task>>() {
            override fun onRspData(data: MutableList<Task>) {
                // A full page means more may exist: with pageSize 20, 20 items keeps paging and 12
                // items stops it.
                hasMore = data.size >= pageSize
                // Set before placeholders are inserted so they never shift the offset; start 0
                // with 20 items gives offset 20 though the list holds 21.
                offset = start + data.size
                // The first page starts with a placeholder item
                if (start == 0) {
                    data.add(0, TeacherPagingAdapter.getEmptyTask())
                }
                data.let {
                    // An empty first page has only the leading placeholder here, so a second
                    // placeholder is appended.
                    if(it.size == 1) {
                        it.add(TeacherPagingAdapter.getEmptyTask())
                    }
                }
                pageLoadCallback.onSuccess(data);
            }

            override fun onHttpError(code: Int, e: Throwable?) {
                super.onHttpError(code, e)
                // Offset and hasMore stay unchanged on error, so a retry uses the same start.
                pageLoadCallback.onError(e)
            }

        })
    }



    fun getNextKey(currKey: Int, dataList: List<Task>?): Int {
        return offset
    }
}
