/*
 * Tests PrimeManualImageAnswerItem inside a real activity. A listening-material screen is started
 * only to get a BaseActivity host. The test builds an item from a parsed answer, triggers its load
 * through removeListener, and inspects the view its viewCreator makes. serve stubs the teacher
 * lookup and the materials the host screen asks for; restoreNetwork removes the stub after each
 * test. The first test needs the teacher fetch, so it polls the main looper until the item
 * expands. The second has no teacher id and expects the item to be expanded at once.
 */
package com.vallenix.android.exercise.sujective.templateitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import unnamed.ImageGridAdapter2;
import unnamed.JsonUtil2;

/**
 * The image answer's manual-review section: once loaded it fetches the reviewing teacher and shows
 * the teacher with the answer's images, the reviewed image where there is one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeManualImageAnswerItemTest {
    /**
     * Route of a listening screen used only as the host activity. Its materialId 55 matches the
     * material the stub serves.
     */
    private static final String HOST = "/cet4/scan/listening?paperId=0&materialId=55&showExercise=false&location="
            + "&isPaperMaterial=false&autoShowCheckAnswerDialog=false&checkAnswerCompositeSource=&showSolutionButton=false";

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Teacher 7 matches the teacherId in the first test's answer. The reply carries an
            // empty avatar.
            if (path.endsWith("/v3/teachers/7")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":7,\"name\":\"李老师\",\"avatar\":\"\"}}";
            }
            // The host screen's materials request gets one material with id 55, and every other
            // path gets the generic envelope.
            return path.endsWith("/android/cet4/listen/materials")
                    ? "[{\"id\":55,\"content\":\"\",\"accessories\":[{\"type\":151,\"title\":\"Conversation One\"}]}]"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void loadShowsTheTeacherAndTheReviewedImages() throws Exception {
        Activity shown = MainAppSupport.start(HOST, "");
        // The first image pair has a reviewed image and the second does not, so the expected URL
        // list mixes a reviewed image with a plain answer image.
        PrimeManualUserAnswer answer = JsonUtil2.parseJson("{\"status\":1,\"teacherId\":7,\"imgAnswerReviewList\":["
                + "{\"imgAnswer\":\"a.png\",\"imgReview\":\"a-marked.png\"},{\"imgAnswer\":\"b.png\"}]}", PrimeManualUserAnswer.class);
        QuestionAnalysis analysis = new QuestionAnalysis();
        // A preset score of 10 is set on the analysis. The second test passes no analysis at all.
        analysis.dPresetScore = 10;
        PrimeManualImageAnswerItem item = new PrimeManualImageAnswerItem(answer, null, analysis, (BaseActivity) shown, null);
        // The item is not expanded right after construction.
        assertFalse(item.isExpanded());

        // Accepting null on removeListener starts the load, and the teacher reply arrives
        // asynchronously.
        item.removeListener.accept(null);
        // Waits up to 200 rounds of a 20 ms sleep plus a main-looper idle, about 4 seconds. This
        // lets both the background reply and its main-thread callback run.
        for (int i = 0; i < 200 && !item.isExpanded(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(item.isExpanded());
        FrameLayout parent = new FrameLayout(shown);
        // The section is built for a FrameLayout parent and added to it before its views are
        // looked up by id name.
        View section = item.viewCreator.apply(parent).itemView;
        parent.addView(section);
        assertEquals("李老师", ((android.widget.TextView) LiveTestSupport.findByIdName(section, "teacher_name")).getText().toString());
        ImageGridAdapter2 images = (ImageGridAdapter2) ((RecyclerView) LiveTestSupport.findByIdName(section, "images")).getAdapter();
        // Where a reviewed image exists it replaces the answer image: a-marked.png comes first,
        // then the plain b.png for the second pair.
        assertEquals(Arrays.asList("a-marked.png", "b.png"), images.urls);
    }

    @Test
    public void reviewedAnswerWithoutAnalysisShowsWithoutFullScore() throws Exception {
        Activity shown = MainAppSupport.start(HOST, "");
        PrimeManualUserAnswer answer = JsonUtil2.parseJson("{\"status\":1,\"imgAnswerReviewList\":[{\"imgAnswer\":\"a.png\"}]}",
                PrimeManualUserAnswer.class);
        // The answer has no teacherId, and the analysis is null.
        PrimeManualImageAnswerItem item = new PrimeManualImageAnswerItem(answer, null, null, (BaseActivity) shown, null);

        item.removeListener.accept(null);
        // The item is expanded immediately after the trigger, with no wait on any request.
        assertTrue(item.isExpanded());
        FrameLayout parent = new FrameLayout(shown);
        View section = item.viewCreator.apply(parent).itemView;
        parent.addView(section);
        // The teacher container is visible even though no teacher was fetched. full_score is
        // hidden when the item has no analysis.
        assertEquals(View.VISIBLE, LiveTestSupport.findByIdName(section, "teacher_container").getVisibility());
        assertEquals(View.GONE, LiveTestSupport.findByIdName(section, "full_score").getVisibility());
    }
}
