package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.LiveConfig;

/**
 * Null-safe questions about an episode. isPpt and isVideo read the live config's vertical mode
 * (the slides or the full-screen video); an episode without a live config is neither.
 */
public final class NotNullUtils {

    private NotNullUtils() {
    }

    public static boolean isPpt(Episode episode) {
        return episode != null && episode.getLiveConfig() != null
                && episode.getLiveConfig().getVerticalModeType() == LiveConfig.VERTICAL_MODE_TYPE_PPT;
    }

    public static boolean isLive(Episode episode) {
        return episode != null && episode.getPlayStatus() == Episode.PLAY_STATUS_LIVE;
    }

    public static boolean isVideo(Episode episode) {
        return episode != null && episode.getLiveConfig() != null
                && episode.getLiveConfig().getVerticalModeType() == LiveConfig.VERTICAL_MODE_TYPE_FULLSCREEN;
    }

    /**
     * A lockable episode that is still locked (the same pair CourseRouter checks): the mic
     * presenters then start with the teacher's audio filtered.
     */
    public static boolean isLocked(Episode episode) {
        return EpisodeLockChecker.isLockable(episode) && episode.isLockedForShouna();
    }

    /**
     * A mock-exam episode, whose teacher is put on the big video by the room (type guessed: the
     * question-bank episode type).
     */
    public static boolean isMockTeacher(Episode episode) {
        return episode != null && episode.getType() == Episode.EPISODE_TYPE_TIKU;
    }

    /**
     * A recorded class played to the room in step (type guessed: the video-feed episode type); the
     * teacher's own camera is not shown.
     */
    public static boolean isRecordedClass(Episode episode) {
        return episode != null && episode.getType() == Episode.EPISODE_TYPE_VIDEO_FEED;
    }

    /**
     * A live class, whose speaker video is enlarged after a delay and whose teacher corner video
     * stays hidden (type guessed: the prime live episode type).
     */
    public static boolean isLiveClass(Episode episode) {
        return episode != null && episode.getType() == Episode.EPISODE_TYPE_PRIME_LIVE;
    }

    /**
     * A small class: the multi-mic episode type, where students scramble for the mic and the
     * class starts in video mode (type guessed).
     */
    public static boolean isSmallClass(Episode episode) {
        return episode != null && episode.getType() == Episode.EPISODE_TYPE_MULTI_MIC;
    }

    /**
     * The teacher's video is always shown big, so the viewer cannot switch between the video and
     * the slides (guessed from the live config's big display type).
     */
    public static boolean isLiveTypeSwitchDisabled(Episode episode) {
        return episode != null && episode.getLiveConfig() != null
                && episode.getLiveConfig().getVideoDisplayType() == LiveConfig.VIDEO_DISPLAY_TYPE_BIG;
    }

    /** The live config supports exercises and they are classroom exercises. */
    public static boolean hasClassroomExercise(Episode episode) {
        return episode != null && episode.getLiveConfig() != null
                && episode.getLiveConfig().isSupportExercise()
                && episode.getLiveConfig().getExerciseBizType() == LiveConfig.VIDEO_EXERCISE_BIZ_TYPE_CLASSROOM;
    }

    /**
     * The teacher's audio and video come on their own channels, so a viewer may filter them
     * (guessed from the live config's forward type).
     */
    public static boolean isMediaControllable(Episode episode) {
        return episode != null && episode.getLiveConfig() != null
                && episode.getLiveConfig().getAvForwardType() == LiveConfig.AV_FORWARD_TYPE_TEACHER_MULTI_CHANNEL;
    }
}
