package com.vallenix.android.module.vip.rights;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
 * A member right's page, opened by its route with a member type: the right's web page is loaded under its
 * title, and the buy button, from the served member state (a former member, no trial), offers renewal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RightsBenefitRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // The member list is kept once fetched; another test's list must not stand in for this one's.
        MemberRepository.getInstance().cachedMembers = null;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/members/member_static_config")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"memberType\":3,\"memberName\":\"行测会员\",\"memberCat\":1}]}";
            }
            if (path.endsWith("/members/details") && "3".equals(url.queryParameter("types"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"3\":{\"memberType\":3,\"member\":false,\"hasBeenMember\":true}}}";
            }
            return path.endsWith("/members/trial_details") ? "{\"code\":1,\"msg\":\"\",\"data\":{}}" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void formerMemberIsOfferedRenewal() throws Exception {
        String page = "http://127.0.0.1:8780/h5/vip/rights/3";
        Activity shown = MainAppSupport.start("/rights/benefit?memberType=3&title=" + Uri.encode("会员题库") + "&url=" + Uri.encode(page), "");
        assertTrue(String.valueOf(shown), shown instanceof RightsBenefitActivity);
        assertTrue(page.equals(shadowOf(((RightsBenefitActivity) shown).webView).getLastLoadedUrl()));
        String tree = MainAppSupport.waitForText(shown, "立即续费");
        assertTrue(tree + asked, tree.contains("\"会员题库\"") && tree.contains("\"立即续费\""));
    }
}
