/*
 * Error handler that ignores the throwable and returns a newly constructed default BaseRsp.
 */
package com.vallenix.android.business.cet.common.utils

import com.vallenix.android.retrofit.data.BaseRsp

object RspDataTransformerEmptyOnError: (Throwable) -> BaseRsp<Any?>? {
    override fun invoke(it: Throwable): BaseRsp<Any?>? = BaseRsp()
}
