/*
 * Opens the class rank with no dayTime and checks that the cumulative list is requested and heads
 * the page. Every reply is null unless user_lecture_id is 31, the route's userLectureId. The daily
 * report, daily list and total list each get their own body, so the screen can render both the
 * day's rank and the cumulative one.
 */
package com.vallenix.android.module.jingpinban.taskrank;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The class rank, opened by "/jingpinban/taskRank/local" with no day: today's rank and the cumulative rank are both
 * asked for, the cumulative list's class name and core-task note head the page, and the history entry is offered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskRankLocalRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void cumulativeRankHeadsThePage() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        String user = "{\"id\":5,\"nickName\":\"我自己\"}";
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Only paths are kept; the assertion searches them to prove total_list was asked for.
            asked.add(path);
            return !"31".equals(url.queryParameter("user_lecture_id")) ? "{\"code\":1,\"msg\":\"\",\"data\":null}"
                    : path.endsWith("/user_ranks/daily_report_detail")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"dayTime\":1700000000000,\"finishCount\":2,\"user\":" + user + "}}"
                    : path.endsWith("/user_ranks/daily_list")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"今日榜\",\"currentUserRank\":{\"coreFinishCount\":1,"
                    + "\"finishCount\":2,\"rank\":8,\"user\":" + user + "},\"userRanks\":[]}}"
                    : path.endsWith("/user_ranks/total_list")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"省考冲刺一班\",\"hint\":\"完成核心任务可提升排名\","
                    + "\"currentUserRank\":{\"coreFinishRatio\":0.5,\"finishRatio\":0.4,\"rank\":6,\"user\":" + user + "},"
                    + "\"userRanks\":[]}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/taskRank/local?userLectureId=31", "");
        assertTrue(String.valueOf(shown), shown instanceof TaskRankActivity);
        String tree = MainAppSupport.waitForText(shown, "完成核心任务可提升排名");
        // The class name and note text appear only in the total_list reply, so finding them shows
        // the cumulative list heads the page; the history icon must also not be marked gone.
        assertTrue(tree + asked, asked.toString().contains("/user_ranks/total_list") && tree.contains("#class_name \"省考冲刺一班\"")
                && tree.contains("#note_text \"完成核心任务可提升排名\"") && tree.contains("#user_name \"我自己\"")
                && !tree.contains("#history_icon gone"));
    }
}
