/*
 * Loads a group's courses page by page and exposes them as courseList. Each group id set on
 * loadAction starts a repository request with the current next page number and page size. The
 * mapped result forwards its status to pageLiveData and, unless the status is ERROR, passes the
 * page info to onRequestSuccess. initLoad resets the paging state before requesting, while
 * loadMore requests again with the state as it stands.
 */
package com.zenletia.galtabex.mall.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import com.zenletia.galtabex.mall.model.MallRepository

class CourseGroupViewModel : LoadMoreViewModel() {

    private val repository = MallRepository()
    private val loadAction = SingleLiveEvent<Int>()

    val courseList: LiveData<ArrayList<Course>>

    init {
        val courseResult = switchMap(loadAction) {
            // Page number and size are read when the request fires, so resetLoadMoreData in
            // initLoad must run before the id is set.
            repository.loadCourses(it, getNextPageNumber(), getPageSize())
        }

        courseList = map(courseResult) {
            pageLiveData.setValue(it.status)
            if (it.status != PageLiveData.ERROR) {
                val pageStatus = it.data?.page
                val pageNum = it.data?.page?.pageNum

                // A missing page or pageNum becomes 0.
                val totalPage = (pageNum ?: 0)
                onRequestSuccess(pageStatus, totalPage)
            }
            // Emits null whenever the result carries no data, including on ERROR.
            return@map it.data?.list
        }
    }

    fun initLoad(groupId: Int) {
        resetLoadMoreData()
        loadAction.setValue(groupId)
    }

    fun loadMore(groupId: Int) {
        loadAction.setValue(groupId)
    }
}
