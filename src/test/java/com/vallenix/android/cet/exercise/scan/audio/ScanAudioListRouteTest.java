/*
 * Opens the listening materials list through its route against a canned server and checks the row
 * the served material produces. The stub answers the paperMaterial path with one material when the
 * type query parameter is "0" and an empty page for any other type; every other path gets a code-1
 * envelope whose data is null. restoreServer after each test takes the stub away again, and the
 * test reads the description text returned for the shown activity.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cet_exercise table's listening materials list, opened by its route: each served material of the
 * short version is shown with its name, practice count and first question's stem.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScanAudioListRouteTest {

    @Before
    public void serve() {
        // Only type "0" yields the single material (id 8, exerciseCount 120); any other type gets
        // totalItem 0 and an empty list, so the row can only appear if the page asks with type 0.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet4/paperMaterial")
                ? ("0".equals(url.queryParameter("type"))
                        ? "{\"pageInfo\":{\"currentPage\":0,\"pageSize\":20,\"totalItem\":1,\"totalPage\":1},\"list\":["
                        + "{\"id\":8,\"paperId\":3,\"name\":\"News report one\",\"exerciseCount\":120,"
                        + "\"firstQuestionStem\":\"What is the news mainly about?\",\"duration\":95}]}"
                        : "{\"pageInfo\":{\"currentPage\":0,\"pageSize\":20,\"totalItem\":0,\"totalPage\":0},\"list\":[]}")
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedMaterialsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/scan/listen/list", "");
        // The shown activity's string form is the failure message, so a wrong route target names
        // the class that opened instead.
        assertTrue(String.valueOf(shown), shown instanceof ScanAudioListActivity);
        String tree = MainAppSupport.waitForText(shown, "News report one");
        // The served exerciseCount 120 must surface inside "120人练习过" and the stem must appear word
        // for word; each text is checked with its surrounding quotes as it appears in the tree.
        assertTrue(tree, tree.contains("\"News report one\"") && tree.contains("\"120人练习过\"")
                && tree.contains("\"What is the news mainly about?\""));
    }
}
