package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * playInfos holds one PlayInfo per entry and is null until assigned.
 */
public class MediaFile extends BaseData {
    //文件 id
    public long id;
    //前端显示时长
    public int duration;
    //媒体类型
    public int mediaType;
    //回放链接信息
    public List<PlayInfo> playInfos;
    //云文件 id
    public String cloudFileId;
    //播放链接过期时间
    public long linkExpireTime;
}
