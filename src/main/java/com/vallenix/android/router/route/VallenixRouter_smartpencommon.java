/*
 * Registers the smart pen screens in a new list on each call. Each sits on a literal /smartpen
 * path with Integer.MAX_VALUE and type ACTIVITY.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.smartpen.config.PenConfigActivity;
import com.vallenix.android.smartpen.config.PenNameActivity;
import com.vallenix.android.smartpen.pair.PairActivity;
import com.vallenix.android.smartpen.upgrade.UpgradeActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_smartpencommon implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        routes.add(new RouteMeta("/smartpen/pair", Integer.MAX_VALUE, PairActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/smartpen/config", Integer.MAX_VALUE, PenConfigActivity.class, RouteMeta.Type.ACTIVITY));
        // /smartpen/config/name adds a segment to /smartpen/config and opens PenNameActivity
        // rather than PenConfigActivity.
        routes.add(new RouteMeta("/smartpen/config/name", Integer.MAX_VALUE, PenNameActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/smartpen/upgrade", Integer.MAX_VALUE, UpgradeActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
