/*
 * Registers two fixed DLNA video paths, each with Integer.MAX_VALUE and the ACTIVITY tag, in a new
 * list on every call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.video.dlna.DLNAControlActivity;
import com.vallenix.android.module.video.dlna.DLNASearchActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * This is Route Group.
 */
public class VallenixRouter_videodlna implements RouteProvider {
  @Override
  public List<RouteMeta> routeList() {
    List<RouteMeta> list = new ArrayList<>();
    // Both paths share /video/dlna and differ only in the final segment.
    list.add(new RouteMeta("/video/dlna/searching", Integer.MAX_VALUE, DLNASearchActivity.class, RouteMeta.Type.ACTIVITY));
    list.add(new RouteMeta("/video/dlna/control", Integer.MAX_VALUE, DLNAControlActivity.class, RouteMeta.Type.ACTIVITY));
    return list;
  }
}
