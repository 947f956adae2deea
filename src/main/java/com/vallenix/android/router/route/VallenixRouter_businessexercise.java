/*
 * Supplies three routes whose first segment is a {tiCourse} parameter, two of ROUTING kind and one
 * an activity, all at priority Integer.MAX_VALUE.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.business.cet.common.exercise.bridge.CetImageActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.EnglishPublicNoticeRoute;
import unnamed.RouteProvider;
import unnamed.SignPowerHomeRoute;

public class VallenixRouter_businessexercise implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/{tiCourse}/english/public/notice", Integer.MAX_VALUE, EnglishPublicNoticeRoute.class, RouteMeta.Type.ROUTING));
        // Example: "/cet6/image/page" yields tiCourse "cet6" and no other path parameter.
        list.add(new RouteMeta("/{tiCourse}/image/page", Integer.MAX_VALUE, CetImageActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{tiCourse}/sign/win/power/home", Integer.MAX_VALUE, SignPowerHomeRoute.class, RouteMeta.Type.ROUTING));
        return list;
    }
}
