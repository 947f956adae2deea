/*
 * Holds the state for a channel screen. Callers push a channel id with a page number, or a header
 * id, into private inputs, and the list and header outputs are derived from those inputs and
 * pageLiveData through the repository. The title and follow calls are passed through unchanged.
 */
package com.zenletia.galtabex.daysign.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.ext.switchMapResource
import com.galtabex.library.base.ext.switchMapResourceOnSuccess
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel as TeacherMessageProto

class ChannelMainViewModel : TeacherMessageProto() {

    private val repository: ChannelRepository by lazy { ChannelRepository() }

    private val paramsLiveData = MutableLiveData<Map<String, String>>()
    private val headerParamsData = MutableLiveData<Int>()
    val showTitleLiveData = MutableLiveData<String>()
    val listLiveData: LiveData<ChannelList> = switchMapResourceOnSuccess(paramsLiveData, pageLiveData,
            resourceTransform = { map ->
                repository.loadDaySignMainList(map)
            },
            doOnResultSuccess = {
                if (it != null) {
                    // A null result is skipped, so paging state only advances on a real page,
                    // using that page's own number.
                    onRequestSuccess(it.page, it.page.pageNum)
                }
            }
    )

    val headerLiveData: LiveData<ChannelInfoEntity> = switchMapResource(headerParamsData, pageLiveData) {
        repository.loadDaySignMainInfo(it)
    }

    /**
     * If getPageSize() returns 20 and pageNumber is 3, this yields pageSize "20" and pageNum "3";
     * with no argument it requests the first page.
     */
    private fun createParamsMap(pageNumber: Int = 1): HashMap<String, String> {
        return hashMapOf(
                "pageSize" to "${getPageSize()}",
                "pageNum" to "$pageNumber"
        )
    }

    fun loadDaySignMainByPageNumber(channelId: String, pageNumber: Int) {
        // Setting value must happen on the main thread. The channel id is added after the paging
        // keys, so each request map has three entries.
        paramsLiveData.value = createParamsMap(pageNumber).apply {
            this["channelId"] = channelId
        }
    }

    fun loadHeaderData(channelId: Int) {
        headerParamsData.value = channelId
    }

    fun showTitle(titleName: String) {
        showTitleLiveData.value = titleName
    }

    fun followMe(content: Int, type: Int): LiveData<String> = repository.followMe(content, type)


}
