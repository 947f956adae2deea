/*
 * Opens the assist area choice through its route with an encoded exam name and a request of
 * {"examId":9}, records each JSON body posted to the region search, and checks both that the two
 * served regions are shown and that the page asked with exam 9. Every other request gets a null
 * data payload.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searcharea;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's assist area choice for exam 9: the top regions are asked with the exam's request and the served ones are offered. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelectAreaRouteTest {
    /**
     * Copy-on-write because the serving callback appends bodies while the final assertion streams
     * over them.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedRegionsAreOffered() throws Exception {
        MainAppSupport.serveRequests(request -> {
            if (!request.url().encodedPath().endsWith("/position/assistant/report/search/position")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":null}";
            }
            // The body is copied into an okio Buffer and read as UTF-8 so the JSON can be matched
            // by substring; an IOException is rethrown unchecked from the lambda.
            try (Buffer body = new Buffer()) {
                request.body().writeTo(body);
                bodies.add(body.readUtf8());
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":{\"hasStat\":true,\"itemList\":["
                    + "{\"districtId\":11,\"name\":\"江苏\",\"hisEmployRatio\":\"40:1\",\"hisPassScore\":\"128\",\"matchCount\":6},"
                    + "{\"districtId\":12,\"name\":\"浙江\",\"hisEmployRatio\":\"35:1\",\"hisPassScore\":\"131\",\"matchCount\":4}]}}";
        });

        // positionAssistRequest decodes to {"examId":9}, the only field the page is given for its
        // request.
        Activity shown = MainAppSupport.start("/moment/assist/selectReportArea?examName=2027%E7%9C%81%E8%80%83"
                + "&positionAssistRequest=%7B%22examId%22%3A9%7D", "");
        assertTrue(String.valueOf(shown), shown instanceof SelectAreaActivity);
        // Waits for the second served name, then checks that both are in the tree.
        String tree = MainAppSupport.waitForText(shown, "浙江");
        assertTrue(tree, tree.contains("江苏") && tree.contains("浙江"));
        // Substring matches ignore field order and extra fields, but districtIds must be the
        // string "0", not a number or an array.
        assertTrue(String.valueOf(bodies), bodies.stream().anyMatch(b -> b.contains("\"examId\":9") && b.contains("\"districtIds\":\"0\"")));
    }
}
