/*
 * Plain data holder extending BaseData with public fields only; ZJVipBean carries one as its
 * subscribe field.
 */
package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

public class MaterialInfoBean extends BaseData {
    public String vipActInfo;
    public String exchangeCode;
    public long examDirect;
    public int scene;
    public boolean hasSubscribe;
    public String reserved;
    public String wechatTemplateId;
}
