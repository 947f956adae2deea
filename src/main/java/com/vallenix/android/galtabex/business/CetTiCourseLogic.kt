/*
 * Loads user info for the current course and may switch the stored course from the returned course
 * id. It then hands a non-null UserInfo to the callback. Request errors are logged and replaced
 * with an empty BaseRsp, so upstream failures reach onApiData with empty data rather than
 * onHttpError.
 */
package com.vallenix.android.galtabex.business

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.AdConfigProvider
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import unnamed.CetApi
import unnamed.ErrorLogger
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers

object CetTiCourseLogic {

    fun loadUserData(lifecycleOwner: LifecycleOwner, end: (UserInfo) -> Unit = {})
    {
        val tiCourse = AdConfigProvider.getTiCourse()
        // The copy runs on the io scheduler, and the chain switches back to the main thread before
        // the observer. That means onApiData and end run on the main thread.
        CetApi.invoke(tiCourse).fetchUserInfo().compose { upstream ->
            upstream.doOnError { ErrorLogger.log(it) }
                .onErrorReturn { BaseRsp<UserInfo>() }
                .observeOn(BackgroundSchedulers.io())
                .map { rsp ->
                    // Copy the response, replacing missing data with an empty UserInfo
                    val result = BaseRsp<UserInfo>()
                    result.data = rsp.data ?: UserInfo()
                    result.code = rsp.code
                    result.msg = rsp.msg
                    result
                }
                .observeOn(MainSchedulers.mainThread())
        }.subscribe(object : BaseApiObserver<BaseRsp<UserInfo>>(lifecycleOwner) {

            override fun onApiData(rsp: BaseRsp<UserInfo>)
            {
                // Course ids 151 and 152 switch the current course
                when (rsp.data?.courseId ?: 0) {
                    151 -> AdConfigProvider.setTiCourse("yy4j")
                    152 -> AdConfigProvider.setTiCourse("yy6j")
                }
                end.invoke(rsp.data ?: UserInfo())
            }

            override fun onHttpError(errorCode: Int, throwable: Throwable?)
            {
            }
        })
    }
}
