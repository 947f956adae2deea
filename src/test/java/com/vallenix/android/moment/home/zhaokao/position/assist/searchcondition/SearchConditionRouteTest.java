/*
 * Opens the assist conditions page for exam 9 by route, with a stub that serves one resume
 * condition named 毕业院校, a resume whose graduatedSchool is 南京大学, and an empty position list,
 * recording each body posted to that list. The test waits for the filled field, ticks the privacy
 * icon, submits, follows to the result activity and then waits for a list request carrying exam 9
 * and the school. The order matters: the body check can only pass once the result page has posted.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.PositionAssistResultActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's assist conditions for exam 9: the served resume field is shown filled, and submitting (privacy agreed) searches positions with it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchConditionRouteTest {
    /**
     * Copy-on-write so the stub can append while the test reads the list.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void filledResumeIsShownAndSearched() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // Only examId 9 gets the condition set; the 9 comes from the route path /condition/9.
            if (path.endsWith("/position/assistant/search/condition") && "9".equals(request.url().queryParameter("examId"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"addressLevel\":0,\"supportReport\":false,"
                        + "\"resumeConditionList\":[{\"id\":11,\"name\":\"毕业院校\"}],\"requiredConditionList\":[]}}";
            }
            // The resume request must also carry examId 9, and its graduatedSchool is the text
            // expected in the 毕业院校 row.
            if (path.endsWith("/announcement/resume/info") && "9".equals(request.url().queryParameter("examId"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"userId\":1,\"graduatedSchool\":\"南京大学\"}}";
            }
            // The list is answered whatever its examId, so the exam is checked on the recorded
            // body, not in the stub.
            if (path.endsWith("/position/assistant/list")) {
                try (Buffer body = new Buffer()) {
                    request.body().writeTo(body);
                    bodies.add(body.readUtf8());
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":0,\"matchedPositions\":[]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/moment/position/assist/condition/9", "");
        assertTrue(String.valueOf(shown), shown instanceof SearchConditionActivity);
        String tree = MainAppSupport.waitForText(shown, "南京大学", "毕业院校");
        assertTrue(tree, tree.contains("毕业院校") && tree.contains("南京大学"));

        View root = shown.getWindow().getDecorView();
        // Clicked before submit so the submission runs with privacy agreed.
        LiveTestSupport.findByIdName(root, "privacy_icon").performClick();
        LiveTestSupport.findByIdName(root, "submit").performClick();
        // Picks up the activity that submit started.
        Activity next = MainAppSupport.follow("");
        assertTrue(String.valueOf(next), next instanceof PositionAssistResultActivity);
        // Waits, bounded at 5000, until a list body is recorded; bodies.get(0) below would throw
        // on an empty list.
        LiveTestSupport.idleUntil(() -> !bodies.isEmpty(), 5000);
        // Only the first body is checked: it must carry exam 9 and the school taken from the
        // served resume.
        assertTrue(String.valueOf(bodies), bodies.get(0).contains("\"examId\":9") && bodies.get(0).contains("南京大学"));
    }
}
