/*
 * One playback link record; every numeric field is boxed, so each one reads as null when it is not
 * set.
 */
package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

public class PlayInfo extends BaseData {
    //视频链接
    public String url;
    //媒体格式
    public Integer mediaFormat;
    //视频时长
    public Integer duration;
    //码率
    public Integer bitrate;
    //视频文件大小
    public Long size;
    //视频宽度
    public Integer width;
    //视频高度
    public Integer height;
}
