/*
 * Builds the lecture route table: download lists, system lectures, lecture detail and episode
 * screens, the calendar and the user's own lecture lists. routeList creates a new ArrayList on
 * each call and appends twenty entries in a fixed order. Three of the entries point at ROUTING
 * classes and the rest at activities. Some templates appear twice with different targets, so the
 * returned list can hold two entries for one path.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.yingyu.ke.CetFavoriteEpisodeListActivity;
import com.vallenix.android.module.yingyu.ke.LecturesActivity;
import com.vallenix.android.module.yingyu.ke.calendar.CetCalendarCompactActivity;
import com.vallenix.android.module.yingyu.ke.download.CetDownloadLectureListActivity;
import com.vallenix.android.module.yingyu.ke.download.CetDownloadMaterialListActivity;
import com.vallenix.android.module.yingyu.ke.download.CetDownloadNoteListActivity;
import com.vallenix.android.module.yingyu.ke.lecturedetail.CetLectureDetailActivity;
import com.vallenix.android.module.yingyu.ke.lecturedetail.CetLectureUnpaidRouterActivity;
import com.vallenix.android.module.yingyu.ke.lecturedetail.CetMyLectureDetailActivity;
import com.vallenix.android.module.yingyu.ke.mylecture.CetHiddenLectureListActivity;
import com.vallenix.android.module.yingyu.ke.mylecture.CetLectureHomeActivity;
import com.vallenix.android.module.yingyu.ke.syslecture.SystemLectureActivity;
import com.vallenix.android.module.yingyu.ke.syslecture.SystemLectureEpisodesActivity;
import com.vallenix.android.module.yingyu.ke.syslecture.SystemLectureInfoActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.LectureDetailRoute;
import unnamed.MomentHomeRouting;
import unnamed.RouteProvider;

public class VallenixRouter_cetke implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        routes.add(new RouteMeta("/download/note", 1, CetDownloadNoteListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/download/lecture", 1, CetDownloadLectureListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/download/material", 1, CetDownloadMaterialListActivity.class, RouteMeta.Type.ACTIVITY));
        // Unlike the download routes above, the moment home path takes a {userId} placeholder and
        // goes to a ROUTING class rather than an activity.
        routes.add(new RouteMeta("/moment/home/{userId}", 1, MomentHomeRouting.class, RouteMeta.Type.ROUTING));
        // Four entries in this list use Integer.MAX_VALUE: this one, the system lecture detail,
        // the lecture list and the unpaid episode route. All the others use 1.
        routes.add(new RouteMeta("/system/lecture/info", Integer.MAX_VALUE, SystemLectureInfoActivity.class, RouteMeta.Type.ACTIVITY));
        // Placeholder names differ from entry to entry. This template and the unpaid episode route
        // take {keCourse}, the system lecture list takes {tiCourse}, and most of the rest take
        // {kePrefix}.
        routes.add(new RouteMeta("/{keCourse}/system/lecture/detail", Integer.MAX_VALUE, SystemLectureEpisodesActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/system/lecture", 1, SystemLectureActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{kePrefix}/lecture/list", Integer.MAX_VALUE, LecturesActivity.class, RouteMeta.Type.ACTIVITY));
        // Both web course-detail templates appear twice. Here they map to LectureDetailRoute as
        // ROUTING, and further down they map to CetLectureDetailActivity as ACTIVITY, all with 1.
        // The list keeps both pairs with the routing entries first, so this method does not choose
        // between them.
        routes.add(new RouteMeta("/web/coursedetail/{kePrefix}/{lectureId}", 1, LectureDetailRoute.class, RouteMeta.Type.ROUTING));
        routes.add(new RouteMeta("/#/lecturedetail/{kePrefix}/{lectureId}", 1, LectureDetailRoute.class, RouteMeta.Type.ROUTING));
        routes.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/episode/list", 1, CetMyLectureDetailActivity.class, RouteMeta.Type.ACTIVITY));
        // CetLectureDetailActivity is reachable from three templates: this one and the two web
        // templates that follow.
        routes.add(new RouteMeta("/{kePrefix}/lecture/detail/{lectureId}", 1, CetLectureDetailActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/web/coursedetail/{kePrefix}/{lectureId}", 1, CetLectureDetailActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/#/lecturedetail/{kePrefix}/{lectureId}", 1, CetLectureDetailActivity.class, RouteMeta.Type.ACTIVITY));
        // The unpaid episode route needs {keCourse}, {lectureId} and {episodeId} from the path.
        routes.add(new RouteMeta("/{keCourse}/lecture/{lectureId}/episode/detail/{episodeId}", Integer.MAX_VALUE, CetLectureUnpaidRouterActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{kePrefix}/episode/favorite/list", 1, CetFavoriteEpisodeListActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/episode/calendar", 1, CetCalendarCompactActivity.class, RouteMeta.Type.ACTIVITY));
        // The lecture home is registered both with and without a leading {kePrefix} segment, so
        // paths of either shape reach CetLectureHomeActivity.
        routes.add(new RouteMeta("/lecture/mine", 1, CetLectureHomeActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{kePrefix}/lecture/mine", 1, CetLectureHomeActivity.class, RouteMeta.Type.ACTIVITY));
        // This path extends /lecture/mine by one segment but targets CetHiddenLectureListActivity
        // instead of the lecture home.
        routes.add(new RouteMeta("/lecture/mine/hidden", 1, CetHiddenLectureListActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
