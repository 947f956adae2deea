/*
 * Opens the position assistant home through its route against a canned server and checks that both
 * served exam types and the first type's summary appear in the view tree. The stub answers the
 * exam-type request and, only for examType 1, the hot-position request; every other request gets
 * null data.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's position assistant home: the served exam types become tabs and the first one's hot-position summary is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PositionAssistRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void firstExamTypeSummaryIsShown() throws Exception {
        // Summary data is served only when examType is "1", the type of the first served config,
        // so 152.3万 shows up only if the page asks about that first tab.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/assistant/exam/type")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"examQueryConfigs\":[{\"examType\":1,\"name\":\"国考\"},{\"examType\":2,\"name\":\"省考\"}]}}"
                : url.encodedPath().endsWith("/position/assistant/hot/position") && "1".equals(url.queryParameter("examType"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"examId\":9,\"examName\":\"2027年国考报名\",\"updateTime\":1760000000000,"
                + "\"topDataList\":[{\"type\":1,\"name\":\"报名人数\",\"value\":\"152.3万\"}],\"positionList\":[]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/position/assist/home", "");
        assertTrue(String.valueOf(shown), shown instanceof PositionAssistActivity);
        // The returned tree text is searched by the asserts below and is also their failure
        // message.
        String tree = MainAppSupport.waitForText(shown, "152.3万", "国考", "省考");
        assertTrue(tree, tree.contains("国考") && tree.contains("省考"));
        assertTrue(tree, tree.contains("2027年国考报名") && tree.contains("152.3万"));
    }
}
