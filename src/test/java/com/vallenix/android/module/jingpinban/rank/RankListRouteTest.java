/*
 * Route tests for the rank list screen, run against a fake server. Each test installs a
 * URL-to-JSON answerer with MainAppSupport.serve, opens a route with MainAppSupport.start, waits
 * for text in the rendered view tree and asserts on that tree. The after-hook restores the network
 * so one test's answers never reach the next.
 */
package com.vallenix.android.module.jingpinban.rank;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The challenge rank list, opened by "/jingpinban/ranklist" with rankType 1: the challenge's ranks are
 * asked for by challenge_id, and each row shows its place, the user's name and finish ratio.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RankListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void challengeRanksAreListed() throws Exception {
        // Only the rank_list path with challenge_id 4 gets ranks, and every other request gets
        // null data, so the row appears only if the route's rankId 4 was sent as challenge_id.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/challenge/rank_list")
                && "4".equals(url.queryParameter("challenge_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"rank\":1,\"finishRatio\":0.875,\"finishType\":1,\"studyTime\":600,"
                + "\"user\":{\"id\":2,\"nickName\":\"刷题达人\"}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/ranklist?rankType=1&rankId=4&lectureId=8&userLectureId=31&name=限时挑战", "");
        assertTrue(String.valueOf(shown), shown instanceof RankListActivity);
        String tree = MainAppSupport.waitForText(shown, "刷题达人");
        // A finishRatio of 0.875 must read 87%, so the half percent is dropped rather than rounded
        // up to 88; the route's name parameter must also be on screen.
        assertTrue(tree, tree.contains("\"87%\"") && tree.contains("限时挑战"));
    }

    /** A co-study room's daily ranks (rankType 2) come whole in one answer: scrolling to the end asks for no more. */
    @Test
    public void studyRoomRanksAreAskedOnce() throws Exception {
        // A thread-safe list that records each daily_ranks URL asked, so the final check can count
        // the requests.
        List<String> asked = new CopyOnWriteArrayList<>();
        StringBuilder ranks = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            // Builds twenty entries with a comma before every one but the first; entry 2, for
            // example, has rank 2, user id 102 and nickname 学员2.
            ranks.append(i > 1 ? "," : "").append("{\"rank\":").append(i).append(",\"studyTime\":600,\"user\":{\"id\":")
                    .append(100 + i).append(",\"nickName\":\"学员").append(i).append("\"}}");
        }
        MainAppSupport.serve(url -> {
            if (url.encodedPath().endsWith("/user_co_study_rooms/daily_ranks")) {
                asked.add(url.toString());
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"ranks\":[" + ranks + "]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/ranklist?rankType=2&lectureId=8&userLectureId=31", "");
        MainAppSupport.waitForText(shown, "\"学员1\"");
        // Ten upward swipes on list_view, joined by semicolons and followed by a 500 ms wait,
        // scroll to the list's end, where a paging list would ask for more.
        UserSteps.run(String.join(";", java.util.Collections.nCopies(10, "swipe:list_view=up")) + ";wait:500", shown, () -> MainAppSupport.follow(""));
        String tree = MainAppSupport.waitForText(shown, "\"学员20\"");
        // Exactly one request is allowed, even after the list was scrolled to its last row.
        assertTrue(tree + asked, tree.contains("\"学员20\"") && asked.size() == 1);
    }
}
