package com.galtabex.live

import com.blankj.utilcode.util.CleanUtils

/**
 * The live lessons' store on the device: clearing it deletes what the players and downloads cached
 * in the app's cache folder.
 */
object LiveManager {

    @JvmStatic
    fun clearCache() {
        CleanUtils.cleanInternalCache()
    }
}
