/*
 * Drives a paged day-sign list. Each call to loadDaySignMainByPageNumber puts a new params map
 * into paramsLiveData. pageLiveData2 receives that map, pageLiveData and a loader that calls
 * repository.loadDaySignMainData, and orderEntityLiveData is its result. A non-null entity's page
 * is passed back to onRequestSuccess. The other methods call the repository directly or relay a
 * title string.
 */
package com.zenletia.galtabex.daysign.model

import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel as TeacherMessageProto
import com.galtabex.library.base.util.bindLoadMore as pageLiveData2
import com.zenletia.galtabex.daysign.bean.DaySignInfoEntity
import com.zenletia.galtabex.daysign.repository.DaysignRepository

class DaySignMainViewModel : TeacherMessageProto() {
    private val repository by lazy {
        DaysignRepository()
    }

    private val paramsLiveData = MutableLiveData<Map<String, String>>()

    val showTitleLiveData = MutableLiveData<String>()

    val orderEntityLiveData = pageLiveData2(
            paramsLiveData,
            pageLiveData,
            { request -> repository.loadDaySignMainData(request) }) { entity: DaySignInfoEntity? ->
        entity?.let {
            // A null entity skips onRequestSuccess; otherwise the page and its own pageNum are
            // reported.
            onRequestSuccess(it.page, it.page.pageNum)
        }
    }

    /**
     * With the default of 1 and a getPageSize of 20, for example, the map is {pageSize=20,
     * pageNum=1}.
     */
    private fun createParamsMap(pageNumber: Int = 1): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["pageSize"] = getPageSize().toString()
        params["pageNum"] = pageNumber.toString()
        return params
    }

    fun loadDaySignMainByPageNumber(pageNumber: Int) {
        // paramsLiveData is the source handed to pageLiveData2, and this is the only place in this
        // class that assigns it.
        paramsLiveData.value = createParamsMap(pageNumber)
    }

    fun sayGood(studyId: Int, selfVote: Boolean) = repository.sayGood(studyId, selfVote)

    fun showTitle(titleName: String) {
        showTitleLiveData.value = titleName
    }

    fun submitDaySign(content: String) = repository.submitDaysign(content)
}
