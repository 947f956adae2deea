package com.vallenix.android.module.vip.rights.teacherencourage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The member teachers' cheer page, opened by its route with an activity: the page is loaded, the activity's
 * info is asked for, and a non-member is shown the buy-membership dialog, whose cancelling closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EncourageWebBrowseRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/android/v3/member_centers/teacher_encourage") && "6".equals(url.queryParameter("activityId"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"member\":false,\"memberTypes\":[2]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void nonMemberIsOfferedMembership() throws Exception {
        String page = "http://127.0.0.1:8780/h5/vip/cheer?id=6";
        Activity shown = MainAppSupport.start("/teacherPump/browser?activity_id=6&url=" + Uri.encode(page), "");
        assertTrue(String.valueOf(shown), shown instanceof EncourageWebBrowseActivity);
        assertTrue(page.equals(shadowOf(((EncourageWebBrowseActivity) shown).webView).getLastLoadedUrl()));
        MainAppSupport.waitForText(shown, "\u0000");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(asked.toString(), dialog != null && dialog.isShowing()
                && LiveTestSupport.findByIdName(dialog.getWindow().getDecorView(), "buy_member") != null);
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("page left open", shown.isFinishing());
    }
}
