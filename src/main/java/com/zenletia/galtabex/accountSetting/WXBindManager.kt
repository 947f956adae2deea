/*
 * Binds and unbinds the user's WeChat account from one shared object, reporting each outcome to a
 * caller listener and a toast. Binding runs in stages: bind stores the optional verification code
 * and listener and sends an OAuth request through the WeChat SDK. The SDK result must then be
 * passed to onAuthResult, which on success posts the bind request whose reply BindCallback
 * handles. Unbinding starts from a confirm dialog whose confirm click stores the listener and
 * posts the unbind request handled by UnbindCallback. All stages share isBinding, verificationCode
 * and mListener, so a later call replaces the listener of an earlier pending one.
 */
package com.zenletia.galtabex.accountSetting

import android.app.Activity
import com.zenletia.galtabex.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.R
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit.ResultCallback
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog

/**
 * 微信绑定、解绑管理
 */
object WXBindManager {

    enum class ResponseState {
        SUCCESS, FAIL, CANCEL
    }

    /**
     * 是否绑定中
     */
    private var isBinding = false
    /**
     * 验证码
     */
    private var verificationCode = ""
    /**
     * 绑定结果监听器
     */
    private var mListener: ((ResponseState) -> Unit)? = null

    /**
     * 供 Java 调用获取单例
     */
    @JvmStatic
    fun getInstance(): WXBindManager = this

    /**
     * 绑定微信
     * @param verificationCode 该验证码不是必须的
     * @param listener 绑定结果监听器
     */
    fun bind(verificationCode: String = "", listener: ((ResponseState) -> Unit)?) {
        // With no top activity nothing happens, and the listener is never called.
        ActivityStack.topActivity()?.let {
            // Kept for sendBindRequest, which runs later once onAuthResult receives the WeChat
            // result.
            this.verificationCode = verificationCode
            val wxapi = WXAPIFactory.createWXAPI(it, "YOUR_WX_APP_ID")
            if (wxapi.isWXAppInstalled) {
                mListener = listener
                sendAuthRequest(it)
            } else {
                // On this path the listener is not stored, so the caller gets no callback.
                ToastUtils.show(KcApplicationDelegate.sApp, "您的手机没有安装微信")
            }
        }
    }

    /**
     * 解绑微信
     * @param listener 解绑结果监听器
     */
    fun showUnbindDialog(listener: ((ResponseState) -> Unit)?) {
        ActivityStack.topActivity()?.let {
            val dialog = CommonConfirmTipDialog(it)
            dialog.show()
            dialog.setConfirmTxt(R.string.submit)
            dialog.setCancleTxt(R.color.black, R.string.cancel)
            dialog.setTitle(KcApplicationDelegate.sApp.resources.getString(R.string.wechat_unbind_for_sure))
            dialog.setClickListener(UnbindDialogListener(listener))
        }
    }

    /**
     * 重置绑定状态
     */
    fun resetBinding() {
        isBinding = false
    }

