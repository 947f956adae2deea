/*
 * Stores per-lecture timestamps in the "ke" SpCache table under a first-open key, an extra-lecture
 * last-click key and a per-episode-set last-click key. Each key joins its prefix and the ids with
 * underscores. Both last-click getters fall back to the first-open value, which itself defaults to
 * 0, so an unset click reads the same as that value.
 */
package unnamed;

public class LecturePrefs {
    private static final String SP_TABLE_NAME = "ke";

    private static final String KEY_MY_LECTURE_DETAIL_FIRST_TIME_OPEN = "my_lecture_detail_first_time_open";
    private static final String KEY_MY_LECTURE_DETAIL_LASTEST_CLICK_EXTRA_LECTURE = "my_lecture_detail_last_click_extra_lecture";
    private static final String KEY_EXTRA_EPISODE_SET_LAST_CLICK = "extra_episode_set_last_click";

    public static long getFirstOpenTime(long lectureId) {
        // For lectureId 42 the key is my_lecture_detail_first_time_open_42, and 0 comes back when
        // nothing is stored.
        return SpCache.getValue(SP_TABLE_NAME, String.format("%s_%s", KEY_MY_LECTURE_DETAIL_FIRST_TIME_OPEN, lectureId), 0L);
    }

    public static void setFirstOpenTime(long lectureId, long time) {
        SpCache.put2(SP_TABLE_NAME, String.format("%s_%s", KEY_MY_LECTURE_DETAIL_FIRST_TIME_OPEN, lectureId), time);
    }

    public static long getLastExtraLectureClick(long lectureId) {
        // The stored key uses the prefix my_lecture_detail_last_click_extra_lecture, whatever the
        // constant's name says. With no stored value this returns getFirstOpenTime for the same
        // lecture.
        return SpCache.getValue(SP_TABLE_NAME,
                String.format("%s_%s", KEY_MY_LECTURE_DETAIL_LASTEST_CLICK_EXTRA_LECTURE, lectureId),
                getFirstOpenTime(lectureId));
    }

    public static void setLastExtraLectureClick(long lectureId, long time) {
        SpCache.put2(SP_TABLE_NAME,
                String.format("%s_%s", KEY_MY_LECTURE_DETAIL_LASTEST_CLICK_EXTRA_LECTURE, lectureId),
                time);
    }


    public static long getExtraEpisodeSetLastClick(long lectureId, long episodeSetId) {
        // Lecture 42 with episode set 7 gives the key extra_episode_set_last_click_42_7. The
        // default is the lecture's first-open value, not a per-set value.
        return SpCache.getValue(SP_TABLE_NAME,
                String.format("%s_%s_%s", KEY_EXTRA_EPISODE_SET_LAST_CLICK, lectureId, episodeSetId),
                getFirstOpenTime(lectureId));
    }

    public static void setExtraEpisodeSetLastClick(long lectureId, long episodeSetId, long time) {
        SpCache.put2(SP_TABLE_NAME,
                String.format("%s_%s_%s", KEY_EXTRA_EPISODE_SET_LAST_CLICK, lectureId, episodeSetId),
                time);
    }
}
