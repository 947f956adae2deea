package com.vallenix.android.moment.home.zhaokao.notify;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's exam notifications, opened by its route: once the filter tags arrive, the served notification articles are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZhaokaoNotifyRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedNotificationsAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/notification/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"hotList\":["
                + "{\"type\":1,\"objectInfo\":{\"id\":51,\"title\":\"2027年事业单位考试资格复审通知\",\"category\":1}}]}}"
                : url.encodedPath().endsWith("/announcement/tag/select/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[[{\"id\":1,\"name\":\"北京\"}]]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/zhaokao/notify", "");
        assertTrue(String.valueOf(shown), shown instanceof ZhaokaoNotifyActivity);
        String tree = MainAppSupport.waitForText(shown, "2027年事业单位考试资格复审通知");
        assertTrue(tree, tree.contains("2027年事业单位考试资格复审通知"));
    }
}
