/*
 * Holds one advert popup's fields as read from JSON, keeping popupInfo as a raw string that
 * parsePopupInfo decodes on demand into a caller-chosen type, while writeJson turns the whole
 * object back into JSON through JsonHelper.
 */
package com.vallenix.android.home.dialog

import com.vallenix.android.home.dialog.secondfloor.SecondFloorInfo
import com.vallenix.android.network.IJsonable
import com.vallenix.json.JsonString
import unnamed.JsonUtil
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper
import unnamed.StringUtils

@JsonClass(generateAdapter = true)
class AdvertDialogInfo: IJsonable{
    @JvmField
    var advertisement = false
    @Transient
    var closed = false
    var popupCallbackUrl: String? = null
    @JsonString
    var popupInfo: String? = null
    @JvmField
    var ruleId = 0L
    var secondFloorInfo: SecondFloorInfo? = null
    @JvmField
    var templateId: String? = null
    var userId = 0L

    /**
     * When StringUtils reports popupInfo empty this returns null without parsing; otherwise the
     * raw string and type go to JsonUtil.
     */
    fun <T>parsePopupInfo(type: Class<T>?): T? {
        return if (StringUtils.isEmpty(popupInfo)) null else JsonUtil.fromJson(popupInfo, type)
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
