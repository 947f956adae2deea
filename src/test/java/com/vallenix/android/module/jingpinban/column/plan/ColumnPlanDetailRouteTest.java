/*
 * Checks that the column plan route opens ColumnPlanDetailActivity and shows the served plan. The
 * stub answers the plan only for user_lecture_id 123 and special_column_type 2, the route's
 * segments. It serves a user, a student number, figures and one phase with one item. The test
 * waits for the item's description, then checks the derived and plain texts.
 */
package com.vallenix.android.module.jingpinban.column.plan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A column's study plan, opened by "/jingpinban/column/planDetail/{lectureId}/{columnType}": the plan is
 * asked for the class and column, and the student's name and number, the plan's figures and each phase with
 * its first item's description are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ColumnPlanDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void planIsShown() throws Exception {
        // Any other request gets null data, so none of the plan's texts would show.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/special_column/plan")
                && "123".equals(url.queryParameter("user_lecture_id")) && "2".equals(url.queryParameter("special_column_type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"beforeExamDays\":45,\"startDayTime\":0,\"studyDays\":12,\"finishTaskCount\":37,"
                + "\"introduction\":\"分三阶段备考\",\"user\":{\"id\":5,\"nickName\":\"备考小王\"},\"studentNo\":\"A1024\","
                + "\"phases\":[{\"title\":\"基础阶段\",\"subTitle\":\"第一阶段\",\"suggest\":\"每天两小时\","
                + "\"items\":[{\"title\":\"常识积累\",\"desc\":\"每日十条常识\"}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/column/planDetail/123/2", "");
        assertTrue(String.valueOf(shown), shown instanceof ColumnPlanDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "每日十条常识");
        // The student number shows as 学号 followed by two spaces and A1024. beforeExamDays 45
        // becomes 45天, and finishTaskCount 37 becomes 37个.
        assertTrue(tree, tree.contains("\"备考小王\"") && tree.contains("\"学号  A1024\"") && tree.contains("\"45天\"")
                && tree.contains("\"37个\"") && tree.contains("\"基础阶段\"") && tree.contains("\"每天两小时\"")
                && tree.contains("\"常识积累\"") && tree.contains("\"每日十条常识\""));
    }
}
