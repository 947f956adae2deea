/*
 * Reports analytics events for free public courses on the home page and in the course list. Each
 * log method builds an AnalyticsEventBuilder, adds fields derived from its arguments and submits
 * it under a fixed event name. buildCourseEvent and buildFreeCourseEvent hold the fields shared by
 * the home events and the list events. getPlayStatusText and getCourseTabName map numeric states
 * to the labels that are recorded.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.PublicClassEpisode;

/**
 * 公开课埋点
 */
public class FreeCourseLogger {

    /**
     * Play status 0 gives 已预约 or 预约直播 depending on isHasReserved, 1 gives 直播中, 2 and 3 give 观看回放,
     * and any other value gives 已过期. A null episode wrapper or a missing episode gives null.
     */
    @Nullable
    public static String getPlayStatusText(@Nullable PublicClassEpisode publicClassEpisode) {
        if (publicClassEpisode == null || publicClassEpisode.getEpisode() == null) {
            return null;
        }
        String playStatusStr;
        Episode episode = publicClassEpisode.getEpisode();
        switch (episode.getPlayStatus()) {
            case 0:
                playStatusStr = publicClassEpisode.isHasReserved() ? "已预约" : "预约直播";
                break;
            case 1:
                playStatusStr = "直播中";
                break;
            case 2:
            case 3:
                playStatusStr = "观看回放";
                break;
            default:
                playStatusStr = "已过期";
                break;
        }
        return playStatusStr;
    }

    /**
     * calendar_course records 有课 or 无课 from the flag, and dayCount goes in unchanged as
     * free_course. The status text, possibly null, goes in as free_course_outside.
     */
    public static AnalyticsEventBuilder buildCourseEvent(boolean showCourseCalendar, int dayCount,
                                                         String playStatusText) {
        return AnalyticsEventBuilder.obtain()
                .putString("calendar_course", showCourseCalendar ? "有课" : "无课")
                .putNumber("free_course", dayCount)
                .putString("free_course_outside", playStatusText);
    }

    /**
     * 首页添加公开课按钮点击
     *
     * @param showCourseCalendar 是否有课
     * @param publicClassEpisode 公开课对象
     * @param elementName        点击的按钮名称
     */
    public static void logMyHomeFreeCourseClick(boolean showCourseCalendar, int dayCount,
                                                PublicClassEpisode publicClassEpisode,
                                                String elementName) {
        // Same fields as the show event, plus the name of the clicked element.
        buildCourseEvent(showCourseCalendar, dayCount,
                getPlayStatusText(publicClassEpisode))
                .putString("element_content", elementName)
                .submitRaw("fb_myhome_freecourse_click");
    }

    /**
     * 首页添加公开课显示
     *
     * @param showCourseCalendar 是否有课
     */
    public static void logMyHomeFreeCourseShow(boolean showCourseCalendar, int dayCount,
                                               PublicClassEpisode publicClassEpisode) {
        buildCourseEvent(showCourseCalendar, dayCount,
                getPlayStatusText(publicClassEpisode))
                .submitRaw("fb_myhome_freecourse_show");
    }

    /**
     * 公开课Tab点击
     *
     * @param intent      传递的页面intent
     * @param courseTab   课程分组类型
     * @param courseCount 课程数
     */
    public static void logFreeCourseClick(Intent intent,
                                          int courseTab, int courseCount) {
        String elementContent = getCourseTabName(courseTab);
        // The tab label doubles as the element_content of this click.
        buildFreeCourseEvent(intent, elementContent, courseTab, courseCount)
                .submitRaw("fb_free_course_click");
    }

    /**
     * 公开课列表点击
     *
     * @param intent      传递的页面intent
     * @param courseTab   课程分组类型
     * @param courseCount 课程数
     * @param publicClass 公开课课程
     */
    public static void logFreeCourseClickDetail(Intent intent,
                                                String elementContent, int courseTab,
                                                int courseCount,
                                                @NonNull PublicClassEpisode publicClass,
                                                String statusText) {
        // The caller passes element_content and the handouts status text directly; they are not
        // derived from the tab or the episode.
        AnalyticsEventBuilder builder = buildFreeCourseEvent(intent, elementContent, courseTab, courseCount)
                .putString("handouts_status", statusText)
                .putString("ke_course", publicClass.getKePrefix());
        Episode episode = publicClass.getEpisode();
        if (episode != null) {
            String episodeStatus = null;
            // Unlike getPlayStatusText, this switch has no default case, so a play status outside
            // 0 to 4 leaves episode_status null.
            switch (episode.getPlayStatus()) {
                case 0:
                    episodeStatus = publicClass.isHasReserved() ? "已预约" : "预约直播";
                    break;
                case 1:
                    episodeStatus = "直播中";
                    break;
                case 2:
                case 3:
                    episodeStatus = "观看回放";
                    break;
                case 4:
                    episodeStatus = "已过期";
                    break;
            }
            // A missing stat object counts as 0 comments, giving 暂无评论; any positive score count
            // gives 有评论.
            int commentCount = episode.getEpisodeStat() != null ? episode.getEpisodeStat().getScoreCount() : 0;
            builder.putNumber("episode_id", episode.getId())
                    .putString("comment_status", commentCount > 0 ? "有评论" : "暂无评论")
                    .putString("episode_status", episodeStatus);
        }
        // Submitted under the same event name as logFreeCourseClick, with the detail fields added.
        builder.submitRaw("fb_free_course_click");
    }

    public static AnalyticsEventBuilder buildFreeCourseEvent(Intent intent, String elementContent, int courseTabName, int courseCount) {
        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain()
                .putIntentExtras(intent)
                .putString("element_content", elementContent);
        // 按课程分组记录课程数
        if (courseTabName == 1) {
            builder.putNumber("history_course", courseCount);
        } else if (courseTabName == 2) {
            builder.putNumber("today_course", courseCount);
        } else {
            // Any tab value other than 1 or 2, such as 0 or 3, counts as future_course, matching
            // the fallback in getCourseTabName.
            builder.putNumber("future_course", courseCount);
        }
        return builder;
    }

    /**
     * 公开课列表内容显示
     *
     * @param intent      传递的页面intent
     * @param courseTab   课程分组类型
     * @param courseCount 课程数
     */
    public static void logFreeCourseTabShow(Intent intent,
                                            int courseTab, int courseCount) {
        AnalyticsEventBuilder.obtain()
                .putIntentExtras(intent)
                .putString("course_tab", getCourseTabName(courseTab))
                .putNumber("course_count", courseCount)
                .submitRaw("fb_free_course_show");
    }

    /**
     * Tab 1 maps to history.course, 2 to today.course and any other value to future.course; e.g. 5
     * gives future.course.
     */
    public static String getCourseTabName(int courseRowIndex) {
        String elementContent;
        if (courseRowIndex == 1) {
            elementContent = "history.course";
        } else if (courseRowIndex == 2) {
            elementContent = "today.course";
        } else {
            elementContent = "future.course";
        }
        return elementContent;
    }
}
