/*
 * Starts a local HttpServer on the backend's port before each test and stops it after. Its single
 * handler records every request as method, path and URL-decoded body in a queue. It answers each
 * request with a code-0 JSON envelope whose data is chosen by path suffix. Tests build the
 * activities with Robolectric, then poll with waitFor until served text appears in the laid-out
 * list. The assertions read visible texts and the recorded requests. One test logs an account in,
 * and stopServer logs it out again.
 */
package com.zenletia.galtabex.daysign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.google.gson.Gson;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.model.bean.LoginInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The check-in page shows the served target, week and latest check-ins; its check-in button opens
 * the submit dialog, whose submit posts what was written; my check-in record shows the served day
 * counts and check-ins; the whole log lists the served check-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcDaySignTest {
    /**
     * One check-in entry reused by the home, my-record and whole-log responses. A list row is
     * expected to show nickName, the target prefixed with '#', and checkinCountContent followed by
     * studyRecord. For example, '第5天 ' plus '背了50个单词' gives '第5天 背了50个单词'.
     */
    private static final String ITEM = "{\"studyId\":7,\"head\":\"\",\"nickName\":\"小林\",\"target\":\"考上研\","
            + "\"time\":1600000000000,\"voteCount\":2,\"selfVote\":false,\"medalImg\":\"\","
            + "\"checkinCountContent\":\"第5天 \",\"studyRecord\":\"背了50个单词\",\"colorValue\":\"#FF9C00\"}";
    /**
     * Seven days for the week row. The first, with dayTime 13, is asserted to appear under the
     * label 日.
     */
    private static final String WEEK = "[{\"dayTime\":\"13\",\"isDaySign\":true},{\"dayTime\":\"14\",\"isDaySign\":false},"
            + "{\"dayTime\":\"15\",\"isDaySign\":true},{\"dayTime\":\"16\",\"isDaySign\":false},{\"dayTime\":\"17\",\"isDaySign\":false},"
            + "{\"dayTime\":\"18\",\"isDaySign\":false},{\"dayTime\":\"19\",\"isDaySign\":false}]";
    /**
     * A single page holding a single item, appended to each list response.
     */
    private static final String PAGE = "\"page\":{\"pageNum\":1,\"pageCount\":1,\"totalCount\":1}";

    private HttpServer server;
    /**
     * Capacity is 64: offer drops a request once the queue is full instead of blocking the server
     * thread. Tests clear the queue before the step they check.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(64);

    @Before
    public void startServer() throws Exception {
        // The port comes from the configured backend URL, and the socket binds loopback only. A
        // backlog of 0 selects the system default.
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = read(exchange.getRequestBody());
            // Each request is recorded as 'METHOD path body' with the body URL-decoded, so
            // assertions can match text such as 'content=今天做了两套题'.
            requests.offer(exchange.getRequestMethod() + " " + path + " " + URLDecoder.decode(body, "UTF-8"));
            // Paths that match no branch get an empty object as data. This includes the follow
            // POST to /channels/5/follow, which ends in neither /channels/5 nor /channels/pushes.
            String data = "{}";
            if (path.endsWith("/checkin/home")) {
                data = "{\"checkInInfo\":{\"studyTarget\":\"考上研\",\"default\":\"写下你的目标\",\"totalCheckInDay\":5,"
                        + "\"totalUser\":12,\"showCheckInButton\":true},\"checkInWeek\":" + WEEK + ",\"resource\":null,"
                        + "\"content\":\"今天已有3人打卡\",\"sharePicUrl\":\"\",\"list\":[" + ITEM + "]," + PAGE + "}";
            } else if (path.endsWith("/checkin") && "POST".equals(exchange.getRequestMethod())) {
                // Only a POST whose path ends in /checkin reaches this branch; /checkin/home and
                // /checkin/my do not end in /checkin.
                data = "\"打卡成功\"";
            } else if (path.endsWith("/checkin/my")) {
                // maxStep, lateStep and total are expected to appear on the record screen as 9, 3
                // and 21.
                data = "{\"dayCount\":{\"maxStep\":9,\"lateStep\":3,\"total\":21},\"list\":[" + ITEM + "]," + PAGE + "}";
            } else if (path.endsWith("/checkin/month")) {
                data = "{\"days\":[\"20261213\"]}";
            } else if (path.endsWith("/channels/5")) {
                // follow false gives the initial 关注 label. The desc and the menu name 往期 are
                // expected in the column header.
                data = "{\"id\":5,\"channelName\":\"申论专栏\",\"logo\":\"\",\"desc\":\"每天一篇范文\",\"follow\":false,"
                        + "\"isChannleOnline\":true,\"menuList\":[{\"name\":\"往期\",\"action\":\"galtabex://galtabex?action=2\"}],"
                        + "\"type\":1,\"wsTypeName\":\"申论\"}";
            } else if (path.endsWith("/channels/pushes")) {
                data = "{\"list\":[{\"time\":1600000000000,\"pushGroupId\":3,\"list\":[{\"articleId\":\"a1\",\"title\":\"范文一\","
                        + "\"picUrl\":\"\",\"appTargetUrl\":\"galtabex://galtabex?action=2\",\"type\":\"1\",\"tags\":\"\"}]}]," + PAGE + "}";
            } else if (path.endsWith("/checkin/records")) {
                data = "{\"list\":[" + ITEM + "]," + PAGE + ",\"stime\":0}";
            }
            // Every response uses the same envelope with code 0. The data is spliced in raw, so
            // each branch must produce valid JSON.
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The UTF-8 byte length is sent, which for the Chinese text is larger than the
            // character count.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // Makes the shadow ConnectivityManager report a connected Wi-Fi network to any code that
        // checks connectivity.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
        // Undoes the login made by the column test, so no account carries over into later tests.
        AccountManager.getInstance().logout();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 50 rounds of 100 ms, about five seconds. On timeout it returns quietly, and
        // the assertion that follows reports the failure. Sleeping gives the network threads time;
        // idling runs the callbacks they posted to the main looper.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only the TextView's own visibility is checked, so a visible label inside a hidden parent
        // is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static RecyclerView list(Activity activity) {
        // The id comes from the library module's R, not the app's.
        RecyclerView list = activity.findViewById(com.galtabex.library.base.kc.R.id.common_recyclerview);
        // An exact 1080 by 3000 measure and layout make the RecyclerView bind rows whose texts can
        // then be read. The tall height lets several rows bind at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    private DaySignMainActivity openCheckInPage() throws Exception {
        DaySignMainActivity page = Robolectric.buildActivity(DaySignMainActivity.class).setup().get();
        // The nickname from ITEM appearing means the served list has been bound.
        waitFor(() -> texts(list(page)).contains("小林"));
        return page;
    }

    @Test
    public void checkInPageShowsServedTargetWeekAndCheckins() throws Exception {
        DaySignMainActivity page = openCheckInPage();
        List<String> shown = texts(list(page));
        assertTrue(shown.toString(), shown.contains("考上研"));
        // Built from totalCheckInDay 5 and totalUser 12 in the served home response.
        assertTrue(shown.toString(), shown.contains("已坚持 5 天,12 人正在见证你的努力"));
        assertTrue(shown.toString(), shown.contains("今天已有3人打卡"));
        assertTrue(shown.toString(), shown.contains("小林"));
        assertTrue(shown.toString(), shown.contains("#考上研"));
        assertTrue(shown.toString(), shown.contains("第5天 背了50个单词"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.sign).getVisibility());
        ViewGroup week = page.findViewById(R.id.week_layout);
        assertEquals(7, week.getChildCount());
        // The first cell of the week row is expected to carry the label 日 and the first served
        // dayTime.
        assertEquals("日", ((TextView) week.getChildAt(0).findViewById(R.id.weekString)).getText().toString());
        assertEquals("13", ((TextView) week.getChildAt(0).findViewById(R.id.dataTime)).getText().toString());
    }

    @Test
    public void submitPostsWhatWasWrittenAndReloads() throws Exception {
        DaySignMainActivity page = openCheckInPage();
        page.findViewById(R.id.sign).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DaySignSubmitDialog);
        // The dialog shows the served target with a leading '#'.
        assertEquals("#考上研", ((TextView) dialog.findViewById(R.id.stady_text)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("今天做了两套题");
        // The counter shows the characters left out of 300: the seven characters written leave
        // 293.
        assertEquals("293/300", ((TextView) dialog.findViewById(R.id.edit_lenght)).getText().toString());

        // Cleared so the checks below see only the requests caused by the submit.
        requests.clear();
        dialog.findViewById(R.id.submit).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST ") && r.contains("/checkin content=今天做了两套题")));
        // The page is expected to set RESULT_OK after a successful check-in.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // A later GET of /checkin/home shows that the page reloaded after submitting.
        waitFor(() -> requests.stream().anyMatch(r -> r.contains("/checkin/home")));
        assertTrue("no reload after the check-in", requests.stream().anyMatch(r -> r.startsWith("GET ") && r.contains("/checkin/home")));
    }

    @Test
    public void weekRowOpensMyRecordWhichShowsServedCountsAndCheckins() throws Exception {
        DaySignMainActivity page = openCheckInPage();
        // the row drops taps within half a second of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.daysign_goto_alldata).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DaySignListActivity.class.getName(), next.getComponent().getClassName());

        DaySignListActivity record = Robolectric.buildActivity(DaySignListActivity.class, next).setup().get();
        waitFor(() -> texts(list(record)).contains("第5天 背了50个单词"));
        assertTrue(texts(list(record)).contains("第5天 背了50个单词"));
        // The dayCount fields map to the three counters: maxStep 9, lateStep 3 and total 21.
        assertEquals("9", ((TextView) record.findViewById(R.id.list_max_continuity_day)).getText().toString());
        assertEquals("3", ((TextView) record.findViewById(R.id.list_continuity_day)).getText().toString());
        assertEquals("21", ((TextView) record.findViewById(R.id.list_total_day)).getText().toString());
    }

    @Test
    public void wholeLogListsServedCheckins() throws Exception {
        TargetAllSignListActivity log = Robolectric.buildActivity(TargetAllSignListActivity.class).setup().get();
        waitFor(() -> texts(list(log)).contains("第5天 背了50个单词"));
        assertTrue(texts(list(log)).contains("第5天 背了50个单词"));
        // The log must have been fetched with a GET to /checkin/records.
        assertTrue(requests.stream().anyMatch(r -> r.startsWith("GET ") && r.contains("/checkin/records")));
    }

    @Test
    public void columnPageShowsServedHeaderAndPushesAndFollows() throws Exception {
        // Logs in an account built from parsed LoginInfo JSON; stopServer logs it out after the
        // test.
        AccountManager.getInstance().login("13800000000", new Gson().fromJson("{\"token\":\"tk9\",\"uid\":9}", LoginInfo.class));
        // channelId 5 makes the same activity show a column, for which the handler serves
        // /channels/5 and /channels/pushes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaySignMainActivity.class).putExtra("channelId", "5");
        DaySignMainActivity page = Robolectric.buildActivity(DaySignMainActivity.class, intent).setup().get();
        // The header and the articles come from two requests: wait for both.
        waitFor(() -> texts(list(page)).contains("范文一") && texts(list(page)).contains("每天一篇范文"));
        List<String> shown = texts(list(page));
        assertTrue(shown.toString(), shown.contains("申论专栏"));
        assertTrue(shown.toString(), shown.contains("每天一篇范文"));
        assertTrue(shown.toString(), shown.contains("往期"));
        assertTrue(shown.toString(), shown.contains("范文一"));
        TextView follow = page.findViewById(R.id.follow_button);
        assertEquals("关注", follow.getText().toString());

        requests.clear();
        follow.performClick();
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("已关注", follow.getText().toString());
        // The follow is posted to /channels/5/follow with the body type=1. The handler answers it
        // with {} as data, yet the label is expected to switch to 已关注.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST ") && r.contains("/channels/5/follow type=1")));
    }
}
