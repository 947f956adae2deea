/*
 * Simulated burn progress: each call adds 12 to the shared counter (12, 24, … 108).
 */
package com.vallenix.android.smartpen.upgrade

import kotlin.jvm.internal.Ref

private class MockUpgrade6(private val burnPercent: Ref.IntRef) : (Long) -> Int {
    override operator fun invoke(it: Long): Int {
        burnPercent.element += 12
        return burnPercent.element
    }
}
