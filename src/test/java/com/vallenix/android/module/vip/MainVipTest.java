package com.vallenix.android.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.module.vip.ebook.detail.EBookDetailActivity;
import com.vallenix.android.module.vip.ebook.read.EbookPdfViewActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.vallenix.server.BackendServer;
import com.vallenix.server.Orders;
import com.vallenix.server.Seed;
import com.vallenix.server.User;
import com.vallenix.server.Vip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MemberRepository;

/** The main app's member jobs, each signed in from the start and going on with the user's steps against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainVipTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // The member list is kept once fetched: this server's must be asked for.
        MemberRepository.getInstance().cachedMembers = null;
        server = MainAppSupport.useBackend();
    }

    @After
    public void signOut() {
        MainAppSupport.endRun(server);
    }

    /**
     * The member centre offers the membership to a user who is not a member; buying it makes an order
     * that the pay stand-in leaves unpaid, so the user stays no member. Once the order is paid (the
     * test's own call, as a confirmed payment would), the centre shows the membership until its end.
     */
    @Test
    public void membershipOrderStaysUnpaidAndThePaidOneShows() throws Exception {
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        User demo = server.userByPhone(Seed.DEMO_PHONE);
        Activity shown = MainAppSupport.start("/member/center", "");
        String tree = MainAppSupport.waitForText(shown, "#title \"英语会员·月卡\"");
        assertTrue(tree, tree.contains("#status \"0人已开通\"") && tree.contains("#renew \"立即开通\"")
                && tree.contains("#pay_price \"30\""));
        // The 会员电子书 card lists the two books read free with the membership; a tap opens the book's detail.
        tree = MainAppSupport.waitForText(shown, "#ebookDescription \"四级高频词汇·全本\"");
        assertTrue(tree, tree.contains("#ebookDescription \"四级高频词汇·试读\""));
        Activity detail = MainAppSupport.steps("swipe:scroll_container=up;clicktext:四级高频词汇·试读;wait:500", shown);
        assertTrue(UserSteps.describe(detail), detail instanceof EBookDetailActivity
                && UserSteps.describe(detail).contains("#contentIntroduction \"高频词前两百个，人人可读\""));
        MainAppSupport.steps("back", detail);
        // The product card sits under the member header, in view since the user scrolled the centre up to the books.
        MainAppSupport.steps("clicktext:确认协议并开通;wait:1000;click:pay_bar_btn;wait:1000", shown);
        Orders.Order order = server.area(Orders.class).orders.get(0);
        assertTrue(order.items.get(0).contentType == Orders.MEMBER && order.items.get(0).id == 801 && order.status == Orders.UNPAID);
        assertFalse(server.area(Vip.class).isMember(demo, 21));

        server.area(Orders.class).markPaid(order.id);
        shown = MainAppSupport.start("/member/center", "");
        tree = MainAppSupport.waitForText(shown, "到期\"");
        assertTrue(tree, tree.contains("#status \"" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(
                server.area(Vip.class).memberUntil.get(demo.id).get(21)) + " 到期\"") && tree.contains("#renew \"立即续费\""));
    }

    /** The member e-books list their shelf's books; the free one is opened: its file is handed to the PDF reader. */
    @Test
    public void freeEbookIsListedAndOpened() throws Exception {
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        Activity shown = MainAppSupport.start("/member/ebook/list", "");
        String tree = MainAppSupport.waitForText(shown, "四级高频词汇·全本");
        assertTrue(tree, tree.contains("\"词汇\"") && tree.contains("\"四级高频词汇·试读\"") && tree.contains("\"四级高频词汇·全本\""));
        MainAppSupport.steps("clicktext:四级高频词汇·试读;wait:1000;click:readBtn;wait:1500", shown);
        EbookPdfViewActivity reader = null;
        for (Activity each : MainAppSupport.started) {
            reader = each instanceof EbookPdfViewActivity ? (EbookPdfViewActivity) each : reader;
        }
        assertTrue(String.valueOf(MainAppSupport.started), reader != null && reader.bookId == 42);
        assertEquals(java.util.Set.of(server.userByPhone(Seed.DEMO_PHONE).id), server.area(Vip.class).readers.get(42L));
    }

    /**
     * Points buy a product on the exchange page (as the points mall opens it): the order is paid with the
     * user's points at once; a second one, with too few points left, is refused and takes none.
     */
    @Test
    public void pointsBuyTheProductOnce() throws Exception {
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        User demo = server.userByPhone(Seed.DEMO_PHONE);
        Activity shown = MainAppSupport.start("/dxyy/points/pay/901?productName=四级真题手册（电子版）&points=120", "");
        shown = MainAppSupport.steps("click:pay_btn;wait:500", shown);
        assertTrue(UserSteps.describe(shown), UserSteps.describe(shown).contains("#alertTitle \"兑换成功\""));
        Orders.Order order = server.area(Orders.class).orders.get(0);
        assertTrue(order.point && order.status == Orders.PAID && order.items.get(0).id == 901);
        assertEquals(80, (int) server.area(Vip.class).points.get(demo.id));

        MainAppSupport.steps("back;click:pay_btn;wait:500", shown);
        assertEquals(1, server.area(Orders.class).orders.size());
        assertEquals(80, (int) server.area(Vip.class).points.get(demo.id));
    }
}
