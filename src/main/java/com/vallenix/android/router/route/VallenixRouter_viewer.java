/*
 * Registers PdfViewActivity under two paths, /view/pdf and /pdf/view, which use the same two words
 * in opposite order. routeList returns a new two-entry list on each call, and both entries are at
 * Integer.MAX_VALUE.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.pdf.viewer.PdfViewActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_viewer implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {

        List<RouteMeta> routeMetaList = new ArrayList<>();
        
        routeMetaList.add(new RouteMeta("/view/pdf", 2147483647,
                PdfViewActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/pdf/view", 2147483647,
                PdfViewActivity.class, RouteMeta.Type.ACTIVITY));
        
        return routeMetaList;
    }
}
