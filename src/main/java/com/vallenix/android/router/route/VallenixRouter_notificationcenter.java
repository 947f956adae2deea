/*
 * Supplies the notification-center routes as a new list of five RouteMeta entries, each with
 * Integer.MAX_VALUE. Four entries open notice and service-account activities. The fifth is of type
 * ROUTING and targets NoticeReadRoute, which comes from another package.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.notification.detail.NoticeDetailActivity;
import com.vallenix.android.module.notification.list.NoticeListActivity;
import com.vallenix.android.module.notification.serviceaccount.ServiceAccountListActivity;
import com.vallenix.android.module.notification.serviceaccount.detail.ServiceAccountDetailActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.NoticeReadRoute;
import unnamed.RouteProvider;

public class VallenixRouter_notificationcenter implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        // {id} has no constraint, and /notice/{id} has the same two-segment shape as both
        // serviceAccount paths.
        list.add(new RouteMeta("/notice/{id}", Integer.MAX_VALUE, NoticeDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/notices", Integer.MAX_VALUE, NoticeListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/notice/serviceAccountList", Integer.MAX_VALUE, ServiceAccountListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/notice/serviceAccountDetail", Integer.MAX_VALUE, ServiceAccountDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/notice/readToRoute", Integer.MAX_VALUE, NoticeReadRoute.class, RouteMeta.Type.ROUTING));
        return list;
    }
}
