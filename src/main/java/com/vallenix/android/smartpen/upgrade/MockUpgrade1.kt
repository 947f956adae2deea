package com.vallenix.android.smartpen.upgrade

import java.util.concurrent.TimeUnit

import io.reactivex.Observable as Observable3
import io.reactivex.ObservableSource as ObservableSource
import unnamed.runOnMainThread

// Simulated upgrade: enters the download step and ticks once per second
private class MockUpgrade1(private val activity: UpgradeActivity) : (Boolean) -> ObservableSource<out Long> {
    override operator fun invoke(it: Boolean): ObservableSource<out Long> {
        // Switch the UI to the download step, then tick once per second to drive progress.
        runOnMainThread { activity.startDownloadingStep() }
        return Observable3.interval(1, TimeUnit.SECONDS)
    }
}
