/*
 * Sends both the /viewpdf path and the /jingpinban/material path to SingleFileRouter as ACTIVITY
 * entries, each with Integer.MAX_VALUE. routeList builds a new two-element list on every call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.downloader.singlefile.SingleFileRouter;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_downloader implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        routes.add(new RouteMeta("/viewpdf", Integer.MAX_VALUE, SingleFileRouter.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/jingpinban/material", Integer.MAX_VALUE, SingleFileRouter.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
