/*
 * Drives instant-messaging login and fans SDK connection events out to registered listeners. A
 * request through updateLogin refuses tourist sessions and returns early when already logged in.
 * Otherwise it queues the caller's callback, fetches the IM config and then a signature over the
 * network, and passes the identifier and signature to doLogin, which calls TUILogin.
 * LoginCallback, the HTTP error path and SdkListener all report to the same two listener
 * collections, plain and tagged, and drain the shared loginCallbacks queue. updateLogin must fill
 * imConfigRef before doLogin runs, because doLogin reads its appId.
 */
package com.vallenix.android.module.im.common.login

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import unnamed.ResultCallback8 as Callback4
import unnamed.ConnectionCallbacks
import unnamed.ImApi
import unnamed.ImConnectionListener
import unnamed.ImLogger
import unnamed.ImLoginCallback
import unnamed.ImModuleManager
import unnamed.ImUserInfo
import androidx.lifecycle.LifecycleOwner
import unnamed.LocalBroadcastHelper as LocalBroadcastHub
import unnamed.TouristLoginManager as LoginHelper
import unnamed.isLoggingIn

object IMLoginManagerImpl : ImLoginCallback {
    override val listeners = ConcurrentLinkedQueue<ImConnectionListener>()
    /**
     * Maps each listener to a tag string. onSelfInfoUpdated notifies only the entries whose tag
     * equals the updated user's id, while every other event in this object goes to all keys
     * regardless of tag.
     */
    private val listenerTags = ConcurrentHashMap<ImConnectionListener, String>()
    override val identifiedListeners get() = listenerTags
    /**
     * Callers waiting on a login in flight. Each completion path (SDK login success, SDK login
     * error, HTTP error) answers every queued callback and then clears the queue.
     */
    private val loginCallbacks = ConcurrentLinkedQueue<Callback4<Boolean>>()
    /**
     * Holds the config from the latest fetchConfig response. It stays null until the first fetch
     * succeeds, and doLogin dereferences it.
     */
    val imConfigRef = AtomicReference<FbImConfig>()
    private val sdkListener = SdkListener()

