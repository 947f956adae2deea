package com.vallenix.android.module.jingpinban.scholarship;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A class's scholarship tasks, opened by "/jingpinban/scholarshipTask/{lectureId}": the scholarship detail and
 * the live-lesson tasks are asked for the class, the balance, rule and rewards are shown, and tapping a
 * finished, unclaimed reward claims it by its id. (A live task's row reads its payload: the fixture gives one.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbScholarshipTaskRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void finishedRewardIsClaimed() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + path + " " + request.url().query());
            boolean ours = "31".equals(request.url().queryParameter("user_lecture_id"));
            return ours && path.endsWith("/user_prime_scholarship/detail")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"currentAmount\":128.5,\"taskTotalAmount\":300,\"finishCount\":3,"
                    + "\"scholarshipTask\":{\"title\":\"到课奖学金\",\"brief\":\"每到课3次奖20元\",\"totalCount\":10},"
                    + "\"items\":[{\"id\":901,\"receiveStatus\":0,\"status\":10,\"item\":{\"id\":1,\"amount\":20,\"title\":\"到课3次\",\"ordinal\":1}}]}}"
                    : ours && path.endsWith("/user_prime_lectures/single_type_daily_tasks") && "17".equals(request.url().queryParameter("type"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"dayTime\":" + System.currentTimeMillis() + ",\"taskCount\":1,"
                    + "\"tasks\":[{\"id\":41,\"taskType\":17,\"title\":\"资料分析直播课\",\"payload\":{\"liveListenTime\":125000}}]}]}"
                    : path.endsWith("/user_prime_scholarship/receive_scholarship")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"needShare\":false}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/scholarshipTask/31", "");
        assertTrue(String.valueOf(shown), shown instanceof JpbScholarshipTaskActivity);
        String tree = MainAppSupport.waitForText(shown, "到课3次", "资料分析直播课", "直播观看时长：2m5s");
        assertTrue(tree, tree.contains("\"每到课3次奖20元\"") && tree.contains("\"到课3次\"") && tree.contains("资料分析直播课")
                && tree.contains("直播观看时长：2m5s"));
        View reward = (View) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "reward_desc").getParent();
        reward.performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(asked.toString(), asked.contains("POST /primelecture/android/user_prime_scholarship/receive_scholarship user_item_id=901"));
    }
}
