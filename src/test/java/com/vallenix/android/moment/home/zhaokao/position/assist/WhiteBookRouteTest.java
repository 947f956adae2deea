package com.vallenix.android.moment.home.zhaokao.position.assist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The moment table's white-book page, opened by its route as the position assistant opens it: the
 * served book's catalogue is listed, and for a user who has added the assistant the button reads the
 * book, opening the PDF viewer on the book's file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WhiteBookRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void catalogueIsListedAndBookOpens() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/position/assistant/whitebook")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"addAssist\":true,\"addLink\":\"https://link.test/add\","
                + "\"cosUrl\":\"https://cdn.test/whitebook.pdf\",\"coverUrl\":\"https://cdn.test/cover.png\",\"title\":\"选岗白皮书\","
                + "\"catalogueList\":[{\"chapterName\":\"报考条件解读\",\"page\":12,\"chapterSeq\":\"第一章\"}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/whiteBook/materialDetail", "");
        assertTrue(String.valueOf(shown), shown instanceof WhiteBookActivity);
        String tree = MainAppSupport.waitForText(shown, "报考条件解读");
        assertTrue(tree, tree.contains("#title \"报考条件解读\"") && tree.contains("#chapter_seq \"第一章\"")
                && tree.contains("#page \"12\"") && tree.contains("#go_btn \"去阅读\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "go_btn").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && String.valueOf(next.getExtras()).contains("https://cdn.test/whitebook.pdf"));
    }
}
