package com.vallenix.android.moment.home.zhaokao.position.assist.chooseposition;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's position-assistant target page, opened by its route for one exam type as the
 * assistant opens it: the user's earlier reports served for that exam type are listed by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelectTargetRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void earlierReportsAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/assistant/report/list")
                && "1".equals(url.queryParameter("examType")) && "0".equals(url.queryParameter("start"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"createTime\":1700000000000,\"id\":3,\"name\":\"国考选岗报告\","
                + "\"url\":\"https://report.test/3\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/position/selectTarget/1?examTypeName=国考", "");
        assertTrue(String.valueOf(shown), shown instanceof SelectTargetActivity);
        String tree = MainAppSupport.waitForText(shown, "国考选岗报告");
        assertTrue(tree, tree.contains("#report_title \"国考选岗报告\"") && tree.contains("生成时间：2023/11/"));
    }
}
