/*
 * Opens a training's word book by route and checks that its words are grouped under senses. The
 * reply is given only for user_training_id 77, the route's id. It holds one group with two words
 * whose expression values are 1 and 3.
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

/**
 * A training's word book, opened by "/jingpinban/training/{userTrainingId}/wordbook": the book is
 * asked for by user_training_id, its subtitle heads the page and its words are sorted under their
 * sense (commendatory, neutral, derogatory).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordBookRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void wordsAreSortedBySense() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/get_user_training_word_groups")
                && "77".equals(url.queryParameter("user_training_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"词汇本\",\"subTitle\":\"我的实词本\",\"wordCount\":2,"
                + "\"wordGroups\":[{\"id\":3,\"type\":1,\"wordList\":[{\"id\":1,\"name\":\"卓越\",\"expression\":1},"
                + "{\"id\":2,\"name\":\"拙劣\",\"expression\":3}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/training/77/wordbook", "");
        assertTrue(String.valueOf(shown), shown instanceof WordBookActivity);
        String tree = MainAppSupport.waitForText(shown, "卓越");
        // Besides the subtitle and both words, a category label starting with the checked
        // character must appear.
        assertTrue(tree, tree.contains("我的实词本") && tree.contains("拙劣") && tree.contains("#category \"褒"));
    }
}
