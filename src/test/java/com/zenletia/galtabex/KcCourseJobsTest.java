/*
 * Drives the kc app from its splash through user step scripts and checks both the printed view
 * trees and what the backend recorded. Each test gets a fresh backend and a fresh start from
 * startApp. signOut stops that backend and signs the shared account out, so no test inherits
 * another's login. The steps helper threads the shown activity through MainAppSupport.steps, so
 * each call goes on from the screen the last one left. It returns that screen's description for
 * the assertions. LOGIN and CLAIM_FREE_COURSE are step prefixes that later steps are appended to.
 */
package com.zenletia.galtabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.VideoView;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.vallenix.server.BackendServer;
import com.vallenix.server.KcFeedback;
import com.vallenix.server.KcOrders;
import com.vallenix.server.Seed;
import com.zenletia.galtabex.common.ui.widget.dialog.PayResultDialog;
import com.zenletia.galtabex.course.ui.CourseDetailActivity;
import com.zenletia.galtabex.lesson.buy.ui.BuyLessonActivity;
import com.zenletia.galtabex.lesson.mylesson.ui.MyLessonActivity;
import com.zenletia.galtabex.main.mycourse.calendar.ui.CourseCalendarActivity;
import com.zenletia.galtabex.order.ui.MyOrderActivity;
import com.zenletia.galtabex.order.ui.OrderDetailActivity;
import com.zenletia.galtabex.play.onlineplay.ui.PlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The kc app's course jobs from its start, against the backend stand-in: the home tab's courses and a
 * course's detail, a purchase that ends unpaid and its order in my orders, a free course subscribed,
 * listed in my courses and a lesson played, today's lessons, the calendar and feedback from the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcCourseJobsTest {
    /**
     * Opens the user tab, logs in with the seeded demo account and returns to the home tab, so the
     * appended steps start on the course list; it ends with a semicolon so more steps can follow
     * directly.
     */
    private static final String LOGIN = "click:tab_user;click:login_button;type:account_input=" + Seed.DEMO_PHONE
            + ";type:password_input=" + Seed.DEMO_PASSWORD + ";click:login_button;click:tab_home;";
    /**
     * Opens the free course, waits for its detail, subscribes through the buy button and goes
     * back; it is only used after LOGIN, on a signed-in user.
     */
    private static final String CLAIM_FREE_COURSE = "clicktext:申论免费公开课;wait:500;click:sell_lesson_buy;back;";
    /**
     * Started anew for each test; tests read the orders, feedback entries and users it recorded.
     */
    private BackendServer server;
    /**
     * The screen the last steps left shown; a restart by class name or a follow after a menu tap
     * replaces it too.
     */
    private Activity shown;

    @Before
    public void startApp() throws Exception {
        server = MainAppSupport.useBackend();
        // An empty argument launches SplashActivity as a new task and follows it to the screen
        // shown after its wait.
        shown = KcAppRunner.start("");
    }

    @After
    public void signOut() {
        // Without the sign-out, the account singleton would carry this test's login into the next
        // one.
        KcAppRunner.endRun(server);
    }

    /**
     * Runs a semicolon-separated step script on the current screen and keeps the screen it ends
     * on, so successive calls chain; the description returned is what the tree assertions search
     * by #id and quoted text.
     */
    private String steps(String steps) throws Exception {
        shown = MainAppSupport.steps(steps, shown);
        return UserSteps.describe(shown);
    }

    @Test
    public void homeListsTheCoursesAndOneOpensItsDetail() throws Exception {
        // A wait alone gives the home list time to load from the server.
        String tree = steps("wait:500");
        assertTrue(tree, tree.contains("#course_title \"行测系统班\"") && tree.contains("#course_desc \"王老师  3课时\"")
                && tree.contains("#course_title \"申论免费公开课\""));
        tree = steps("clicktext:行测系统班;wait:500");
        assertTrue(String.valueOf(shown), shown instanceof CourseDetailActivity);
        assertTrue(tree, tree.contains("#sell_lesson_header_price \"RMB 99\"") && tree.contains("共3课时")
                && tree.contains("#sell_lesson_buy \"立即抢购\"") && tree.contains("\"评价(1)\""));
    }

    @Test
    public void purchaseEndsUnpaidAndTheOrderIsListedUnpaid() throws Exception {
        // Logged in, the user buys the paid course through the address and pay steps; the payment
        // fails, so the purchase screen stays shown with a PayResultDialog titled as failed.
        steps(LOGIN + "clicktext:行测系统班;wait:500;click:sell_lesson_buy;click:address_next;click:pay_lesson_submit");
        assertTrue(String.valueOf(shown), shown instanceof BuyLessonActivity);
        assertTrue(UserSteps.shownDialog() instanceof PayResultDialog);
        assertTrue(UserSteps.describe(shown), UserSteps.describe(shown).contains("#tv_title \"支付失败\""));
        // The server side must agree: its first order is unpaid and for course 101, the one bought
        // above.
        KcOrders.Order order = server.area(KcOrders.class).orders.get(0);
        assertEquals(KcOrders.UNPAID, order.status);
        assertEquals(101, order.courseId);

        steps("back");
        // My orders is opened by class name over what is shown rather than by navigating to it.
        shown = KcAppRunner.start(MyOrderActivity.class.getName());
        String tree = steps("wait:500");
        assertTrue(tree, tree.contains("#text1 \"待支付  应付 ¥99\""));
        // Tapping the unpaid entry opens its detail, which must show the same order id the server
        // stored.
        tree = steps("clicktext:待支付;wait:500");
        assertTrue(String.valueOf(shown), shown instanceof OrderDetailActivity);
        assertTrue(tree, tree.contains("#order_detail_status_tv \"待支付\"") && tree.contains(order.orderId));
    }

    @Test
    public void subscribedFreeCourseIsListedAndItsLessonPlaysFromTheServer() throws Exception {
        // Subscribing needs LOGIN first; the my courses tab must then list the free course as
        // visible.
        steps(LOGIN + CLAIM_FREE_COURSE + "click:tab_mycourse;wait:500");
        assertTrue(UserSteps.describe(shown), UserSteps.describe(shown).contains("#course_title \"申论免费公开课\" visible"));
        // The course opens on the playback tab when its live list has not come yet: the user taps 直播课表.
        String tree = steps("clicktext:申论免费公开课;wait:500;clicktext:直播课表;wait:500");
        assertTrue(String.valueOf(shown), shown instanceof MyLessonActivity);
        assertTrue(tree, tree.contains("#lesson_title \"第一讲 申论开篇\"") && tree.contains("#lesson_title \"第二讲 归纳概括\""));

        // Picking a lesson brings a confirm dialog, and confirming it opens the player.
        steps("clicktext:第二讲 归纳概括;click:confirm_button;wait:500");
        assertTrue(String.valueOf(shown), shown instanceof PlayActivity);
        // The player's URI must point at that lesson's media on the test server's own url.
        VideoView video = firstVideo(shown.getWindow().getDecorView());
        assertEquals(server.url() + "/media/lessons/1022.mp4", shadowOf(video).getVideoURIString());
    }

    @Test
    public void todaysLessonsAndTheCalendarShowTheLessonAndItsPlayerTakesFeedback() throws Exception {
        // The day-lesson tab must show the subscribed course's second lesson with its live status.
        steps(LOGIN + CLAIM_FREE_COURSE + "click:tab_mycourse;click:tab_head_daylesson;wait:500");
        String tree = UserSteps.describe(shown);
        assertTrue(tree, tree.contains("#day_lesson_title_tv \"第二讲 归纳概括\"") && tree.contains("#day_lesson_status_tv \"正在直播\""));
        tree = steps("click:today_lesson_calendar_tv;wait:500");
        assertTrue(String.valueOf(shown), shown instanceof CourseCalendarActivity);
        assertTrue(tree, tree.contains("#select_day_course_title_tv \"申论免费公开课\"")
                && tree.contains("#select_day_lesson_name_tv \"第二讲 归纳概括\""));

        // Back from the calendar to today's lessons, then the lesson's player and the more button
        // on its bar.
        steps("back;clicktext:第二讲 归纳概括;click:confirm_button;click:bar_right_image");
        // The player's more menu is a popup window, which the steps do not reach: its first entry is tapped here.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((LinearLayout) menu.getContentView()).getChildAt(0).performClick();
        // The menu tap started an activity outside the steps, so the stack is followed again to
        // take up the feedback screen.
        shown = MainAppSupport.follow("");
        // After submitting, the player is shown again, and the server's first feedback entry must
        // hold the typed text and the demo user's id.
        steps("type:feedback_content_et=视频卡顿;type:feedback_contact_et=" + Seed.DEMO_PHONE + ";click:feedback_submit_tv;wait:500");
        assertTrue(String.valueOf(shown), shown instanceof PlayActivity);
        KcFeedback.Entry entry = server.area(KcFeedback.class).entries.get(0);
        assertEquals("视频卡顿", entry.content);
        assertEquals(server.userByPhone(Seed.DEMO_PHONE).id, entry.userId);
    }

    /**
     * Depth-first, children in index order; returns the first VideoView met, or null when the tree
     * holds none.
     */
    private static VideoView firstVideo(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = firstVideo(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
