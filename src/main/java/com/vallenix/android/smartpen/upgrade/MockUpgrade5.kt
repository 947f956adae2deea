/*
 * Simulated burn phase: switches the screen to the burning step on the main thread, then returns a
 * stream that emits once per second, starting one second later.
 */
package com.vallenix.android.smartpen.upgrade

import java.util.concurrent.TimeUnit

import io.reactivex.Observable as Observable3
import io.reactivex.ObservableSource as ObservableSource
import unnamed.runOnMainThread

private class MockUpgrade5(private val activity: UpgradeActivity) : (Int) -> ObservableSource<out Long> {
    override operator fun invoke(it: Int): ObservableSource<out Long> {
        runOnMainThread { activity.startBurningStep() }
        return Observable3.interval(1, TimeUnit.SECONDS)
    }
}
