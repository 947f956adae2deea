package com.vallenix.android.module.jingpinban.training.word;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
