/*
 * Declares the two scan routes in a new list on each call. QRCodeScanActivity on /scan passes 2,
 * while the help page passes Integer.MAX_VALUE.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.scan.scan.QRCodeScanActivity;
import com.vallenix.android.module.scan.scan.ScanHelpActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_scan implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        routes.add(new RouteMeta("/scan/help", Integer.MAX_VALUE, ScanHelpActivity.class, RouteMeta.Type.ACTIVITY));
        // /scan/help begins with /scan but has one more segment, and the two entries carry
        // different second arguments.
        routes.add(new RouteMeta("/scan", 2, QRCodeScanActivity.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
