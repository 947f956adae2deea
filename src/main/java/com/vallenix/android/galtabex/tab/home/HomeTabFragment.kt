/*
 * Fits the title view to the status bar, then shows whatever fragment HomeFragmentFactory creates
 * inside fragmentHost.
 */
package com.vallenix.android.galtabex.tab.home

import android.os.Bundle
import android.view.View
import com.vallenix.android.galtabex.business.page.KcFragment
import com.vallenix.android.galtabex.databinding.KcHomeTabFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.FragmentUtil
import unnamed.HomeFragmentFactory
import unnamed.TitleHelper

class HomeTabFragment : KcFragment() {

    @ViewBinding
    private lateinit var binding: KcHomeTabFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TitleHelper.fitStatusBar(fbActivity, binding.kcAppText)
        // 加载不同的页面
        val fragment = HomeFragmentFactory.create()
        // The inner fragment is added to childFragmentManager, so it follows this fragment's
        // lifecycle.
        FragmentUtil.showFragment(childFragmentManager, fragment, binding.fragmentHost.id)
    }
}
