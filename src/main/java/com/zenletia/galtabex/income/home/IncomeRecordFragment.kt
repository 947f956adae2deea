/*
 * Shows income records as a paged list built on LoadMoreFragment, with IncomeRecordViewModel
 * created through ViewModelFactory. Each non-null list the view model emits goes to the adapter:
 * resetBindingDatas when the view model reports the first page, setBindingDatas otherwise. Further
 * pages are requested by forwarding loadMoreCallBack to viewModel.loadMore.
 */
package com.zenletia.galtabex.income.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreAdapter
import com.galtabex.library.base.kc.loadmore.ui.LoadMoreFragment
import com.galtabex.library.base.ui.util.ViewModelFactory
import com.zenletia.galtabex.R
import com.zenletia.galtabex.income.home.model.IncomeRecordItem

class IncomeRecordFragment : LoadMoreFragment<IncomeRecordItem, String, String, IncomeRecordViewModel>() {

    override fun createViewModel(): IncomeRecordViewModel {
        return ViewModelFactory.create(this, IncomeRecordViewModel::class.java)
    }

    /**
     * Both arguments are ignored; the empty view always comes from the fixed layout, inflated
     * against rootViewGroup for layout params but not attached to it.
     */
    override fun createEmptyView(emptyMsgs: ArrayList<String>, imgResId: Int): View {
        return layoutInflater.inflate(R.layout.income_record_fragment_empty_view, rootViewGroup, false)
    }

    override fun createRecyclerAdapter(): LoadMoreAdapter<IncomeRecordItem, String, String> = IncomeRecordAdapter(this) {

    }

    override fun delayInit(bundle: Bundle?) {
        super.delayInit(bundle)
        // The content page is shown straight after base setup, before any items have arrived.
        showContentPage()
    }

    override fun loadMoreCallBack() = viewModel.loadMore()

    override fun initLoadMore() {
    }

    override fun showEmptyView() {
        showEmptyPage()
    }

    override fun getDefaultFooterData(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as lifecycle owner; null emissions are skipped.
        viewModel.items().observe(this, Observer {
            if (it != null) {
                if (viewModel.isFirstPage()) {
                    recyclerAdapter.resetBindingDatas(it)
                } else {
                    recyclerAdapter.setBindingDatas(it)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
