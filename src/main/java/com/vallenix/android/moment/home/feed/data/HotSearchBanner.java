package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** A page of the hot search banner: displayType 1, 2, 3 picks the single, one-two or two-two layout. */
public class HotSearchBanner extends BaseData {
    public int displayType;
    public List<InnerBanner> innerBanners;

    public static class InnerBanner extends BaseData {
        public long bannerId;
        public String desc;
        public String subDesc;
        public String picUrl;
        public String jumpUrl;
        public TopicInfoRet topicInfoRet;
    }

    /** The counts of the topic a banner links to. */
    public static class TopicInfoRet extends BaseData {
        public int postNum;
        public int readNum;
    }
}
