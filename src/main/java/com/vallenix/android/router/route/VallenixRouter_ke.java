/*
 * Supplies the route table for the ke module by pairing each path template with an activity class,
 * and routeList returns a newly built ArrayList on every call, so a caller can keep or change its
 * copy without affecting later calls. Every entry here is typed ACTIVITY. The second argument is
 * Integer.MAX_VALUE except on the episode comment list route, the episode comment edit route and
 * the lecture search route, which pass 1. Several screens answer to more than one template,
 * including the favorite, history, my-lecture, lecture detail and SPU detail screens.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.ke.calendar.CalendarActivity;
import com.vallenix.android.ke.comment.episode.EpisodeCommentListActivity;
import com.vallenix.android.ke.comment.episode.edit.EpisodeCommentEditActivity;
import com.vallenix.android.ke.comment.episode.jpbdaily.JpbDailyCommentEpisodeListActivity;
import com.vallenix.android.ke.comment.lecture.LectureCommentListActivity;
import com.vallenix.android.ke.download.episode.DownloadEpisodeListActivity;
import com.vallenix.android.ke.download.material.DownloadMaterialListActivity;
import com.vallenix.android.ke.download.note.DownloadNoteListActivity;
import com.vallenix.android.ke.download.teacher_note.DownloadTeacherNoteListActivity;
import com.vallenix.android.ke.favorite.FavoriteEpisodeListActivity;
import com.vallenix.android.ke.history.HistoryEpisodeListActivity;
import com.vallenix.android.ke.my.delete.MyLectureDeleteActivity;
import com.vallenix.android.ke.my.detail.MyLectureDetailActivity;
import com.vallenix.android.ke.my.detail.exercise.LectureExerciseListActivity;
import com.vallenix.android.ke.my.detail.extra.ExtraEpisodeListActivity;
import com.vallenix.android.ke.my.detail.extra.ExtraEpisodeSetListActivity;
import com.vallenix.android.ke.my.detail.help.JoinQQGroupHelpActivity;
import com.vallenix.android.ke.my.detail.help.JoinWechatGroupHelpActivity;
import com.vallenix.android.ke.my.detail.mark.LectureMarkListActivity;
import com.vallenix.android.ke.my.hidden.HiddenLectureListActivity;
import com.vallenix.android.ke.my.home.MyLectureHomeActivity;
import com.vallenix.android.ke.my.partrefund.detail.MyPartRefundLectureDetailActivity;
import com.vallenix.android.ke.my.partrefund.list.MyPartRefundLectureListActivity;
import com.vallenix.android.ke.my.search.MyLectureSearchActivity;
import com.vallenix.android.ke.pay.huabei.PayActivity;
import com.vallenix.android.ke.publicclass.PublicClassHomeActivity;
import com.vallenix.android.ke.sale.detail.LectureDetailActivity;
import com.vallenix.android.ke.sale.detail.LectureSPUDetailActivity;
import com.vallenix.android.ke.sale.home.LectureSetListActivity;
import com.vallenix.android.ke.sale.search.SearchLectureActivity;
import com.vallenix.android.ke.teacher.TeacherHomeActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * Implements RouteProvider by returning the ke route table; it declares no fields, so instances
 * share no state.
 */
