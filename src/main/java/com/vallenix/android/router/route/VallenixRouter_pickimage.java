/*
 * Lists the image picking and viewing routes in a new list on each call. Two paths lead to
 * PickImagesActivity and three lead to ViewImagesActivity, each as an ACTIVITY entry with
 * Integer.MAX_VALUE.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.pickimage.PickImagesActivity;
import com.vallenix.android.pickimage.ViewImagesActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_pickimage implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        routes.add(new RouteMeta("/image/pick", Integer.MAX_VALUE, PickImagesActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/moment/images/pick", Integer.MAX_VALUE, PickImagesActivity.class, RouteMeta.Type.ACTIVITY));
        // /image/view and /view/image use the same words in swapped order and both open
        // ViewImagesActivity, as does the moment path below.
        routes.add(new RouteMeta("/image/view", Integer.MAX_VALUE, ViewImagesActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/view/image", Integer.MAX_VALUE, ViewImagesActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/moment/images/view", Integer.MAX_VALUE, ViewImagesActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
