/*
 * Starts the member centre for type 7 in several ways and checks the group title, the rights list
 * and the buy offer. serve clears the cached member list, records each requested URL in asked and
 * answers a fixed set of paths; any other path gets a code-1 envelope with null data. The rights
 * answer embeds the modules field, which the lambda reads on every request, so a test may replace
 * it before starting the route. asked is added to assertion messages, so a failure shows what was
 * requested.
 */
package com.vallenix.android.module.vip.rights;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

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
 * The vip table's member centre, opened by its route with a member type: the served member groups
 * are loaded and the group holding that type is the one shown in the title; that type's rights are
 * listed, and a user who is not a member is offered to buy it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MemberCenterRouteTest {
    /**
     * A concurrent list, because the serving lambda may add to it while the test thread reads it
     * for messages.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /** The rights modules served for type 7. */
    private String modules = "[{\"title\":\"作文批改券\",\"memberModuleType\":15}]";

    @Before
    public void serve() {
        // The member list is kept once fetched; another test's list must not stand in for this one's.
        MemberRepository.getInstance().cachedMembers = null;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/members/member_static_config")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"memberType\":3,\"memberName\":\"行测会员\",\"memberCat\":1},"
                        + "{\"memberType\":7,\"memberName\":\"教师会员\",\"memberCat\":1}]}";
            }
            if (path.endsWith("/android/v3/member_centers/groups")) {
                // Types 3 and 7 sit in different groups (courses 1 and 2), so the title shows
                // which group was picked: for type 7 it must be course 2's name.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"courseId\":1,\"courseName\":\"公务员\",\"memberConfigs\":[{\"memberType\":3,\"title\":\"行测会员\"}]},"
                        + "{\"courseId\":2,\"courseName\":\"教师\",\"memberConfigs\":[{\"memberType\":7,\"title\":\"教师会员\"}]}]}";
            }
            // Only type=7 gets rights. userMember.member is false, which the buy-offer test relies
            // on.
            if (path.endsWith("/android/v3/member_centers/rights") && "7".equals(url.queryParameter("type"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"memberConfig\":{\"memberType\":7,\"title\":\"教师会员\",\"memberSaleCenterId\":55},"
                        + "\"userMember\":{\"memberType\":7,\"member\":false},"
                        + "\"modules\":" + modules + "}}";
            }
            if (path.endsWith("/android/v3/member_centers/sale_center")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            }
            // Trial details are answered with an empty object rather than null.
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
    public void groupOfTheAskedTypeIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/member/center?memberType=7", "");
        assertTrue(String.valueOf(shown), shown instanceof MemberRightsActivity);
        // With memberType=7, the groups answer puts type 7 under courseId 2, so the awaited title
        // is that course's name.
        String tree = MainAppSupport.waitForText(shown, "#title \"教师\"");
        assertTrue(tree + asked, tree.contains("#title \"教师\""));
    }

    @Test
    public void rightsAreListedAndANonMemberIsOfferedToBuy() throws Exception {
        Activity shown = MainAppSupport.start("/member/center?memberType=7", "");
        String tree = MainAppSupport.waitForText(shown, "\"作文批改券\"");
        // The module title comes from the modules field served for type 7, and the buy text is
        // expected because the served user is not a member.
        assertTrue(tree + asked, tree.contains("#title \"作文批改券\"") && tree.contains("\"立即开通\""));
    }

    @Test
    public void memberTypesWithAnEmptyEntryShowTheGroupOfTheirType() throws Exception {
        // memberTypes ",7": the empty entry before 7 is skipped, as a non-numeric one is.
        Activity shown = MainAppSupport.start("/member/center?memberTypes=" + Uri.encode(",7"), "");
        // Uri.encode turns the comma into %2C, so ",7" reaches the route as one memberTypes value
        // whose empty first entry must be passed over.
        assertTrue(String.valueOf(shown), shown instanceof MemberRightsActivity);
        String tree = MainAppSupport.waitForText(shown, "#title \"教师\"");
        assertTrue(tree + asked, tree.contains("#title \"教师\""));
    }

    @Test
    public void radioWhoseJumpPathHasNoQueryIsListed() throws Exception {
        // Module type 16 whose jumpPath has no query part; the nested audio name is the text the
        // list must show.
        modules = "[{\"title\":\"会员电台\",\"memberModuleType\":16,\"jumpPath\":\"/vip/radio\",\"content\":{\"userBroadcastingStation\":"
                + "{\"articleSummaryRet\":{\"id\":5,\"title\":\"电台\",\"issueTime\":1700000000000,\"audio\":{\"id\":9,\"name\":\"今日电台\"}}}}}]";
        // modules was reassigned before start, so the rights answer built for this request carries
        // the radio module.
        Activity shown = MainAppSupport.start("/member/center?memberType=7", "");
        String tree = MainAppSupport.waitForText(shown, "今日电台");
        assertTrue(tree + asked, tree.contains("今日电台"));
    }
}
