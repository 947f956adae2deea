/*
 * Plain data holder with public fields and no behavior, extending BaseData; it nests a MediaFile
 * for the replay data.
 */
package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

public class EpisodeInfo extends BaseData {
    //回放剩余次数
    public long remainder;
    //直播状态
    public int status;
    //回放信息
    public MediaFile mediaFile;
    public String detail;
    //上次播放进度
    public long currProgress;
    //直播间 id
    public String chatRoomId;
    public int liveType;
}
