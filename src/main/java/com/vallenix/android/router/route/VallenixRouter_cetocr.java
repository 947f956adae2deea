/*
 * Registers the OCR camera, crop, input and search screens, and routeList returns a new list on
 * each call. Only the input route carries a {tiCourse} placeholder.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.yingyu.ocr.CetOcrCameraActivity;
import com.vallenix.android.module.yingyu.ocr.CetOcrCropActivity;
import com.vallenix.android.module.yingyu.ocr.CetOcrInputRouter;
import com.vallenix.android.module.yingyu.ocr.search.CetSearchCameraActivity;
import com.vallenix.android.module.yingyu.ocr.search.CetSearchOcrActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_cetocr implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        routes.add(new RouteMeta("/ocr/crop", Integer.MAX_VALUE, CetOcrCropActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/ocr/camera", Integer.MAX_VALUE, CetOcrCameraActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{tiCourse}/ocr/input", Integer.MAX_VALUE, CetOcrInputRouter.class, RouteMeta.Type.ACTIVITY));
        // The ti search route is the only entry here that uses 1. The other four pass
        // Integer.MAX_VALUE.
        routes.add(new RouteMeta("/ocr/search/ti", 1, CetSearchOcrActivity.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/ocr/search/camera", Integer.MAX_VALUE, CetSearchCameraActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
