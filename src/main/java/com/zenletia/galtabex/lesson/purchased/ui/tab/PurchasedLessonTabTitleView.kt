/*
 * Builds one tab title for a MagicIndicator pager indicator as a BadgePagerTitleView wrapping a
 * PurchasedTitleView, which gets both text sizes from the constructor. When isShowRedPoint is
 * true, a red-dot ImageView is attached as the badge near the title's top-right corner.
 */
package com.zenletia.galtabex.lesson.purchased.ui.tab

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galtabex.library.base.util.ViewUtils as DensityUtils
import com.zenletia.galtabex.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class PurchasedLessonTabTitleView(context : Context,
                                  val selectTextSize : Float = 16f,
                                  val normalTextSize : Float = 16f,
                                  val isShowRedPoint: Boolean) : BadgePagerTitleView(context) {
    /**
     * Casts the inner title view back to TextView; init always assigns a PurchasedTitleView here.
     */
    val textView: TextView
        get() = innerPagerTitleView as TextView

    init {

        innerPagerTitleView = PurchasedTitleView(context , sTextSize = selectTextSize , nTextSize = normalTextSize)

        // Without the flag no badge view or rules are set, so the title shows text only.
        if(isShowRedPoint){
            val imageView =  ImageView(context)
            val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageView.setImageResource(R.drawable.badge_red)
            imageView.layoutParams = params
            badgeView = imageView

            // Offsets are in dp and converted to pixels for the screen density: -13dp from the
            // right anchor and 10dp from the top anchor.
            xBadgeRule = BadgeRule(BadgeAnchor.RIGHT, DensityUtils.dp2px(context, -13f))
            yBadgeRule = BadgeRule(BadgeAnchor.TOP, DensityUtils.dp2px(context,  10f))
            // The red dot is removed automatically once this tab is selected.
            isAutoCancelBadge = true
        }

    }
}
