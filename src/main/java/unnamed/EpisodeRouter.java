/*
 * Turns episode and lecture requests into router paths and hands them to the Router singleton. The
 * two play methods build an ApiRequest with the episode id in the path plus business id, business
 * type, a top-lecture flag and a request code; one opens it from a Fragment, the other from a
 * Context. The list methods collect options into a map, encode it as a query string and open the
 * resulting URL, optionally in a new task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.data.TagEntity;

import java.util.HashMap;
import java.util.Locale;

public class EpisodeRouter {

    /**
     * Unlike playEpisode, the path prefix is fixed to "yingyu" and tiCourse travels as a query
     * parameter instead.
     */
    public static void playEpisodeInFragment(Fragment fragment, String tiCourse, long bizId, Episode episode, int requestCode) {
        ApiRequest.Builder urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/episode/%s/play", "yingyu", episode.getId()))
                .putParam("tiCourse", tiCourse)
                .putParam("bizId", bizId)
                .putParam("bizType", episode.getBizType())
                .putParam("isTopLecture", Boolean.TRUE)
                .setRequestCode(requestCode);
        Router.getInstance().openFromFragment(fragment, urlBuilder.build());
    }

    /**
     * Here tiCourse is the path prefix, so tiCourse "abc" and episode id 7 give
     * /abc/episode/7/play.
     */
    public static void playEpisode(Context context, String tiCourse, long bizId, Episode episode, int requestCode) {
        ApiRequest.Builder urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/episode/%s/play", tiCourse, episode.getId()))
                .putParam("bizId", bizId)
                .putParam("bizType", episode.getBizType())
                .putParam("isTopLecture", Boolean.TRUE)
                .setRequestCode(requestCode);
        Router.getInstance().open(context, urlBuilder.build());
    }

    public static void openEpisodeListByCourse(Context context, String course, String tiCourse, long id) {
        // With no lecture and no filter, the path uses the raw id, and both wait-list mode and
        // new-task launch are off.
        openEpisodeList(context, course, tiCourse, null, id, null, false, false);
    }

    public static void openEpisodeList(Context context, String course, String tiCourse, Lecture lecture, long lectureId, TagEntity.DatasEntity filter, boolean onlyWaitList, boolean forceNewTask) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tiCourse", tiCourse);
        // Lecture and filter enter the map only when given, so absent ones are left out of the
        // query.
        if (lecture != null) {
            params.put("lecture", lecture);
        }
        if (filter != null) {
            params.put("filter", filter);
        }
        params.put("onlyWaitList", onlyWaitList);
        // Records the caller's simple class name, such as an activity's class name.
        params.put("from", context.getClass().getSimpleName());
        // A given lecture's id wins over lectureId in the path, and course fills the first
        // segment.
        String episodeListUrl = String.format(Locale.getDefault(), "/%s/lecture/%s/episode/list?%s", course, lecture != null ? lecture.getId() : lectureId, Router.buildQuery(params));
        if (forceNewTask) {
            // FLAG_ACTIVITY_NEW_TASK lets the list start from a context that is not an activity.
            Router.getInstance().openUrlWithFlags(context, episodeListUrl, 0, Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            Router.getInstance().openUrl(context, episodeListUrl);
        }
    }
}