    override fun clearListeners() {
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener)
        loginCallbacks.clear()
    }

    override fun release() {
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)
    }

    /**
     * Any SDK status other than logged-in or logging-in reads as NOT_LOGGED_IN.
     */
    override fun getLoginStatus2(): FbIMLoginStatus {
        return when (V2TIMManager.getInstance().loginStatus) {
            V2TIMManager.V2TIM_STATUS_LOGINED -> {
                FbIMLoginStatus.LOGGED_IN
            }

            V2TIMManager.V2TIM_STATUS_LOGINING -> {
                FbIMLoginStatus.LOGGING_IN
            }

            else -> {
                FbIMLoginStatus.NOT_LOGGED_IN
            }
        }
    }

    override fun getToken(): String {
        // Falls back to an empty string when the SDK reports no login user.
        return V2TIMManager.getInstance().loginUser ?: ""
    }

    fun doLogin(userId: String, userSig: String, force: Boolean) {
        // These params are used only in the log entries written by LoginCallback.
        val params = mapOf("im_identify" to userId, "im_force" to force.toString())
        val loginConfig = TUILoginConfig()
        // The log level depends only on the app-wide logging flag.
        loginConfig.logLevel = if (FbAppConfig.getInstance().isLogEnabled) 3 else 6
        // appId is parsed from the stored config. The outcome arrives in LoginCallback, which
        // answers the queued callers and the listeners.
        TUILogin.login(
            Utils.getApp(), Integer.parseInt(imConfigRef.get().appId), userId, userSig, loginConfig, LoginCallback(
                "TUILogin.login", params
            )
        )
    }

    override fun updateLogin(force: Boolean, forceToken: String?, callback: Callback4<Boolean>?) {
        // The tourist check comes first, so a tourist session gets an error even if the SDK is
        // already logged in.
        if (LoginHelper.getInstance().isTouristLogin) {
            callback?.onError(-1, "登录失败，请先登录示例账号。")
            return
        }
        if (isLoggedIn()) {
            callback?.onSuccess(true)
            return
        }
        // The callback is queued before the in-progress check. A second caller who arrives during
        // a login is then answered when that login finishes, rather than dropped.
        callback?.let {
            loginCallbacks.add(callback)
        }
        // Only the first of several overlapping requests starts the network chain. Later ones just
        // wait in loginCallbacks.
        if (isLoggingIn()) {
            return
        }
        // Both listener collections receive onLogout before the new login begins.
        for (connectionListener in listeners) {
            connectionListener.onLogout()
        }
        for ((key) in listenerTags) {
            key.onLogout()
        }
        // The config is stored before the signature is requested. The request passes force as 1 or
        // 0, the config's appId, a fixed 2 and the optional forceToken.
        ImApi.provideApi().fetchConfig().flatMap { configRsp ->
            val dataWhenSuccess = configRsp.data
            imConfigRef.set(dataWhenSuccess)
            ImApi.provideApi().fetchSignature(if (force) 1 else 0, dataWhenSuccess.appId, 2, forceToken)
        }.subscribe(object : BaseRspObserver<FbIMSignature>() {
            // A failure in either request ends the attempt. Waiting callers get the error, the
            // queue is emptied, and listeners see onDisconnected with the same code.
            override fun onHttpError(code: Int, e: Throwable?) {
                for (callback in loginCallbacks) {
                    callback.onError(code, e?.message)
                }
                loginCallbacks.clear()
                val im = IMLoginManagerImpl
                for (connectionListener in im.listeners) {
                    connectionListener.onDisconnected(code, e?.message)
                }
                for ((key) in im.identifiedListeners) {
                    key.onDisconnected(code, e?.message)
                }
            }

            override fun onRspData(data: FbIMSignature) {
                // Success here only starts the SDK login. Callers are not answered until
                // LoginCallback fires.
                IMLoginManagerImpl.doLogin(data.identifier, data.sig, force)
            }
        })
    }

    override fun logout2(callback: Callback4<Boolean>?) {
        // The user id is read before logout, so the log entry still names the user who left.
        val param = mapOf("im_user" to getToken())
        // Module-level logout runs before the SDK logout request is sent, without waiting for that
        // request's result.
        ImModuleManager.logout()
        V2TIMManager.getInstance().logout(LogoutCallback(callback, "V2TIMManager.getInstance().logout", param))
    }

    override fun addEventListener(listener: ImConnectionListener) {
        super.addEventListener(listener)
    }

    override fun removeEventListener(listener: ImConnectionListener) {
        super.removeEventListener(listener)
    }

    override fun addIdentifiedEventListener(owner: LifecycleOwner, listener: ImConnectionListener) {
        super.addIdentifiedEventListener(owner, listener)
    }

    /**
     * Relays each SDK connection event to both listener collections and writes a log entry.
     */
    class SdkListener : V2TIMSDKListener() {
        override fun onConnecting() {
            super.onConnecting()
            val im = IMLoginManagerImpl
            for (connectionListener in im.listeners) {
                connectionListener.onConnecting()
            }
            for ((key) in im.identifiedListeners) {
                key.onConnecting()
            }
            ImLogger.logMessage("Im connecting.")
        }

        override fun onConnectSuccess() {
            super.onConnectSuccess()
            val im = IMLoginManagerImpl
            for (connectionListener in im.listeners) {
                connectionListener.onConnectSuccess()
            }
            for ((key) in im.identifiedListeners) {
                key.onConnectSuccess()
            }
            ImLogger.logMessage("Im connect success.")
        }

        override fun onConnectFailed(code: Int, error: String?) {
            super.onConnectFailed(code, error)
            val im = IMLoginManagerImpl
            for (connectionListener in im.listeners) {
                connectionListener.onConnectFailed(code, error)
            }
            for ((key) in im.identifiedListeners) {
                key.onConnectFailed(code, error)
            }
            ImLogger.logApiError("V2TIMSDKListener.onConnectFailed", code, error)
        }

        override fun onKickedOffline() {
            super.onKickedOffline()
            val im = IMLoginManagerImpl
            // The local logout is requested before listeners hear of the kick.
            im.logout2(null)
            ImLogger.logMessage("Im user kicked offline.")
            for (connectionListener in im.listeners) {
                connectionListener.onKickedOffline()
            }
            for ((key) in im.identifiedListeners) {
                key.onKickedOffline()
            }
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            val im = IMLoginManagerImpl
            // A re-login is requested with no force and no callback. When it proceeds, listeners
            // receive onLogout from updateLogin before they receive onUserSigExpired.
            im.updateLogin(false, null, null)
            for (connectionListener in im.listeners) {
                connectionListener.onUserSigExpired()
            }
            for ((key) in im.identifiedListeners) {
                key.onUserSigExpired()
            }
            ImLogger.logMessage("IM user sig expired.")
        }

        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
            super.onSelfInfoUpdated(info)
            // A null info is replaced by an empty V2TIMUserFullInfo, so listeners always get an
            // object.
            val userInfo = ImUserInfo(info ?: V2TIMUserFullInfo())
            val im = IMLoginManagerImpl
            val userId = userInfo.getUserId()
            for (connectionListener in im.listeners) {
                connectionListener.onEventReceived(userInfo)
            }
            // Tagged listeners are filtered. A listener tagged "a" receives an update for user "a"
            // but not one for user "b".
            for (entry in im.identifiedListeners) {
                if (entry.value == userId) {
                    entry.key.onEventReceived(userInfo)
                }
            }
            ImLogger.logMessage("Im self info updated.", mapOf("im_user_info" to userInfo.toString()))
        }
    }

    class LogoutCallback(
        private val callback: Callback4<Boolean>?,
        private val name: String,
        private val params: Map<String, String>
    ) : V2TIMCallback {
        override fun onSuccess() {
            // The caller gets true before the fb_im_logout intent is sent through the local
            // broadcast helper.
            callback?.onSuccess(true)
            LocalBroadcastHub.getInstance(Utils.getApp()).sendBroadcast(Intent("fb_im_logout"))
            ImLogger.logApiSuccess(name, params)
        }

        override fun onError(code: Int, desc: String?) {
            // On failure no broadcast is sent; only the caller and the log see the error.
            callback?.onError(code, desc)
            ImLogger.logApiError(name, code, desc, params)
        }
    }

    class LoginCallback(
        private val name: String,
        private val params: Map<String, String>
    ) :
        TUICallback() {
        override fun onSuccess() {
            // Every queued caller gets true, and the queue is then cleared, so a later login
            // starts with no stale callers.
            for (callback in loginCallbacks) {
                callback.onSuccess(true)
            }
            loginCallbacks.clear()
            // The module is told of the login before listeners are notified.
            ImModuleManager.onLoginSuccess()
            val im = IMLoginManagerImpl
            for (connectionListener in im.listeners) {
                // Listeners receive the logged-in user id through onMessageReceived.
                connectionListener.onMessageReceived(IMLoginManagerImpl.getToken())
            }
            for ((key) in im.identifiedListeners) {
                key.onMessageReceived(IMLoginManagerImpl.getToken())
            }
            ImLogger.logApiSuccess(name, params + mapOf("im_user" to IMLoginManagerImpl.getToken()))
        }

        override fun onError(code: Int, desc: String?) {
            // SDK login failure takes the same steps as the HTTP error path in updateLogin: queued
            // callers get the error, the queue is cleared, and listeners see onDisconnected.
            for (callback in loginCallbacks) {
                callback.onError(code, desc)
            }
            loginCallbacks.clear()
            val im = IMLoginManagerImpl
            for (connectionListener in im.listeners) {
                connectionListener.onDisconnected(code, desc)
            }
            for ((key) in im.identifiedListeners) {
                key.onDisconnected(code, desc)
            }
            ImLogger.logApiError(name, code, desc, params)
        }
    }
}
