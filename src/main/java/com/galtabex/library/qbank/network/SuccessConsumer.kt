/*
 * Passes a successful response's data and server time to the listener, if any; requires non-null
 * data.
 */
package com.galtabex.library.qbank.network

import io.reactivex.functions.Consumer

/**
 * 成功消费者。
 *
 */
internal class SuccessConsumer<D>(private val listener: BankSuperRetrofit.RequestListener<D>?) : Consumer<BaseApi2<D>> {

    override fun accept(t: BaseApi2<D>) {
        listener?.onSuccess(t.data!!, t.time)
    }

}
