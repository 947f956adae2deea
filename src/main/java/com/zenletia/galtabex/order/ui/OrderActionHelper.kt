package com.zenletia.galtabex.order.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenletia.galtabex.order.bean.OrderItem
import com.zenletia.galtabex.order.vm.MyOrderViewModel

/**
 * The order list of MyOrderActivity: one row per order (its status and the amount paid or due),
 * from the screen's MyOrderViewModel; the first page loads when the list is shown and again on
 * pullRefreshCallBack. A row's tap opens the order's detail page.
 */
class OrderActionHelper : Fragment() {

    private val viewModel: MyOrderViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MyOrderViewModel::class.java)
    }

    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listView = ListView(inflater.context)
        adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, ArrayList())
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ ->
            viewModel.orderListLiveData.value?.getOrNull(position)?.let { OrderDetailActivity.start(it.orderId) }
        }
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.orderListLiveData.observe(viewLifecycleOwner) { list ->
            adapter.clear()
            list?.forEach { adapter.add(it.getOrderStatusStr() + "  " + it.descTip + " ¥" + it.getOrderPayPrice()) }
        }
        pullRefreshCallBack()
    }

    fun pullRefreshCallBack() {
        viewModel.loadOrderListByPageNumber(1)
    }

    companion object {
        /** Asks the server to cancel the order; the answer comes through the view model's cancel result. */
        fun cancelOrder(viewModel: MyOrderViewModel, item: OrderItem) {
            viewModel.userCancelOrder(item.orderId, -1)
        }
    }
}
