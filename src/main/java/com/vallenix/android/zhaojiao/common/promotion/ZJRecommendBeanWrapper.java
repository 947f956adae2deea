/*
 * Wraps a list of ZJRecommendBean entries so the whole list travels as one BaseData object.
 */
package com.vallenix.android.zhaojiao.common.promotion;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class ZJRecommendBeanWrapper extends BaseData {
    public List<ZJRecommendBean> recommendBeans;
}
