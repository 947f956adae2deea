/*
 * Registers two routes for the kefu module: /kefu/web names KefuWebActivity with type ACTIVITY,
 * while /kefu/chat names KefuRouter with type ROUTING, so this one list mixes both kinds. Both
 * entries pass Integer.MAX_VALUE.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.kefu.KefuRouter;
import com.vallenix.android.kefu.udesk.home.KefuWebActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_kefu implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeMetaList = new ArrayList<>();


        routeMetaList.add(new RouteMeta(
                "/kefu/web",
    Integer.MAX_VALUE,
                KefuWebActivity.class,
                RouteMeta.Type.ACTIVITY));

        routeMetaList.add(new RouteMeta(
                "/kefu/chat",
    Integer.MAX_VALUE,
                KefuRouter.class,
                RouteMeta.Type.ROUTING));


        return routeMetaList;
    }
}
