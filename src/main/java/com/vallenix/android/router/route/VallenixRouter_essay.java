/*
 * Registers essay routes: two templates for PrimeManualPreviewActivity and one for
 * EssayMiniJamInfoActivity. routeList builds a new list on each call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.essay.feature.miniJam.EssayMiniJamInfoActivity;
import com.vallenix.android.essay.prime_manual.preview.PrimeManualPreviewActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_essay implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        // PrimeManualPreviewActivity is reached by a template carrying {lectureId} and by a
        // previewQuestion template with no id. Both use Integer.MAX_VALUE, while the miniJam route
        // uses 1.
        routes.add(new RouteMeta("/{tiCourse}/prime_manual/{lectureId}/preview", Integer.MAX_VALUE, PrimeManualPreviewActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/primeManual/previewQuestion", Integer.MAX_VALUE, PrimeManualPreviewActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/shenlun/miniJam/latest", 1, EssayMiniJamInfoActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
