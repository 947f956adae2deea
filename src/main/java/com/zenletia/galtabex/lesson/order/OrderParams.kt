package com.zenletia.galtabex.lesson.order

/**
 * An order as the order requests name it: its goods ids joined by commas, its id and its amount.
 */
interface OrderParams {

    fun getGoodsIdsParams(): String

    fun getOrderIdParam(): String

    fun getOrderMoneyParam(): String?
}
