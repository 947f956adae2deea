/*
 * Each loadSignListByPageNumber call sets new request parameters. bindLoadMore ties them to the
 * repository and publishes the answers on signListLiveData, and a non-null answer also records its
 * page through onRequestSuccess.
 */
package com.zenletia.galtabex.daysign.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.galtabex.library.base.util.bindLoadMore
import com.zenletia.galtabex.daysign.bean.DaySignListEntity
import com.zenletia.galtabex.daysign.repository.DaysignRepository

/**
 * My check-in record (DaySignListActivity): the day counts and my check-ins, page by page.
 */
class DaySignListViewModel : LoadMoreViewModel() {

    private val repository by lazy { DaysignRepository() }

    private val paramsLiveData = MutableLiveData<Map<String, String>>()

    val signListLiveData: LiveData<DaySignListEntity?> = bindLoadMore(paramsLiveData, pageLiveData,
            { repository.loadSignList(it) }) { entity ->
        entity?.let { onRequestSuccess(it.page, it.page.pageNum) }
    }

    fun loadSignListByPageNumber(pageNumber: Int) {
        // setValue must run on the main thread, and both page fields are sent as strings.
        paramsLiveData.value = hashMapOf("pageSize" to getPageSize().toString(), "pageNum" to pageNumber.toString())
    }
}
