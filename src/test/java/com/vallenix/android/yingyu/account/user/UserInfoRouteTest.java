package com.vallenix.android.yingyu.account.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The yingyulogin table's profile questions, opened by their route: the first served question is
 * shown by its name with one card per served choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserInfoRouteTest {

    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet4/interest/all")
                ? "{\"datas\":[{\"name\":\"Which exam are you preparing\",\"type\":0,\"goalSurveyType\":0,\"interests\":["
                + "{\"id\":6,\"name\":\"CET-4\",\"url\":\"\"},{\"id\":7,\"name\":\"CET-6\",\"url\":\"\"}]},"
                + "{\"name\":\"Your college\",\"type\":2,\"goalSurveyType\":2,\"interests\":[]}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void firstServedQuestionIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/yingyu/cet4/user/info", "");
        assertTrue(String.valueOf(shown), shown instanceof UserInfoActivity);
        String tree = MainAppSupport.waitForText(shown, "Which exam are you preparing");
        assertTrue(tree, tree.contains("\"Which exam are you preparing\"")
                && ((UserInfoActivity) shown).binding.optionContainer.getChildCount() == 2);
    }

    @Test
    public void cardPickedOnLastPageEnablesSubmit() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            asked.add(request.method() + " " + request.url().encodedPath());
            return request.url().encodedPath().endsWith("/cet4/interest/all")
                    ? "{\"datas\":[{\"name\":\"Which exam are you preparing\",\"type\":0,\"interests\":[{\"id\":6,\"name\":\"CET-4\",\"url\":\"\"}]},"
                    + "{\"name\":\"Your goal\",\"type\":0,\"interests\":[{\"id\":9,\"name\":\"Pass\",\"url\":\"\"}]}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });
        Activity shown = MainAppSupport.start("/yingyu/cet4/user/info", "");
        MainAppSupport.waitForText(shown, "Which exam are you preparing");
        shown = MainAppSupport.steps("click:interest_card_iv", shown);
        MainAppSupport.waitForText(shown, "Your goal");
        MainAppSupport.steps("click:interest_card_iv", shown);
        assertTrue(MainAppSupport.describe(shown), LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").isEnabled());
        MainAppSupport.steps("click:title_bar_right_text", shown);
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(String.valueOf(asked), asked.stream().anyMatch(u -> u.startsWith("POST ") && u.endsWith("/cet4/interest/fill_interests")));
    }
}
