/*
 * Refreshes the fragment's new-match badges each time the observed flag is true; false values are
 * ignored.
 */
package com.vallenix.android.moment.home.zhaokao

// 筛选条件变化时刷新匹配数量
internal class FilterChangeObserver(private val fragment: ZhaokaoFragment) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.renderMatchNums()
        }
    }

}
