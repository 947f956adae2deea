/*
 * Treats any error while waiting for the reboot as completion, reporting the stored address.
 */
package com.vallenix.android.smartpen.upgrade

private class WaitReboot3(private val activity: UpgradeActivity) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        activity.completeUpgrade(activity.deviceAddress!!, "")
    }
}
