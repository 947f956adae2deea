/*
 * Supplies, through routeList, a fresh list of seventeen RouteMeta entries, each tying a path
 * template to a galtabex activity and each typed ACTIVITY. Templates mix literal segments with
 * brace placeholders such as {kePrefix}, {lectureId} and {tiCourse}. Several activities are
 * reachable through more than one template.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.galtabex.cache.KcCacheHomeActivity;
import com.vallenix.android.galtabex.cache.KcDownloadMaterialListActivity;
import com.vallenix.android.galtabex.cache.KcPaperCacheActivity;
import com.vallenix.android.galtabex.exercise.question.ability.AbilityQuestionListActivity;
import com.vallenix.android.galtabex.lecture.KcCalendarCompactActivity;
import com.vallenix.android.galtabex.lecture.KcHiddenLectureListActivity;
import com.vallenix.android.galtabex.lecture.KcLectureDetailActivity;
import com.vallenix.android.galtabex.lecture.KcLectureHomeActivity;
import com.vallenix.android.galtabex.lecture.KcMyLectureDetailActivity;
import com.vallenix.android.galtabex.paper.KcPaperGroupActivity;
import com.vallenix.android.galtabex.setting.KcSettingActivity;
import com.vallenix.android.galtabex.tab.KcHomeActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * Route table for the galtabex module. Entries use three int values: 0, 1 and Integer.MAX_VALUE
 * (2147483647).
 */
public class VallenixRouter_galtabex implements RouteProvider {

    /**
     * All routers wrapped in {@link RouteMeta}
     */
    @Override
    public List<RouteMeta> routeList() {
        // A new ArrayList is built on every call, so each caller gets its own mutable list, with
        // entries in the fixed order written below.
        List<RouteMeta> list = new ArrayList<>();
        // Both of the next two templates lead to KcMyLectureDetailActivity and carry {kePrefix}
        // and {lectureId}, but in different positions, so either link shape opens the same screen.
        list.add(new RouteMeta("/lecture/mine/detail/{kePrefix}/lecture/{lectureId}", 0, KcMyLectureDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/episode/list", 0, KcMyLectureDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/lecture/mine/hidden", 0, KcHiddenLectureListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/episode/calendar", 0, KcCalendarCompactActivity.class, RouteMeta.Type.ACTIVITY));
        // KcLectureHomeActivity is reachable with or without a leading {kePrefix} segment.
        list.add(new RouteMeta("/lecture/mine", 0, KcLectureHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/lecture/mine", 0, KcLectureHomeActivity.class, RouteMeta.Type.ACTIVITY));
        // Three templates reach KcLectureDetailActivity, and all three take {kePrefix} and
        // {lectureId}; the third starts with a literal # segment.
        list.add(new RouteMeta("/{kePrefix}/lecture/detail/{lectureId}", 0, KcLectureDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/web/coursedetail/{kePrefix}/{lectureId}", 0, KcLectureDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/#/lecturedetail/{kePrefix}/{lectureId}", 0, KcLectureDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/home", 1, KcHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/kc/exercise", 2147483647, AbilityQuestionListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/kc/papers", 2147483647, KcPaperGroupActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/kc/settings", 2147483647, KcSettingActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/download/material", 0, KcDownloadMaterialListActivity.class, RouteMeta.Type.ACTIVITY));
        // The two templates after this one both end at KcPaperCacheActivity, one under
        // /kc/paper/cache/list and one under /download/pdf, each prefixed by {tiCourse} and
        // carrying the same value 1.
        list.add(new RouteMeta("/{tiCourse}/kc/cache/home", 1, KcCacheHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/kc/paper/cache/list", 1, KcPaperCacheActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/download/pdf", 1, KcPaperCacheActivity.class, RouteMeta.Type.ACTIVITY));
        return list;
    }
}
