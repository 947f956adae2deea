/*
 * Drives a paged course list for one tab type. refresh requests the first page through loadAction
 * and the repository's first-page load, while loadMoreData requests the next page number through
 * loadMoreAction. Both results push their status to pageLiveData, and EMPTY or NORMAL results feed
 * their page info to onRequestSuccess, which keeps the next page number in step. Only NORMAL
 * results produce a list; other statuses give null.
 */
package com.zenletia.galtabex.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.galtabex.library.base.common.DataWrap as DataState
import com.zenletia.galtabex.main.model.MainTabRepository
import com.zenletia.galtabex.main.model.TabKey
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course as Course2

class MainTabViewModel : LoadMoreViewModel() {
    private val repository = MainTabRepository()
    private val loadAction = SingleLiveEvent<Int>()
    val courseListLiveData: LiveData<List<Any>?> = Transformations.map(
            Transformations.switchMap(loadAction) { wsType -> repository.loadFirstPage(wsType, getPageSize()) }
    ) { resource: DataState<Pair<TabKey, CommonListEntity<Course2>>?> ->
        pageLiveData.value = resource.status
        // The first page always reports page number 1 to onRequestSuccess, whatever number the
        // response carries.
        if (resource.status == PageLiveData.EMPTY || resource.status == PageLiveData.NORMAL) {
            onRequestSuccess(resource.data?.second?.page, 1)
        }
        if (resource.status == PageLiveData.NORMAL) {
            // Flattens the result with the TabKey header first, then the courses, so a key with 10
            // courses gives an 11-item list.
            val list = ArrayList<Any>()
            resource.data?.apply {
                list.add(first)
                list.addAll(second.list)
            }
            list
        } else {
            null
        }
    }

    private val loadMoreAction = MutableLiveData<Int>()
    val firstPageLiveData: LiveData<List<Any>?> = Transformations.map(
            Transformations.switchMap(loadMoreAction) { wsType -> repository.loadNextPage(wsType, getNextPageNumber(), getPageSize()) }
    ) { resource ->
        pageLiveData.value = resource.status
        if (resource.status == PageLiveData.EMPTY || resource.status == PageLiveData.NORMAL) {
            // Uses the page number from the response, or 1 when the page or its pageNum is null.
            onRequestSuccess(resource.data?.page, (resource.data?.page?.pageNum ?: 1))
        }
        if (resource.status == PageLiveData.NORMAL) {
            // Next-page results carry only course items, with no TabKey header, so they can be
            // appended after the first page.
            resource.data?.list.orEmpty().toMutableList<Any>()
        } else {
            null
        }
    }

    fun refresh(wsType: Int) {
        // Paging state is reset before the trigger so the new first-page result starts from page 1
        // rather than continuing the previous sequence.
        resetLoadMoreData()
        loadAction.value = wsType
    }

    fun loadMoreData(wsType: Int) {
        loadMoreAction.value = wsType
    }
}
