/*
 * Simulated download progress: each call adds 20 to the shared counter and returns it (20, 40, …
 * 120).
 */
package com.vallenix.android.smartpen.upgrade

import kotlin.jvm.internal.Ref

private class MockUpgrade2(private val downloadPercent: Ref.IntRef) : (Long) -> Int {
    override operator fun invoke(it: Long): Int {
        downloadPercent.element += 20
        return downloadPercent.element
    }
}
