package com.vallenix.android.module.jingpinban.training.analysis

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.tabs.TabLayout

/**
 * Every constructor applies the spacing, so tabs built in code or inflated from XML get the same
 * spacing.
 */
class MinSpacingTabLayout : TabLayout {
    constructor(context: Context) : super(context) {
        applyMinSpacing()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyMinSpacing()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyMinSpacing()
    }

    // Overwrites a private TabLayout field by reflection to shrink the tab spacing
    private fun applyMinSpacing() {
        try {
            // The scrollable tabs' minimum width, a private field of the bundled Material library.
            val field = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            field.isAccessible = true
            field.set(this, 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
