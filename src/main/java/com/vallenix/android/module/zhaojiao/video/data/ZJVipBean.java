package com.vallenix.android.module.zhaojiao.video.data;

import com.vallenix.android.common.data.BaseData;

/**
 * Card data holder whose Integer fields are boxed and stay null when unset, with a nested
 * MaterialInfoBean under subscribe.
 */
public class ZJVipBean extends BaseData {

    public Integer id;
    public Integer type;
    public String descrip;
    public String qr;
    public String descrip3;
    public String descrip4;
    public String descrip2;
    //卡片状态
    public Integer status;

    public MaterialInfoBean subscribe;
}
