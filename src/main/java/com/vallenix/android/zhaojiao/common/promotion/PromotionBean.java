/*
 * Plain data holder for a promotion lookup result: a code and message, a url, and the id of a
 * product set.
 */
package com.vallenix.android.zhaojiao.common.promotion;

import com.vallenix.android.common.data.BaseData;

public class PromotionBean extends BaseData {
    public String code;
    public String message;
    public String url;
    public long productSetId;
}
