package com.vallenix.android.uni;

import static com.vallenix.android.uni.MainAppSupport.steps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.server.BackendServer;
import com.vallenix.server.Seed;
import com.vallenix.server.Settings;
import com.vallenix.server.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * The settings jobs from a signed-in start against the backend stand-in: feedback and a complaint posted
 * from the profile settings and kept; an address added, edited and deleted; a coupon bought with the
 * scholarship balance, and one the balance does not cover refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainSettingsTest {
    private BackendServer server;
    private Settings settings;
    private User demo;

    @Before
    public void signIn() throws Exception {
        server = MainAppSupport.useBackend();
        settings = server.area(Settings.class);
        demo = server.userByPhone(Seed.DEMO_PHONE);
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
    }

    @After
    public void signOut() {
        MainAppSupport.endRun(server);
    }

    /** The shown screen and its dialog once they hold the text (the result dialog is not in the screen's tree). */
    private static String waitForShown(Activity shown, String text) {
        String tree = UserSteps.describe(shown);
        for (int i = 0; i < 50 && !tree.contains(text); i++) {
            UserSteps.settle(100);
            tree = UserSteps.describe(shown);
        }
        return tree;
    }

    private void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            UserSteps.settle(100);
        }
    }

    @Test
    public void feedbackAndComplaintArePostedAndKept() throws Exception {
        Activity shown = MainAppSupport.start("/profile/settings", "");
        shown = steps("clicktext:意见反馈;type:feedback_text=题目解析加载太慢;type:contact_text=qq 12345;click:submit_feedback", shown);
        waitFor(() -> !settings.feedback.isEmpty());
        assertTrue(UserSteps.describe(shown), shown.getClass().getSimpleName().equals("SettingsActivity"));
        shown = steps("clicktext:投诉", shown);
        MainAppSupport.waitForText(shown, "\"功能异常\"");
        shown = steps("clicktext:功能异常;type:complain_input=做题记录丢失了;click:submit", shown);
        waitFor(() -> settings.feedback.size() == 2);
        Settings.Feedback feedback = settings.feedback.get(0);
        Settings.Feedback complaint = settings.feedback.get(1);
        assertTrue(feedback.userId == demo.id && feedback.content.equals("题目解析加载太慢") && feedback.contact.equals("qq 12345"));
        assertTrue(complaint.content.equals("做题记录丢失了") && complaint.tags.equals(java.util.List.of("功能异常")));
        assertTrue(UserSteps.describe(shown), shown.getClass().getSimpleName().equals("SettingsActivity"));
    }

    @Test
    public void addressIsAddedEditedAndDeleted() throws Exception {
        Activity shown = MainAppSupport.start("/user/address/list", "");
        shown = steps("click:title_bar_right_text", shown);
        MainAppSupport.waitForText(shown, "\"海淀区\"");
        shown = steps("type:address_item_name=张三;type:address_item_phone=13800000000;type:address_item_street=中关村大街1号;"
                + "click:address_submit", shown);
        waitFor(() -> settings.addresses.size() == 1);

        // Back on the list under the editor; the first address is the default one.
        String list = MainAppSupport.waitForText(shown, "#address_detail \"[默认]北京市北京城区海淀区中关村大街1号\"");
        assertTrue(list, list.contains("#address_name \"张三\"") && list.contains("#address_detail \"[默认]北京市北京城区海淀区中关村大街1号\""));
        shown = steps("clicktext:张三", shown);
        MainAppSupport.waitForText(shown, "#address_item_street \"中关村大街1号\"");
        shown = steps("type:address_item_street=中关村大街27号;click:address_submit", shown);
        Settings.Address address = settings.addresses.values().iterator().next();
        waitFor(() -> address.address.equals("中关村大街27号"));

        list = MainAppSupport.waitForText(shown, "中关村大街27号");
        assertTrue(list, list.contains("#address_detail \"[默认]北京市北京城区海淀区中关村大街27号\""));
        shown = steps("clicktext:张三", shown);
        MainAppSupport.waitForText(shown, "#title_bar_right_text \"删除\"");
        shown = steps("click:title_bar_right_text", shown);
        waitFor(settings.addresses::isEmpty);
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(settings.addresses.isEmpty() && !MainAppSupport.describe(shown).contains("#address_name"));
    }

    @Test
    public void couponIsBoughtWithTheBalanceAndListedInTheHistory() throws Exception {
        Activity shown = MainAppSupport.start("/coupon/exchange", "");
        String offers = MainAppSupport.waitForText(shown, "\"课程代金券\"");
        assertTrue(offers, offers.contains("#balanceLabel \"￥30.00\"") && offers.contains("#use \"￥15 兑换\""));
        shown = steps("clicktext:￥15 兑换;clicktext:确认", shown);
        String done = waitForShown(shown, "\"支付成功\"");
        assertTrue(done, done.contains("\"支付成功\"") && done.contains("#balanceLabel \"￥15.00\""));
        assertTrue(settings.balances.get(demo.id) == 1500 && settings.coupons.size() == 1);
        // The 50 yuan one is now more than the balance: its button takes no tap.
        shown = steps("clicktext:知道了;clicktext:￥50 兑换", shown);
        assertTrue(UserSteps.describe(shown), UserSteps.shownDialog() == null && settings.coupons.size() == 1);

        shown = steps("click:history_tv", shown);
        String history = MainAppSupport.waitForText(shown, "\"课程满减券\"");
        assertTrue(history, history.contains("\"课程满减券\"") && !history.contains("\"课程代金券\""));
    }

    /** An exchange the balance does not cover, or of an offer the server does not hold, is refused and changes nothing. */
    @Test
    public void uncoveredOrUnknownExchangeIsRefused() throws Exception {
        String session = server.signIn(demo);
        for (int offer : new int[] {2, 9}) {
            java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(server.url()
                    + "/android/v3/user_balance/balance_content/do_exchange?balance_content_id=" + offer).openConnection();
            post.setRequestMethod("POST");
            post.setRequestProperty("Cookie", "sid=" + session);
            assertEquals(400, post.getResponseCode());
        }
        assertTrue(settings.balances.get(demo.id) == 3000 && settings.coupons.isEmpty());
    }
}
