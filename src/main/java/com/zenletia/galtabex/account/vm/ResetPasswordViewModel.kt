/*
 * Turns reset-password and send-SMS-code requests into repository calls and exposes their results
 * as LiveData. Each public method writes an action value. switchMap then starts the repository
 * call, and map copies each resource's status into the shared loading state before emitting its
 * data. The transformations are lazy, so a call runs only while its result LiveData is observed.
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

class ResetPasswordViewModel : BaseViewModel() {

    private val repository = AccountRepository()

    val loadingStateLiveData = MediatorLiveData<PageLiveData>()

    private val resetPasswordActionLiveData = MutableLiveData<LoginParams>()

    /**
     * switchMap drops the previous call when a new action arrives, so only the latest request
     * reports.
     */
    val resetPasswordResultLiveData: LiveData<Int?> = Transformations.map(Transformations.switchMap(resetPasswordActionLiveData) {
        val phone = it.phoneNumber
        // A null password or SMS code is sent as an empty string.
        val password = it.password ?: ""
        val smsCode = it.smsCode ?: ""
        repository.resetPassword(phone, smsCode, password)
    }) { resource ->
        loadingStateLiveData.setValue(resource.status)
        return@map resource.data
    }

    private val sendSmsCodeActionLiveData = MutableLiveData<String>()

    val sendSmsCodeResultLiveData = Transformations.map(Transformations.switchMap(sendSmsCodeActionLiveData) { phoneNumber ->
        repository.sendSmsCode(phoneNumber)
    }) { resource ->
        loadingStateLiveData.setValue(resource.status)
        return@map resource.data
    }


    fun sendSmsCode(phoneNumber: String) {
        sendSmsCodeActionLiveData.setValue(phoneNumber)
    }

    fun resetPassword(phoneNumber: String, password: String, smsCode: String, from: String?) {
        resetPasswordActionLiveData.setValue(LoginParams(phoneNumber, password, smsCode, from))
    }

}
