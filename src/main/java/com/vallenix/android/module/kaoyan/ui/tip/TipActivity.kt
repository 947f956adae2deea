/*
 * A routed screen that shows tip pages from an injected TipParam. Each page appears as an image in
 * a ViewPager2, with a tab titled by the page. If the parameter is missing or has no pages, the
 * screen shows a toast and closes before any views are set up. Otherwise it builds the tabs as
 * ShadowButtons styled by TabStyler and links them to the pager. It logs an event each time a page
 * is selected, then selects the default tab.
 */
package com.vallenix.android.module.kaoyan.ui.tip

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.kaoyan.common.statistic.KYStatistic
import com.vallenix.android.module.kaoyan.ui.databinding.KaoyanUiTipActivityBinding
import com.vallenix.android.module.kaoyan.ui.databinding.KaoyanUiTipPageBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.ui.tablayout.TabLayout
import com.vallenix.android.ui.tablayout.TabView
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BindingListAdapter
import unnamed.DensityUtils
import unnamed.ViewUtils5

@Route("/kaoyan/base/tip")
class TipActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: KaoyanUiTipActivityBinding

    @RequestParam
    private lateinit var tipParam: TipParam

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The early return keeps setupViews from reading a missing or empty page list.
        if (!this::tipParam.isInitialized || tipParam.pageParams.isEmpty()) {
            ToastUtils.showShort("参数错误")
            finish()
            return
        }
        setupViews()
    }

    /**
     * Returns null when tipParam.defaultIndex has no matching tab, so nothing is selected then.
     */
    fun setupViews(): Unit? {
        val b = binding

        b.titleBar.titleView.text = tipParam.title

        // With 4 or more pages the tab mode is 0; with 1 to 3 pages it is 1.
        b.tabLayout.setTabMode(if (tipParam.pageParams.size > 3) 0 else 1)
        b.tabLayout.setTabCreator { tab ->
            val button = ShadowButton(this@TipActivity)
            // Given the text1 id and set as the custom view. TabStyler styles this view only when
            // it is a ShadowButton.
            button.id = android.R.id.text1
            button.gravity = Gravity.CENTER
            button.textSize = 14f
            button.setPadding(DensityUtils.dp2px(15f), 0, DensityUtils.dp2px(15f), 0)
            button.setCornerRadius(DensityUtils.dp2px(8f))
            tab.setCustomView(button)
            object : TabView(b.tabLayout, TabStyler()) {}
        }

        // Set to the page count so every page stays created. The page list is known to be
        // non-empty here, so the value is at least 1.
        b.viewPager.offscreenPageLimit = tipParam.pageParams.size
        b.viewPager.adapter =
            PageParamAdapter().setData(tipParam.pageParams)
        // Tab titles come from the page at the same position.
        b.tabLayout.setupWithViewPager2(b.viewPager) { tipParam.pageParams[it].title }

        b.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 统计
                StatisticUtils.onTipPageShow(
                    tipParam.from,
                    tipParam.pageParams[position].title
                )
            }
        })

        return b.tabLayout.getTabAt(tipParam.defaultIndex)?.select()
    }

    class PageParamAdapter :
        BindingListAdapter<PageParam, KaoyanUiTipPageBinding>(KaoyanUiTipPageBinding::class.java) {
        /**
         * Only the image is bound; the title appears only on the tab.
         */
        override fun bindItem(binding: KaoyanUiTipPageBinding, item: PageParam) {
            binding.descImg.setImageResource(item.descImg)
        }
    }

    class TabStyler : TabView.StyleListener {
        /**
         * When selected, the tab is blue with bold white text. When not selected, its background
         * is transparent and its text is plain grey.
         */
        override fun onSelectedChanged(tab: TabLayout.Tab?, textView: TextView, iv: ImageView?, isS: Boolean) {
            if (textView !is ShadowButton) return

            // Sets width -1 and a height of 35dp each time the selection changes.
            ViewUtils5.setLayoutSize(textView, -1, DensityUtils.dp2px(35f))
            textView.setBgColor(Color.parseColor(if (isS) "#3C7CFC" else "#00FFFFFF"))
            textView.setTextColor(Color.parseColor(if (isS) "#FFFFFF" else "#8A9095"))
            textView.typeface = if (isS) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    object StatisticUtils :
        KYStatistic() {
        fun onTipPageShow(tipFrom: String, pageTitle: String) {
            // Sends "ky_new_show" with the source as current_page and the page title as
            // product_title.
            eventWith("ky_new_show") {
                this["current_page"] = tipFrom
                this["product_title"] = pageTitle
            }
        }
    }
}
