/*
 * Hosts the collected-words list screen. It builds a word fragment, plus a second fragment that
 * carries the filter request parameter unless the app flavor is "souti". It restores the selected
 * page from saved state and sets the status bar style from night mode. The current pager position
 * is saved with the instance state and read back as index when the screen is restored. A
 * theme-change broadcast recreates the activity so the new theme is applied.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.impl.collect

import android.content.Intent
import android.os.Bundle
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.kaoyan.wordbase.list.base.WordListBaseActivity
import com.vallenix.android.module.kaoyan.wordbase.list.base.WordListBaseFragment
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.fragment.TiCollectFragment
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.fragment.WordCollectFragment
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.utils.CollectStatisticUtils
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.BroadcastRegistry
import unnamed.StatusBarUtils
import unnamed.UiThemeUtils
import unnamed.WordDbConfig

@Route("/{tiCourse}/reciteword/word/list/collect")
class WordCollectListActivity : WordListBaseActivity() {

    @PathVariable
    private lateinit var tiCourse: String

    @RequestParam
    private var filter = "0,0,0"

    override fun createFragments(): List<WordListBaseFragment> {
        val flavor = FbAppConfig.getInstance().flavor
        // With the "souti" flavor only the word tab exists, so pager position 0 is the only page.
        return if (flavor == "souti") {
            listOf(WordCollectFragment())
        } else {
            listOf(WordCollectFragment(), TiCollectFragment().apply {
                arguments = Bundle().apply {
                    putString("filter", filter)
                }
            })
        }
    }
    override fun canInitialize(savedInstanceState: Bundle?): Boolean {
        tabStyle = WordListBaseActivity.TabStyle.TabTitle

        // The course name comes from WordDbConfig and replaces any value the route put into this
        // field.
        tiCourse = WordDbConfig.courseName

        if (savedInstanceState != null) {
            // Restores the tab written by onSaveInstanceState, falling back to 0 when the key is
            // absent.
            index = savedInstanceState.getInt("index", 0)
        }

        UiThemeUtils.runWithNightMode { isNight ->
            if (isNight) {
                StatusBarUtils.applyDarkStyle(window)
            } else {
                StatusBarUtils.applyLightStyle(window)
            }
        }

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("index", binding.viewPager.currentItem)
    }

    override fun onSwitchClick() {
        super.onSwitchClick()
        // Pager position 0 is reported with the first label and any other position with the
        // second.
        CollectStatisticUtils.onWordCollectClick(if (binding.viewPager.currentItem == 0) "全局" else "真题", "模式切换")
    }

    override fun isNightThemeEnabled(): Boolean {
        return true
    }

    override fun getBroadcastRegistry(): BroadcastRegistry {
        return super.getBroadcastRegistry().register("broadcast.theme.change", this)
    }

    override fun onBroadcast(intent: Intent) {
        if ("broadcast.theme.change" == intent.action) {
            // Rebuilding the activity runs canInitialize again, so the status bar is restyled for
            // the new night or day mode.
            recreate()
        }
    }

    fun selectTab(tab: Int) {
        // getTabAt returns null for an out-of-range index, and the call is then skipped.
        binding.tabLayout.getTabAt(tab)?.select()
    }
}
