/*
 * Sends a new nickname to the repository and exposes the outcome as a message. updateNickName sets
 * the dialog state before pushing the name, and the map step writes the request status back into
 * pageLiveData.
 */
package com.zenletia.galtabex.account.nickname

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.util.AccountUtils

class RenameNickNameViewModel : BaseViewModel() {
    private val repository = RenameNickNameRepository()

    val nickNameLiveData = MutableLiveData<String>()
    val messageLiveData: LiveData<String> = Transformations.map(
        Transformations.switchMap(nickNameLiveData) { name ->
            repository.updateNickName(name)
        }
    ) {
        pageLiveData.value = it.status

        // A result without data yields the fixed failure text, so the message is never null.
        it.data ?: "保存失败"
    }

    fun getDefaultNickName() = AccountUtils.getValue("login_nickname")

    fun updateNickName(nickName: String) {
        pageLiveData.value = PageLiveData.OPEN_DIALOG
        nickNameLiveData.value = nickName
    }
}
