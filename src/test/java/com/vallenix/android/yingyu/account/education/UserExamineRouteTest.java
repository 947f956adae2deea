/*
 * Opens the exam page by its route. The only request that returns a profile is the personal-data
 * path, and every other request gets success with null data. The page must show the profile's date
 * string and the name of the course picked out of the course survey.
 */
package com.vallenix.android.yingyu.account.education;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The yingyulogin table's exam page, opened by its route: the served profile's exam date and the
 * name of its course (looked up in the course survey) are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserExamineRouteTest {

    @Before
    public void serve() {
        // Worked case: courseId is 7 and the course survey (goalSurveyType 0) lists ids 6 and 7.
        // The entry with id 7 is named "六级", so that name is expected, not "四级". The date survey
        // carries no interests.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/interest/user_personal_data")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"nickName\":\"Lin\",\"collegeName\":\"North Lake College\","
                + "\"cetDateStr\":\"2025年6月\",\"courseId\":7,\"userGoalSurveys\":["
                + "{\"goalSurveyType\":1,\"name\":\"date\",\"interests\":[]},"
                + "{\"goalSurveyType\":0,\"name\":\"course\",\"interests\":[{\"id\":6,\"name\":\"四级\"},{\"id\":7,\"name\":\"六级\"}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedExamDateAndCourseAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/user/examine", "");
        assertTrue(String.valueOf(shown), shown instanceof UserExamineActivity);
        String tree = MainAppSupport.waitForText(shown, "六级");
        // The last check, !isFinishing, shows the page stays open after loading the served
        // profile.
        assertTrue(tree, tree.contains("\"2025年6月\"") && tree.contains("\"六级\"") && !shown.isFinishing());
    }
}
