package com.vallenix.android.business.common.api

import android.content.res.Configuration
import com.blankj.utilcode.util.Utils
import unnamed.SpCache

/**
 * The device's apc id, sent with every api request as "apcid", and whether the device is a pad
 * (smallest width of 600 dp or more). init loads the stored id.
 */
object ApcIdManager {

    private const val SP_NAME = "apc"
    private const val KEY_APC_ID = "apc_id"

    @Volatile
    private var apcId: String = ""

    fun init() {
        apcId = SpCache.get(SP_NAME, KEY_APC_ID, "")
    }

    fun getApcId(): String = apcId

    /**
     * Whether the stored apc id has been loaded (init found one).
     */
    @JvmStatic
    fun isEnabled(): Boolean = apcId.isNotEmpty()

    @JvmStatic
    fun isPad(): Boolean {
        val config: Configuration = Utils.getApp().resources.configuration
        return config.smallestScreenWidthDp >= 600
    }
}
