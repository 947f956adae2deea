/*
 * Hosts one RadioMainFragment built from the memberTypes and displayLoc request parameters, and
 * ties the fragment's tab changes to the title bar's right button. The fragment reports whether
 * its audio tab is shown, and the right button is visible only then. Tapping the button hands the
 * title bar to the fragment, which opens the audio page's drop-down anchored to it.
 */
package com.vallenix.android.module.vip.radio

import android.os.Bundle
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipRadioMainActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.WindowStyleUtils

@Route("/member/radio/list")
class RadioMainActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: VipRadioMainActivityBinding

    var fragment: RadioMainFragment? = null

    @RequestParam
    private var memberTypes: IntArray? = null

    @RequestParam
    private var displayLoc: Int = 0

    override fun applyStatusBarStyle() {
        WindowStyleUtils.immersive(window)
        // Colour 0, read as an ARGB int, is fully transparent, so the status bar takes no colour
        // of its own.
        WindowStyleUtils.setStatusBarColor(window, 0)
        WindowStyleUtils.setStatusBarTextStyle(window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment()
        initTitleBar()
    }

    private fun initFragment() {
        // Without memberTypes no fragment is made, so the field stays null and a right-button
        // click does nothing.
        memberTypes?: return
        val tag = RadioMainFragment::class.java.name
        // Looking up the tag first reuses a fragment restored after recreation, so it is not added
        // twice. A new fragment gets entry type 1, which it reports under the page name
        // "vip.center_radio".
        fragment = supportFragmentManager.findFragmentByTag(tag) as RadioMainFragment?
                ?: RadioMainFragment.newInstance(memberTypes!!, 1, displayLoc)

        val fragment = this.fragment ?: return
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, tag)
                .commit()
        }

        fragment.setVisibleCallback { visible ->
            if (visible) {
                binding.titleBar.setRightVisible(true)
            } else {
                binding.titleBar.setRightVisible(false)
            }
        }
    }

    private fun initTitleBar() {
        binding.titleBar.setListener(object : TitleBar.EmptyTitleBarListener() {
            override fun onRightClick() {
                fragment?.bindTitleBar(binding.titleBar)
            }
        })
    }
}
