// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a row of the adapter's title views, one
// child per tab; the selected title is told so, and a line under the tabs follows the pager as it scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : LinearLayout(context), IPagerNavigator {

    /** Where in the strip (0..1 of its width) the selected tab is kept. */
    var scrollPivotX = 0.5f

    /**
     * The library has no lineColor; it draws whatever indicator its adapter's getIndicator gives,
     * not this fixed 3 dp line.
     */
    var lineColor = Color.parseColor("#FF5722")

    private var selected = 0
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            buildTitles()
        }
    }

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            buildTitles()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
    }

    private fun buildTitles() {
        removeAllViews()
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, i)
            if (title is View) {
                addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            }
        }
        if (selected >= childCount) selected = 0
        offset = 0f
        updateTitles()
    }

    private fun updateTitles() {
        for (i in 0 until childCount) {
            val title = getChildAt(i) as? IPagerTitleView ?: continue
            if (i == selected) title.onSelected(i, childCount) else title.onDeselected(i, childCount)
        }
        invalidate()
    }

    /**
     * Scrolling here only moves the line. Nothing reads scrollPivotX, whereas the library scrolls
     * its tab row by that pivot and tells the titles of the move through onEnter and onLeave.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (position < childCount) {
            selected = position.coerceAtMost(childCount - 1)
            offset = positionOffset
            invalidate()
        }
    }

    override fun onPageSelected(position: Int) {
        if (position in 0 until childCount) {
            selected = position
            offset = 0f
            updateTitles()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val current = getChildAt(selected) ?: return
        val next = getChildAt(selected + 1) ?: current
        val left = current.left + (next.left - current.left) * offset
        val right = current.right + (next.right - current.right) * offset
        val lineHeight = 3 * resources.displayMetrics.density
        paint.color = lineColor
        canvas.drawRect(left, height - lineHeight, right, height.toFloat(), paint)
    }
}
