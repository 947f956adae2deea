/*
 * Pairs a click channel code with its target URL, both filled by the only constructor.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

public class LinkStatisticInfo extends BaseData {
    public int clickChannel;
    public String targetUrl;

    public LinkStatisticInfo(int channel, String targetUrl) {
        this.clickChannel = channel;
        this.targetUrl = targetUrl;
    }
}
