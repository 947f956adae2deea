/*
 * Supplies the live video module's route table. routeList builds a fresh ArrayList on every call,
 * appends eight RouteMeta entries in a fixed order and returns the list to the RouteProvider
 * caller. Each entry pairs a path pattern, an int, a target class and a RouteMeta.Type. All but
 * the first entry use Integer.MAX_VALUE (2147483647) as the int, and the first uses 2. Only the
 * VideoRouter entry is ROUTING; the rest are ACTIVITY entries.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.video.live.complain.ComplainCommentActivity;
import com.vallenix.android.module.video.live.complain.ComplainVideoActivity;
import com.vallenix.android.module.video.live.devicetest.DeviceTestActivity;
import com.vallenix.android.module.video.live.play.VideoRouter;
import com.vallenix.android.module.video.live.play.live.LiveActivity;
import com.vallenix.android.module.video.live.play.replay.ReplayActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_videolive implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {

        // A new list is made per call, so a caller can change the returned list without affecting
        // later calls, and no state is kept between calls.
        List<RouteMeta> routeMetaList = new ArrayList<>();
        
        routeMetaList.add(new RouteMeta("/ke/complain/video", 2,
                ComplainVideoActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/ke/complain/comment", 2147483647,
                ComplainCommentActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{kePrefix}/episode/{episodeId}/play", 2147483647,
                VideoRouter.class, RouteMeta.Type.ROUTING));
        // VallenixRouter_zhaojiao_video registers these live and replay patterns too, with value 1
        // and its own activities. Change the paths in both files together.
        routeMetaList.add(new RouteMeta("/webrtc/live/{kePrefix}/episode/{episodeId}", 2147483647,
                LiveActivity.class, RouteMeta.Type.ACTIVITY));
        // LiveActivity and ReplayActivity are each reached by two patterns: a /webrtc/... form,
        // and a /{kePrefix}/lecture/... form that ends in live or video. Apart from their last
        // literal segment, the two lecture patterns are identical.
        routeMetaList.add(new RouteMeta("/{kePrefix}/lecture/{bizId}/episode/{episodeId}/live", 2147483647,
                LiveActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/webrtc/offline/{kePrefix}/episode/{episodeId}", 2147483647,
                ReplayActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{kePrefix}/lecture/{bizId}/episode/{episodeId}/video", 2147483647,
                ReplayActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/device/test", 2147483647,
                DeviceTestActivity.class, RouteMeta.Type.ACTIVITY));
        
        return routeMetaList;
    }
}
