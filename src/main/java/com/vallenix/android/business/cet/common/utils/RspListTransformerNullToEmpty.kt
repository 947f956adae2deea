/*
 * Builds a new BaseRsp whose data is always a fresh list in the input's order, copying code,
 * message and msg unchanged.
 */
package com.vallenix.android.business.cet.common.utils

import com.vallenix.android.retrofit.data.BaseRsp

// Copies the response, replacing null items of its data list with emptyItem().
class RspListTransformerNullToEmpty(private val emptyItem: () -> Any): (BaseRsp<out Collection<Any?>>) -> BaseRsp<List<Any>> {
    override fun invoke(rsp: BaseRsp<out Collection<Any?>>): BaseRsp<List<Any>> {
        val result = BaseRsp<List<Any>>()
        val dataList = mutableListOf<Any>()
        // A null rsp.data skips the loop, so the result holds an empty list, not null; [a, null]
        // becomes [a, emptyItem()].
        rsp.data?.forEach {
            dataList.add(it ?: emptyItem())
        }
        result.data = dataList
        result.code = rsp.code
        result.message = rsp.message
        result.msg = rsp.msg
        return result
    }
}
