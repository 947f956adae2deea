/*
 * A reusable callback that accepts one value of any type and ignores it.
 */
package com.vallenix.android.module.kaoyan.ui.fliter.multi

object MultiFilterAdapterNoOpConsumer : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // nothing to do
    }

}
