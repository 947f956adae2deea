package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

/**
 * The reservation state of a lesson: the booked time (startTime above 0, duration), whether it can
 * still be changed, and the texts of the reservation page.
 */
public class ReservationDetail extends BaseData implements Serializable {
    public String subTitle;
    public String desc;
    public String timeHint;
    public String cancelTips;
    public String normalTips;// 录播课约课提示
    public String liveTips;// 直播课约课提示
    public boolean canEdit;
    public long startTime;
    public int duration;
    public int episodeType;
}
