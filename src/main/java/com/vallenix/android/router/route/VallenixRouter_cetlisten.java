/*
 * Routes listening-material paths under {tiCourse} to four activities. routeList builds a new list
 * on each call, and CetListenMaterialLrcActivity gets two templates.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.yingyu.listen.CetListenMaterialAssistActivity;
import com.vallenix.android.module.yingyu.listen.CetListenMaterialAssistActivityNoTheme;
import com.vallenix.android.module.yingyu.listen.CetListenMaterialLrcActivity;
import com.vallenix.android.module.yingyu.listen.section.CetListenSectionMaterialActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_cetlisten implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        // The detail path opens the NoTheme variant, while the assist path below opens
        // CetListenMaterialAssistActivity. Both use Integer.MAX_VALUE, as does the section
        // training entry.
        routes.add(new RouteMeta("/{tiCourse}/listen/material/detail", Integer.MAX_VALUE, CetListenMaterialAssistActivityNoTheme.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/listen/material/assist", Integer.MAX_VALUE, CetListenMaterialAssistActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/listen/section/training/material", Integer.MAX_VALUE, CetListenSectionMaterialActivity.class, RouteMeta.Type.ACTIVITY));
        // The scan and caption paths both lead to CetListenMaterialLrcActivity and share the
        // number 1, unlike the three Integer.MAX_VALUE entries above.
        routes.add(new RouteMeta("/{tiCourse}/scan/listening", 1, CetListenMaterialLrcActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/listening/training/caption", 1, CetListenMaterialLrcActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
