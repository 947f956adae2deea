package com.vallenix.android.module.jingpinban.interview;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.module.video.live.play.VideoRouter;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;
import unnamed.Router;

/**
 * An interview tutorship task, opened from a class screen by "/jingpinban/interviewTutorship/{lectureId}/{taskId}":
 * the user is enrolled in the task, and the served lesson episode is then opened for playing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InterviewTutorshipRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void enrollsAndOpensTheEpisode() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            sent.add(request.method() + " " + path);
            if (path.endsWith("/user_prime_lectures/task/enroll_v2")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(body.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"taskType\":17,\"payload\":{\"episode\":{\"id\":7701,"
                        + "\"title\":\"结构化面试一对一\",\"kePrefix\":\"gwy\",\"bizId\":8,\"bizType\":1}}}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Activity host = MainAppSupport.start("/jingpinban/word/weight", "");
        // The player route ignores opens within 3 s of the last one, counted from boot; the last
        // open's time is static, so one from an earlier test in this JVM is forgotten first.
        VideoRouter.lastRouteTime = 0;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        Router.getInstance().open(host, "/jingpinban/interviewTutorship/8/21");
        MainAppSupport.waitForText(host, "\u0000");
        MainAppSupport.follow("");
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.contains("\"userPrimeLectureId\":8") && s.contains("\"userTaskId\":21")));
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.startsWith("GET ") && s.contains("/gwy/") && s.contains("7701")));
    }
}
