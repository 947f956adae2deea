/*
 * Keeps one process-wide IM module that starts the IM login when the user is already signed in,
 * and then follows account login and logout broadcasts so the IM session stays in step with the
 * account. `create` fills a double-checked singleton once. Later calls return that first instance,
 * whatever client type they pass. `default` returns the stored instance. If there is none, it
 * throws when logging is enabled and otherwise creates a student instance. `init` registers the
 * broadcast receiver and, if a user session exists, resets the IM login state and logs in.
 */
package com.vallenix.android.module.im.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.im.common.login.FbIMClientType
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlin.jvm.JvmStatic
import unnamed.ImModuleManager
import unnamed.LocalBroadcastHelper
import unnamed.ResultCallback8 as ResultCallback
import unnamed.UserSession
import unnamed.login
import unnamed.logout

class IMCommonModule private constructor(
    val clientType: FbIMClientType,
) {

    fun init(context: Context) {
        initBroadcast(context)
        // 若已登录，则启动IM
        if (UserSession.getInstance().isLoggedIn()) {
            // The reset comes before login here, the same order the login broadcast branch uses.
            ImModuleManager.resetLoginState()
            ImModuleManager.getLoginManager().login(false)
        }
    }

    fun initBroadcast(context: Context) {
        val loginFilter = IntentFilter()
        loginFilter.addAction("action.account.login")
        loginFilter.addAction("user.logout")
        LocalBroadcastHelper.getInstance(context)
            .registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                    // A broadcast with no action is ignored.
                    intent.action ?: return
                    val loginManager = ImModuleManager.getLoginManager()
                    when (intent.action) {
                        "action.account.login" -> {
                            // The session's user id, as a string, is compared with the IM login
                            // manager's token. A different account therefore counts as a changed
                            // token.
                            val curToken = UserSession.getInstance().userId.toString()
                            // 重置登录状态
                            ImModuleManager.resetLoginState()
                            // 已登录且与新token不同，需要先登出
                            if (loginManager.isLoggedIn() && loginManager.getToken() != curToken) {
                                // The new login starts only inside the logout success callback, so
                                // it never overlaps the old session. If logout does not report
                                // success, this branch does not log in again.
                                loginManager.logout(object : ResultCallback<Boolean> {
                                    override fun onSuccess(result: Boolean) {
                                        loginManager.login(false)
                                    }
                                })
                            } else {
                                // 尚未登录或token未变，直接登录
                                loginManager.login(false)
                            }
                        }
                        "user.logout" -> {
                            // Logs out without a callback, and only when the IM manager reports a
                            // logged-in state.
                            if (ImModuleManager.getLoginManager().isLoggedIn()) {
                                loginManager.logout()
                            }
                        }
                    }
                }
            }, loginFilter)
    }

    companion object {
        @Volatile
        private var instance: IMCommonModule? = null

        @JvmStatic
        fun create(clientType: FbIMClientType): IMCommonModule {
            // The fast path reads the volatile field without locking. The synchronized block
            // checks again, so two racing callers still create only one instance.
            instance?.let { return it }
            return synchronized(this) {
                instance ?: IMCommonModule(clientType).also {
                    instance = it
                }
            }
        }

        val default: IMCommonModule
            get() {
                return instance
                    ?: if (FbAppConfig.getInstance().isLogEnabled) {
                        throw IllegalStateException("IM module uninitialized.")
                    } else {
                        // 默认创建学生端实例
                        create(FbIMClientType.STUDENT)
                    }
            }
    }
}
