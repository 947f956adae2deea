/*
 * Starts an upgrade check on the AppUpdater singleton and passes each result to the given listener
 * through a wrapper, so a null listener just drops the results.
 */
package com.zenletia.galtabex.common.upgrade

import com.zenletia.galtabex.account.model.bean.Upgrade
import com.zenletia.galtabex.common.model.AppUpdater
import com.zenletia.galtabex.common.model.UpgradeChecker

/**
 * 检查新版本：交给 AppUpdater，结果告诉 listener（可为空）。
 */
object UpgradeManager {

    @JvmStatic
    fun checkUpdate(listener: UpgradeChecker.UpgradeCheckListener?) {
        AppUpdater.getInstance().checkUpgrade(object : UpgradeChecker.UpgradeCheckListener {
            override fun onUpgradeFound(upgrade: Upgrade) {
                listener?.onUpgradeFound(upgrade)
            }

            override fun onNoUpgrade() {
                listener?.onNoUpgrade()
            }
        })
    }
}
