/*
 * Ignores its input and moves the screen to the reboot step on the main thread.
 */
package com.vallenix.android.smartpen.upgrade

import unnamed.runOnMainThread

private class MockUpgrade9(private val activity: UpgradeActivity) : (Int) -> Unit {
    override operator fun invoke(it: Int) {
        runOnMainThread { activity.startRebootStep() }
    }
}
