package com.zenletia.galtabex.assembleOrder.ui

import com.zenletia.galtabex.order.vm.MyOrderViewModel

/** The group-buy list's model: the order list's (its showTitleLiveData and paged orders). */
typealias AssembleOrderListViewModel = MyOrderViewModel
