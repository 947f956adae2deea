package com.zenletia.galtabex.lesson.purchased.ui.setting

import com.google.gson.annotations.SerializedName

/**
 * A purchased course's class settings: the class dynamic and the team switches (1 on, else off).
 * Read by the setting page and sent back, with only the changed switch set, when one is toggled.
 */
data class PurchasedSettingEntity(
    @SerializedName("courseId")
    val courseId: String? = null,
    @SerializedName("dynamicSwitchStatus")
    val dynamicSwitchStatus: Int? = null,
    @SerializedName("grabSwitchStatus")
    val grabSwitchStatus: Int? = null
)
