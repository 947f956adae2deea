/*
 * Holds a file-private callback whose invoke does nothing.
 */
package com.vallenix.android.yingyu.ui.recyclerview.pool

private object CetRecyclerPoolEndListener1 : () -> Unit {
    // 默认空实现
    override fun invoke() {

    }
}
