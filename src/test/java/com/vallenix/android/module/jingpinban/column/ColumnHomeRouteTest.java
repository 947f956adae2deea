/*
 * Checks that the column home route opens ColumnHomeActivity and shows each served task tab. The
 * stub answers task_stat only for user_lecture_id 123 and special_column_type 2, the two route
 * segments. It serves two tabs, each with a name and subtitle. The test waits for the second tab's
 * name, then checks the first name and both subtitles.
 */
package com.vallenix.android.module.jingpinban.column;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A special column's home, opened by "/jingpinban/column/home/{lectureId}/{columnType}": the column's
 * task tabs are asked for by user_lecture_id and special_column_type, and each tab's name and
 * subtitle are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ColumnHomeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void columnTabsAreShown() throws Exception {
        // Both route segments must reach the request as these parameters, or the page gets null
        // data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/special_column/task_stat")
                && "123".equals(url.queryParameter("user_lecture_id")) && "2".equals(url.queryParameter("special_column_type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":{\"name\":\"专项课程\",\"value\":2},\"subTitle\":\"已学3/10\","
                + "\"showTag\":false,\"updatedTime\":0},{\"type\":{\"name\":\"专项刷题\",\"value\":3},\"subTitle\":\"已练5/20\","
                + "\"showTag\":false,\"updatedTime\":0}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/column/home/123/2", "");
        assertTrue(String.valueOf(shown), shown instanceof ColumnHomeActivity);
        String tree = MainAppSupport.waitForText(shown, "专项刷题");
        // The subtitles 已学3/10 and 已练5/20 are served as they are, so they must appear unchanged.
        assertTrue(tree, tree.contains("专项课程") && tree.contains("已学3/10") && tree.contains("已练5/20"));
    }
}
