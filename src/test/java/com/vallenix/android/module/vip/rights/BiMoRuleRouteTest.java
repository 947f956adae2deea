/*
 * Opens the member centre for type 7 and follows its module of type 18 to the rule dialog. serve
 * clears the repository's cached member list and answers the static config, groups, rights and
 * sale centre requests; any other path gets null data. The test waits for the rule link and clicks
 * it, then idles the main looper so the dialog is shown. It then reads the dialog's text and
 * clicks its close button, idling again before checking that the dialog is dismissed.
 */
package com.vallenix.android.module.vip.rights;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BimoFaqDialog;
import unnamed.MemberRepository;

/**
 * The member centre's BiMo redeem card (rights module 18): its rule link opens the rule dialog
 * (BimoFaqDialog) with the served rule text, and the dialog's close button dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BiMoRuleRouteTest {

    @Before
    public void serve() {
        // Cleared before serving, because a member list cached by an earlier test would otherwise
        // be used instead of the one answered here.
        MemberRepository.getInstance().cachedMembers = null;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/members/member_static_config")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"memberType\":7,\"memberName\":\"教师会员\",\"memberCat\":1}]}";
            }
            if (path.endsWith("/android/v3/member_centers/groups")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"courseId\":2,\"courseName\":\"教师\",\"memberConfigs\":[{\"memberType\":7,\"title\":\"教师会员\"}]}]}";
            }
            // Rights are answered only for type=7; a request for any other type falls through to
            // null data.
            if (path.endsWith("/android/v3/member_centers/rights") && "7".equals(url.queryParameter("type"))) {
                // The user is not a member of type 7, and the single module carries the rule text
                // that the dialog must show, with an empty redeem code list.
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"memberConfig\":{\"memberType\":7,\"title\":\"教师会员\",\"memberSaleCenterId\":55},"
                        + "\"userMember\":{\"memberType\":7,\"member\":false},"
                        + "\"modules\":[{\"title\":\"AI助手\",\"memberModuleType\":18,\"content\":"
                        + "{\"rule\":\"兑换码30天内有效\",\"jumpUrl\":\"https://127.0.0.1/bimo\",\"value\":30,\"userBimoRedeemCodes\":[]}}]}}";
            }
            if (path.endsWith("/android/v3/member_centers/sale_center")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void ruleLinkOpensTheRuleDialog() throws Exception {
        Activity shown = MainAppSupport.start("/member/center?memberType=7", "");
        assertTrue(String.valueOf(shown), shown instanceof MemberRightsActivity);
        String tree = MainAppSupport.waitForText(shown, "#rule \"规则\"");
        View rule = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "rule");
        assertTrue(tree, rule != null);
        rule.performClick();
        // Idling the main looper runs the work the click posted, so the dialog exists before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof BimoFaqDialog && dialog.isShowing());
        String dialogTree = LiveTestSupport.tree(dialog.getWindow().getDecorView());
        assertTrue(dialogTree, dialogTree.contains("#desc \"兑换码30天内有效\""));
        // After close is clicked, the looper is idled again so the dismissal has run before
        // isShowing is checked.
        LiveTestSupport.findByIdName(dialog.getWindow().getDecorView(), "close").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogTree, !dialog.isShowing());
    }
}
