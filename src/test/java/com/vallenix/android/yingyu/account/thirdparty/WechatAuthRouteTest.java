package com.vallenix.android.yingyu.account.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Router;

/**
 * The cet WeChat sign-in (/{tiCourse}/wechat/auth): it asks WeChat to authorize, and when WeChat answers that the
 * user refused, it says the authorization failed and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WechatAuthRouteTest {

    @Test
    public void refusedAuthorizationIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router.getInstance().open(app, "/cet4/wechat/auth");
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(WechatAuthActivity.class.getName(), start.getComponent().getClassName());
        Activity auth = Robolectric.buildActivity(WechatAuthActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // WeChat's own screen is asked to authorize (WeChat is another app and is not started here).
        Intent wechat = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(wechat), wechat != null && "com.tencent.mm".equals(wechat.getComponent().getPackageName()));

        // WeChat's answer comes back through the app's WeChat entry as this broadcast; -4 is a refusal.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("yingyu.login.wx.auth")
                .putExtra("key.wechat.auth.errcode", -4));
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder toasts = new StringBuilder();
        for (Toast toast : shadowOf(app).getShownToasts()) {
            toasts.append(toast.getView() == null ? "" : LiveTestSupport.tree(toast.getView()));
        }
        assertTrue(toasts.toString(), auth.isFinishing() && toasts.toString().contains("\"授权失败\""));
    }
}
