/*
 * Drives login by password or SMS code and the sending of SMS codes, with each request started by
 * setting an action LiveData that feeds a repository call. Both public login methods write
 * LoginParams to one shared action stream. Both result streams copy the request status into
 * loadingStateLiveData, so the login and SMS flows share one loading indicator.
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

class LoginViewModel : BaseViewModel() {
    private val repository = AccountRepository()

    val loadingStateLiveData = MediatorLiveData<PageLiveData>()

    private val loginByPasswordActionLiveData = MutableLiveData<LoginParams>()
    /**
     * switchMap starts a new repository request for each action and drops the previous one; the
     * map side effect only runs while the result is observed.
     */
    val loginResultLiveData: LiveData<Int?> = Transformations.map(
        Transformations.switchMap(loginByPasswordActionLiveData) {
            // Without an SMS code the login goes by password
            if (it.smsCode == null) {
                repository.loginByPassword(it.phoneNumber, it.password ?: "", it.from)
            } else {
                repository.loginBySmsCode(it.phoneNumber, it.smsCode, it.from)
            }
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
        it.data
    }

    fun loginByPassword(phoneNumber: String, password: String, from: String?) {
        loginByPasswordActionLiveData.value = LoginParams(phoneNumber, password, null, from)
    }

    fun loginBySmsCode(phoneNumber: String, smsCode: String, from: String?) {
        // The null password is never read here, because a non-null smsCode selects the SMS branch.
        loginByPasswordActionLiveData.value = LoginParams(phoneNumber, null, smsCode, from)
    }

    fun sendSmsCode(phoneNumber: String) {
        sendSmsCodeActionLiveData.value = phoneNumber
    }
}
