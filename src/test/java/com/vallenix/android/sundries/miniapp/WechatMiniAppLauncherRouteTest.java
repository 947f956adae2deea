package com.vallenix.android.sundries.miniapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The WeChat mini-app launcher of the sundries table (/wechat/miniapp), on a phone without WeChat: it says it cannot
 * open the mini app and closes (the subscribe launcher's like path is followed by RegisterInstructorRouteTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WechatMiniAppLauncherRouteTest {

    @Test
    public void miniAppLauncherSaysItCannotOpen() throws Exception {
        Activity shown = MainAppSupport.start("/wechat/miniapp?originId=gh_1&href=pages%2Findex&message=" + android.net.Uri.encode("去小程序"), "");
        assertTrue(String.valueOf(shown), shown instanceof WechatMiniAppLauncher && shown.isFinishing());
        assertTrue(toasts(), toasts().contains("\"无法跳转到微信小程序\""));
    }

    private static String toasts() {
        StringBuilder toasts = new StringBuilder();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.append(toast.getView() == null ? "" : LiveTestSupport.tree(toast.getView()));
        }
        return toasts.toString();
    }
}
