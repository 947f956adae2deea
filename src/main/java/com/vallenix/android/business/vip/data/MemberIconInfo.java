/*
 * Serializable holder of three values: whether to show the VIP icon, the icon URL (JSON key
 * vipIcon) and a jump URL. All three fields are read through getters only.
 */
package com.vallenix.android.business.vip.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

import com.squareup.moshi.Json;

public class MemberIconInfo extends BaseData implements Serializable {
    private boolean showVip;
    @Json(name = "vipIcon")
    private String vipIconUrl;
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getVipIconUrl() {
        return vipIconUrl;
    }

    public boolean isShowVip() {
        return showVip;
    }
}
