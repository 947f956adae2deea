/*
 * Returns true for values up to 100, so 100 passes and 120 fails.
 */
package com.vallenix.android.smartpen.upgrade

private object MockUpgrade3 : (Int) -> Boolean {
    override operator fun invoke(it: Int): Boolean = it <= 100
}
