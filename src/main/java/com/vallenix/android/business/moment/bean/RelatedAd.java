package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

/**
 * An ad shown under an article or post: id 1 and 2 pick the kind, with picture, name, description
 * and the link it opens.
 */
public class RelatedAd extends BaseData implements Serializable {
    public int id;
    public String picUrl;
    public String name;
    public String desc;
    public String jumpUrl;
}
