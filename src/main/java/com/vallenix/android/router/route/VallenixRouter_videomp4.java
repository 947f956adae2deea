/*
 * Supplies the MP4 player routes: routeList returns a new list holding two ACTIVITY entries, both
 * at Integer.MAX_VALUE, in the order added.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.video.mp4.Mp4Activity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * Both patterns open Mp4Activity. VallenixRouter_zhaojiao_video registers the same two patterns for
 * Mp4ActivityZ with 1 instead of Integer.MAX_VALUE.
 */
public class VallenixRouter_videomp4 implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {

        // Built fresh on each call, so nothing is shared between callers.
        List<RouteMeta> routeMetaList = new ArrayList<>();
        
        routeMetaList.add(new RouteMeta("/mp4/player/{kePrefix}/episode/{episodeId}", 2147483647,
                Mp4Activity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{kePrefix}/video/replay/{episodeId}", 2147483647,
                Mp4Activity.class, RouteMeta.Type.ACTIVITY));
        
        return routeMetaList;
    }
}
