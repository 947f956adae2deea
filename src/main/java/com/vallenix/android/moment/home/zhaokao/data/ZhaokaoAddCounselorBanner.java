/*
 * Stores two strings, a picture URL and a jump URL, behind plain getters and setters with no
 * checks or defaults, so both start as null.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

public class ZhaokaoAddCounselorBanner extends BaseData {
    private String picUrl;
    private String jumpUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String val) {
        picUrl = val;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String val) {
        jumpUrl = val;
    }

}
