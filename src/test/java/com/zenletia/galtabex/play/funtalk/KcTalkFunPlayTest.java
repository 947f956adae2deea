package com.zenletia.galtabex.play.funtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zalbezo.app.LiveTestSupport;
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

    /** Whether a TextView of the screen shows exactly the text (LiveTestSupport's tree quotes each view's text). */
    private static boolean shows(Activity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return LiveTestSupport.tree(screen.getWindow().getDecorView()).contains("\"" + text + "\"");
    }
}
