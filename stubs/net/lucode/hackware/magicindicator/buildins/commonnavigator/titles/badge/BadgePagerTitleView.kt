// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a tab title with a badge view laid over
// it by x/y rules; with isAutoCancelBadge the badge goes once the tab is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class BadgePagerTitleView(context: Context) : FrameLayout(context), IPagerTitleView {

    var innerPagerTitleView: IPagerTitleView? = null
        set(value) {
            (field as? View)?.let { removeView(it) }
            field = value
            (value as? View)?.let { addView(it, 0, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)) }
        }

    var badgeView: View? = null
        set(value) {
            field?.let { removeView(it) }
            field = value
            value?.let { addView(it) }
        }

    var xBadgeRule: BadgeRule? = null
    var yBadgeRule: BadgeRule? = null
    var isAutoCancelBadge = false

    override fun onSelected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onSelected(index, totalCount)
        if (isAutoCancelBadge) {
            badgeView = null
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onDeselected(index, totalCount)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val badge = badgeView ?: return
        val inner = innerPagerTitleView as? View ?: return
        // x follows only LEFT and RIGHT here, and y follows only TOP and BOTTOM. The library's
        // BadgeAnchor also has CONTENT_* and CENTER_X/CENTER_Y anchors, which this stub lacks.
        val x = xBadgeRule?.let {
            when (it.anchor) {
                BadgeAnchor.LEFT -> inner.left + it.offset
                BadgeAnchor.RIGHT -> inner.right + it.offset
                else -> badge.left
            }
        } ?: badge.left
        val y = yBadgeRule?.let {
            when (it.anchor) {
                BadgeAnchor.TOP -> inner.top + it.offset
                BadgeAnchor.BOTTOM -> inner.bottom + it.offset
                else -> badge.top
            }
        } ?: badge.top
        badge.offsetLeftAndRight(x - badge.left)
        badge.offsetTopAndBottom(y - badge.top)
    }
}
