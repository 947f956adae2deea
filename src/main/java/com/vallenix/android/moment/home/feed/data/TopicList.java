package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The topics of a topic-list feed item (its objectInfo). */
public class TopicList extends BaseData {
    private List<Topic> topics;

    public List<Topic> getTopics() {
        return topics;
    }
}
