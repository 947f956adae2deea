/*
 * Carries the optional strings for a QR-code popup and turns itself into JSON through JsonHelper;
 * a field that is not supplied stays null.
 */
package com.vallenix.android.module.video.live.common.components.qrcode

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
/**
 * @property popupQRCodeUrl 二维码 url
 * @property popupQRCodeBgPicUrl 二维码底图
 * @property popupJumpPath 二维码跳转路径
 */
data class QRCodeInfo(
    val popupQRCodeUrl: String? = null,
    val popupQRCodeBgPicUrl: String? = null,
    val popupJumpPath: String? = null
) : IJsonable {
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
