/*
 * Maps burn percent onto 30–100% overall, e.g. 96 gives 30 + 67.2, shown as 97.
 */
package com.vallenix.android.smartpen.upgrade

import unnamed.runOnMainThread

private class MockUpgrade8(private val activity: UpgradeActivity) : (Int) -> Int {
    override operator fun invoke(it: Int): Int {
        runOnMainThread { activity.updateProgress((30 + it * 0.7).toInt()) }
        return it
    }
}
