/*
 * Receives Honor push token updates. A null or blank token is recorded as a failed registration;
 * any other token is recorded as a success and then reported together with the application.
 */
package com.vallenix.android.business.push.plats.honor

import com.hihonor.push.sdk.HonorMessageService
import unnamed.PushTracker
import unnamed.DeviceReporter

class HonorPushService : HonorMessageService() {
    override fun onNewToken(token: String?) {
        super.onNewToken(token);
        // isNullOrBlank also smart-casts token to non-null for the success branch. Both branches
        // pass the same leading code 8.
        if (token.isNullOrBlank()) {
            // 标记荣耀推送TOKEN注册错误
            PushTracker.trackPushRegisterFailed(8, -1L, "Empty token")
        } else {
            // 标记荣耀推送TOKEN注册成功.
            PushTracker.trackPushRegisterSuccess(8, token)
            // 注册有效，则向server注册.
            DeviceReporter.getInstance().reportWithToken(application, 8, token)
        }
    }
}
