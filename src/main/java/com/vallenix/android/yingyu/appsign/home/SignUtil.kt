/*
 * Fetches a user's sign-in details and toggles the sign-in reminder for a given course through the
 * API built by TikuApiFactory4. signDetail makes two calls in order: the sign call, then the
 * current month's detail request. It gives the detail payload to a callback. updateRemind sends
 * the reminder change and flips the caller's SignDetail flag only when the response is not marked
 * failed. Both methods pass errors to SignatureChallenges and turn them into empty BaseRsp values,
 * so observers get data rather than an error.
 */
package com.vallenix.android.yingyu.appsign.home

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.yingyu.appsign.data.SignDetail
import com.vallenix.android.yingyu.appsign.data.SignRsp
import androidx.core.util.Consumer as Consumer3
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.CollectionConverter as SignatureChallenges
import unnamed.StudyStatsHelper
import unnamed.TikuApiFactory4
import io.reactivex.schedulers.Schedulers as d6f

object SignUtil {
    /**
     *description: 获取签到详情
     */
    fun signDetail(
        lifecycleOwner: LifecycleProvider, tiCourse: String, endListener: Consumer3<SignDetail>,
    ) {
        // The sign request is built but starts only when the chain below is subscribed, and its
        // result is used only as a trigger.
        val create = TikuApiFactory4.createTikuApi(tiCourse).sign()
        val challenge = create.compose { upstream ->
            upstream.doOnError { SignatureChallenges.handleError(it) }
                .onErrorReturn {
                    val r = BaseRsp<SignRsp>()
                    return@onErrorReturn r
                }.observeOn(d6f.io())
                .map {
                    val rsp = BaseRsp<SignRsp>()
                    // A null payload becomes a fresh SignRsp, including the empty response made by
                    // the error fallback above.
                    rsp.data = it.data ?: SignRsp()
                    rsp.code = it.code
                    rsp.message = it.message
                    rsp.msg = it.msg
                    return@map rsp
                }.observeOn(MainSchedulers.mainThread())
        }

        // A second fallback covers errors raised after the composed steps, for example inside the
        // map.
        val apply = challenge.onErrorReturn {
            val r = BaseRsp<SignRsp>()
            return@onErrorReturn r
        }

        // 获取签到本月数据
        val create2 = TikuApiFactory4.createTikuApi(tiCourse)
        // The request is for the month that StudyStatsHelper reports as current.
        val challenge2 =
            create2.getSignDetail(StudyStatsHelper.getCurrentYearMonth().toString())
                .compose { upstream ->
                    upstream.doOnError { SignatureChallenges.handleError(it) }
                        .onErrorReturn {
                            val r = BaseRsp<SignDetail>()
                            return@onErrorReturn r
                        }.observeOn(d6f.io())
                        .map {
                            val rsp = BaseRsp<SignDetail>()
                            // A failed or empty detail response becomes a default SignDetail, so
                            // the listener normally gets an object rather than null.
                            rsp.data = it.data ?: SignDetail()
                            rsp.code = it.code
                            rsp.message = it.message
                            rsp.msg = it.msg
                            return@map rsp
                        }.observeOn(MainSchedulers.mainThread())
                }

        val apply2 = challenge2.onErrorReturn {
            val r = BaseRsp<SignDetail>()
            return@onErrorReturn r
        }
        // flatMap starts the detail request only after the sign response arrives, so the two calls
        // run in order and never in parallel.
        apply.flatMap {
            apply2
        }.subscribe(object : BaseApiObserver<BaseRsp<SignDetail>>(lifecycleOwner) {
            override fun onApiData(rsp: BaseRsp<SignDetail>) {
                // The listener is called once per detail response, even when the request failed
                // and fell back to defaults.
                endListener.accept(rsp.data)
            }

            // Nothing is done here, so the listener is simply not called.
            override fun onHttpError(i: Int, th: Throwable?) {
            }
        })
    }

    /**
     *description: 更新提醒
     */
    fun updateRemind(
        context: Context, lifecycleOwner: LifecycleProvider, tiCourse: String,
        data: SignDetail,
        runnable: Runnable?,
    ) {
        // The request sends 0 when isNeedRemind is currently true and 1 when it is false.
        val create = TikuApiFactory4.createTikuApi(tiCourse).updateSignRemind(if (data.isNeedRemind) 0 else 1)
            .compose(SignatureChallenges.apiTransformer())
        // An error becomes an empty response, so onApiData still runs and the runnable is still
        // called.
        val baseRspObservable = create.onErrorReturn {
            val r = BaseRsp<Boolean>()
            return@onErrorReturn r
        }
        baseRspObservable.subscribe(object : BaseApiObserver<BaseRsp<Boolean>>(lifecycleOwner) {
            override fun onApiData(rsp: BaseRsp<Boolean>) {
                if (SignatureChallenges.isFailed(rsp)) {
                    SignatureChallenges.showError(rsp, "设置失败")
                } else {
                    // The local flag flips only after a response not marked failed, so it keeps
                    // the state the server last accepted.
                    data.isNeedRemind = !data.isNeedRemind
                    ToastUtils.showShort(if (data.isNeedRemind) "已为您开启签到提醒～" else "已为您关闭签到提醒～")
                }
                // The callback runs after both success and failure, for example to refresh the
                // view.
                if (runnable != null) {
                    runnable.run()
                }
            }

            override fun onHttpError(p0: Int, p1: Throwable?) {
            }
        })
    }
}
