package com.vallenix.android.module.jidiban.ask.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One offline question, opened by "/offline/jingpinban/askDetail/{askId}": the ask is asked by its id
 * and the conversation (the user's question, the teacher's answer) is shown; once answered the user may
 * append a question and rate the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OfflineAskDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void answeredQuestionIsShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/offline_asks/detail") && "501".equals(url.queryParameter("ask_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":501,\"status\":3,\"subject\":{\"id\":2,\"title\":\"数量关系\"},"
                + "\"items\":[{\"type\":1,\"content\":\"行程问题怎么列方程\",\"createdTime\":1700000000000,"
                + "\"answer\":{\"content\":\"先画线段图找等量\",\"createdTime\":1700003600000}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/offline/jingpinban/askDetail/501", "");
        assertTrue(String.valueOf(shown), shown instanceof OfflineAskDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "先画线段图找等量");
        assertTrue(tree, tree.contains("#text_content \"行程问题怎么列方程\"") && tree.contains("#text_content \"先画线段图找等量\"")
                && tree.contains("#append_ask \"追问\" visible") && tree.contains("#action_btn \"评价并结束提问\" visible"));
    }
}
