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
}
