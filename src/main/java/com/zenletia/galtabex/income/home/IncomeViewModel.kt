/*
 * Drives the income home screen through events. loadIncome resets paging and fires an event whose
 * repository result fills both the income summary and the first page of records. loadMore fetches
 * the next page into the record list. Each response sets the shared page state and, on success,
 * passes its page info to onRequestSuccess so later page requests continue from it. Detail loading
 * uses its own id event, mapped with the same page state.
 */
package com.zenletia.galtabex.income.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.SingleLiveEvent
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.extension.loadWithPageState as switchMapWithPageState
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.zenletia.galtabex.income.home.model.Income
import com.zenletia.galtabex.income.home.model.IncomeRecord
import com.zenletia.galtabex.income.home.model.Repository

/**
 * 实时收益首页ViewModel
 */
class IncomeViewModel : LoadMoreViewModel() {
    private val repository = Repository()

    //实时收益，累计提现数据
    val incomeLiveData = MediatorLiveData<Income>()
    //收益记录
    val incomeRecordLiveData = MediatorLiveData<List<IncomeRecord>>()

    private val loadIncomeAction = SingleLiveEvent<Unit>()

    private val loadMoreAction = SingleLiveEvent<Unit>()

    /**
     * The fetched data is a pair: first is the income summary, second is the paged record entity.
     */
    private val firstPageLiveData = Transformations.map(Transformations.switchMap(loadIncomeAction) {
        repository.fetchIncome()
    }) {
        getPageLiveData().setValue(it.status)
        if (it.status == PageLiveData.NORMAL) {
            it.data?.second?.let { entity ->
                val page = entity.getPage()
                // A response without page info is recorded as page 1.
                val currentPageNum = page?.pageNum ?: 1
                onRequestSuccess(entity.getPage(), currentPageNum)
            }
        }
        it.data
    }

    private val incomeRecordLiveDataOrigin = Transformations.map(Transformations.switchMap(loadMoreAction) {
        // The page number and size are read when the event fires, after earlier responses have
        // updated the paging state.
        repository.fetchIncomeRecords(getNextPageNumber(), getPageSize())
    }) {
        getPageLiveData().setValue(it.status)
        if (it.status == PageLiveData.NORMAL) {
            it.data?.let { entity ->
                val page = entity.getPage()
                val currentPageNum = page?.pageNum ?: 1
                onRequestSuccess(entity.getPage(), currentPageNum)
            }
        }
        (it.data?.getList() ?: listOf()).toMutableList()
    }

    init {
        // Mediator sources are only observed while the mediator itself is observed, so one
        // first-page fetch feeds both mediators only if both are watched.
        incomeLiveData.addSource(firstPageLiveData) {
            incomeLiveData.setValue(it?.first)
        }

        incomeRecordLiveData.addSource(firstPageLiveData) {
            incomeRecordLiveData.setValue((it?.second?.getList() ?: listOf()).toMutableList())
        }

        // The mapped value holds only the newly fetched page, and it is set as the whole record
        // list.
        incomeRecordLiveData.addSource(incomeRecordLiveDataOrigin) {
            incomeRecordLiveData.setValue(it)
        }
    }

    /**
     * 加载实时收益，提现列表，收益记录第一页
     */
    fun loadIncome() {
        resetLoadMoreData()
        loadIncomeAction.call()
    }

    /**
     * 加载更多收益记录
     */
    fun loadMore() {
        loadMoreAction.call()
    }


    private val loadIncomeDetailAction = SingleLiveEvent<Int>()

    /**
     * 收益明细
     */
    val incomeDetailLiveData = switchMapWithPageState(loadIncomeDetailAction, getPageLiveData()) {
        // The detail id given to loadIncomeDetail is passed to the repository for each emission.
        repository.fetchIncomeDetail(it)
    }

    fun loadIncomeDetail(detailId: Int) {
        loadIncomeDetailAction.setValue(detailId)
    }
}
