/*
 * Handles responses with status 430 inside an OkHttp interceptor: it reads a contextId from the
 * body, shows a slide-verify dialog on the main thread, and blocks the network thread on a shared
 * lock until the dialog reports success, failure or a manual close. On success, other requests are
 * resent with the contextId as a query parameter. Quick-login requests instead store it in
 * verifiedContextId, which appendContextIdToUrl adds once to the next quick-login URL and then
 * clears.
 */
package com.vallenix.android.business.common.security.verification

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.activity.FbActivity
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import unnamed.CommonInitializer
import com.squareup.moshi.JsonClass
import unnamed.JsonUtil
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.Logs
import unnamed.JsonConfig

object SlideVerifyManager {

    @JvmField
    val instance: SlideVerifyManager = this

    /**
     * Runs on the main thread, and every exit path must notify lock, because intercept waits on it
     * with no timeout; verifySuccess is the flag intercept reads after waking.
     */
    private fun showDialog(
        contextInfo: ContextInfo,
        request: Request,
        verifySuccess: Ref.BooleanRef
    ) {
        // With no top activity no dialog can be shown, so the waiting thread is woken at once with
        // verifySuccess still false.
        val activity = ActivityUtils.getTopActivity() ?: run {
            synchronized(lock) {
                lock.notifyAll()
            }
            return
        }
        // Only one dialog is kept; an earlier one that is still showing is dismissed before the
        // new one replaces it.
        currentDialog?.let {
            if (ActivityUtils.isActivityAlive(it.context) && it.isShowing) {
                it.dismiss()
            }
        }
        currentDialog = SlideVerifyDialog(
            activity,
            contextInfo.contextId,
            { verificationData ->
                if (verificationData.result == 1) {
                    Logs.default.debug(CommonInitializer.logMarker, "slideVerify verifySuccess: url = ${request.url}, contextId = ${contextInfo.contextId}")
                    verifySuccess.element = true
                    currentDialog!!.dismiss()
                } else {
                    ToastUtils.showShort("验证超时，请稍后重试")
                    val verifyData = JsonConfig.moshi.adapter(SlideVerifyDialog.VerificationData::class.java).toJson(verificationData)
                    Logs.default.debug(CommonInitializer.logMarker, "slideVerify verifyFail: url = ${request.url}, contextId = ${contextInfo.contextId}, verifyData = $verifyData")
                }
                synchronized(lock) {
                    lock.notifyAll()
                }
            },
            {
                // On a manual close the top activity is finished only if it was registered, then
                // the waiting thread is released with the flag false.
                if (activities.contains(activity)) {
                    activity.finish()
                }
                Logs.default.debug(CommonInitializer.logMarker, "slideVerify verifyManualClose: url = ${request.url}, contextId = ${contextInfo.contextId}")
                currentDialog!!.dismiss()
                synchronized(lock) {
                    lock.notifyAll()
                }
            }
        )
        val dialog = currentDialog!!
        dialog.setOnDismissListener {
            // The identity check stops an older, already replaced dialog from waking the thread
            // that is waiting on the newer one when it gets dismissed.
            if (currentDialog === dialog) {
                synchronized(lock) {
                    lock.notifyAll()
                }
            }
        }
        currentDialog!!.show()

        Logs.default.debug(CommonInitializer.logMarker, "slideVerify showDialog: url = ${request.url}, contextId = ${contextInfo.contextId}")
    }

    /**
     * Read and written only in showDialog and its callbacks, which run on the main thread.
     */
    private var currentDialog: SlideVerifyDialog? = null

    // 手动关闭验证码弹窗时，需一并关闭的页面
    private val activities = mutableListOf<FbActivity>()

    /**
     * Written on the interceptor thread after a quick-login verify succeeds, and read once by
     * appendContextIdToUrl.
     */
    private var verifiedContextId: String? = null

    private val lock = Object()

