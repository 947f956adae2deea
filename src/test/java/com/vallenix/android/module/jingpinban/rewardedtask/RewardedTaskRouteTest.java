/*
 * Tests for the rewarded task screen and its step bar. One opens the route against a fake server
 * and reads the rendered tree. The other builds StepProgressView on its own and drives measure,
 * layout and draw by hand.
 */
package com.vallenix.android.module.jingpinban.rewardedtask;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The rewarded tasks, opened by "/jingpinban/awardedtasks": the points activity is asked for by
 * biz_type, biz_id and points_activity_id; the current points are shown and each task is listed
 * with its name and action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RewardedTaskRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void rewardedTasksAreListed() throws Exception {
        // The route's bizType, bizId and pointsActivityId must reach the server as biz_type,
        // biz_id and points_activity_id; if any of them differs, the answer is null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_points_activity/detail")
                && "2".equals(url.queryParameter("biz_type")) && "123".equals(url.queryParameter("biz_id"))
                && "6".equals(url.queryParameter("points_activity_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"currentPoints\":10,\"availablePointsMax\":100,\"pointsActivityId\":6,"
                + "\"userTasks\":[{\"name\":\"连续打卡7天\",\"pointsTaskId\":41,\"threshold\":7,\"progress\":3,"
                + "\"stepTaskHint\":\"再打卡4天可领取\",\"canReceive\":false}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/awardedtasks?bizType=2&bizId=123&pointsActivityId=6&userLectureId=123", "");
        assertTrue(String.valueOf(shown), shown instanceof RewardedTaskActivity);
        String tree = MainAppSupport.waitForText(shown, "连续打卡7天");
        // currentPoints 10 shows in #integral, and the task at progress 3 of 7 with canReceive
        // false offers 去完成 as its action.
        assertTrue(tree, tree.contains("#integral \"10\"") && tree.contains("#action \"去完成\""));
    }

    @Test
    public void stepBarIsMeasuredBeforeItsStepsAndDrawsNewSteps() {
        StepProgressView step = new StepProgressView(RuntimeEnvironment.getApplication());
        int width = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        step.measure(width, height);
        step.layout(0, 0, 300, step.getMeasuredHeight());
        // The bitmap takes its height from the measure made before any steps are set, so that
        // first measure must give a nonzero height, because Bitmap.createBitmap rejects a height
        // of zero.
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, step.getMeasuredHeight(), Bitmap.Config.ARGB_8888));
        // Two steps and then three are set, re-measured and drawn; there is no assertion, and the
        // test passes as long as none of these calls throws.
        for (String[] steps : new String[][] {{"1", "3"}, {"5", "7", "9"}}) {
            step.setSteps(Arrays.asList(steps), 1);
            step.measure(width, height);
            step.draw(canvas);
        }
    }
}
