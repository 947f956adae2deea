/*
 * Wraps the title bar views of the home title bar and the question bank page in one holder, so
 * code can work with either page through the same fields. Each factory copies the shared menu,
 * scan and divider views and the three backgrounds from its binding, and fills only its own page's
 * text and icon views, leaving the other page's fields null.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.yingyu.databinding.YingyuHomeTitleBarBinding
import com.vallenix.android.yingyu.databinding.YingyuTikuFragmentBinding

/**
 * 标题栏绑定
 * 统一首页标题栏（YingyuHomeTitleBarBinding）和题库页面（YingyuTikuFragmentBinding）的标题栏视图访问
 */
data class TitleBinding(
    @JvmField val moreMenu: ImageView,
    @JvmField val scanBtn: ImageView,
    @JvmField val topLine: View,
    // 仅首页标题栏有，题库页面为 null
    @JvmField val homeTitle: TextView? = null,
    @JvmField val homeSubtitle: TextView? = null,
    // 仅题库页面有，首页标题栏为 null
    @JvmField val forecastIcon: ImageView? = null,
    @JvmField val forecastView: TextView? = null,
    // 背景视图
    @JvmField val moreMenuBg: View? = null,
    @JvmField val scanBtnBg: View? = null,
    @JvmField val homeTitleBg: View? = null,
) {
    companion object {
        @JvmStatic
        fun fromHomeTitleBar(binding: YingyuHomeTitleBarBinding): TitleBinding {
            val titleHome = binding.homeTitle
            val subTitleHome = binding.homeSubtitle
            // 公用字段
            val moreMenu = binding.moreMenu
            val scanBtn = binding.scanBtn
            val topLine = binding.topLine
            // 背景
            val moreMenuBg = binding.moreMenuBg
            val scanBtnBg = binding.scanBtnBg
            val titleHomeBg = binding.homeTitleBg

            return TitleBinding(
                moreMenu = moreMenu,
                scanBtn = scanBtn,
                topLine = topLine,
                homeTitle = titleHome,
                homeSubtitle = subTitleHome,
                forecastIcon = null,
                forecastView = null,
                moreMenuBg = moreMenuBg,
                scanBtnBg = scanBtnBg,
                homeTitleBg = titleHomeBg,
            )
        }

        @JvmStatic
        fun fromTikuFragment(binding: YingyuTikuFragmentBinding): TitleBinding {
            val forecastTextHome = binding.forecastView
            val forecastIconHome = binding.forecastIcon
            // 公用字段
            val moreMenu = binding.moreMenu
            val scanBtn = binding.scanBtn
            val topLine = binding.topLine
            // 背景
            val moreMenuBg = binding.moreMenuBg
            val scanBtnBg = binding.scanBtnBg
            // The question bank binding's homeTitleBg view also goes into homeTitleBg, so that
            // field holds a background on both pages and does not show which page this is.
            val forecastBg = binding.homeTitleBg

            return TitleBinding(
                moreMenu = moreMenu,
                scanBtn = scanBtn,
                topLine = topLine,
                homeTitle = null,
                homeSubtitle = null,
                forecastIcon = forecastIconHome,
                forecastView = forecastTextHome,
                moreMenuBg = moreMenuBg,
                scanBtnBg = scanBtnBg,
                homeTitleBg = forecastBg,
            )
        }
    }
}
