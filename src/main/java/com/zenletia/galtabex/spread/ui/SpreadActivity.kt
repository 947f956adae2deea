/*
 * Hosts the promotion list screen. It gives the base activity its layout, title and view model
 * class, and after delayed init it adds a SpreadLoadMoreFragment into the container. That fragment
 * reuses this activity's view model. Error and empty pages are replaced by the content page, which
 * leaves the fragment to show its own list states.
 */
package com.zenletia.galtabex.spread.ui

import android.os.Bundle
import android.view.View

import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.galtabex.R
import com.zenletia.galtabex.spread.vm.SpreadViewModel

class SpreadActivity : AbsGaltaBexActivity<SpreadViewModel>() {

    override fun getContentId(): Int {
        return R.layout.acty_spread_layout
    }

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        showContentPage()
    }

    override fun showEmptyPage(emptyMsgs: ArrayList<String>, imgResId: Int) {
        showContentPage()
    }

    override fun getViewModelClazz(): Class<SpreadViewModel> {
        return SpreadViewModel::class.java
    }

    override fun getTitleStr(): String? {
        return "推广中心"
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // The check avoids adding a second fragment when the fragment manager has restored one
        // after recreation.
        if (supportFragmentManager.findFragmentById(R.id.spread_load_more_fl) == null) {
            supportFragmentManager.beginTransaction().add(R.id.spread_load_more_fl, SpreadLoadMoreFragment())
                    .commit()
        }
    }

}
