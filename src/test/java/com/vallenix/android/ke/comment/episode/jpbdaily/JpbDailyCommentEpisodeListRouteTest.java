package com.vallenix.android.ke.comment.episode.jpbdaily;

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
 * The class's daily episode rating (/jingpinban/dailyCommentEpisode): the day's episodes of the lecture are asked for
 * and listed under the day's title, with the submit bar while one is not rated yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbDailyCommentEpisodeListRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void daysEpisodesAreListed() throws Exception {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return url.encodedPath().endsWith("/offline_prime_lecture_episodes")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":701,\"kePrefix\":\"gwy\",\"title\":\"资料分析第一课\"}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        // 1699963200000 ms is noon of 14 November 2023 (UTC).
        Activity shown = MainAppSupport.start("/jingpinban/dailyCommentEpisode?primeLectueId=66&day=1699963200000", "");
        assertTrue(String.valueOf(shown), shown instanceof JpbDailyCommentEpisodeListActivity);
        String tree = MainAppSupport.waitForText(shown, "\"资料分析第一课\"");
        assertTrue(tree + asked, asked.get(0).contains("prime_lecture_id=66&day=1699963200000")
                && tree.contains("\"资料分析第一课\"") && tree.contains("\"11月14日 课程评价\"")
                && tree.matches("(?s).*#submit_container[^\\n]* visible.*"));
    }
}
