/*
 * Screen registered at the /moment/zhaokao/home route. After base setup it applies the light
 * status bar style, then passes its binding, itself and its fragment manager to ZhaokaoHomeView,
 * which builds the page.
 */
package com.vallenix.android.moment.home.zhaokao

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.databinding.MomentZhaokaoHomeActivityBinding
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.StatusBarUtils

@Route(value = ["/moment/zhaokao/home"])
class ZhaokaoAppActivity : BaseActivity() {


    @ViewBinding
    private lateinit var binding: MomentZhaokaoHomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unnamed.StatusBarUtils.applyLightStyle(window)
        ZhaokaoHomeView(binding, this, this, supportFragmentManager).onCreate(savedInstanceState)
    }
}
