/*
 * Empty-tip callback that sets the fragment's view model to show type 2, turns on setViewAllInfo,
 * then refreshes.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.list

class EmptyTipAllInfoAction(private val fragment: HomeGongGaoListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.zhaoKaoViewModel.setInfoShowType(2)
        fragment.zhaoKaoViewModel.setViewAllInfo(true)
        fragment.zhaoKaoViewModel.refresh()
    }
}
