/*
 * Static navigation helpers that build route paths from a prefix and an id, attach parameters, and
 * hand the request to Router, or to RouteInterceptorManager for guide content. routeGoods picks a
 * target from the goods' content type. The Default and With variants only fill in fixed values
 * before calling a core method. Boolean results come from the router call, or are false when a
 * guard or a missing summary stopped the route.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.R;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;

import java.util.Locale;

public class CourseRouter {
    /**
     * Content type 0 opens a lecture, 3 a lecture set, 13 a guide jump path and 14 a lecture SPU;
     * any other type shows the unsupported toast. For 0, 3 and 14 a missing summary returns false
     * with no toast, while 13 shows the toast whenever nothing was opened.
     */
    public static boolean routeGoods(Context context, Goods goods, String kePrefix, String businessFrom, int districtId) {
        boolean opened = false;

        switch(goods.getContentType()) {
            case 0:
                Lecture lecture = goods.getLectureSummary();
                if (lecture != null) {
                    // Passes tab 0, the same task, and the lecture's own content type, which is
                    // only sent when it is not negative.
                    opened = openLectureDetail(context, kePrefix, lecture.getId(), businessFrom, districtId, 0, false, lecture.getContentType());
                }
                break;
            case 3:
                Goods.LectureSetSummary lectureSet = goods.getLectureSetSummary();
                if (lectureSet != null) {
                    // The default variant passes toReplace false, so the list opens with
                    // FLAG_ACTIVITY_NEW_TASK.
                    opened = openLectureSetListDefault(context, kePrefix, lectureSet.getId(), businessFrom, districtId);
                }
                break;
            case 13:
                if (goods.getGuideContentSummary() != null) {
                    String path = goods.getGuideContentSummary().getJumpPath();
                    if (!TextUtils.isEmpty(path)) {
                        opened = RouteInterceptorManager.getInstance().openUrl(context, path);
                    }
                }
                // Covers both a missing path and a path the router did not open.
                if (!opened) {
                    ToastUtils.showLong(R.string.unsupport_route_url);
                }
                break;
            case 14:
                if (goods.getLectureSPUSummary() != null) {
                    opened = openLectureSpuDetail(context, kePrefix, goods.getLectureSPUSummary().getId(), businessFrom, districtId, 0);
                }
                break;
            default:
                ToastUtils.showLong(R.string.unsupport_route_url);
        }

        return opened;
    }

    public static boolean routeGoodsDefault(Context context, Goods goods, String kePrefix, String businessFrom) {
        return routeGoods(context, goods, kePrefix, businessFrom, 0);
    }

    /**
     * The path uses the episode's own prefix, and the request code is 101. The kePrefix argument
     * is sent under "from", and the from argument under "redirectUrl". Example: prefix "ke" and id
     * 42 give "/ke/episode/comment/edit/42".
     */
    public static boolean openEpisodeCommentEdit(@NonNull Context context, @NonNull Episode episode,
                                                 @Nullable String kePrefix, @Nullable String from, float score, boolean toCommentList) {
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/episode/comment/edit/%s", episode.getKePrefix(), episode.getId()))
                .putParam("episode", episode)
                .putParam("from", kePrefix)
                .putParam("redirectUrl", from)
                .putParam("initScore", score)
                .putParam("toCommentList", toCommentList)
                .setRequestCode(101);
        return Router.getInstance().open(context, builder.build());
    }

    public static boolean openEpisodeCommentEditDefault(@NonNull Context context, @NonNull Episode episode,
                                                        @Nullable String kePrefix, @Nullable String from) {
        return openEpisodeCommentEdit(context, episode, kePrefix, from, 0f, false);
    }

    /**
     * The guards run in order: a lockable episode that is locked, then play status 0, then 1. Each
     * shows a toast and returns false. Only other statuses reach the router, with request code
     * 100.
     */
    public static boolean openEpisodeCommentList(Context context, Episode episode, boolean canComment, boolean isFromLecture) {
        if (EpisodeLockChecker.isLockable(episode) && episode.isLockedForShouna()) {
            ToastUtils.showShort("课程未解锁暂时无法评论");
            return false;
        } else if (episode.getPlayStatus() == 0) {
            ToastUtils.showShort("课程未开始暂时无法评论");
            return false;
        } else if (episode.getPlayStatus() == 1) {
            ToastUtils.showShort("直播中暂时无法评论");
            return false;
        } else {
            ApiRequest url = (new ApiRequest.Builder()).setUrl(String.format("/%s/episode/comment/list/%s",
                    episode.getKePrefix(), episode.getId())).putParam("episode", episode).putParam("canComment", canComment)
                    .putParam("isLectureEpisode", isFromLecture).setRequestCode(100).build();
            return Router.getInstance().open(context, url);
        }
    }

    /**
     * Core lecture-detail route, with request code 0. showBuyBar is sent as "initialSelectTab". A
     * negative contentType leaves that parameter out, and isNotStack adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static boolean openLectureDetail(Context context, String kePrefix, long lectureId, String entrance,
                                            int districtId, int showBuyBar, boolean isNotStack, int contentType) {
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/lecture/detail/%s", kePrefix, lectureId))
                .putParam("source", entrance)
                .putParam("courseProvinceId", districtId)
                .putParam("initialSelectTab", showBuyBar)
                .setRequestCode(0);
        if (contentType >= 0) {
            builder.putParam("contentType", contentType);
        }
        if (isNotStack) {
            builder.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return Router.getInstance().open(context, builder.build());
    }

    public static boolean openLectureDetailDefault(Context context, String kePrefix, long lectureId, String entrance) {
        // Uses district 0, tab 0 and the same task, and sends no content type.
        return openLectureDetailWithOptions(context, kePrefix, lectureId, entrance, 0, 0, false);
    }

    public static boolean openLectureDetailWithTab(Context context, String kePrefix, long lectureId, String entrance, int showBuyBar) {
        return openLectureDetailWithOptions(context, kePrefix, lectureId, entrance, 0, showBuyBar, false);
    }

    public static boolean openLectureDetailWithOptions(Context context, String kePrefix, long lectureId, String entrance,
                                                       int districtId, int showBuyBar, boolean isNotStack) {
        // -1 keeps contentType out of the request.
        return openLectureDetail(context, kePrefix, lectureId, entrance, districtId, showBuyBar, isNotStack, -1);
    }

    public static boolean openLectureSpuDetail(Context context, String tag, long spuId, String entrance, int districtId, int showBuyBar) {
        // The id is formatted with %d under Locale.US. The entrance goes under "fb_source" rather
        // than "source", and no request code is set.
        return Router.getInstance().open(context, (new ApiRequest.Builder()).setUrl(String.format(Locale.US, "/%s/lecturespus/detail/%d", tag, spuId))
                .putParam("fb_source", entrance)
                .putParam("courseProvinceId", districtId)
                .putParam("initialSelectTab", showBuyBar)
                .build());
    }

    public static boolean openLectureSetList(Context context, String kePrefix, long setId, String entrance, int districtId, boolean toReplace) {
        // Values are formatted straight into the query string, so a null entrance becomes the text
        // "null". Example: "ke", 7, "home" and 0 give
        // "/ke/lecture/set/7/list?source=home&courseProvinceId=0".
        String url = String.format("/%s/lecture/set/%s/list?source=%s&courseProvinceId=%s", kePrefix, setId, entrance, districtId);
        // toReplace true uses plain openUrl; false opens the url with FLAG_ACTIVITY_NEW_TASK.
        return toReplace ? Router.getInstance().openUrl(context, url) : Router.getInstance().openUrlWithFlags(context, url, 0, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static boolean openLectureSetListDefault(Context context, String kePrefix, long setId, String entrance, int districtId) {
        return openLectureSetList(context, kePrefix, setId, entrance, districtId, false);
    }

    public static void openTeacherHome(Context context, @Nullable String kePrefix, int teacherId, String from) {
        // The path always starts with "/ke/". kePrefix only travels as a parameter and may be
        // null.
        ApiRequest build = new ApiRequest.Builder()
                .setUrl("/ke/teacher/home/" + teacherId)
                .putParam("kePrefix", kePrefix)
                .putParam("from", from)
                .build();
        Router.getInstance().open(context, build);
    }

    public static void openTeacherHomeDefault(Context context, int teacherId, String from) {
        openTeacherHome(context, null, teacherId, from);
    }
}
