/*
 * Opens the online player from a day's lesson list without any server. The test builds one lesson
 * in memory, hands it to the list fragment as its argument, and taps the first row with a
 * connected Wi-Fi network reported. The intent the tap starts then builds the player, whose
 * content fragment, title and more button are checked.
 */
package com.zenletia.galtabex.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.main.mycourse.todaylesson.ui.DayStampLessonFragment;
import com.zenletia.galtabex.play.onlineplay.ui.PlayActivity;
import com.zenletia.galtabex.play.onlineplay.ui.PlayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;

/**
 * A tap on a lesson that is on now, in the day's lesson list on Wi-Fi, opens the online player
 * with the lesson's title in its top bar and its more button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcLessonPlayTest {

    @Test
    public void lessonTapOpensOnlinePlayer() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network, so the tap on the row sees Wi-Fi.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        Lesson lesson = new Lesson();
        lesson.setLessonId("11");
        lesson.setCourseId("7");
        lesson.setTitle("第一讲 资料分析");
        lesson.setLiveType(1);
        // Starting one minute ago and finishing one hour ahead puts the lesson's time window
        // around the current time, so the lesson is on now.
        lesson.setBegin(System.currentTimeMillis() - 60_000);
        lesson.setFinish(System.currentTimeMillis() + 3_600_000);
        lesson.setLessonUrl("http://localhost/lessons/11.mp4");
        ArrayList<Lesson> lessons = new ArrayList<>();
        lessons.add(lesson);
        DayStampLessonFragment dayLessons = new DayStampLessonFragment();
        Bundle arguments = new Bundle();
        // The fragment reads its lessons from the "extra" argument as a Serializable list.
        arguments.putSerializable("extra", lessons);
        dayLessons.setArguments(arguments);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists by the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dayLessons).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dayLessons.getView().findViewById(R.id.common_recyclerview);
        // Measuring and laying the list out by hand at 1080 by 1920 makes it create and bind its
        // rows. Without this, findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        // The player is built from the captured intent, so it gets the extras the list put in.
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getContentFragment() instanceof PlayFragment);
        assertEquals("第一讲 资料分析", player.getBinding().actionBar.titleText.getText().toString());
        // rightImage is the more button, which must be visible.
        assertEquals(View.VISIBLE, player.getBinding().actionBar.rightImage.getVisibility());
    }
}
