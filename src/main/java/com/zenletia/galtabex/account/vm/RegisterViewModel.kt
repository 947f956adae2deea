/*
 * Runs registration and SMS code requests through the repository and reports their results. Each
 * public method sets an action LiveData, and switchMap turns each value into a fresh repository
 * call. The map step then copies the request status into loadingStateLiveData, which both flows
 * share.
 */
package com.zenletia.galtabex.account.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.account.model.AccountRepository
import com.zenletia.galtabex.account.model.LoginParams

class RegisterViewModel : BaseViewModel() {
    private val repository = AccountRepository()

    val loadingStateLiveData = MediatorLiveData<PageLiveData>()

    private val registerActionLiveData = MutableLiveData<LoginParams>()
    val registerResultLiveData: LiveData<Int?> = Transformations.map(
        Transformations.switchMap(registerActionLiveData) {
            // LoginParams carries the register input. A missing password or code would become an
            // empty string, though register always supplies both.
            repository.register(it.phoneNumber, it.password ?: "", it.smsCode ?: "", it.from)
        }
    ) {
        loadingStateLiveData.value = it.status
        it.data
    }

    private val sendSmsCodeActionLiveData = MutableLiveData<String>()
    val sendSmsCodeResultLiveData: LiveData<Boolean?> = Transformations.map(
        Transformations.switchMap(sendSmsCodeActionLiveData) { phone ->
            repository.sendSmsCode(phone)
        }
    ) {
        loadingStateLiveData.value = it.status
        // Results arrive only while observed, and the data may be absent, hence the nullable
        // Boolean.
        it.data
    }

    fun sendSmsCode(phoneNumber: String) {
        sendSmsCodeActionLiveData.value = phoneNumber
    }

    fun register(phoneNumber: String, password: String, smsCode: String, from: String?) {
        registerActionLiveData.value = LoginParams(phoneNumber, password, smsCode, from = from)
    }
}
