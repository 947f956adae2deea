/*
 * Shows a single fragment from MineFragmentFactory in fragmentHost, with a light status bar and
 * router injection, and has no tab switching.
 */
package com.vallenix.android.galtabex.tab

import android.os.Bundle
import com.vallenix.android.business.cet.common.page.CetActivity
import com.vallenix.android.galtabex.databinding.GaltabexTouristHomeActivityBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.FragmentUtil
import unnamed.MineFragmentFactory
import unnamed.Router
import unnamed.StatusBarUtils

class PrivacyHomeActivity : CetActivity() {

    @ViewBinding
    lateinit var binding: GaltabexTouristHomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.applyLightStyle(window)
        if (Router.getInstance() != null) {
            Router.getInstance().inject(this)
        }
        // A new fragment is created on every onCreate, including recreation from saved state, and
        // handed to FragmentUtil to attach into fragmentHost.
        val mineFragment = MineFragmentFactory.createMineFragment()
        FragmentUtil.attach(supportFragmentManager, mineFragment, binding.fragmentHost.id)
    }
}
