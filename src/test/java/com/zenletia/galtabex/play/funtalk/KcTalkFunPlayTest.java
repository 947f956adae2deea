package com.zenletia.galtabex.play.funtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.play.LessonPlayer;
import com.zenletia.galtabex.play.funtalk.ui.FunTalkPlaybackActivity;
import com.zenletia.galtabex.play.funtalk.ui.FunTalkPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A TalkFun lesson (live type 2 or 3) plays in the TalkFun screens that LessonPlayer names by
 * class name: the live room for "live", the replay otherwise, each titled with the lesson.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcTalkFunPlayTest {

    @Test
    public void talkFunLessonOpensLiveRoomOrReplay() {
        Lesson lesson = new Lesson();
        lesson.setLessonId("12");
        lesson.setCourseId("7");
        lesson.setTitle("第二讲 判断推理");
        lesson.setLiveType(2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        LessonPlayer.play(host, lesson, "live");
        Intent live = shadowOf(host).getNextStartedActivity();
        assertEquals(FunTalkPlayerActivity.class.getName(), live.getComponent().getClassName());
        assertTrue(shows(Robolectric.buildActivity(FunTalkPlayerActivity.class, live).setup().get(), "第二讲 判断推理"));

        LessonPlayer.play(host, lesson, "playback");
        Intent replay = shadowOf(host).getNextStartedActivity();
        assertEquals(FunTalkPlaybackActivity.class.getName(), replay.getComponent().getClassName());
        assertTrue(shows(Robolectric.buildActivity(FunTalkPlaybackActivity.class, replay).setup().get(), "第二讲 判断推理"));
    }

    private static boolean shows(Activity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return contains(screen.getWindow().getDecorView(), text);
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
