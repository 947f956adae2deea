package com.vallenix.android.module.vip.radio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The member radio, opened by "/member/radio/list" with memberTypes: its video tab, chosen in the
 * header, asks for the radio's lessons by exam_direction (the member type) and lists their names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RadioMainRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void videoTabListsLessons() throws Exception {
        Activity shown = openVideoTab();
        String tree = MainAppSupport.waitForText(shown, "申论热点直播答疑");
        assertTrue(tree, tree.contains("申论热点直播答疑"));
    }

    /** A lesson in progress (status 1) shows the live state; the state button's group is hidden. */
    @Test
    public void liveLessonShowsLiveStateOnly() throws Exception {
        Activity shown = openVideoTab();
        MainAppSupport.waitForText(shown, "申论热点直播答疑");
        assertTrue(shown.findViewById(R.id.viewStateLive).isShown());
        assertFalse(shown.findViewById(R.id.viewState).isShown());
    }

    private Activity openVideoTab() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/radio/list/lesson")
                && "7".equals(url.queryParameter("exam_direction"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"status\":1,\"beginTime\":1700000000000,\"endTime\":1700003600000,"
                + "\"teacherName\":\"李老师\",\"teacherAvatar\":\"\",\"name\":\"申论热点直播答疑\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/member/radio/list?memberTypes=%5B7%5D&displayLoc=3", "");
        assertTrue(String.valueOf(shown), shown instanceof RadioMainActivity);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        shown.findViewById(R.id.viewVideo).performClick();
        return shown;
    }
}
