package com.vallenix.android.module.vip.ebook.memberday;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.UserSession;

/**
 * The vip table's member-day e-books, opened by their route for one module as the member-day page
 * opens them: for a signed-in user the module's served books are listed with their readers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MemberDayEbookRouteTest {

    @After
    public void restore() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().setUser(null);
    }

    @Test
    public void moduleBooksAreListed() throws Exception {
        UserSession.getInstance().setUser(new User());
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/member_day/modules/4/ebooks")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"payload\":{\"ebooks\":[{\"id\":5,\"title\":\"申论范文精讲\",\"viewCount\":1200}]}}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/member_day/ebook/4", "");
        assertTrue(String.valueOf(shown), shown instanceof MemberDayEbookActivity);
        String tree = MainAppSupport.waitForText(shown, "申论范文精讲");
        assertTrue(tree, tree.contains("\"申论范文精讲\"") && tree.contains("\"1200人已读\""));
    }
}
