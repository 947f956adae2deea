package com.vallenix.android.module.jingpinban.task.tasklist.fudaoke;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The jingpinban tutoring-lesson tasks (type 9), opened by their route: besides the type's tasks, the
 * served tutoring statistics put the reservation bar at the bottom with the service hint and the
 * study time it explains.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FudaokeTaskListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void reservationBarShowsServedHint() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/primelecture/android/user_prime_lectures/stat/single_type")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"taskType\":9,\"statPayload\":{\"name\":\"辅导课\",\"totalCount\":2,"
                + "\"finishCount\":0,\"serviceHint\":\"本周还可预约1次\",\"serviceVolumeExplanation\":\"已学习30分钟\"}}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/task/list/123/9", "");
        assertTrue(String.valueOf(shown), shown instanceof FudaokeTaskListActivity);
        String tree = MainAppSupport.waitForText(shown, "本周还可预约1次");
        assertTrue(tree, tree.contains("#tip \"本周还可预约1次\"") && tree.contains("#study_time \"已学习30分钟\"")
                && tree.contains("#title \"辅导课\""));
    }
}
