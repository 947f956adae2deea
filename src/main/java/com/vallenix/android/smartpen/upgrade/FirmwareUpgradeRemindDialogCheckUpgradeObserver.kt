/*
 * Handles the smartpen remote config response: when minVersion is present and the connected pen's
 * firmware is at least that version, the config is applied through SmartpenConfigHelper.
 */
package com.vallenix.android.smartpen.upgrade

import com.vallenix.android.business.common.RemoteConfig
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.smartpen.manager.PenManager
import unnamed.SmartpenConfigHelper
import unnamed.VersionUtils

class FirmwareUpgradeRemindDialogCheckUpgradeObserver : BaseObserver<RemoteConfig.SmartpenConfig>() {

    override fun onData(upgradeInfo: RemoteConfig.SmartpenConfig) {
        val minUpgradeVersion = upgradeInfo.minVersion
        val penVersion = PenManager.getInstance().pen()?.firmwareVersion
        // With no pen, penVersion is null but is still passed to isAtLeast; any case not applied
        // throws NullPointerException, as an HTTP error does.
        if (minUpgradeVersion != null && VersionUtils.isAtLeast(penVersion, minUpgradeVersion)) {
            SmartpenConfigHelper.applySmartpenConfig(null, upgradeInfo)
        } else {
            throw NullPointerException()
        }
    }

    override fun onHttpError(code: Int, error: Throwable?) {
        throw NullPointerException()
    }
}
