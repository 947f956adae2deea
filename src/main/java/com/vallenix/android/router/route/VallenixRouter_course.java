/*
 * Registers a single route, /subject/select, which opens SubjectSelectActivity with the number 1.
 * routeList returns a new one-element list on every call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.course.subject.SubjectSelectActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_course implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        routes.add(new RouteMeta("/subject/select", 1, SubjectSelectActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
