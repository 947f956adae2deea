package com.vallenix.android.moment.question.replier.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A group of repliers (AllReplierListActivity's tag row): its id, name and picture. The tag's
 * replier list (TagReplierListActivity) takes it as its replierTag parameter.
 */
public class ReplierTag extends BaseData {
    private int id;
    private String name;
    private String picUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
