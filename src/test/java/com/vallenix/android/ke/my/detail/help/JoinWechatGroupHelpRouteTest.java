package com.vallenix.android.ke.my.detail.help;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The join-WeChat-group help (/episode/joinGroup/help/wechat/{courseId}/{contentId}): the group QR of that course's
 * content is asked for; once served, the QR can be long-pressed to save and the rights picture (the bundled one when
 * none is served) is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JoinWechatGroupHelpRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedGroupQrIsShown() throws Exception {
        MainAppSupport.serve(url -> {
            asked.add(url.encodedPath() + "?" + url.encodedQuery());
            return url.encodedPath().endsWith("/groupQr/info")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"qrcodeUrl\":\"https://cdn.test/group-qr.png\"}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Activity shown = MainAppSupport.start("/episode/joinGroup/help/wechat/12/345", "");
        assertTrue(String.valueOf(shown), shown instanceof JoinWechatGroupHelpActivity);
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(asked.toString(), asked.contains("/android/v1/groupQr/info?courseId=12&contentType=0&contentId=345"));
        ImageView qr = (ImageView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "qrcode");
        ImageView rights = (ImageView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "rights_content");
        assertTrue(MainAppSupport.describe(shown), qr.isLongClickable() && rights.getDrawable() != null);
    }
}
