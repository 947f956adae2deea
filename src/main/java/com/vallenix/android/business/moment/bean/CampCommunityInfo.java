package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

/**
 * A training-camp sub-community a post was sent from (Post's "subCommunities"), and the header data
 * of the camp community page.
 */
public class CampCommunityInfo extends BaseData implements Serializable {
    private long id;
    private String name;
    private String desc;
    private String picUrl;
    private int readNum;
    private int postNum;
    private String tiCourse;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getPostNum() {
        return postNum;
    }

    public void setPostNum(int postNum) {
        this.postNum = postNum;
    }

    public String getTiCourse() {
        return tiCourse;
    }
}
