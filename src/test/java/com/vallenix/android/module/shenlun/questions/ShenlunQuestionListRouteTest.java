package com.vallenix.android.module.shenlun.questions;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The essay questions of one type, opened by "/shenlun/question/list": the type's name is the title,
 * the first page (toPage 0) of that type is listed with each question's source and completions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShenlunQuestionListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void firstPageOfTheTypeIsListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/question-list")
                && "4".equals(url.queryParameter("questionType")) && "0".equals(url.queryParameter("toPage"))
                ? "{\"list\":[{\"questionId\":31,\"content\":\"归纳概括\",\"source\":\"2023年省考\","
                + "\"exerciseId\":0,\"sheetMeta\":{\"exerciseCount\":17}}]}"
                : "{\"list\":[]}");

        Activity shown = MainAppSupport.start("/shenlun/question/list?questionType=4&questionTypeName=概括题", "");
        assertTrue(String.valueOf(shown), shown instanceof ShenlunQuestionListActivity);
        String tree = MainAppSupport.waitForText(shown, "2023年省考");
        assertTrue(tree, tree.contains("概括题") && tree.contains("2023年省考") && tree.contains("17人完成"));
    }
}
