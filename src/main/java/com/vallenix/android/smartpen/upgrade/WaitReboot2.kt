package com.vallenix.android.smartpen.upgrade

import com.bbb.bpen.command.BiBiCommand

// Retries the connection while the pen reboots, then gives up and reports completion
private class WaitReboot2(private val activity: UpgradeActivity) : (Long) -> Unit {
    override operator fun invoke(it: Long) {
        // Ticks 0 to 49 each retry the connection; from tick 50 on, the wait ends and completion
        // is reported with an empty version.
        if (it < 50) {
            BiBiCommand.connect(activity.applicationContext, activity.deviceAddress!!)
        } else {
            activity.completeUpgrade(activity.deviceAddress!!, "")
        }
    }
}
