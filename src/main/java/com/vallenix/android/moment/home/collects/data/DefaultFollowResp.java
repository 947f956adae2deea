/*
 * Extends BaseRsp with a payload type and an isHide flag, which is set by constructor or setter
 * and stays false after the no-argument constructor.
 */
package com.vallenix.android.moment.home.collects.data;

import com.vallenix.android.retrofit.data.BaseRsp;

public class DefaultFollowResp<T> extends BaseRsp<T> {
    private boolean isHide;

    public DefaultFollowResp() {
    }

    public DefaultFollowResp(boolean isHide) {
        this.isHide = isHide;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }
}
