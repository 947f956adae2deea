/*
 * Error handler that ignores the throwable and returns a new default BaseRsp typed for collection
 * data.
 */
package com.vallenix.android.business.cet.common.utils

import com.vallenix.android.retrofit.data.BaseRsp

object RspListTransformerEmptyOnError: (Throwable) -> BaseRsp<out Collection<Any?>> {
    override fun invoke(it: Throwable): BaseRsp<out Collection<Any?>> = BaseRsp()
}
