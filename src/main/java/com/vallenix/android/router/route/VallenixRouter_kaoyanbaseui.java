/*
 * Registers one route: routeList builds a new list holding only /kaoyan/base/tip, mapped to
 * TipActivity as an ACTIVITY with value Integer.MAX_VALUE.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.kaoyan.ui.tip.TipActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_kaoyanbaseui implements RouteProvider {

    /**
     * All routers wrapped in {@link RouteMeta}
     */
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/kaoyan/base/tip", 2147483647, TipActivity.class, RouteMeta.Type.ACTIVITY));
        return list;
    }
}
