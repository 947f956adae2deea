/*
 * Hosts a set of word-list fragments in a ViewPager2 that the user moves between through tabs, not
 * by swiping. Subclasses supply the pages through createFragments and may block startup with
 * canInitialize; onCreate finishes the activity if either leaves nothing to show. initView wires
 * the pager, labels the tabs with each fragment's list name and, in TabTitle style, turns the
 * title bar into a switcher. It then selects the requested index shortly afterwards.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.base

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordListActivityBinding
import com.vallenix.android.module.kaoyan.wordbase.utils.FilterUtils
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import unnamed.TitleFuncView

abstract class WordListBaseActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: KaoyanWordbaseWordListActivityBinding

    /**
     * Built once on first access, so every later read of fragments returns the same instances that
     * the pager adapter hands out by position.
     */
    private val pagesLazy = lazy { createFragments() }

    /**
     * Built from binding views, so it must not be read before the binding is set up.
     */
    private val titleFuncViewLazy = lazy {
        TitleFuncView(
            binding.titleBar,
            binding.titleBarMenu,
            binding.eye,
            binding.more,
        )
    }

    val fragments: List<WordListBaseFragment> get() = pagesLazy.value
    val titleFuncView: TitleFuncView get() = titleFuncViewLazy.value

    open val titleText: CharSequence get() = ""

    /**
     * Read only in initView, so a subclass must set it before super.onCreate reaches initView for
     * it to take effect.
     */
    var tabStyle = TabStyle.TabLayout

    /**
     * Tab to select on start; values past the last page are clamped in initView.
     */
    @RequestParam
    var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default createFragments returns an empty list, so a subclass that does not override
        // it always closes here.
        if (!canInitialize(savedInstanceState) || fragments.isEmpty()) {
            finish()
            return
        }

        initView()
    }

    open fun canInitialize(savedInstanceState: Bundle?): Boolean {
        return true
    }

    fun initView(): Boolean {
        binding.titleBar.rightTextView.typeface = Typeface.DEFAULT_BOLD

        // Setting the limit to the page count keeps every page alive off-screen rather than only
        // its neighbours.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Swiping is off, so pages change only through the tab layout or the title switcher.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }

        binding.tabLayout.setupWithViewPager2(binding.viewPager) { fragments[it].getWordList().listName }

        when (tabStyle) {
            TabStyle.TabLayout -> {
                binding.titleBar.titleView.text = titleText
            }
            TabStyle.TabTitle -> {
                // TabTitle hides the tab strip but keeps the tab layout attached, so tab selection
                // still drives the pager and the listener below updates the title.
                binding.tabLayoutContainer.visibility = View.GONE
                binding.tabLayout.addOnTabSelectedListener(TabTitleListener(binding, this))
                with(binding.titleBar.titleView) {
                    text = fragments[0].getWordList().listName
                    compoundDrawablePadding = DensityUtils.dpToPx(8.0f)
                    // The title view becomes the switcher: choosing an entry jumps to that page
                    // without animation, and onSwitchClick is passed as the extra callback.
                    FilterUtils.initWordListSwitcher(
                            this@WordListBaseActivity,
                            this,
                            binding.viewPager,
                            fragments.map { it.getWordList() },
                            { binding.viewPager.setCurrentItem(it, false) },
                            this@WordListBaseActivity::onSwitchClick
                    )
                }
            }
        }

        // Example: an index of 5 with three pages gives 2. The tab is selected 50 ms later through
        // the app runtime, and this method returns the result of that post call.
        val i = index.coerceAtMost(fragments.lastIndex)
        return AppRuntime.getInstance().postDelayed({ binding.tabLayout.getTabAt(i)?.select() }, 50L)
    }

    /**
     * The default gives no pages, which makes onCreate finish; subclasses override it.
     */
    open fun createFragments(): List<WordListBaseFragment> {
        return listOf()
    }

    /**
     * Hook handed to the title switcher in TabTitle style; it does nothing by default.
     */
    open fun onSwitchClick() {

    }

    enum class TabStyle {
        TabTitle,
        TabLayout
    }

    /**
     * Forwards only non-null tab selections to [onTabChosen].
     */
    abstract class TabSelectAdapter : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { onTabChosen(it) }
        }
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        abstract fun onTabChosen(tab: TabLayout.Tab)
    }

    /**
     * Used in TabTitle style, where the tab strip is hidden, to keep the title text equal to the
     * selected page's list name.
     */
    class TabTitleListener(
        private val binding: KaoyanWordbaseWordListActivityBinding,
        private val activity: WordListBaseActivity,
    ) : TabSelectAdapter() {
        override fun onTabChosen(tab: TabLayout.Tab) {
            with(binding) {
                this.titleBar.titleView.text = activity.fragments[tab.getPosition()].getWordList().listName
            }
        }
    }
}
