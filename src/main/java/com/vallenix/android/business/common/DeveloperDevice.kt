/*
 * Decides whether the current device or user counts as a developer, from three sources checked in
 * turn: the app config's logging flag, a fixed set of hashed device ids, and a fixed set of user
 * ids.
 */
package com.vallenix.android.business.common

import com.vallenix.android.common.FbAppConfig
import java.util.HashSet
import unnamed.EnvConfig
import unnamed.UserSession

object DeveloperDevice {

    @JvmField
    val hashedDeviceIds = object : HashSet<String>() {
        init {
            add("iMA89UYZP0tmuEaOrBLQ0g==")
            add("uLVVfACitxyMB7ZCzkxkKw==")
            add("GAh7G82fG+Di9/gyQdJtgg==")
            add("RURU9aTHdTu31Djo3f3mew==")
            add("3TRhoETzT0QM92SfmoHl8g==")
            add("nqUde2PNSzDR9qoT91g3dg==")
        }
    }

    /**
     * 在数组中的用户开启
     */
    @JvmField
    val developerCodes = object : HashSet<Int>() {
        init {
            add(94987969)
            add(33665337)
            add(480737)
        }
    }

    @JvmStatic
    fun isDeveloper(): Boolean {
        // The checks short-circuit, so the device hash and the session user id are only read when
        // logging is off.
        return FbAppConfig.getInstance().isLogEnabled
                || hashedDeviceIds.contains(EnvConfig.current.hashedDeviceId)
                || developerCodes.contains(UserSession.getInstance().userId)
    }
}
