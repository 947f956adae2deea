/*
 * PDF download list for papers, shown with a light status bar, a bound toolbar and the Kc page
 * background, and limited to a single tab.
 */
package com.vallenix.android.galtabex.cache

import android.os.Bundle
import com.vallenix.android.galtabex.R
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ti.pdf.DownloadPdfListActivity
import unnamed.StatusBarUtils
import unnamed.ToolbarUtils

/**
 * Both the Kc paper cache path and the pdf download path open this page.
 */
@Route(value = ["/{tiCourse}/kc/paper/cache/list", "/{tiCourse}/download/pdf"], priority = 1)
class KcPaperCacheActivity : DownloadPdfListActivity()
{
    override fun createTabs(): MutableList<TabInfo>
    {
        // The tab list holds exactly one tab, titled 我的下载, whose cacheDir is paper_pdf_download.
        val tabs = mutableListOf<TabInfo>()

        TabInfo().also {
            it.title = "我的下载"
            it.cacheDir = "paper_pdf_download"
        }.also { tabs.add(it) }

        return tabs
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        StatusBarUtils.applyLightStyle(window)

        ToolbarUtils.bind(this, binding.titleBar)
    }

    override fun getBackgroundResId() = R.color.kc_page_color
}
