package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A mock-exam explanation's resit report, opened by "/{tiCourse}/mkjx/{mkjxId}/resit/{exerciseId}/report": the
 * router hands over to the course's exercise report, which asks for that exercise's report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResitReportRouterRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void resitOpensTheExerciseReport() throws Exception {
        MainAppSupport.serve(url -> {
            asked.add(url.encodedPath() + "?" + url.query());
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Activity shown = MainAppSupport.start("/xingce/mkjx/5/resit/9901/report", "");
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(String.valueOf(MainAppSupport.started), !MainAppSupport.started.isEmpty()
                && MainAppSupport.started.get(0).getClass().getSimpleName().equals("ExerciseReportActivity"));
        assertTrue(asked.toString(), asked.stream().anyMatch(u -> u.contains("/xingce/") && u.contains("9901")));
    }
}
