/*
 * Home screen for cached content. After styling the status bar and fitting the toolbar under it,
 * it sends each of three rows to its own screen. Only the paper list is given the current
 * tiCourse.
 */
package com.vallenix.android.galtabex.cache

import android.os.Bundle
import com.vallenix.android.galtabex.business.page.KcActivity
import com.vallenix.android.galtabex.databinding.KcCacheHomeActivityBinding
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.RouteNavigator
import unnamed.StatusBarUtils
import unnamed.TitleHelper
import unnamed.ViewUtils3

@Route(value = ["/{tiCourse}/kc/cache/home"], priority = 1)
class KcCacheHomeActivity : KcActivity()
{
    @ViewBinding
    lateinit var binding: KcCacheHomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        StatusBarUtils.applyLightStyle(window)

        // binding is lateinit, so it is read only after super.onCreate; reading it before it is
        // set would throw.
        TitleHelper.fitStatusBar(self, binding.cetToolBar)

        // Only the paper row's bottom divider is hidden here.
        ViewUtils3.setVisibleOrGone(binding.paperCache.bottomLine, false)

        binding.paperCache.setOnClickListener {
            RouteNavigator.openPaperList(self, tiCourse)
        }
        binding.materialCache.setOnClickListener {
            RouteNavigator.openMaterialDownload(self)
        }
        binding.lectureCache.setOnClickListener {
            RouteNavigator.openLectureDownload(self)
        }
    }
}
