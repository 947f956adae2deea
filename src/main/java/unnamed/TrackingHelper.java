/*
 * Builds and submits analytics events for lessons. trackEnterLesson sends a single lesson-entry
 * event built from episode, course and business fields. buildTrackParams collects episode fields
 * and source-info codes; the three name functions turn those codes into Chinese labels and leave
 * out codes they don't know. trackElementClick adds the clicked element's text and submits the
 * event under the caller's event name.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;

public final class TrackingHelper {

    /**
     * episode and intent are dereferenced, so both must be non-null.
     */
    public static void trackEnterLesson(Episode episode, String kePref, int bizType, String bizId, boolean isLive, Intent intent) {
        AnalyticsEventBuilder build = AnalyticsEventBuilder.obtain()
                .putString("ke_course", kePref)
                .putNumber("biz_type", bizType)
                .putString("biz_id", bizId)
                .putNumber("episode_id", episode.getId())
                .putString("episode_title", episode.getTitle())
                .putString("is_live", String.valueOf(isLive));
        // The teacher id and name are sent only when the episode has a teacher.
        if (episode.getTeacher() != null) {
            build.putNumber("teacher_id", episode.getTeacher().getId());
            build.putString("teacher_name", episode.getTeacher().getName());
        }
        // The isTrail extra is a string, and parseBoolean is true only for "true" in any letter
        // case, so a missing or different value is sent as "false".
        build.putString("is_test_watch", String.valueOf(Boolean.parseBoolean(intent.getStringExtra("isTrail"))));
        build.submitRaw("fb_enter_lesson");
    }

    public static String liveTypeName(int value) {
        switch (value) {
            case 1:
                return "直播";
            case 2:
                return "回放";
            case 3:
                return "录播";
            case 100:
                return "教师商品录播";
            default:
                // Unknown codes map to an empty string, which buildTrackParams treats as leaving
                // that key out.
                return "";
        }
    }

    public static String pageFormatName(int value) {
        switch (value) {
            case 21:
                return "普通";
            case 22:
                return "新竖屏";
            default:
                return "";
        }
    }

    public static String screenTypeName(int value) {
        switch (value) {
            case 11:
                return "竖屏";
            case 12:
                return "横屏";
            default:
                return "";
        }
    }

    @Nullable
    public static AnalyticsEventBuilder buildTrackParams(@Nullable Episode episode,
                                                         @Nullable EpisodeSourceInfo sourceInfo) {
        // With both inputs null there is nothing to report, and the null result makes
        // trackElementClick send no event.
        if (episode == null && sourceInfo == null) {
            return null;
        }
        AnalyticsEventBuilder ret = AnalyticsEventBuilder.obtain();
        if (episode != null) {
            ret.putNumber("episode_id", episode.getId())
                    .putString("episode_title", episode.getTitle())
                    .putNumber("episode_type", episode.getType())
                    .putNumber("biz_type", episode.getBizType());
            if (episode.getTeacher() != null) {
                ret.putNumber("teacher_id", episode.getTeacher().getId());
                ret.putString("teacher_name", episode.getTeacher().getName());
            }
            // PPT is checked before video, and an episode matching neither gets no format_type.
            if (NotNullUtils.isPpt(episode)) {
                ret.putString("format_type", "ppt");
            } else if (NotNullUtils.isVideo(episode)) {
                ret.putString("format_type", "视频");
            }
        }
        if (sourceInfo != null) {
            // For example, live type 2 adds live_type "回放", while a code such as 0 maps to "" and
            // adds nothing.
            String liveType = liveTypeName(sourceInfo.getLiveType());
            if (!TextUtils.isEmpty(liveType)) {
                ret.putString("live_type", liveType);
            }
            String pageFormat = pageFormatName(sourceInfo.getPageFormat());
            if (!TextUtils.isEmpty(pageFormat)) {
                ret.putString("page_format", pageFormat);
            }
            String screenType = screenTypeName(sourceInfo.getScreenType());
            if (!TextUtils.isEmpty(screenType)) {
                ret.putString("screen_type", screenType);
            }
        }
        return ret;
    }

    public static void trackElementClick(@Nullable Episode episode, String eventName,
                                         String elementContent,
                                         @Nullable EpisodeSourceInfo sourceInfo) {
        AnalyticsEventBuilder params = buildTrackParams(episode, sourceInfo);
        if (params == null) {
            return;
        }
        // A null or empty element content is left out instead of being sent blank.
        if (!TextUtils.isEmpty(elementContent)) {
            params.putString("element_content", elementContent);
        }
        params.submitRaw(eventName);
    }
}
