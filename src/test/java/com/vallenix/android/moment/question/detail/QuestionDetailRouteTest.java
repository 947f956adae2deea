/*
 * Serves one question before the test, opens its detail page by route, and checks that the title,
 * text and asker each land in the view with the matching id.
 */
package com.vallenix.android.moment.question.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The moment table's question and answer page, opened by its route as the feed opens it: the served
 * question is shown with its title, its text and its asker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuestionDetailRouteTest {
    /**
     * Every requested URL, added to the assertion message so a failure shows what the page asked
     * for.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Matched on the full /android/qa/info suffix; any other request gets null data rather
            // than an empty list.
            return url.encodedPath().endsWith("/android/qa/info")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"question\":{\"id\":31,\"title\":\"申论怎么提分\","
                    + "\"content\":\"大作文总是写不完怎么办\",\"commentNum\":0,\"likeNum\":2,\"status\":1,"
                    + "\"questionUser\":{\"userId\":7,\"displayName\":\"小李\"}},\"showAnswer\":0}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedQuestionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/moment/question/detail/31", "");
        assertTrue(String.valueOf(shown), shown instanceof QuestionDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "大作文总是写不完怎么办");
        // Each check pairs a view id with its quoted text, so the right text in the wrong view
        // still fails.
        assertTrue(tree + asked, tree.contains("#question_title_view \"申论怎么提分\"")
                && tree.contains("#content_view \"大作文总是写不完怎么办\"") && tree.contains("#question_user_nick_name \"小李\""));
    }
}
