/*
 * Opens the paper list through the Router with an ApiRequest that carries a ShenlunCategory object
 * as a parameter, then takes the activity this started. Only the paper-list request for page 0
 * gets two papers; every other request gets an empty list. The test waits for the second title and
 * checks that both titles appear.
 */
package com.vallenix.android.module.prime_manual.select.paper.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.module.shenlun.questions.ShenlunCategory;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiRequest;
import unnamed.Router;

/**
 * The manual review's paper list, opened by "/{tiCourse}/prime/{lectureId}/paper/list" with a
 * category: the first page of the course's papers of that category is listed by their titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaperListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void firstPageOfPapersIsListed() throws Exception {
        // Only toPage=0 gets papers, so the titles only show if the list asks for page 0 first.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/shenlun/manual-rule/paper-list")
                && "0".equals(url.queryParameter("toPage"))
                ? "{\"list\":[{\"paperId\":71,\"content\":\"2022年国考副省级\"},{\"paperId\":72,\"content\":\"2021年国考地市级\"}]}"
                : "{\"list\":[]}");

        // Empties the record of started activities before the open call, so follow works from what
        // this call starts.
        MainAppSupport.started.clear();
        // The category goes in as an object parameter of the request rather than as a URL query
        // value.
        Router.instance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/shenlun/prime/9/paper/list").putParam("shenlunCategory", new ShenlunCategory()).build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof PaperListActivity);
        String tree = MainAppSupport.waitForText(shown, "2021年国考地市级");
        assertTrue(tree, tree.contains("2022年国考副省级") && tree.contains("2021年国考地市级"));
    }
}
