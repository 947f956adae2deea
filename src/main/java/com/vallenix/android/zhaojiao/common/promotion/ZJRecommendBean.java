/*
 * Plain data holder that pairs a recommendation topic with its url.
 */
package com.vallenix.android.zhaojiao.common.promotion;

import com.vallenix.android.common.data.BaseData;

public class ZJRecommendBean extends BaseData {
    public String topic;
    public String url;
}
