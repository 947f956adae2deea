package com.zenletia.galtabex.assembleOrder.ui

import com.zenletia.galtabex.order.ui.OrderActionHelper

/** The group-buy list: the order list fragment, so the screen's OrderActionHelper refresh reaches it. */
typealias AssembleOrderListFragment = OrderActionHelper
