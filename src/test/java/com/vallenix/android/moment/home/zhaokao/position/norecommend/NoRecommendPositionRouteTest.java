/*
 * Opens the not-recommended list by route against a stub that logs every request, serves one
 * position (id 57) for the first page, where lastId is 0, answers delete with true, and gives an
 * empty list otherwise. The test waits for the position, enters edit mode through the title bar's
 * right text, checks the item and taps restore. It then polls until a POST is logged and checks
 * that the POST went to the delete path with ids [57] and selectAll false. The clicks depend on
 * this order, with the looper idled after edit mode is entered.
 */
package com.vallenix.android.moment.home.zhaokao.position.norecommend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The moment table's not-recommended positions, opened by their route as the position feed's menu
 * opens them: the served positions are listed, and one checked in edit mode and restored is sent by
 * its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoRecommendPositionRouteTest {
    /**
     * Each entry reads "METHOD url body"; copy-on-write because the stub appends while the test
     * streams over it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            Buffer body = new Buffer();
            try {
                // Bodyless requests are logged with an empty body.
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            asked.add(request.method() + " " + request.url() + " " + body.readUtf8());
            // Only lastId 0 gets the position, so a request for a later page gets an empty list.
            return request.url().encodedPath().endsWith("/position/uninterest/list") && "0".equals(request.url().queryParameter("lastId"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"positionId\":57,\"unit\":\"某市税务局\",\"positionName\":\"一级行政执法员\","
                    + "\"positionCode\":\"300110001\",\"recruitNum\":2,\"province\":\"江苏\"}]}"
                    : request.url().encodedPath().endsWith("/position/uninterest/delete")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":true}" : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void checkedPositionIsRestored() throws Exception {
        Activity shown = MainAppSupport.start("/moment/position/norecommend", "");
        assertTrue(String.valueOf(shown), shown instanceof NoRecommendPositionActivity);
        String tree = MainAppSupport.waitForText(shown, "一级行政执法员");
        assertTrue(tree + asked, tree.contains("一级行政执法员"));
        // Switches the page to edit mode.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        // Idled so that the mode change has run before select is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Checks the single listed position; recovery then sends the restore request.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "select").performClick();
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "recovery").performClick();
        // Polls up to 30 times at 100 ms, idling the main looper each round, until any POST is
        // logged.
        for (int i = 0; i < 30 && asked.stream().noneMatch(a -> a.startsWith("POST ")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The space after delete pins the path; positionId must be an array holding only 57, and
        // selectAll must be false.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.startsWith("POST ") && a.contains("/position/uninterest/delete ")
                && a.contains("\"positionId\":[57]") && a.contains("\"selectAll\":false")));
    }
}
