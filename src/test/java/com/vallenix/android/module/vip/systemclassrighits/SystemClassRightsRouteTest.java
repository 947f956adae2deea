package com.vallenix.android.module.vip.systemclassrighits;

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
 * The system-class rights page, opened by its route with a member type: the served class config gives the
 * title and its benefits (one tab each), and the served state of a former member shows as expired with the
 * buy button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SystemClassRightsRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // The member list is kept once fetched; another test's list must not stand in for this one's.
        MemberRepository.getInstance().cachedMembers = null;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/v3/member_centers/detail") && "12".equals(url.queryParameter("type"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"memberType\":12,\"memberCat\":2,\"title\":\"行测系统班\","
                        + "\"memberBenefits\":[{\"id\":1,\"title\":\"直播课\"},{\"id\":2,\"title\":\"专属题库\"}]}}";
            }
            if (path.endsWith("/members/member_static_config")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"memberType\":12,\"memberName\":\"行测系统班\",\"memberCat\":2}]}";
            }
            if (path.endsWith("/members/details") && "12".equals(url.queryParameter("types"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"12\":{\"memberType\":12,\"member\":false,\"hasBeenMember\":true}}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void classBenefitsAndExpiryAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/systemClass/rights/12", "");
        assertTrue(String.valueOf(shown), shown instanceof SystemClassRightsActivity);
        String tree = MainAppSupport.waitForText(shown, "专属题库");
        tree = MainAppSupport.waitForText(shown, "已过期");
        assertTrue(tree + asked, tree.contains("\"行测系统班\"") && tree.contains("\"直播课\"") && tree.contains("\"专属题库\"")
                && tree.contains("#status \"已过期\"") && tree.contains("#buy_view"));
    }
}
