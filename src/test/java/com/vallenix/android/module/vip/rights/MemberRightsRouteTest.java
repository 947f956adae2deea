package com.vallenix.android.module.vip.rights;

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

import unnamed.MemberRepository;

/**
 * The yingyu table's member rights router, reached by a course's member centre path: it hands the
 * path's course prefix on to the member rights page, which finds that prefix's member type in the
 * served member list and shows the group holding it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MemberRightsRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // The member list is kept once fetched; another test's list must not stand in for this one's.
        MemberRepository.getInstance().cachedMembers = null;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/members/member_static_config")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"memberType\":3,\"memberName\":\"行测会员\",\"memberCat\":1,\"tikuPrefixs\":[\"xingce\"]},"
                        + "{\"memberType\":7,\"memberName\":\"教师会员\",\"memberCat\":1,\"tikuPrefixs\":[\"jszp\"]}]}";
            }
            if (path.endsWith("/android/v3/member_centers/groups")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"courseId\":1,\"courseName\":\"公务员\",\"memberConfigs\":[{\"memberType\":3,\"title\":\"行测会员\"}]},"
                        + "{\"courseId\":2,\"courseName\":\"教师\",\"memberConfigs\":[{\"memberType\":7,\"title\":\"教师会员\"}]}]}";
            }
            if (path.endsWith("/members/trial_details")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void groupOfThePathsCourseIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/jszp/member/center", "");
        assertTrue(String.valueOf(shown), shown instanceof MemberRightsActivity);
        String tree = MainAppSupport.waitForText(shown, "#title \"教师\"");
        assertTrue(tree + asked, tree.contains("#title \"教师\""));
    }
}
