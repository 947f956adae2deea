/*
 * Empty-tip callback that sets show type 2 and refreshes, leaving setViewAllInfo unchanged.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.list

class EmptyTipRefreshAction(private val fragment: HomeGongGaoListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.zhaoKaoViewModel.setInfoShowType(2)
        fragment.zhaoKaoViewModel.refresh()
    }
}
