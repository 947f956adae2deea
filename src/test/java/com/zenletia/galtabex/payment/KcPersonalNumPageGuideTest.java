package com.zenletia.galtabex.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.home.ui.MainActivity;
import com.zenletia.galtabex.lesson.purchased.ui.PurchasedLessonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The after-payment guide page shows its title in its own bar, keeps the back key, and its done
 * button goes to the my-course tab and opens the lesson page of the one course bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcPersonalNumPageGuideTest {

    @Test
    public void doneOpensMyCoursesAndTheBoughtCourse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalNumPageGuideActivity.class)
                .putExtra("course_id", new ArrayList<>(Collections.singletonList(7)))
                .putExtra("title", "添加班主任")
                .putExtra("order_id", "o1");
        PersonalNumPageGuideActivity screen =
                Robolectric.buildActivity(PersonalNumPageGuideActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("添加班主任",
                ((TextView) screen.findViewById(R.id.pay_result_guide_bar_title_tv)).getText().toString());

        screen.onBackPressed();
        assertTrue(!screen.isFinishing());

        screen.findViewById(R.id.pay_result_guide_bar_done_tv).performClick();
        // The last started comes first: the lesson page, then the tab switch before it.
        Intent lesson = shadowOf(screen).getNextStartedActivity();
        assertEquals(PurchasedLessonActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("7", lesson.getStringExtra("course_id"));
        Intent tab = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(MainActivity.TAB_MY_COURSE, tab.getIntExtra("main_tab", -1));
    }
}
