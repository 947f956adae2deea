/*
 * Opens a training's word list by route and checks both the render and the paging. The first test
 * serves stats and one pair, replying only for user_training_id 77. The second serves 25 pairs in
 * pages built from the start and len parameters, records each start, then scrolls to load more.
 */
package com.vallenix.android.module.jingpinban.training.word;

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
import java.util.stream.Collectors;

/**
 * A training's word list, opened by "/jingpinban/training/{userTrainingId}/words": the stats and the
 * word pairs are asked for by user_training_id; the title and each pair's words are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordsRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void wordPairsAreListed() throws Exception {
        // Both the stats and the list request need user_training_id 77; any other id gets null
        // data.
        MainAppSupport.serve(url -> !"77".equals(url.queryParameter("user_training_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":null}"
                : url.encodedPath().endsWith("/get_user_lecture_word_groups_stat")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":1,\"studyCount\":0,\"progress\":0.5,\"title\":\"实词辨析词库\"}}"
                : url.encodedPath().endsWith("/get_user_lecture_word_groups")
                ? "{\"code\":1,\"msg\":\"\",\"total\":1,\"data\":[{\"id\":3,\"type\":1,"
                + "\"wordList\":[{\"id\":1,\"name\":\"遏制\"},{\"id\":2,\"name\":\"抑制\"}]}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/training/77/words", "");
        assertTrue(String.valueOf(shown), shown instanceof WordsActivity);
        String tree = MainAppSupport.waitForText(shown, "遏制", "实词辨析词库");
        assertTrue(tree, tree.contains("实词辨析词库") && tree.contains("抑制"));
    }

    @Test
    public void secondPageStartsAfterTheFirstPagesPairs() throws Exception {
        List<Integer> starts = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            // total 25, given in the stats and in each list reply, bounds how many pairs exist.
            if (url.encodedPath().endsWith("/get_user_lecture_word_groups_stat")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":25,\"studyCount\":0,\"title\":\"实词辨析词库\"}}";
            }
            if (!url.encodedPath().endsWith("/get_user_lecture_word_groups")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":null}";
            }
            int start = Integer.parseInt(url.queryParameter("start"));
            int len = Integer.parseInt(url.queryParameter("len"));
            starts.add(start);
            StringBuilder data = new StringBuilder();
            // Builds pairs from start up to min(25, start + len) - 1, each holding one word named
            // 词, the index, then 甲. At start 20 that is 词20甲 to 词24甲.
            for (int i = start; i < Math.min(25, start + len); i++) {
                data.append(data.length() == 0 ? "" : ",").append("{\"id\":").append(i)
                        .append(",\"type\":1,\"wordList\":[{\"id\":").append(i).append(",\"name\":\"词").append(i).append("甲\"}]}");
            }
            return "{\"code\":1,\"msg\":\"\",\"total\":25,\"data\":[" + data + "]}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/training/77/words", "");
        MainAppSupport.waitForText(shown, "词0甲");
        // Four upward swipes on list_view scroll past the first page, so the next one is
        // requested; steps returns the activity the test carries on with.
        shown = MainAppSupport.steps("swipe:list_view=up;swipe:list_view=up;swipe:list_view=up;swipe:list_view=up", shown);
        String tree = MainAppSupport.waitForText(shown, "词24甲", "词20甲");
        // Each page starts where the pairs already held end: no pair skipped, none asked for again.
        assertTrue(starts + tree, tree.contains("词20甲") && starts.contains(20)
                && starts.equals(starts.stream().distinct().sorted().collect(Collectors.toList())));
    }
}