    /**
     * 微信授权结果处理
     * @param code 授权后获取的code
     * @param errorCode 授权结果错误码
     */
    fun onAuthResult(errorCode: Int, code: String) {
        // Cleared before dispatch so that the guard in sendBindRequest lets the ERR_OK branch post
        // its request.
        isBinding = false
        when (errorCode) {
            BaseResp.ErrCode.ERR_OK -> sendBindRequest(code)
            // A user cancel reports CANCEL with no toast, unlike other error codes, which report
            // FAIL and show a toast.
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                mListener?.invoke(ResponseState.CANCEL)
                mListener = null
            }
            else -> {
                mListener?.invoke(ResponseState.FAIL)
                ToastUtils.show(KcApplicationDelegate.sApp, "绑定失败")
                mListener = null
            }
        }
    }

    /**
     * 请求微信授权
     */
    private fun sendAuthRequest(activity: Activity) {
        // Skips opening WeChat while a bind request is in flight, although bind has already
        // replaced the listener.
        if (isBinding) {
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "galtabex"
        WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID").sendReq(req)
    }

    /**
     * 请求绑定微信
     */
    private fun sendBindRequest(code: String) {
        if (isBinding) {
            return
        }
        // Set before subscribing so that sendAuthRequest ignores new bind attempts until a
        // callback or resetBinding clears it.
        isBinding = true
        val request = KCSuperRetrofit.getInstance().apiService.bindWechat(verificationCode, code)
        KCSuperRetrofit.getInstance().subscribeWithCallback(request, BindCallback())
    }

    /**
     * 请求用户信息（含微信绑定状态）；请求失败时 userAllInfo 为 null
     */
    fun requestUserInfo(listener: (success: Boolean, userAllInfo: UserAllInfo?) -> Unit) {
        val request = KCSuperRetrofit.getInstance().apiService.getUserAllInfo()
        // A successful reply with a null body reaches the listener as success true with
        // userAllInfo null.
        KCSuperRetrofit.getInstance().subscribeWithCallback(request, object : ResultCallback<UserAllInfo> {
            override fun onSuccess(data: UserAllInfo?) {
                listener(true, data)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                listener(false, null)
            }
        })
    }

    /**
     * 解绑弹框监听器
     */
    class UnbindDialogListener(private val listener: ((ResponseState) -> Unit)?) : CommonConfirmTipDialog.OnDialogClickListener {
        override fun confirmClick() {
            // The listener is installed only on confirm; cancelling leaves mListener unchanged.
            mListener = listener
            val request = KCSuperRetrofit.getInstance().apiService.unbindWechat()
            KCSuperRetrofit.getInstance().subscribeWithCallback(request, UnbindCallback())
        }

        override fun cancleClick() {
        }
    }

    /**
     * Handles the server reply to the bind request and releases the isBinding flag on every path.
     */
    class BindCallback : ResultCallback<BindResult> {
        override fun onSuccess(data: BindResult) {
            // Compared with true, so a null isSuccess counts as failure.
            if (data.isSuccess == true) {
                // Bind status 1 is stored here; UnbindCallback stores 0.
                AccountUtils.setBindStatus(1)
                mListener?.invoke(ResponseState.SUCCESS)
                ToastUtils.show(KcApplicationDelegate.sApp, R.string.bind_success)
            } else {
                mListener?.invoke(ResponseState.FAIL)
                ToastUtils.show(KcApplicationDelegate.sApp, R.string.bind_fail)
            }
            isBinding = false
            mListener = null
        }

        override fun onError(errorCode: Int, message: String) {
            mListener?.invoke(ResponseState.FAIL)
            // For error code 30022 a string resource is shown; any other code shows the server
            // message as it is.
            when (errorCode) {
                30022 -> {//用户已绑定其他微信
                    ToastUtils.show(KcApplicationDelegate.sApp, KcApplicationDelegate.sApp.getString(R.string.bind_others_fail))
                }
                else -> {
                    ToastUtils.show(KcApplicationDelegate.sApp, message)
                }
            }
            isBinding = false
            mListener = null
        }
    }

    /**
     * Unlike BindCallback, it leaves isBinding unchanged, because the unbind flow never sets it.
     */
    class UnbindCallback : ResultCallback<BindResult> {
        override fun onSuccess(data: BindResult) {
            if (data.isSuccess == true) {
                AccountUtils.setBindStatus(0)
                mListener?.invoke(ResponseState.SUCCESS)
                ToastUtils.show(KcApplicationDelegate.sApp, R.string.unbind_success)
            } else {
                mListener?.invoke(ResponseState.FAIL)
                ToastUtils.show(KcApplicationDelegate.sApp, R.string.unbind_fail)
            }
            mListener = null
        }

        override fun onError(errorCode: Int, message: String) {
            mListener?.invoke(ResponseState.FAIL)
            // Any server error shows the same unbind_fail text, whatever its code or message.
            ToastUtils.show(KcApplicationDelegate.sApp, R.string.unbind_fail)
            mListener = null
        }
    }

}
