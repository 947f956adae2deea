/*
 * A reusable action with no arguments that does nothing when invoked.
 */
package com.vallenix.android.module.kaoyan.ui.fliter.multi

object MultiFilterDialogNoOpAction : () -> Unit {

    override fun invoke() {
        // nothing to do
    }

}
