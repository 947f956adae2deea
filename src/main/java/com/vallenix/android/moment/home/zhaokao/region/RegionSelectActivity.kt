/*
 * Hosts the region picker. onCreate binds the list view with any regions passed in, and the title
 * bar's right button ends the screen. The current selection is wrapped in TagSelectResult, turned
 * into JSON with the shared Moshi instance, and returned with RESULT_OK as an extra keyed by the
 * class's full name. A caller decodes it by that key and type.
 */
package com.vallenix.android.moment.home.zhaokao.region

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.databinding.MomentZhaokaoRegionSelectActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import kotlin.reflect.typeOf
import unnamed.AnalyticsLogger
import unnamed.JsonConfig
import unnamed.MoshiAdapters

/**
 *  职位筛选 - 地区筛选
 */
@Route("/moment/region/select")
class RegionSelectActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: MomentZhaokaoRegionSelectActivityBinding

    @RequestParam
    private var originalRegions: List<List<ArticleTag>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // originalRegions is null when the caller passed none.
        binding.regionSelectListView.bindData(this, 2, originalRegions)
        binding.titleBar.setListener(object : TitleBar.EmptyTitleBarListener() {
            override fun onRightClick() {
                super.onRightClick()
                val intent = Intent()
                // Only the selection's value is serialized into the result.
                val result = TagSelectResult(binding.regionSelectListView.selected.value)
                intent.putExtra(
                    TagSelectResult::class.java.name,
                    MoshiAdapters.adapter<TagSelectResult>(JsonConfig.moshi,
                        typeOf<TagSelectResult>()
                    ).toJson(result)
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
                // finish only schedules the teardown, so this analytics call still runs after it.
                AnalyticsLogger.trackById(30070006L)
            }
        })
    }
}
