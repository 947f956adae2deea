/*
 * Checks the important exams list opened by route. The first test serves a single exam alongside
 * one tag filter. The second test pages through fifteen generated exams, using the score cursor
 * and num size sent in each request body. The paging responder keeps no state: it rebuilds each
 * page only from what the list sends.
 */
package com.vallenix.android.moment.home.zhaokao.importantexam;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.StringJoiner;

import okio.Buffer;

/** The moment table's important exams, opened by its route: once the filter tags arrive, the served major exams are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImportantExamListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedMajorExamsAreListed() throws Exception {
        // The exam list path answers any request. Filter tags are served only for type 4, as one
        // group holding one tag.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/majorexam/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":41,\"title\":\"2027年国家公务员考试公告\",\"issueTime\":1760000000000}]}"
                : url.encodedPath().endsWith("/announcement/tag/select/list") && "4".equals(url.queryParameter("type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[[{\"id\":1,\"name\":\"国考\"}]]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/gonggao/important/exam", "");
        assertTrue(String.valueOf(shown), shown instanceof ImportantExamListActivity);
        String tree = MainAppSupport.waitForText(shown, "2027年国家公务员考试公告");
        assertTrue(tree, tree.contains("2027年国家公务员考试公告"));
    }

    @Test
    public void scrollingDownLoadsTheExamsAfterTheLastShownOne() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // For other paths, tag lists get one group of one tag and everything else gets an
            // empty array.
            if (!path.endsWith("/announcement/majorexam/list")) {
                return path.endsWith("/announcement/tag/select/list") ? "{\"code\":1,\"msg\":\"\",\"data\":[[{\"id\":1,\"name\":\"国考\"}]]}"
                        : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            }
            // The exam list request is read from its body, not its query, so the cursor and the
            // page size come from JSON.
            Buffer body = new Buffer();
            try {
                request.body().writeTo(body);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // 15 exams, newest first a second apart; a page holds the next num issued before the cursor (score).
            JsonObject asked = JsonParser.parseString(body.readUtf8()).getAsJsonObject();
            long score = asked.get("score").getAsLong();
            StringJoiner page = new StringJoiner(",");
            // Walks ids 1 to 15, where exam i was issued i seconds before a fixed time, and takes
            // up to num of them. Score 0 marks the first page, which starts from id 1. Otherwise
            // only exams strictly older than the cursor qualify. For example, with num 10 the
            // first page is ids 1 to 10. A cursor of 1760000000000 - 10000 then gives ids 11 to
            // 15.
            for (int i = 1, left = asked.get("num").getAsInt(); i <= 15 && left > 0; i++) {
                long issued = 1760000000000L - i * 1000L;
                if (score == 0 || issued < score) {
                    page.add("{\"id\":" + i + ",\"title\":\"第" + i + "号公告\",\"issueTime\":" + issued + "}");
                    left--;
                }
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[" + page + "]}";
        });
        Activity shown = MainAppSupport.start("/moment/gonggao/important/exam", "");
        MainAppSupport.waitForText(shown, "第1号公告");
        RecyclerView list = (RecyclerView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "recycler_view");
        // Scrolling to the last loaded row is what should make the list ask for the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits up to 5000 ms until the adapter holds more than 11 items.
        LiveTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 11, 5000);
        // Jumps to the new end so the last exam's row is laid out and appears in the tree.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        String tree = MainAppSupport.waitForText(shown, "第15号公告");
        // Id 15 must be present and id 2 absent. The check expects the tree to hold only rows in
        // view, so after scrolling to the end the early row is gone.
        assertTrue(tree, tree.contains("\"第15号公告\"") && !tree.contains("\"第2号公告\""));
    }
}
