/*
 * Checks that the listening training home route opens ListenTrainingHomeActivity and shows the
 * served paper, its next material and that material's sentence count. A second test then reloads
 * the page with a home that has no paper and taps the section panel, checking the page stays open.
 * Each test installs its own canned answers through MainAppSupport.serve before starting the
 * route, and restores the real server afterwards.
 */
package com.vallenix.android.cet.exercise.listen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The cet_exercise table's listening training home, opened by its route: the served paper's name,
 * the material it continues with and that material's sentence count are shown, with the start button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListenTrainingHomeRouteTest {

    @Before
    public void serve() {
        // Only the home path gets a paper: material 2 has two sentences and a latestSentenceId of
        // 0, which the first test expects to read as "0/2句". Every other path answers with null
        // data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/intensiveListen/home")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"cetBannerVOS\":[],\"paperVO\":{\"paperId\":1,"
                + "\"paperName\":\"2023年12月四级听力\",\"audienceCount\":58,\"nextMaterialId\":2,\"materialVOS\":["
                + "{\"materialId\":2,\"materialName\":\"Long Conversation 1\",\"status\":0,\"latestSentenceId\":0,\"sentences\":["
                + "{\"id\":11,\"materialId\":2,\"sentence\":\"Good morning.\"},{\"id\":12,\"materialId\":2,\"sentence\":\"Hi.\"}]}]}}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedPaperAndMaterialAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/listening/training/home", "");
        assertTrue(String.valueOf(shown), shown instanceof ListenTrainingHomeActivity);
        // Waiting for the material's name lets the asynchronous load finish before the tree is
        // checked.
        String tree = MainAppSupport.waitForText(shown, "Long Conversation 1");
        assertTrue(tree, tree.contains("\"2023年12月四级听力\"") && tree.contains("\"Long Conversation 1\"")
                && tree.contains("\"0/2句\"") && tree.contains("\"开始练习\""));
    }

    @Test
    public void sectionTapAfterAReloadWithoutPaperKeepsThePage() throws Exception {
        ListenTrainingHomeActivity shown = (ListenTrainingHomeActivity) MainAppSupport.start("/cet4/listening/training/home", "");
        MainAppSupport.waitForText(shown, "Long Conversation 1");
        // The page loads again, as each time it shows, and the home now has no paper for the user.
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":{\"cetBannerVOS\":[]}}");
        // The canned answer is replaced before loadData, so this reload receives a home with
        // banners and no paperVO.
        shown.loadData();
        // Polls for up to 50 × 100 ms, idling the main looper each time so the reload's result is
        // delivered, until paper becomes null.
        for (int i = 0; i < 50 && shown.paper != null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The tap comes after paper is null; the assertion requires that the activity is not
        // finishing.
        shown.binding.sectionPanel.performClick();
        assertTrue(MainAppSupport.describe(shown), shown.paper == null && !shown.isFinishing());
    }
}
