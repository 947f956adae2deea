/*
 * Returns true for values up to 100, so 96 passes and 108 fails.
 */
package com.vallenix.android.smartpen.upgrade

private object MockUpgrade7 : (Int) -> Boolean {
    override operator fun invoke(it: Int): Boolean = it <= 100
}
