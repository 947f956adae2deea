package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import com.vallenix.android.ke.comment.episode.EpisodeCommentListActivity;
import com.vallenix.android.ke.my.home.MyLectureHomeActivity;
import com.vallenix.android.module.pay.orderlist.OrdersActivity;
import com.vallenix.android.module.video.live.play.VideoRouter;
import com.vallenix.android.module.yingyu.ke.download.CetDownloadLectureListActivity;
import com.vallenix.android.module.yingyu.playback.CetMp4ActivityZ;
import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.vallenix.server.BackendServer;
import com.vallenix.server.Lectures;
import com.vallenix.server.Orders;
import com.vallenix.server.Seed;
import com.vallenix.server.User;
import com.vallenix.server.Vip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.EpisodeFilePaths;


/** The main app's course jobs, each signed in from the start and going on with the user's steps against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainLecturesTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // The app drops a tap within 500 ms of the last one by the device's uptime clock, kept in a
        // static, and opens a player at most once in 3 s (VideoRouter); each test's clock starts again from
        // zero, so an earlier test's last tap and player are forgotten.
        java.lang.reflect.Field lastClick = unnamed.FastClickChecker.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        VideoRouter.lastRouteTime = 0;
        server = MainAppSupport.useBackend();
    }

    @After
    public void signOut() {
        MainAppSupport.endRun(server);
    }

    /**
     * From the home's lecture tab the free lecture is taken (a free order, done at once), shows in my
     * lectures, and a comment posted on its first episode is listed under it.
     */
    @Test
    public void freeLectureIsTakenListedAndCommented() throws Exception {
        Activity shown = MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        User demo = server.userByPhone(Seed.DEMO_PHONE);
        shown = MainAppSupport.steps("click:tabLecture;clicktext:四级听力入门课;wait:500;click:buy;back;click:calendarIcon;wait:1000", shown);
        assertTrue(UserSteps.describe(shown), shown instanceof MyLectureHomeActivity);
        String tree = MainAppSupport.waitForText(shown, "#lectureTitle \"四级听力入门课\"");
        assertTrue(tree, tree.contains("#lectureTitle \"四级听力入门课\"") && !tree.contains("四级写作系统班"));
        assertTrue(server.area(Lectures.class).owns(demo, 31));
        Orders.Order order = server.area(Orders.class).orders.get(0);
        assertEquals(Orders.PAID, order.status);
        assertEquals(0f, order.payFee(), 0f);

        // Each page's first-visit guide is tapped away.
        shown = MainAppSupport.steps("back;clicktext:四级听力入门课;wait:1000;back;swipe:recycler_view=up;clicktext:暂无评论;click:comment_input;touch:score_bar@95;"
                + "type:input_view=场景词讲得很清楚;click:submit", shown);
        assertTrue(UserSteps.describe(shown), shown instanceof EpisodeCommentListActivity);
        tree = MainAppSupport.waitForText(shown, "#comment_content \"场景词讲得很清楚\"", "评价（1人）");
        assertTrue(tree, tree.contains("#comment_content \"场景词讲得很清楚\"") && tree.contains("评价（1人）"));
        Lectures.Comment comment = server.area(Lectures.class).comments.get(0);
        assertTrue(comment.user == demo && comment.episodeId == 701 && comment.score == 5);
    }

    /**
     * An episode of the taken lecture, opened in its player from my lectures (no error toast), shows its time, seeks
     * from the seek bar and, opened again, goes on where it was left; it is sent to download by
     * the player's download button (over mobile data, as the user agrees); the download runs to its end: the mine
     * tab's cache lists it as downloaded under the course, its replay files lie where EpisodeFilePaths puts
     * them, as the server holds them, and its 播放 opens it in the player.
     */
    @Test
    public void downloadedEpisodeIsInTheDownloadList() throws Exception {
        Activity shown = MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        shown = MainAppSupport.steps("click:tabLecture;clicktext:四级听力入门课;wait:500;click:buy;back;click:calendarIcon;wait:1000;"
                + "back;clicktext:四级听力入门课;wait:1000;back;clicktext:第一讲：短对话的场景词;wait:3000", shown);
        // The bottom bar reads the position over the video's length; halfway along its seek bar is 10:30, and
        // the episode opened again from the list goes on from there, with the last-watched bubble.
        String tree = UserSteps.describe(shown);
        assertTrue(tree, tree.matches("(?s).*#progress \"00:0\\d/21:00\".*"));
        shown = MainAppSupport.steps("touch:seek_bar@50", shown);
        tree = UserSteps.describe(shown);
        assertTrue(tree, tree.contains("#progress \"10:30/21:00\""));
        shown = MainAppSupport.steps("wait:1000;back;clicktext:第一讲：短对话的场景词;wait:2000", shown);
        tree = UserSteps.describe(shown);
        assertTrue(tree, tree.matches("(?s).*#progress \"10:3\\d/21:00\".*") && tree.contains("#tips \"上次看到这里\""));
        shown = MainAppSupport.steps("click:download;clicktext:继续下载;"
                + "back;back;back;click:tabMine;swipe:mineScrollView=up;clicktext:离线下载;clicktext:课程", shown);
        assertTrue(UserSteps.describe(shown), shown instanceof CetDownloadLectureListActivity);
        tree = MainAppSupport.waitForText(shown, "#download_speed \"已下载\"");
        assertTrue(tree, tree.contains("#title_bar_title \"课程缓存\"") && tree.contains("TextView \"英语\"")
                && tree.contains("#title \"第一讲：短对话的场景词\"") && tree.contains("#sub_title \"李老师")
                && tree.contains("#download_speed \"已下载\"") && tree.contains("#play_status_button \"播放\" visible"));
        // The player opened the episode's video from the server with no error toast (播放错误:...).
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            assertFalse(UserSteps.toastText(toast), UserSteps.toastText(toast).contains("播放错误"));
        }
        Lectures lectures = server.area(Lectures.class);
        Set<String> served = new HashSet<>(lectures.replayFiles(lectures.episodes.get(701L)).keySet());
        served.remove("meta");
        List<String> stored = Arrays.asList(new File(EpisodeFilePaths.getEpisodeIndexDir(Lectures.PREFIX, 701, 0)).list());
        assertTrue(stored.toString(), stored.containsAll(served));

        shown = MainAppSupport.steps("clicktext:播放", shown);
        assertTrue(UserSteps.describe(shown), shown instanceof CetMp4ActivityZ);
    }

    /**
     * In the player, turned to landscape as it asks, the middle bar's mark with 重点 marks the place played; the
     * top bar's list shows it at its time under the tab 标记, and a tap on it goes back there.
     */
    @Test
    public void markFromTheMiddleBarIsListedAndSeeks() throws Exception {
        Activity shown = MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        shown = MainAppSupport.steps("click:tabLecture;clicktext:四级听力入门课;wait:500;click:buy;back;click:calendarIcon;wait:1000;"
                + "back;clicktext:四级听力入门课;wait:1000;back;clicktext:第一讲：短对话的场景词;wait:3000;"
                + "rotate:land;wait:6000;touch:video_area@50;click:mark;clicktext:重点", shown);
        Lectures.Mark mark = server.area(Lectures.class).marks.values().iterator().next();
        assertTrue(mark.episode.id == 701 && mark.markType == 1 && mark.relativeTime >= 3000);
        long seconds = mark.relativeTime / 1000;
        String at = String.format("%02d:%02d", seconds / 60, seconds % 60);
        shown = MainAppSupport.steps("wait:6000;touch:video_area@50;click:top_bar_container/func_container;wait:1000", shown);
        String tree = UserSteps.describe(shown);
        assertTrue(tree, tree.contains("#function_list visible") && tree.contains("\"标记\" visible")
                && tree.contains("#time \"" + at + "\" visible") && !tree.contains("#progress \"" + at));
        shown = MainAppSupport.steps("click:image", shown);
        tree = UserSteps.describe(shown);
        String next = String.format("%02d:%02d", (seconds + 1) / 60, (seconds + 1) % 60);
        assertTrue(tree, tree.contains("#function_list gone")
                && (tree.contains("#progress \"" + at + "/21:00\"") || tree.contains("#progress \"" + next + "/21:00\"")));
    }

    /**
     * The home's lecture panel shows the lectures for sale with how many users have them; its first
     * opens the free lecture's page, where the user takes it, and the home, back under it, counts them.
     */
    @Test
    public void homeLecturePanelCountsTheTakenLecture() throws Exception {
        Activity shown = MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        String tree = MainAppSupport.waitForText(shown, "#peopleCntView \"0人已购买\"");
        assertTrue(tree, tree.contains("#peopleCntView \"0人已购买\""));
        // The lecture panel sits low in the home's scroll view: the user scrolls up to it. Back from the
        // lecture's page, the home under it resumes and loads its panel again.
        shown = MainAppSupport.steps("swipe:paperExercisePanel=up;clicktext:0人已购买;wait:500;click:buy;back", shown);
        tree = MainAppSupport.waitForText(shown, "#peopleCntView \"1人已购买\"");
        assertTrue(tree, tree.contains("#peopleCntView \"1人已购买\""));
        assertTrue(server.area(Lectures.class).owns(server.userByPhone(Seed.DEMO_PHONE), 31));
    }

    /**
     * The lecture for sale is bought from its page with the user's coupon taken off: the order is made
     * on the server and handed to the pay stand-in, which leaves it unpaid; the user's orders list it
     * as waiting for payment, the lecture is not theirs and the coupon is not used up.
     */
    @Test
    public void boughtLectureStaysUnpaidInTheOrders() throws Exception {
        Activity shown = MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        shown = MainAppSupport.steps("click:tabLecture;clicktext:四级写作系统班;wait:500;click:buy;wait:1000;"
                + "clicktext:选择优惠券;clicktext:英语课程通用;wait:1000", shown);
        String tree = MainAppSupport.waitForText(shown, "#pay_bar_price \"¥89\"");
        assertTrue(tree, tree.contains("#pay_coupon_detail \"优惠10元\"") && tree.contains("#pay_bar_price \"¥89\""));
        shown = MainAppSupport.steps("click:pay_bar_btn;wait:1000;back;back;click:tabMine;clicktext:我的订单", shown);
        assertTrue(UserSteps.describe(shown), shown instanceof OrdersActivity);
        tree = MainAppSupport.waitForText(shown, "#status \"待支付\"");
        Orders.Order order = server.area(Orders.class).orders.get(0);
        assertTrue(tree, tree.contains("#order_id \"订单编号：" + order.id + "\"") && tree.contains("#title \"四级写作系统班\"")
                && tree.contains("#pay_fee \"¥89.0\"") && tree.contains("#status \"待支付\""));
        assertEquals(Orders.UNPAID, order.status);
        assertEquals(89f, order.payFee(), 0f);
        User demo = server.userByPhone(Seed.DEMO_PHONE);
        assertFalse(server.area(Lectures.class).owns(demo, 32));
        assertEquals(0, Vip.status(server.area(Vip.class).coupons.get(demo.id).get(0)));
    }
}
