/*
 * Builds the route table for the real-exercise question and report screens. routeList creates a
 * fresh ArrayList on every call, so a caller may change the returned list without affecting later
 * results.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.yingyu.exercise.bridge.prime.PrimeRealQuestionActivity;
import com.vallenix.android.module.yingyu.exercise.bridge.prime.PrimeRealReportActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_cetexercisebridge implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        routes.add(new RouteMeta("/{tiCourse}/prime/real/exercise/question", Integer.MAX_VALUE, PrimeRealQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        // PrimeRealReportActivity is reached from four templates, and two of them also carry
        // {exerciseId}. All four use 0, while the question route above uses Integer.MAX_VALUE.
        routes.add(new RouteMeta("/{tiCourse}/prime/real/exercise/report", 0, PrimeRealReportActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/prime_manual/report", 0, PrimeRealReportActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/prime_manual/{exerciseId}/report", 0, PrimeRealReportActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/articleTraining/manualReport/{exerciseId}", 0, PrimeRealReportActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
