/*
 * Handles an update request whose response body is Void. activity and resultConsumer are lateinit,
 * so both must be assigned before any callback arrives. Success passes null to resultConsumer.
 */
package com.vallenix.android.business.kaoyan.common.logic

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.network.exception.HttpStatusException
import com.vallenix.android.retrofit.observer.BaseObserver
import retrofit2.Response as ApiResponse
import androidx.core.util.Consumer as Consumer3
import unnamed.Logger2

internal class UpdateQuizObserver : BaseObserver<ApiResponse<Void>>() {
    lateinit var activity: FbActivity
    lateinit var resultConsumer: Consumer3<Void?>


    override fun onHttpError(retCode: Int, error: Throwable?) {
        super.onHttpError(retCode, error)

        Logger2.e(this, error)
        // An HttpStatusException with status 400 shows the sync-in-progress message; any other
        // error, including a null one, shows the generic failure text.
        ToastUtils.showShort(
            if (error is HttpStatusException && error.statusCode == 400) {
                "服务器正在同步你的信息，请稍后~"
            } else {
                "更改考试信息失败"
            }
        )
    }

    override fun onStart() {
        activity.dialogManager.dismissCurrent()
    }

    override fun onData(data: ApiResponse<Void>) {
        resultConsumer.accept(null)
    }
}
