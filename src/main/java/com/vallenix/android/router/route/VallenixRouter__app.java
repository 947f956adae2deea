/*
 * Registers two activity routes with literal paths, at priorities 1 and 0, building a new list on
 * each routeList call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.yingyu.scan.CetQRCodeScanActivity;
import com.vallenix.android.yingyu.web.CetWebBrowseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter__app implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        // Neither template has a {name} segment, so only an exact or regex match on the literal
        // path applies.
        list.add(new RouteMeta("/browser", 1, CetWebBrowseActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/scan/capture", 0, CetQRCodeScanActivity.class, RouteMeta.Type.ACTIVITY));
        return list;
    }
}
