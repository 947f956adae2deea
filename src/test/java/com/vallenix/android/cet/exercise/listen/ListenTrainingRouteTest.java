/*
 * Opens two listening training screens by their routes, each against its own canned server
 * answers, and checks the text each screen shows. The sentence page gets a paper whose one
 * material holds two sentences. The report gets a section report, but only for the material id
 * named in its route.
 */
package com.vallenix.android.cet.exercise.listen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.cet.exercise.listen.question.ListenTrainingQuestionActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cet_exercise table's listening training screens, opened by their routes: the sentence page
 * shows the served material's first sentence, and the report shows the served section's counts and
 * listening time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListenTrainingRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void sentencePageShowsServedSentence() throws Exception {
        // Only the paper path answers, with material 2 holding two sentences that each carry a
        // translation.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/intensiveListen/paper")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"paperId\":1,\"paperName\":\"2024年6月四级听力\",\"materialVOS\":["
                + "{\"materialId\":2,\"materialName\":\"Section A\",\"latestSentenceId\":0,\"sentences\":["
                + "{\"id\":11,\"materialId\":2,\"sentence\":\"The library opens at nine.\",\"translate\":\"图书馆九点开门。\"},"
                + "{\"id\":12,\"materialId\":2,\"sentence\":\"It closes at six.\",\"translate\":\"六点关门。\"}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/cet4/listening/training/question?paperId=1&materialId=2", "");
        assertTrue(String.valueOf(shown), shown instanceof ListenTrainingQuestionActivity);
        String tree = MainAppSupport.waitForText(shown, "图书馆九点开门。");
        // "1/2" is the first sentence of the two served ones.
        assertTrue(tree, tree.contains("\"图书馆九点开门。\"") && tree.contains("\"1/2\""));
    }

    @Test
    public void reportShowsServedCounts() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/intensiveListen/paper")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"paperId\":1,\"paperName\":\"2024年6月四级听力\"}}";
            }
            // The report answers only when the query's material_id is "2", the id in the route;
            // any other id gets null data, and the wait for "7/10句" would fail.
            if (path.endsWith("/intensiveListen/section/report") && "2".equals(url.queryParameter("material_id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"paperName\":\"2024年6月四级听力\",\"materialName\":\"Section A\","
                        + "\"correctSentenceCount\":7,\"sectionSentenceCount\":10,\"listenedTotalSentenceCount\":120,"
                        + "\"listenTime\":600}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/cet4/listening/training/report?paperId=1&materialId=2", "");
        assertTrue(String.valueOf(shown), shown instanceof ListenTrainingReportActivity);
        // "7/10句" is correctSentenceCount over sectionSentenceCount.
        String tree = MainAppSupport.waitForText(shown, "7/10句");
        // "120句" is listenedTotalSentenceCount, and "10分钟" is the served listenTime of 600 read as
        // seconds: 600 / 60 = 10.
        assertTrue(tree, tree.contains("\"Section A\"") && tree.contains("\"7/10句\"")
                && tree.contains("\"120句\"") && tree.contains("\"10分钟\""));
    }
}
