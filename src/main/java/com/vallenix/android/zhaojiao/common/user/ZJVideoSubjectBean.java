/*
 * Serializable holder of an int id, a name and a nested BannerConfig.
 */
package com.vallenix.android.zhaojiao.common.user;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class ZJVideoSubjectBean extends BaseData implements Serializable {
    public int id;
    public String name;
    public BannerConfig bannerConfig;
}
