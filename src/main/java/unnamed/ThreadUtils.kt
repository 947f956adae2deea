/*
 * Runs a Runnable on the app runtime's main thread, and maps true to 1 and false to 0.
 */
package unnamed

import com.vallenix.android.common.AppRuntime

fun runOnMainThread(runnable: Runnable) {
    AppRuntime.getInstance().runOnMainThread(runnable)
}

fun Boolean.booleanToInt(): Int {
    return if (this) 1 else 0
}
