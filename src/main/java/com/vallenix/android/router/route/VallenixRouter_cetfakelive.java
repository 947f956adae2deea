/*
 * Maps live, mp4 and offline playback paths to three activities, with two templates for each
 * activity, and every template carries {kePrefix} and {episodeId}. routeList builds a new list on
 * each call and appends the entries in a fixed order.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.yingyu.live.CetLiveActivityZ;
import com.vallenix.android.module.yingyu.playback.CetMp4ActivityZ;
import com.vallenix.android.module.yingyu.playback.CetOfflineActivityZ;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_cetfakelive implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routes = new ArrayList<>();
        // The live and offline entries pass -1 and both mp4 entries pass 0, so each activity gets
        // the same number from both of its templates.
        routes.add(new RouteMeta("/webrtc/live/{kePrefix}/episode/{episodeId}", -1, CetLiveActivityZ.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{kePrefix}/lecture/{bizId}/episode/{episodeId}/live", -1, CetLiveActivityZ.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/mp4/player/{kePrefix}/episode/{episodeId}", 0, CetMp4ActivityZ.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/{kePrefix}/video/replay/{episodeId}", 0, CetMp4ActivityZ.class, RouteMeta.Type.ACTIVITY));
        routes.add(new RouteMeta("/webrtc/offline/{kePrefix}/episode/{episodeId}", -1, CetOfflineActivityZ.class, RouteMeta.Type.ACTIVITY));
        // This {bizId} template differs from the live one above only in its last segment, video
        // instead of live, and that segment alone sends it to CetOfflineActivityZ.
        routes.add(new RouteMeta("/{kePrefix}/lecture/{bizId}/episode/{episodeId}/video", -1, CetOfflineActivityZ.class, RouteMeta.Type.ACTIVITY));
        return routes;
    }
}
