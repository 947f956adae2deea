package com.vallenix.android.module.yingyu.ke.lecturedetail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Router;

/**
 * The cetke table's episode link "/{keCourse}/lecture/{id}/episode/detail/{episodeId}", as a shared or
 * pushed episode opens it: the lecture is asked for, and for an unpaid priced lecture the lecture's detail
 * page opens instead of the episode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetLectureUnpaidRouterRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void unpaidLectureOpensItsDetail() throws Exception {
        Intent next = open();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().contains("LectureDetail"));
    }

    /** Opens the link, runs the hop screen it starts and returns the activity that screen starts. */
    private static Intent open() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/cet4/v3/lectures/55")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":55,\"title\":\"四级全程班\",\"payPrice\":99.0,\"paid\":false}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Router.getInstance().open(RuntimeEnvironment.getApplication(), "/cet4/lecture/55/episode/detail/66");
        Intent hop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(hop), hop != null
                && hop.getComponent().getClassName().equals(CetLectureUnpaidRouterActivity.class.getName()));
        Robolectric.buildActivity(CetLectureUnpaidRouterActivity.class, hop).setup();
        Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
