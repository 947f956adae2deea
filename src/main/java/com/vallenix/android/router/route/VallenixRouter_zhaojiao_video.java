/*
 * Supplies the zhaojiao video routes: routeList returns a new list of fourteen ACTIVITY entries in
 * source order. The six patterns shared with the other video tables use 1, and the module's own
 * eight paths use Integer.MAX_VALUE. The shared patterns map LiveActivityZ, Mp4ActivityZ and
 * OfflineActivityZ here, where the other files map LiveActivity, Mp4Activity and ReplayActivity.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.zhaojiao.video.column.ui.ColumnDetailActivity;
import com.vallenix.android.module.zhaojiao.video.column.ui.ColumnListActivity;
import com.vallenix.android.module.zhaojiao.video.column.ui.ColumnMineActivity;
import com.vallenix.android.module.zhaojiao.video.column.ui.ZJGkkColumnActivity;
import com.vallenix.android.module.zhaojiao.video.live.LiveActivityZ;
import com.vallenix.android.module.zhaojiao.video.mp4.Mp4ActivityZ;
import com.vallenix.android.module.zhaojiao.video.mp4.ZJVideoPlayActivity;
import com.vallenix.android.module.zhaojiao.video.mp4.goods.VideoGoodsActivity;
import com.vallenix.android.module.zhaojiao.video.offline.OfflineActivityZ;
import com.vallenix.android.module.zhaojiao.video.offline.ZJOfflineActivity;
import com.vallenix.android.module.zhaojiao.video.skill.SkillListActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * Mixes this module's own paths with patterns also registered by VallenixRouter_videolive and
 * VallenixRouter_videomp4.
 */
public class VallenixRouter_zhaojiao_video implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {

        List<RouteMeta> routeMetaList = new ArrayList<>();
        
        routeMetaList.add(new RouteMeta("/zjvideo/column/list", 2147483647,
                ColumnListActivity.class, RouteMeta.Type.ACTIVITY));
        // This is the only column route outside the zjvideo and zj prefixes, and the only one
        // carrying an id.
        routeMetaList.add(new RouteMeta("/web/columndetail/{columnId}", 2147483647,
                ColumnDetailActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/zj/columnmine", 2147483647,
                ColumnMineActivity.class, RouteMeta.Type.ACTIVITY));
        // This uses value 1, while VallenixRouter_videolive registers the same pattern for
        // LiveActivity with Integer.MAX_VALUE. Changing the path only here splits the pair.
        routeMetaList.add(new RouteMeta("/webrtc/live/{kePrefix}/episode/{episodeId}", 1,
                LiveActivityZ.class, RouteMeta.Type.ACTIVITY));
        // The second LiveActivityZ pattern also mirrors VallenixRouter_videolive, again with value
        // 1 here against Integer.MAX_VALUE there.
        routeMetaList.add(new RouteMeta("/{kePrefix}/lecture/{bizId}/episode/{episodeId}/live", 1,
                LiveActivityZ.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/zjinterview/skill", 2147483647,
                SkillListActivity.class, RouteMeta.Type.ACTIVITY));
        // Opens ZJVideoPlayActivity at Integer.MAX_VALUE. Unlike the Mp4ActivityZ patterns below,
        // it has no counterpart in the other video tables.
        routeMetaList.add(new RouteMeta("/zjvideo/{kePrefix}/episode/{episodeId}", 2147483647,
                ZJVideoPlayActivity.class, RouteMeta.Type.ACTIVITY));
        // Mirrors the two Mp4Activity patterns in VallenixRouter_videomp4, which use
        // Integer.MAX_VALUE.
        routeMetaList.add(new RouteMeta("/mp4/player/{kePrefix}/episode/{episodeId}", 1,
                Mp4ActivityZ.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{kePrefix}/video/replay/{episodeId}", 1,
                Mp4ActivityZ.class, RouteMeta.Type.ACTIVITY));
        // Mirrors the two ReplayActivity patterns in VallenixRouter_videolive, which use
        // Integer.MAX_VALUE.
        routeMetaList.add(new RouteMeta("/webrtc/offline/{kePrefix}/episode/{episodeId}", 1,
                OfflineActivityZ.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{kePrefix}/lecture/{bizId}/episode/{episodeId}/video", 1,
                OfflineActivityZ.class, RouteMeta.Type.ACTIVITY));
        // Begins with all six segments of the OfflineActivityZ pattern above and adds
        // zjEpisode/{zjEpisodeId}, targeting ZJOfflineActivity at Integer.MAX_VALUE. A change to
        // the shorter video pattern, here or in VallenixRouter_videolive, leaves this longer one
        // to be updated separately.
        routeMetaList.add(new RouteMeta("/{kePrefix}/lecture/{bizId}/episode/{episodeId}/video/zjEpisode/{zjEpisodeId}", 2147483647,
                ZJOfflineActivity.class, RouteMeta.Type.ACTIVITY));
        // /zjvideo/column/gkk and /zjvideo/column/list share their first two segments and differ
        // only in the last.
        routeMetaList.add(new RouteMeta("/zjvideo/column/gkk", 2147483647,
                ZJGkkColumnActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/zjvideo/goods", 2147483647,
                VideoGoodsActivity.class, RouteMeta.Type.ACTIVITY));
        
        return routeMetaList;
    }
}