    /**
     * 快速登录请求时，为URL追加已验证通过的contextId
     */
    fun appendContextIdToUrl(processUrl: String, httpUrl: HttpUrl): String {
        var newUrl = processUrl
        if (isQuickLoginUrl(httpUrl) && !verifiedContextId.isNullOrEmpty()) {
            newUrl += if (newUrl.contains("?")) "&" else "?"
            newUrl += "${getContextIdParamName()}=$verifiedContextId"
            verifiedContextId = null
        }
        return newUrl
    }

    /**
     * 拦截到验证码后，展示验证码弹窗，输出contextid，回调发起下一次请求
     */
    fun intercept(chain: Interceptor.Chain, response: Response): Response {
        if (!isVerifyCode(response.code)) {
            return response
        }
        // A missing body, or one that does not parse as ContextInfo, leaves the 430 response to go
        // back to the caller unchanged.
        val body = readResponseBody(response) ?: return response
        val contextInfo = JsonUtil.fromJson<ContextInfo>(body, ContextInfo::class.java) ?: return response
        val verifySuccess = Ref.BooleanRef()
        val request = response.request
        // The dialog is posted while this thread holds the lock; wait releases the lock so the
        // main-thread callbacks can take it and notify.
        synchronized(lock) {
            AppRuntime.getInstance().runOnMainThread {
                showDialog(contextInfo, request, verifySuccess)
            }
            lock.wait()
        }

        if (verifySuccess.element) {
            if (!isQuickLoginUrl(request.url)) {
                // 非快速登录请求，追加contextId后重新发起请求
                val newUrl = request.url.newBuilder()
                    .addEncodedQueryParameter(getContextIdParamName(), contextInfo.contextId)
                    .build()
                // The first response is closed before the retry so its resources are released.
                response.close()
                val rerequest = chain.proceed(request.newBuilder().url(newUrl).build())

                Logs.default.debug(CommonInitializer.logMarker, "slideVerify requestAgain: url = ${newUrl}")
                return rerequest
            }
            // Quick-login requests are not resent here; the original 430 response is returned and
            // the id waits for appendContextIdToUrl.
            verifiedContextId = contextInfo.contextId
        }
        return response
    }

    /**
     * 读取某一个响应的 body
     *
     * @return okhttp3.Response 的 body，若为空则返回 null
     */
    fun readResponseBody(response: Response): String? {
        response.body ?: return null

        val source = response.body!!.source()
        // Loading the whole body into the buffer and reading a clone leaves that buffer intact, so
        // the caller can still consume response.body afterwards.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer()

        // The body is decoded as UTF-8 whatever charset the response declares.
        val charset = StandardCharsets.UTF_8
        return buffer.clone().readString(charset)
    }

    fun isQuickLoginUrl(httpUrl: HttpUrl): Boolean {
        // Both must hold: the path text appears anywhere in the URL, and a non-empty token query
        // parameter is present.
        return httpUrl.toString().contains("users/quicklogin") && !httpUrl.queryParameter("token").isNullOrEmpty()
    }

    /**
     * 登记页面：手动关闭验证码弹窗时，若该页面位于顶部则将其关闭；页面销毁时移除登记
     */
    fun registerFinishWhenManualClose(fbActivity: FbActivity) {
        // Registering the same activity twice adds two entries and two observers; each onDestroy
        // call removes one entry.
        activities.add(fbActivity)
        fbActivity.lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleProvider) {
                super.onDestroy(owner)
                activities.remove(fbActivity)
            }
        })
    }

    fun getContextIdParamName(): String {
        return "abxContextId"
    }

    fun isVerifyCode(code: Int): Boolean {
        // Only status 430 triggers verification; every other code passes through intercept
        // untouched.
        return code == 430
    }

    /**
     * generateAdapter = true pairs this class with SlideVerifyManager_ContextInfoJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class ContextInfo(
        val contextId: String
    )
}
