package com.vallenix.android.ke.my.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The search in the user's own lectures, opened by "/lecture/mine/search": once the hint word and courses are
 * in, a typed word asks the user's lectures for it and the found lectures are listed with their count. (Rows read
 * each lecture's teachers: the fixture gives them.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyLectureSearchRouteTest {
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedWordFindsOwnLectures() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            String data = path.endsWith("/android/v3/search/search_words") ? "[{\"word\":\"面试\"}]"
                    : path.endsWith("/android/v3/courses/map")
                    ? "{\"1\":{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考\",\"prefix\":\"gwy\"}}"
                    : path.endsWith("/android/v3/search/user_lectures") && "申论".equals(url.queryParameter("keyword"))
                    ? "[{\"id\":77,\"title\":\"申论冲刺营\",\"courseId\":1,\"teachers\":[{\"id\":3,\"name\":\"王老师\"}]}]"
                    : "null";
            return "{\"code\":1,\"msg\":\"\",\"total\":1,\"data\":" + data + "}";
        });
        Activity shown = MainAppSupport.start("/lecture/mine/search", "");
        assertTrue(String.valueOf(shown), shown instanceof MyLectureSearchActivity);
        EditText input = (EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "edit_view");
        // Enter searches only once the hint words and courses have come: the served hint is set with the search listener
        LiveTestSupport.idleUntil(() -> "面试".equals(String.valueOf(input.getHint())), 10_000);
        input.setText("申论");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
        String tree = MainAppSupport.waitForText(shown, "申论冲刺营");
        assertTrue(tree, tree.contains("\"申论冲刺营\"") && tree.contains("\"王老师\"")
                && tree.contains("#result_header \"共搜到1条相关结果\" visible"));
    }
}
