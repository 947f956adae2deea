package com.zenletia.galtabex.objective

import com.zenletia.galtabex.main.model.HomeTab

/**
 * The home tabs the page trackers report, by ws type (HomeViewModel registers each list of tabs it
 * shows; a new list replaces the old one).
 */
object PageTrackerRegistry {

    private val tabs = LinkedHashMap<Int, HomeTab>()

    fun register(homeTabs: List<HomeTab>) {
        tabs.clear()
        homeTabs.forEach { tabs[it.type] = it }
    }

    /** The page name events of the tab of this ws type carry (its tab name). */
    fun getTracker(wsType: Int): String? = tabs[wsType]?.name
}
