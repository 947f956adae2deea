/*
 * Supplies three literal activity routes, for logistics detail and for editing and listing
 * addresses, all at priority Integer.MAX_VALUE, so each yields no path parameters.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.address.activity.AddressEditActivity;
import com.vallenix.android.module.address.activity.AddressListActivity;
import com.vallenix.android.module.address.logistics.LogisticsDetailActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_address implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/logistics/detail", Integer.MAX_VALUE, LogisticsDetailActivity.class, RouteMeta.Type.ACTIVITY));
        // Because these templates have no {name} segments, any input for these screens can arrive
        // only through the query string.
        list.add(new RouteMeta("/user/address/edit", Integer.MAX_VALUE, AddressEditActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/user/address/list", Integer.MAX_VALUE, AddressListActivity.class, RouteMeta.Type.ACTIVITY));
        return list;
    }
}
