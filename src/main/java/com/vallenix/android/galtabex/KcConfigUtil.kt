/*
 * Fetches the remote config and passes its params to the callback. If the response carries no
 * data, a default KcConfigParams is passed instead. HTTP errors are ignored, so in that case end
 * is never called and the caller gets no signal.
 */
package com.vallenix.android.galtabex

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.galtabex.data.KcConfigData
import com.vallenix.android.galtabex.data.KcConfigParams
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.ConfigApi

object KcConfigUtil {

    fun loadKcConfig(lifecycleOwner: LifecycleOwner, end: (KcConfigParams) -> Unit = {}) {
        ConfigApi.invoke().fetchConfig("").subscribe(object : BaseApiObserver<BaseRsp<KcConfigData>>(lifecycleOwner) {
            override fun onApiData(rsp: BaseRsp<KcConfigData>) {
                end.invoke(rsp.data?.params ?: KcConfigParams())
            }

            override fun onHttpError(errorCode: Int, throwable: Throwable?) {
            }
        })
    }
}
