/*
 * Shows the listening exercise sets as tabs in a pager, with the tabs supplied by an adapter built
 * from the fragment manager and tiCourse. It restores the last selected tab index from the
 * "module.yingyu.pref" preferences on creation and saves the index again on every page change, so
 * the choice carries over between launches.
 */
package com.vallenix.android.yingyu.exercise.listen.composite

import android.os.Bundle
import com.vallenix.android.business.cet.common.page.CetActivity
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositeEnterActivityBinding
import unnamed.ListenCompositeTabsAdapter
import unnamed.PreferenceStore
import unnamed.StatusBarUtils
import unnamed.ToolbarUtils
import unnamed.ViewListeners

@Route("/{tiCourse}/listen/exercise/set")
class ListenCompositeEnterActivity : CetActivity() {
    @ViewBinding lateinit var binding: CetExerciseListenCompositeEnterActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyLightStyle(window)

        ToolbarUtils.bind(this, binding.toolBar)

        binding.viewPager.adapter = ListenCompositeTabsAdapter(
            supportFragmentManager,
            tiCourse
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Restore the tab that was selected last time.
        var currentItem = PreferenceStore.getValue("module.yingyu.pref", TI_CLASS_INDEX_NAME, 0)
        // Applied only after the adapter is attached, because a pager with no adapter cannot
        // select a page; when nothing has been stored, the first tab (index 0) is used.
        binding.viewPager.currentItem = currentItem

        binding.viewPager.apply {
            // Registered after the restore, so restoring the tab does not write the index back;
            // each later selection overwrites the stored value.
            ViewListeners.addPageSelectedListener(this) {
                PreferenceStore.putValue("module.yingyu.pref", TI_CLASS_INDEX_NAME, it)
            }
        }
    }

    companion object {
        /**
         * The same key is used for both the read and the write above, so changing it loses the
         * saved tab.
         */
        private const val TI_CLASS_INDEX_NAME = "com.vallenix.android.yingyu.exercise.listen.composite.tab.index"
    }
}
