/*
 * One item of the list returned by getSkillVideos, which SkillListActivity appends to its grid
 * adapter; it holds identity, display text, image and video addresses, playback lengths and play
 * state.
 */
package com.vallenix.android.module.zhaojiao.video.skill;

import com.vallenix.android.common.data.BaseData;

public class SkillVideo extends BaseData {
    public long id;
    public String title;
    public String coverImage;
    public String videoUrl;
    public long videoDuration; //视频时长
    public long playDuration; //播放时长
    public int playCount; //播放次数
    public int isPlayed; //是否看过
    public int orientation;
}
