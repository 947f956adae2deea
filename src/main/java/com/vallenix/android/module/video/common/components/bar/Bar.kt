/*
 * Keeps a bar of function items, each pairing an id with a view, inside a LinearLayout that
 * subclasses supply, with the layout's children ordered by descending id. Orientation changes
 * arrive through the BarStateListener callback. That callback records landscape mode and applies
 * each item's visibility and right margin for that orientation, and isLandscape reports the last
 * recorded mode.
 */
package com.vallenix.android.module.video.common.components.bar

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import unnamed.BarStateListener
import unnamed.FuncItem
import unnamed.OrientationUtils
import unnamed.VideoControlViews

sealed class Bar {
    abstract class FuncBar : BarStateListener {

        private var landscape = false

        abstract val funcContainer: LinearLayout
        private val funcs = mutableListOf<FuncItem>()

        /**
         * Drops any item that already has newFunc's id, so ids stay unique, then rebuilds all
         * child views in sorted order; for example, existing ids 3 and 7 plus a new 5 yield views
         * 7, 5, 3.
         */
        fun addItem(newFunc: FuncItem) {
            val iter = funcs.iterator()
            while (iter.hasNext()) {
                val func = iter.next()
                if (func.id == newFunc.id) {
                    funcContainer.removeView(func.view)
                    iter.remove()
                }
            }
            funcs.add(newFunc)
            // highest id first
            funcs.sortWith { o1, o2 -> o2.id - o1.id }

            funcContainer.removeAllViews()
            funcs.forEach {
                funcContainer.addView(it.view)
            }
        }

        /**
         * Matches on item id, not list position, and returns null when no item has that id.
         */
        fun getItemView(funcIndex: Int): View? {
            funcs.forEach {
                if (it.id == funcIndex) return it.view
            }
            return null
        }

        override fun onOrientationChanged(orientation: Int) {
            landscape = OrientationUtils.isLandscape(orientation)
            funcs.forEach {
                if (landscape) {
                    it.view.isVisible = it.visibleInLandscape
                } else {
                    it.view.isVisible = it.visibleInPortrait
                }
                // Assumes every item view sits in a LinearLayout with LinearLayout.LayoutParams,
                // and edits the margin on that params object in place.
                val lp = it.view.layoutParams as LinearLayout.LayoutParams
                lp.rightMargin = if (landscape) it.landscapeMargin else it.portraitMargin

                if (it.id == 101 && it.view is ImageView) {
                    VideoControlViews.setOrientationIcon(it.view as ImageView, landscape)
                }
            }
        }

        fun isLandscape(): Boolean {
            return landscape
        }
    }
}