public class VallenixRouter_ke implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        // A fresh list on each call. Entries are appended in the order written below, and
        // ArrayList keeps that order.
        List<RouteMeta> routeMetaList = new ArrayList<>();


        // The four download routes are fixed paths with no placeholders, and each one maps to its
        // own list screen.
        routeMetaList.add(new RouteMeta(
                "/download/note",
    Integer.MAX_VALUE,
                DownloadNoteListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/download/material",
    Integer.MAX_VALUE,
                DownloadMaterialListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/download/lecture",
    Integer.MAX_VALUE,
                DownloadEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/download/teacherNote",
    Integer.MAX_VALUE,
                DownloadTeacherNoteListActivity.class,
                RouteMeta.Type.ACTIVITY));

        // This is the only template in this file whose leading placeholder is named keCourse; the
        // other prefixed templates use kePrefix.
        routeMetaList.add(new RouteMeta(
                "/{keCourse}/lecture/pay/{lectureId}",
    Integer.MAX_VALUE,
                PayActivity.class,
                RouteMeta.Type.ACTIVITY));

        // Two spellings, favorite/episode/list and episode/favorite/list, lead to the same
        // FavoriteEpisodeListActivity.
        routeMetaList.add(new RouteMeta(
                "/favorite/episode/list",
    Integer.MAX_VALUE,
                FavoriteEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/episode/favorite/list",
    Integer.MAX_VALUE,
                FavoriteEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));

        // Here ke is a literal first segment rather than a placeholder, and it is followed by the
        // {teacherId} value.
        routeMetaList.add(new RouteMeta(
                "/ke/teacher/home/{teacherId}",
    Integer.MAX_VALUE,
                TeacherHomeActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/lecture/comment/{lectureId}",
    Integer.MAX_VALUE,
                LectureCommentListActivity.class,
                RouteMeta.Type.ACTIVITY));

        // This route and the edit route below pass 1 instead of Integer.MAX_VALUE as the second
        // argument, and both take {kePrefix} and {episodeId}.
        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/episode/comment/list/{episodeId}",
    1,
                EpisodeCommentListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/episode/comment/edit/{episodeId}",
    1,
                EpisodeCommentEditActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/episode/calendar",
    Integer.MAX_VALUE,
                CalendarActivity.class,
                RouteMeta.Type.ACTIVITY));

        // Three aliases for HistoryEpisodeListActivity start here: /my/episodeHistory,
        // /history/episode/list and /my/history/episode/list.
        routeMetaList.add(new RouteMeta(
                "/my/episodeHistory",
    Integer.MAX_VALUE,
                HistoryEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/history/episode/list",
    Integer.MAX_VALUE,
                HistoryEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/my/history/episode/list",
    Integer.MAX_VALUE,
                HistoryEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/lecture/delete",
    Integer.MAX_VALUE,
                MyLectureDeleteActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/lecture/mine/hidden",
    Integer.MAX_VALUE,
                HiddenLectureListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/episode/joinGroup/help/qq",
    Integer.MAX_VALUE,
                JoinQQGroupHelpActivity.class,
                RouteMeta.Type.ACTIVITY));

        // Takes {courseId} followed by {contentId}, while the QQ help route above takes no
        // placeholders at all.
        routeMetaList.add(new RouteMeta(
                "/episode/joinGroup/help/wechat/{courseId}/{contentId}",
    Integer.MAX_VALUE,
                JoinWechatGroupHelpActivity.class,
                RouteMeta.Type.ACTIVITY));

        // Two templates lead to MyLectureDetailActivity. This one puts {kePrefix} after
        // /lecture/mine/detail/, the next one puts it first, and both carry {lectureId}.
        routeMetaList.add(new RouteMeta(
                "/lecture/mine/detail/{kePrefix}/lecture/{lectureId}",
    Integer.MAX_VALUE,
                MyLectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/lecture/{lectureId}/episode/list",
    Integer.MAX_VALUE,
                MyLectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));

        // The extra-episode, extra-episode-set and mark routes share the
        // /{kePrefix}/lecture/{lectureId}/ prefix and differ only in their last two segments.
        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/lecture/{lectureId}/extra_episode/list",
    Integer.MAX_VALUE,
                ExtraEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/lecture/{lectureId}/extra_episode_set/list",
    Integer.MAX_VALUE,
                ExtraEpisodeSetListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/lecture/{lectureId}/mark/list",
    Integer.MAX_VALUE,
                LectureMarkListActivity.class,
                RouteMeta.Type.ACTIVITY));

        // Unlike the routes above, the exercise route places {lectureId} after the exercise
        // segment instead of before it.
        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/lecture/exercise/{lectureId}",
    Integer.MAX_VALUE,
                LectureExerciseListActivity.class,
                RouteMeta.Type.ACTIVITY));

        // MyLectureHomeActivity answers both the bare /lecture/mine path and the form prefixed
        // with {kePrefix}.
        routeMetaList.add(new RouteMeta(
                "/lecture/mine",
    Integer.MAX_VALUE,
                MyLectureHomeActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/lecture/mine",
    Integer.MAX_VALUE,
                MyLectureHomeActivity.class,
                RouteMeta.Type.ACTIVITY));

        // The part-refund detail route takes {kePrefix} and {lectureId}, while the part-refund
        // list route below is a fixed path under /lecture/mine.
        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/my/part_refund/lecture_detail/{lectureId}",
    Integer.MAX_VALUE,
                MyPartRefundLectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/lecture/mine/part_refund",
    Integer.MAX_VALUE,
                MyPartRefundLectureListActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/lecture/mine/search",
    Integer.MAX_VALUE,
                MyLectureSearchActivity.class,
                RouteMeta.Type.ACTIVITY));

        // LectureDetailActivity has three templates: the app form here, a /web/coursedetail form,
        // and a form whose first segment is #. The last two both end with {kePrefix} followed by
        // {lectureId}.
        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/lecture/detail/{lectureId}",
    Integer.MAX_VALUE,
                LectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/web/coursedetail/{kePrefix}/{lectureId}",
    Integer.MAX_VALUE,
                LectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));

        // The # is a literal character of the template string, so this path begins with /# exactly
        // as written.
        routeMetaList.add(new RouteMeta(
                "/#/lecturedetail/{kePrefix}/{lectureId}",
    Integer.MAX_VALUE,
                LectureDetailActivity.class,
                RouteMeta.Type.ACTIVITY));

        // The SPU detail routes mirror the lecture detail trio, using the segments lecturespus and
        // coursespu and the placeholder {lectureSPUId}.
        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/lecturespus/detail/{lectureSPUId}",
    Integer.MAX_VALUE,
                LectureSPUDetailActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/web/coursespu/{kePrefix}/{lectureSPUId}",
    Integer.MAX_VALUE,
                LectureSPUDetailActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/#/coursespu/{kePrefix}/{lectureSPUId}",
    Integer.MAX_VALUE,
                LectureSPUDetailActivity.class,
                RouteMeta.Type.ACTIVITY));

        // {lectureSetId} sits between the set and list segments.
        routeMetaList.add(new RouteMeta(
                "/{kePrefix}/lecture/set/{lectureSetId}/list",
    Integer.MAX_VALUE,
                LectureSetListActivity.class,
                RouteMeta.Type.ACTIVITY));

        // A fixed search path that passes 1 as the second argument, as the episode comment routes
        // do.
        routeMetaList.add(new RouteMeta(
                "/lecture/search",
    1,
                SearchLectureActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/public/class/home",
    Integer.MAX_VALUE,
                PublicClassHomeActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/jingpinban/dailyCommentEpisode",
    Integer.MAX_VALUE,
                JpbDailyCommentEpisodeListActivity.class,
                RouteMeta.Type.ACTIVITY));


        // The list goes to the caller, and this class keeps no reference to it.
        return routeMetaList;
    }
}
