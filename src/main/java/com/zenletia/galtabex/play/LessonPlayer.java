package com.zenletia.galtabex.play;

import android.app.Activity;
import android.content.Intent;

import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.play.offlineplay.ui.OfflinePlayerActivity;
import com.zenletia.galtabex.play.onlineplay.ui.PlayActivity;

/**
 * Opens the player screen for a lesson: TalkFun lessons (live type 2 or 3) play in the TalkFun live
 * room or its playback screen, other lessons in the online player, and a downloaded lesson in the
 * offline player. The lesson goes along under its simple class name, the key the players read it
 * by. The TalkFun players are named by class name.
 */
public class LessonPlayer {

    private static final String TALKFUN_LIVE_PLAYER = "com.zenletia.galtabex.play.funtalk.ui.FunTalkPlayerActivity";
    private static final String TALKFUN_PLAYBACK_PLAYER = "com.zenletia.galtabex.play.funtalk.ui.FunTalkPlaybackActivity";

    /**
     * clickStatus is "live" for the live room and "playback" for a replay (any case).
     */
    public static void play(Activity activity, Lesson lesson, String clickStatus) {
        playOnline(activity, lesson, clickStatus);
    }

    public static void playOnline(Activity activity, Lesson lesson, String clickStatus) {
        Intent intent = new Intent(activity, PlayActivity.class);
        if (lesson.isTalkFunLesson(lesson)) {
            intent.setClassName(activity, "live".equalsIgnoreCase(clickStatus) ? TALKFUN_LIVE_PLAYER : TALKFUN_PLAYBACK_PLAYER);
        }
        start(activity, intent, lesson);
    }

    public static void playDownloaded(Activity activity, Lesson lesson) {
        start(activity, new Intent(activity, OfflinePlayerActivity.class), lesson);
    }

    private static void start(Activity activity, Intent intent, Lesson lesson) {
        intent.putExtra(Lesson.class.getSimpleName(), lesson);
        activity.startActivity(intent);
    }
}
