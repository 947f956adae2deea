/*
 * Supplies one route, /complain/{bizType}, which opens the share module's ComplainActivity, with
 * the bizType placeholder filling the segment after /complain.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.share.complain.ComplainActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_share implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        // The settings module registers its own ComplainActivity at /setting/complain, and the two
        // are different classes despite the shared simple name.
        routes.add(new RouteMeta("/complain/{bizType}", Integer.MAX_VALUE, ComplainActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
