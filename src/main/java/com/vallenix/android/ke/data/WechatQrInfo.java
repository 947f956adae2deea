package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A course content's WeChat group QR code image and the rights picture shown beside it.
 */
public class WechatQrInfo extends BaseData {
    public String qrcodeUrl;
    public String picUrl;
}
