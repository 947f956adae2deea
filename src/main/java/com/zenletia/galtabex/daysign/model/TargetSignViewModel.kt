/*
 * Follows the same request flow as the check-in record, but loads the whole log and narrows each
 * answer to its row list.
 */
package com.zenletia.galtabex.daysign.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.galtabex.library.base.util.bindLoadMore
import com.zenletia.galtabex.daysign.bean.DaySignListBean
import com.zenletia.galtabex.daysign.repository.DaysignRepository

/**
 * The user's whole check-in log (TargetAllSignListActivity), page by page; an empty first page
 * shows the page's empty state.
 */
class TargetSignViewModel : LoadMoreViewModel() {

    private val repository by lazy { DaysignRepository() }

    private val paramsLiveData = MutableLiveData<Map<String, String>>()

    /**
     * map passes null through when the request failed, so observers see null, not an empty list.
     */
    val allSignListLiveData: LiveData<ArrayList<DaySignListBean>?> = Transformations.map(
            bindLoadMore(paramsLiveData, pageLiveData, { repository.loadAllSignList(it) }) { entity ->
                entity?.let {
                    onRequestSuccess(it.page, it.page.pageNum)
                    // This runs after the page is recorded. A first page with no rows switches the
                    // page state to EMPTY, while an empty later page leaves the state as
                    // onRequestSuccess set it.
                    if (isFirstPage() && !it.isListNotEmpty()) pageLiveData.value = PageLiveData.EMPTY
                }
            }) { it?.list }

    fun loadAllSignListByPageNumber(pageNumber: Int) {
        paramsLiveData.value = hashMapOf("pageSize" to getPageSize().toString(), "pageNum" to pageNumber.toString())
    }
}
