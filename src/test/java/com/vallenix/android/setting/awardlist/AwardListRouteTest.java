package com.vallenix.android.setting.awardlist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user's awards, opened by "/award/list": the first window from offset 0 is listed, and an award
 * to be sent to an address offers "填写地址" until it has an order, then "查看详情".
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AwardListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void awardsAreListedWithTheirAddressAction() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user/awards") && "0".equals(url.queryParameter("start"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"id\":1,\"title\":\"笔记本\",\"hasAddress\":true,\"orderId\":0},"
                + "{\"id\":2,\"title\":\"保温杯\",\"hasAddress\":true,\"orderId\":9}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/award/list", "");
        assertTrue(String.valueOf(shown), shown instanceof AwardListActivity);
        String tree = MainAppSupport.waitForText(shown, "保温杯");
        assertTrue(tree, tree.contains("笔记本") && tree.contains("填写地址") && tree.contains("查看详情"));
    }
}
