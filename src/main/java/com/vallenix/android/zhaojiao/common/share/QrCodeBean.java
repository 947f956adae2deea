/*
 * Plain data holder carrying the url of a QR code.
 */
package com.vallenix.android.zhaojiao.common.share;

import com.vallenix.android.common.data.BaseData;

public class QrCodeBean extends BaseData {
    public String codeUrl;
}
