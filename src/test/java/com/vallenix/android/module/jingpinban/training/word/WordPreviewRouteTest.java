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
 * The jingpinban word-book preview, opened by its route at a group as the word book opens it: the
 * training's served word groups are paged, the asked group shown with its words and its place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordPreviewRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void askedGroupIsShown() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/get_user_training_word_groups")
                && "77".equals(url.queryParameter("user_training_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"title\":\"词汇本\",\"wordCount\":4,\"wordGroups\":["
                + "{\"id\":3,\"type\":1,\"wordList\":[{\"id\":1,\"name\":\"卓越\",\"expression\":1},{\"id\":2,\"name\":\"拙劣\",\"expression\":3}]},"
                + "{\"id\":4,\"type\":1,\"wordList\":[{\"id\":5,\"name\":\"斟酌\",\"expression\":2},{\"id\":6,\"name\":\"推敲\",\"expression\":2}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/training/77/wordbook/preview?index=1", "");
        assertTrue(String.valueOf(shown), shown instanceof WordPreviewActivity);
        String tree = MainAppSupport.waitForText(shown, "第二组");
        assertTrue(tree, tree.contains("第二组") && tree.contains("斟酌") && tree.contains("推敲"));
    }
}
