package com.zalbezo.app.widget;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

/** Tells the user that the network connection is lost. */
public class NetworkWarning {
    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ToastUtils.showShort("网络连接已断开，请检查网络");
    }
}
