/*
 * Checks that the offline ask list route opens OfflineAskListActivity and shows both the summary
 * header and an answered question from a stubbed server. The stub answers by path and query
 * parameter. It serves the summary only for user_prime_lecture_id 77 and the list only when
 * answered=true. The test starts the route with id 77, waits for the answer and header texts, and
 * asserts the header sentences built from the summary's counts.
 */
package com.vallenix.android.module.jidiban.ask.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The offline class's questions, opened by "/offline/jingpinban/askList/{userPrimeLectureId}": the served
 * summary (free asks, remaining count) heads the page and the answered tab lists each question with
 * its teacher's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OfflineAskListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void summaryAndAnsweredQuestionsAreShown() throws Exception {
        // Any request other than the two matched ones gets an empty data array rather than null,
        // so list requests for other tabs come back as empty lists.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/offline_asks/summary") && "77".equals(url.queryParameter("user_prime_lecture_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"inService\":true,\"remainAskQuestionCount\":3,"
                        + "\"totalAskQuestionCount\":10,\"userPrimeLectureId\":77}}";
            }
            if (path.endsWith("/offline_asks/list") && "true".equals(url.queryParameter("answered"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":501,\"status\":1,\"subject\":{\"title\":\"数量关系\"},"
                        + "\"item\":{\"type\":1,\"content\":\"行程问题怎么列方程\",\"createdTime\":1700000000000,"
                        + "\"answer\":{\"content\":\"先画线段图找等量\",\"createdTime\":1700003600000}}}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        Activity shown = MainAppSupport.start("/offline/jingpinban/askList/77", "");
        assertTrue(String.valueOf(shown), shown instanceof OfflineAskListActivity);
        // Both texts are passed because the header comes from the summary request and the answer
        // from the list request, which are separate.
        String tree = MainAppSupport.waitForText(shown, "先画线段图找等量", "服务期内共有10次免费问答服务");
        // The header figures 10 and 3 come from totalAskQuestionCount and remainAskQuestionCount
        // in the served summary; the answer is matched inside quotes, the way the tree prints a
        // view's text.
        assertTrue(tree, tree.contains("服务期内共有10次免费问答服务") && tree.contains("你的提问剩余3次")
                && tree.contains("行程问题怎么列方程") && tree.contains("\"先画线段图找等量\""));
    }
}
