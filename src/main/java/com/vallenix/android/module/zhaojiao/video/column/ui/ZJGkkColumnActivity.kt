/*
 * Hosts a column list fragment below a transparent status bar, with a top bar that turns white
 * once the content has scrolled. onCreate first sets up the window and the fragment, then wires
 * the scroll and back listeners. The fragment is built only when a user config is cached in shared
 * preferences. An existing fragment is looked up by tag before a new one is created.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.zhaojiao.video.R
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoActivityGkkBinding
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.zhaojiao.common.user.UserTargetConfig
import unnamed.SpCache
import unnamed.StatusBarUtils

@Route("/zjvideo/column/gkk")
class ZJGkkColumnActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: ZjvideoActivityGkkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupColumnFragment()
        bindListeners()
    }

    fun bindListeners() {
        binding.viewRootContainer.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onNestedScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        binding.viewBack.setOnClickListener { onBackClick(it) }
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Any downward offset gives the bar a solid background. For example, scrollY 1 turns it white,
     * and returning to scrollY 0 makes it transparent again.
     */
    private fun onNestedScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY > 0) {
            binding.viewTopContainer.setBackgroundColor(resources.getColor(R.color.white_default))
        } else {
            binding.viewTopContainer.setBackgroundColor(resources.getColor(R.color.transparent))
        }
    }

    fun setupColumnFragment() {
        StatusBarUtils.setLayoutFlags(window)
        StatusBarUtils.setLightAppearance(window)
        StatusBarUtils.applyStatusBarColor(window, Color.TRANSPARENT)
        StatusBarUtils.applyWindowInsets(binding.viewTopContainerMock)
        StatusBarUtils.applyWindowInsets(binding.viewTopContainer)
        // With no cached config the method returns after the status-bar setup, so no fragment is
        // added and the content area stays empty.
        val config = SpCache.getJson("sp_name_zhaojiao", "sp_zj_key_user_config", UserTargetConfig::class.java)
                ?: return
        val tag = ColumnListFragment::class.java.getName()
        // After the activity is recreated, the fragment manager may already hold a fragment under
        // this tag, so that one is reused instead of building a second.
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) fragment = ColumnListFragment.newInstance(2, config.examDirect)
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            // Adding only when not yet added keeps a restored fragment from being attached to
            // viewContent twice.
            if (!fragment.isAdded) {
                transaction.add(R.id.viewContent, fragment, tag)
            }
            // commitAllowingStateLoss lets the commit go through even after the state has been
            // saved. The cost is that this transaction may be dropped if the activity is later
            // restored.
            transaction.show(fragment).commitAllowingStateLoss()
        }
    }
}
