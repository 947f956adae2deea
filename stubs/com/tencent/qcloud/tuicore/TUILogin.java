// Stand-in for Tencent TUIKit's TUILogin (com.tencent.qcloud.tuicore, TUICore not served): there is no IM
// server behind it, so login fails through the callback with V2TIMManager.ERR_SDK_NOT_LINKED and nobody
// is logged in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig;

public class TUILogin {
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUILoginConfig config,
                             TUICallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LINKED, "Tencent IM SDK not linked; no IM server");
        }
    }
}
