/*
 * The stub answers the sub-entry request only when entry_type 3 and user_lecture_id 31 match the
 * route. It returns one entry whose jumpUrl points at the study history route. The test checks the
 * listed texts, clicks the entry's row, and expects the study history screen to be the next
 * activity.
 */
package com.vallenix.android.module.jingpinban.home.entry;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.vallenix.android.module.jingpinban.history.StudyHistoryActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A home entry's set of sub-entries, opened by "/jingpinban/extraEntrySet": the class's entries of that type
 * are asked for and listed by title and subtitle under the type's name, and tapping one opens its link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbExtraEntrySetRouteTest {

    @After
    public void restoreNetwork() {
        // Paired with the serve call at the start of the test.
        MainAppSupport.restoreServer();
    }

    @Test
    public void entriesAreListedAndOpen() throws Exception {
        // The route's entryType and userLectureId must become entry_type and user_lecture_id. The
        // jumpUrl is the link that the click must follow.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_prime_lectures/extra_entry/sub_entry")
                && "3".equals(url.queryParameter("entry_type")) && "31".equals(url.queryParameter("user_lecture_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"title\":\"学习记录\",\"subTitle\":\"看看这周学了什么\","
                + "\"jumpUrl\":\"/jingpinban/studyHistory?userLectureId=31\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // entryTypeName appears in no request and is the only source of the header text.
        Activity shown = MainAppSupport.start("/jingpinban/extraEntrySet?entryType=3&userLectureId=31&entryTypeName=学习工具", "");
        assertTrue(String.valueOf(shown), shown instanceof JpbExtraEntrySetActivity);
        // The subtitle is the last served text, so its appearance means the entry was bound.
        String tree = MainAppSupport.waitForText(shown, "看看这周学了什么");
        // The header is matched as a bare quoted text, while title and subtitle are matched by
        // their row view ids.
        assertTrue(tree, tree.contains("\"学习工具\"") && tree.contains("#entry_title \"学习记录\"")
                && tree.contains("#entry_subtitle \"看看这周学了什么\""));
        ((View) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "entry_title").getParent()).performClick();
        // The click goes to the parent of the title view, the row itself. follow then returns the
        // activity started as a result.
        Activity next = MainAppSupport.follow("");
        // Study history is the screen named by the served jumpUrl, so this shows the link was
        // opened as served.
        assertTrue(String.valueOf(next), next instanceof StudyHistoryActivity);
    }
}
