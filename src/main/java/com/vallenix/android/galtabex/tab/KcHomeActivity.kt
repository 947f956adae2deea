/*
 * Hosts three tabs, each backed by a fragment that is added to fragmentHost the first time it is
 * selected and then shown or hidden. The starting tab comes from tabIndex, and on recreation the
 * value saved in onSaveInstanceState replaces it. A shared view model can also switch tabs. Every
 * selection updates the checked tab button and submits an analytics event, while user data loads
 * behind a dialog and is stored in the account view model.
 */
package com.vallenix.android.galtabex.tab

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.page.CetActivity
import com.vallenix.android.galtabex.business.CetTiCourseLogic
import com.vallenix.android.galtabex.databinding.GaltabexHomeActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ActivityHelper
import unnamed.AnalyticsEventBuilder
import unnamed.Router
import unnamed.SelectedIndexViewModel
import unnamed.StatusBarUtils
import unnamed.UserInfoHolder
import unnamed.fragmentAt
import unnamed.observeWithLifecycle
import unnamed.tabKey

@Route(value = ["/home"], priority = 1)
class KcHomeActivity : CetActivity() {

    @ViewBinding
    lateinit var binding: GaltabexHomeActivityBinding

    private val accountViewModel: UserInfoHolder by lazy {
        ViewModelProvider(self).get(UserInfoHolder::class.java)
    }

    private val homeViewModel: SelectedIndexViewModel by lazy {
        ViewModelProvider(self).get(SelectedIndexViewModel::class.java)
    }

    private var currentTab = TAB_HOME

    /**
     * Initial tab supplied as a request parameter, defaulting to TAB_HOME.
     */
    @RequestParam
    private var tabIndex = TAB_HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.applyLightStyle(window)
        ActivityHelper.setup(self)

        binding.tabHome.setOnClickListener { selectTab(TAB_HOME) }
        binding.tabLecture.setOnClickListener { selectTab(TAB_LECTURE) }
        binding.tabMine.setOnClickListener { selectTab(TAB_MINE) }
        currentTab = tabIndex
        // Saved state takes precedence so that recreation returns to the last tab. A missing key
        // reads as 0, which is TAB_HOME.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(Companion.KEY_TAB)
        }
        selectTab(currentTab)

        // Any index posted to selectedIndex switches tabs through the same path as a click, with
        // no range check before selectTab.
        homeViewModel.selectedIndex.observeWithLifecycle(this) { index ->
            selectTab(index)
        }


        // The dialog stays up until the loadUserData callback dismisses it and stores the result.
        dialogManager.show2(self, "")
        CetTiCourseLogic.loadUserData(this) {
            dialogManager.dismissCurrent()
            accountViewModel.userInfo = it
        }

        if (Router.getInstance() != null) {
            Router.getInstance().inject(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so the selected tab survives recreation.
        outState.putInt(Companion.KEY_TAB, currentTab)
    }

    companion object {
        private const val KEY_TAB = "key.tab"
        private const val TAB_HOME = 0
        private const val TAB_LECTURE = 1
        private const val TAB_MINE = 2
        private const val TAB_HOME_NAME = "\u9996\u9875"
        private const val TAB_LECTURE_NAME = "\u8bfe\u7a0b"
        private const val TAB_MINE_NAME = "\u6211\u7684"
    }

    /**
     * A fragment already held under the tab's tag is reused and shown; otherwise a new one is
     * added under that tag. Either way, every other visible fragment is hidden in the same
     * transaction, so each tab's fragment and its state persist across switches.
     */
    private fun selectTab(tab: Int) {
        currentTab = tab
        val ft = supportFragmentManager.beginTransaction()
        val tabKey = currentTab.tabKey()
        var tabFragment = supportFragmentManager.findFragmentByTag(tabKey)
        if (tabFragment == null) {
            tabFragment = currentTab.fragmentAt()
            ft.add(binding.fragmentHost.id, tabFragment, tabKey)
        } else {
            ft.show(tabFragment)
        }
        supportFragmentManager.fragments.forEach {
            if (it != tabFragment && !it.isHidden) {
                ft.hide(it)
            }
        }
        // Allowing state loss lets a selection commit even after the state has been saved, for
        // example from the observer, at the risk of that change being dropped on restore.
        ft.commitAllowingStateLoss()
        updateTabCheckState()

        // 统计 Tab
        if (tab in TAB_HOME..TAB_MINE) {
            val tabNames = arrayOf(TAB_HOME_NAME, TAB_LECTURE_NAME, TAB_MINE_NAME)
            AnalyticsEventBuilder.obtain()
                .putNumber("tab_location", tab)
                .putString("tab_name", tabNames[tab])
                .submitRaw("kc_tab")
        }
    }

    private fun updateTabCheckState() {
        // Clearing first leaves at most one button checked, and a value outside 0..2 leaves none
        // checked.
        binding.tabHost.clearCheck()
        when (currentTab) {
            TAB_HOME ->
                binding.tabHost.check(binding.tabHome.id)
            TAB_LECTURE -> binding.tabHost.check(binding.tabLecture.id)
            TAB_MINE -> binding.tabHost.check(binding.tabMine.id)
        }
    }
}
