/*
 * Maps the shared download percent onto the first 30% of overall progress on the main thread, e.g.
 * 60 becomes 18, and returns its input unchanged.
 */
package com.vallenix.android.smartpen.upgrade

import kotlin.jvm.internal.Ref

import unnamed.runOnMainThread

private class MockUpgrade4(private val activity: UpgradeActivity, private val downloadPercent: Ref.IntRef) : (Int) -> Int {
    override operator fun invoke(it: Int): Int {
        runOnMainThread { activity.updateProgress((downloadPercent.element * 0.3).toInt()) }
        return it
    }
}
