package com.zenletia.galtabex.account.nickname

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.zenletia.galtabex.account.model.bean.Message
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sends a new nickname to the kc server; the answer closes the saving dialog and carries the
 * server's message ("" when it sent none), or null when the save failed.
 */
class RenameNickNameRepository {

    interface NickNameApi {
        /** The path RenameNickNamePresenter sends the nickname to (itself written after ApiService's scheme). */
        @FormUrlEncoded
        @POST("android/v1/user/nickname")
        fun renameNickname(@Field("nickname") nickname: String): Observable<BaseApi<Message>>
    }

    fun updateNickName(nickName: String): LiveData<DataWrap<String?>> {
        val result = MutableLiveData<DataWrap<String?>>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                SuperRetrofit.getRetrofit().create(NickNameApi::class.java).renameNickname(nickName),
                object : SuperRetrofit.ResultCallback<Message> {
                    override fun onSuccess(data: Message?) {
                        result.postValue(DataWrap(PageLiveData.CLOSE_DIALOG, data?.message ?: ""))
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(DataWrap(PageLiveData.CLOSE_DIALOG, null))
                    }
                })
        return result
    }
}
