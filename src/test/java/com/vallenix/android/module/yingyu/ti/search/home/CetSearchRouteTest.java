package com.vallenix.android.module.yingyu.ti.search.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ti search link ("/ti/search", which the cet table's TiSearchRouting hands on to "/cet/ti/search")
 * with the home's course list: the cet search page shows one tab per course and its word search
 * panel; text typed there is sent as a word search and the served words are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetSearchRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/words/search") && "aband".equals(url.queryParameter("q"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":5,\"wordId\":5,\"word\":\"abandon\"},{\"id\":6,\"wordId\":6,\"word\":\"abandoned\"}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedWordIsSearchedAndServedWordsListed() throws Exception {
        Activity shown = MainAppSupport.start("/ti/search?courseWithConfigs="
                + "%5B%7B%22prefix%22%3A%22cet4%22%2C%22name%22%3A%22CET4%22%7D%5D", "");
        assertTrue(String.valueOf(shown), shown instanceof CetSearchActivity);
        EditText input = (EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "inputView");
        input.setText("aband");
        shadowOf(Looper.getMainLooper()).idle();
        String tree = MainAppSupport.waitForText(shown, "\"abandoned\"");
        assertTrue(tree + asked, tree.contains("TextView \"CET4\"") && tree.contains("\"abandon\"") && tree.contains("\"abandoned\""));
    }
}
