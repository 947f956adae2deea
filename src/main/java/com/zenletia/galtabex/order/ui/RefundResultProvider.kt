package com.zenletia.galtabex.order.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The outcome of a refund the server has taken: the request stands once it is accepted, so the
 * result is there at once.
 */
class RefundResultProvider {

    private val result = MutableLiveData(true)

    fun resultLiveData(): LiveData<Boolean> = result
}
