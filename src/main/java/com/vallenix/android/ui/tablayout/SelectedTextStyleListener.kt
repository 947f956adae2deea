/*
 * Applies a bold face, size and colour to a tab's text when the tab is selected, and a plain face
 * with the other size and colour when it is not; the tab and image arguments are not used.
 */
package com.vallenix.android.ui.tablayout

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

class SelectedTextStyleListener(
    private val selectedSize: Float,
    private val selectedColor: Int,
    private val unselectedSize: Float,
    private val unselectedColor: Int
) : TabView.StyleListener {
    override fun onSelectedChanged(tab: TabLayout.Tab?, textView: TextView, imageView: ImageView?, selected: Boolean) {
        if (selected) {
            textView.typeface = Typeface.DEFAULT_BOLD
            // The single-argument setTextSize takes its value in sp.
            textView.setTextSize(selectedSize)
            textView.setTextColor(selectedColor)
        } else {
            textView.typeface = Typeface.DEFAULT
            textView.setTextSize(unselectedSize)
            textView.setTextColor(unselectedColor)
        }
    }
}
