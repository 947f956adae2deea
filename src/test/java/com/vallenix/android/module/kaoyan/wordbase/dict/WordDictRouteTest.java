package com.vallenix.android.module.kaoyan.wordbase.dict;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The kaoyanwordbase table's word dictionary, opened by its route with a word: the word starts
 * the related search, and the server's matches are listed with their meanings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordDictRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void wordFromRouteListsRelatedMatches() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            String body = path.endsWith("englishword/search_input_es")
                    && "abandon".equals(url.queryParameter("word"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"word\":\"abandon\",\"showWord\":\"abandon\","
                    + "\"audioUrl\":\"\",\"phonetic\":\"\",\"frequency\":0,\"frequencyDesc\":\"\",\"hasCollected\":false,"
                    + "\"paraphrases\":[{\"enSex\":\"v.\",\"paraphrase\":\"放弃\",\"primary\":true}]}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
            return body;
        });

        Activity shown = MainAppSupport.start("/kyyy2/reciteword/search?word=abandon", "");
        assertTrue(String.valueOf(shown), shown instanceof WordDictActivity);
        String tree = MainAppSupport.waitForText(shown, "放弃");
        assertTrue(tree, tree.contains("放弃"));
    }
}
