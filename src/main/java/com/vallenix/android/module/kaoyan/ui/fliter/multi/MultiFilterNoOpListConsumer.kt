/*
 * A reusable callback that accepts a list of any element type and ignores it.
 */
package com.vallenix.android.module.kaoyan.ui.fliter.multi

object MultiFilterNoOpListConsumer : (List<*>) -> Unit {

    override fun invoke(it: List<*>) {
        // nothing to do
    }

}
