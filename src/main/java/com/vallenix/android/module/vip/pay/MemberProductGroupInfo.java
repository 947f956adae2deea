/*
 * Read-only data holder for a group of member products: an id, display texts, a banner image, a
 * recommend flag with its own text, and the list of products in the group. It has getters only, so
 * all values come from whatever fills the object.
 */
package com.vallenix.android.module.vip.pay;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class MemberProductGroupInfo extends BaseData {
    private int id;
    private String title;
    private String desc;
    private String bannerImage;
    private String recommendDesc;
    private boolean recommend;
    /**
     * Exposed through getMemberContents rather than a getter named after the field, and null until
     * something fills it.
     */
    private List<MemberProductInfo> contents;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public List<MemberProductInfo> getMemberContents() {
        return contents;
    }
}
