package com.vallenix.android.moment.topic;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** One page of a topic: its hot items and its other items. */
public class TopicDetail extends BaseData {
    public List<RecommendInfo> hotList;
    public List<RecommendInfo> objectList;
}
