/*
 * Builds a new BaseRsp and leaves the input unchanged; emptyItem() runs only when data is null,
 * while code, message and msg are copied as they are.
 */
package com.vallenix.android.business.cet.common.utils

import com.vallenix.android.retrofit.data.BaseRsp

// Copies the response, replacing null data with emptyItem().
class RspDataTransformerNullToEmpty(private val emptyItem: () -> Any): (BaseRsp<Any?>) -> BaseRsp<Any> {
    override fun invoke(rsp: BaseRsp<Any?>): BaseRsp<Any> {
        val result = BaseRsp<Any>()
        result.data = rsp.data ?: emptyItem()
        result.code = rsp.code
        result.message = rsp.message
        result.msg = rsp.msg
        return result
    }
}
